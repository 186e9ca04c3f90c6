/*
 * Routes each stream event by subtype to the matching view model update, then logs the event's
 * class name.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import app.util.DebugLog as Logger
import app.model.ScreenEvent

/**
 * ストリームのイベントを種類ごとに振り分けてログ出力する
 */
internal class StreamEventHandler(
    private val model: MarketTopViewModel
) : suspend (ScreenEvent) -> Unit {

    override suspend fun invoke(event: ScreenEvent) {
        // Other event types change no state but are still logged below.
        when (event) {
            is ScreenEvent.ProductEvent -> model.updateProductEntity(event)
            is ScreenEvent.ChartEntitiesEvent -> model.updateChartData(event)
            else -> {}
        }

        // Every event is logged, whichever branch ran.
        Logger.log("WebSocket: ${event.javaClass.simpleName}")
    }
}
