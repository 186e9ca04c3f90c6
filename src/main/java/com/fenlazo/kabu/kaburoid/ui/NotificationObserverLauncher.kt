/*
 * Starts two independent coroutines in the given scope for a MainFragment: one collects push
 * notification events from the fragment's event bus, and the other collects the session's
 * notification-permission flag. invoke returns as soon as both are launched, so neither collection
 * waits on the other.
 */
package com.fenlazo.kabu.kaburoid.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationObserverLauncher(private val fragment: MainFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            PushNotificationFlow(fragment.eventBus.flow).collect(NotificationCollector(fragment))
        }
        scope.launch {
            fragment.sessionManager.notificationPermissionNeeded
                .collect(NotificationPermissionCollector(fragment))
        }
    }
}
