/*
 * Cleanup block that removes one listener from the chart subscriber for a single chart symbol and
 * logs the call; invoke and unsubscribeChart do the same.
 */
package com.fenlazo.kabu.kaburoid.socket

import app.chart.ChartSubscriber
import chart2.ChartSymbol
import app.util.DebugLog as Logger

class AwaitCloseChart(
    private val chartSymbol: ChartSymbol,
    private val listener: ProductChartListener
) : Function0<Unit> {

    override fun invoke() {
        unsubscribeChart()
    }

    fun unsubscribeChart() {
        ChartSubscriber.instance.unsubscribe(chartSymbol, listener)
        Logger.log("WebSocket: awaitClose called")
    }
}
