/*
 * Cleanup block for a listener watching several chart symbols: it unsubscribes from each symbol's
 * chart feed, then from quotes, and logs. Boards are left alone.
 */
package com.fenlazo.kabu.kaburoid.socket

import app.chart.ChartSubscriber
import app.chart.QuoteProvider
import chart2.ChartSymbol
import app.util.DebugLog as Logger

class AwaitCloseSymbols(
    private val chartSymbols: List<ChartSymbol>,
    private val listener: ProductChartListener
) : Function0<Unit> {

    override fun invoke() {
        unsubscribeSymbols()
    }

    fun unsubscribeSymbols() {
        // With an empty list no chart unsubscription happens, but the quote unsubscription below
        // still runs.
        for (symbol in chartSymbols) {
            ChartSubscriber.instance.unsubscribe(symbol, listener)
        }
        QuoteProvider.instance.unsubscribe(listener)
        Logger.log("WebSocket: awaitClose called")
    }
}
