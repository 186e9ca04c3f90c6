/*
 * Logs every streamed event by class name. Chart entity events become ChartDataLoaded and product
 * events become ChartDataUpdated, each wrapped in Resource.Success and written to the view model's
 * stream state.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import app.util.DebugLog as Logger
import app.model.Resource
import app.model.ScreenEvent

/**
 * Forwards the chart data carried by streamed events to the view model's stream state.
 */
internal class StreamJobCollector(
    private val viewModel: BrowsingViewModel
) : suspend (ScreenEvent) -> Unit {
    override suspend fun invoke(event: ScreenEvent) {
        Logger.log("WebSocket: ${event::class.java.simpleName}")
        // Any other event type is only logged and leaves the stream state unchanged.
        when (event) {
            is ScreenEvent.ChartEntitiesEvent -> {
                viewModel.mutableStreamState.value = Resource.Success(BrowsingViewState.ChartDataLoaded(event.chartEntities))
            }
            is ScreenEvent.ProductEvent -> {
                viewModel.mutableStreamState.value = Resource.Success(BrowsingViewState.ChartDataUpdated(event.productEntity))
            }
            else -> {}
        }
    }
}
