/*
 * Serves as a flow error callback that puts the view model's items into an error state and logs
 * the failure type.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import kotlinx.coroutines.flow.FlowCollector
import app.util.DebugLog as Logger
import app.model.Event
import app.model.Resource
import app.model.ScreenEvent

/**
 * ストリームのエラーを状態に反映してログ出力する
 */
internal class StreamErrorHandler(
    private val model: MarketTopViewModel
) : suspend (FlowCollector<in ScreenEvent>, Throwable) -> Unit {

    /**
     * Nothing is emitted to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<in ScreenEvent>, throwable: Throwable) {
        // Wrapping the throwable in Event lets observers of the items receive it.
        model._items.value = Resource.ErrorState(Event(throwable))

        // Only the simple class name is logged, not the message.
        Logger.log("WebSocket: Error / ${throwable.javaClass.simpleName}")
    }
}
