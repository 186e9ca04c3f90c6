/*
 * Holds an alert list and two notification toggles for a screen. The list loads from the
 * repository into _alerts through oneShot. setAlerts and toggleAllAlerts replace the list locally,
 * and onSaveClicked sends the toggles and the current list back. Saving and toggling act only
 * while _alerts holds a Resource.Success.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert

import alert.repository.AlertRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.Resource
import app.preferences.SettingsStore
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity

class AlertPagerViewModel(
    private val repository: AlertRepository,
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _alerts = MutableLiveData<Resource<List<PricePushNoticeSettingEntity>>>()
    val alerts: LiveData<Resource<List<PricePushNoticeSettingEntity>>> = _alerts

    val pushEnabled = MutableLiveData<Boolean>()
    val priceAlertEnabled = MutableLiveData<Boolean>()

    private val _saveResult = MutableLiveData<Resource<Any>>()
    val saveResult: LiveData<Resource<Any>> = _saveResult

    /**
     * Toggles start from the stored preferences, then the first load runs.
     */
    init {
        pushEnabled.value = prefHelper.orderNotificationEnabled
        priceAlertEnabled.value = prefHelper.stopOrderNotificationEnabled

        fetch()
    }

    private fun fetch() {
        oneShot(_alerts) {
            repository.getNotificationSettings()
        }
    }

    fun setAlerts(newAlerts: List<PricePushNoticeSettingEntity>) {
        _alerts.value = Resource.Success(newAlerts)
    }

    fun refresh() {
        fetch()
    }

    fun onSaveClicked() {
        // Nothing is saved unless a successful list is present. Toggles still null are sent as
        // false.
        val current = (_alerts.value as? Resource.Success)?.data ?: return
        oneShot(_saveResult) {
            val includeOrderPush = pushEnabled.value ?: false
            val includeStopOrderPush = priceAlertEnabled.value ?: false
            // Settings go to the repository before the preferences are written, so an exception
            // thrown here leaves the stored preferences unchanged.
            repository.updateNotificationSettings(includeOrderPush, includeStopOrderPush)
            prefHelper.orderNotificationEnabled = includeOrderPush
            prefHelper.stopOrderNotificationEnabled = includeStopOrderPush
            repository.updatePriceAlertItems(current)
        }
    }

    fun toggleAllAlerts() {
        val current = (_alerts.value as? Resource.Success)?.data ?: return
        // Enable all when none is enabled, otherwise disable all
        val newSetting = current.none { it.pushNoticeFlg }
        val updated = current.map { original ->
            original.copy().apply { pushNoticeFlg = newSetting }
        }
        _alerts.value = Resource.Success(updated)
    }
}
