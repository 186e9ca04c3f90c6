/*
 * Narrows an untyped event flow to push notifications; each collect call collects the upstream
 * anew through a PushNotificationFilter, so nothing is buffered here.
 */
package com.fenlazo.kabu.kaburoid.ui

import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PushNotificationFlow(private val upstream: Flow<Any>) : Flow<AppEvent.PushNotification> {
    override suspend fun collect(collector: FlowCollector<AppEvent.PushNotification>) {
        upstream.collect(PushNotificationFilter(collector))
    }
}
