/*
 * Relays app events through a hot shared flow that any holder can collect and emit into.
 */
package app.eventflow

import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 应用内事件传递通道
 */
class AppEventChannel {
    /**
     * With the default settings there is no replay, so an event emitted while nothing collects is
     * lost.
     */
    private val mutableFlow = MutableSharedFlow<Any>()
    val flow: SharedFlow<Any> = mutableFlow.asSharedFlow()

    /**
     * 发出应用事件
     */
    suspend fun emit(event: AppEvent) {
        mutableFlow.emit(event)
    }
}
