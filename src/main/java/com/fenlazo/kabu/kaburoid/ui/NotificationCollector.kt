/*
 * Flow collector that forwards only price-alert push notifications to MainFragment, which opens a
 * new price-alert dialog or adds the alert to the open one.
 */
package com.fenlazo.kabu.kaburoid.ui

import trade.codes.PushNoticeType
import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.coroutines.flow.FlowCollector

class NotificationCollector(private val fragment: MainFragment) :
    FlowCollector<AppEvent.PushNotification> {
    override suspend fun emit(value: AppEvent.PushNotification) {
        if (value.pushNotificationEntity.parseAlertType() == PushNoticeType.PriceAlert) {
            fragment.showPriceAlertDialog(value.pushNotificationEntity)
        }
    }
}
