/*
 * Keeps a list of price alerts, taken from saved state when built, plus an action stream and a
 * boolean flag for observers. New alerts go to the front and removal takes the front, each time on
 * a copy that is then reassigned.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.Event
import app.model.PriceAlertAction
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity

class PriceAlertsContainerViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _alerts = MutableLiveData<List<PushNotificationEntity>>()
    val alerts: LiveData<List<PushNotificationEntity>> = _alerts

    private val _actions = MutableLiveData<Event<PriceAlertAction>>()
    val actions: LiveData<Event<PriceAlertAction>> = _actions

    private val _flag = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean> = _flag

    init {
        // A missing "price_alerts" entry makes construction throw IllegalArgumentException.
        _alerts.value = savedStateHandle.get<List<PushNotificationEntity>>("price_alerts")
            ?.let { mutableListOf<PushNotificationEntity>().apply { addAll(it) } }
                ?: run { throw IllegalArgumentException("SET PRICE ALERTS") }
    }

    fun dispatch(action: PriceAlertAction) {
        _actions.value = Event(action)
    }

    fun loadAlerts() {
        _alerts.value = emptyList()
    }

    fun removeFirstAlert() {
        val current = _alerts.value
        val updated = current?.toMutableList()
        // On an empty list nothing is removed, yet the list is still reassigned and observers
        // notified again.
        if (updated != null && updated.isNotEmpty()) {
            updated.removeAt(0)
        }
        _alerts.value = updated
    }

    fun addAlert(pushNotificationEntity: PushNotificationEntity) {
        val current = _alerts.value?.toMutableList()
        // With no current list, nothing is added and null is written back.
        current?.add(0, pushNotificationEntity)
        _alerts.value = current
    }

    fun setFlag(flag: Boolean) {
        _flag.value = flag
    }
}
