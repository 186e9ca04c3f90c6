package com.fenlazo.kabu.kaburoid.socket

import app.chart.ChartSubscriber
import app.chart.QuoteProvider
import chart2.ChartSymbol
import logging.Logger

class AwaitCloseSymbols(
    private val chartSymbols: List<ChartSymbol>,
    private val listener: ProductChartListener
) : Function0<Unit> {

    override fun invoke() {
        unsubscribeSymbols()
    }

    fun unsubscribeSymbols() {
        for (symbol in chartSymbols) {
            ChartSubscriber.getInstance().unsubscribe(symbol, listener)
        }
        QuoteProvider.getInstance().unsubscribe(listener)
        Logger.log("WebSocket: awaitClose called")
    }
}
