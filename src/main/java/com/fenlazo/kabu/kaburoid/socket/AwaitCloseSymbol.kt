/*
 * Cleanup block that detaches one listener from quotes, boards and one chart symbol, in that
 * order, then logs; calling it as a function or through unsubscribeSymbol does the same.
 */
package com.fenlazo.kabu.kaburoid.socket

import app.chart.BoardSubscriptionManager
import app.chart.ChartSubscriber
import app.chart.QuoteProvider
import chart2.ChartSymbol
import app.util.DebugLog as Logger

class AwaitCloseSymbol(
    private val listener: ProductChartListener,
    private val chartSymbol: ChartSymbol
) : Function0<Unit> {

    override fun invoke() {
        unsubscribeSymbol()
    }

    fun unsubscribeSymbol() {
        QuoteProvider.instance.unsubscribe(listener)
        BoardSubscriptionManager.instance.unsubscribe(listener)
        ChartSubscriber.instance.unsubscribe(chartSymbol, listener)
        Logger.log("WebSocket: awaitClose called")
    }
}
