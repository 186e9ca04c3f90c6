/*
 * Passes only AppEvent.PushNotification values on to the wrapped collector and drops every other
 * value; the caller's T must accept a PushNotification.
 */
package com.fenlazo.kabu.kaburoid.ui

import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.coroutines.flow.FlowCollector

class PushNotificationFilter<T>(private val collector: FlowCollector<T>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is AppEvent.PushNotification) {
            collector.emit(value as T)
        }
    }
}
