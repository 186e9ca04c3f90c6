/*
 * Detaches the given listener from the quote provider and logs it, as a no-argument block that can
 * run when a stream closes.
 */
package com.fenlazo.kabu.kaburoid.socket

import app.chart.QuoteProvider
import app.util.DebugLog as Logger

class AwaitCloseBoard(
    private val listener: ProductChartListener
) : Function0<Unit> {

    override fun invoke() {
        unsubscribeBoard()
    }

    fun unsubscribeBoard() {
        QuoteProvider.instance.unsubscribe(listener)
        Logger.log("WebSocket: awaitClose called")
    }
}
