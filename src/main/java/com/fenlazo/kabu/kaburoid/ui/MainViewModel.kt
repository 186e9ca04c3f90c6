/*
 * Loads announcements when the view model is created, and on each resume it sends notification
 * settings until that succeeds and reloads the client configuration for logged-in users.
 * onSessionUpdated rebuilds the list published through items from the agreement count and the
 * session's incident data. All work runs as coroutines in viewModelScope with the shared handler,
 * so results are discarded once the view model is cleared.
 */
package com.fenlazo.kabu.kaburoid.ui

import app.account.AccountRepository
import alert.repository.AlertRepository
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.announcements.AnnouncementsRepository
import com.fenlazo.kabu.kaburoid.model.ClientConfig
import kotlinx.coroutines.launch
import app.login.repository.ClientConfigRepository
import app.model.SessionManager
import app.model.SessionUpdateInfo
import app.preferences.SettingsStore
import app.util.handler

class MainViewModel(
    private val announcementsRepository: AnnouncementsRepository,
    private val accountRepository: AccountRepository,
    private val alertRepository: AlertRepository,
    private val prefHelper: SettingsStore,
    private val sessionManager: SessionManager,
    private val clientConfigRepository: ClientConfigRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {
    val announcementIds: LiveData<ArrayList<Long>> = announcementsRepository.ids

    private val mutableItems = MutableLiveData<ArrayList<Any>>()
    val items: LiveData<ArrayList<Any>> = mutableItems

    init {
        viewModelScope.launch(handler) {
            announcementsRepository.getMessageList()
        }
    }

    /**
     * This runs only while the view model is registered as an observer on a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        viewModelScope.launch(handler) {
            // Send the notification settings once, then remember that they were sent
            if (!prefHelper.sentFirebaseTokenToServer) {
                alertRepository.updateNotificationSettings(
                    prefHelper.orderNotificationEnabled,
                    prefHelper.stopOrderNotificationEnabled
                )
                // The flag is set only after the update returns; if the call throws, the flag
                // stays false and the settings are sent again on the next resume.
                prefHelper.sentFirebaseTokenToServer = true
            }
            // The configuration is fetched again on every resume while logged in, not cached.
            if (sessionManager.isLoggedIn()) {
                val config: ClientConfig = clientConfigRepository.getClientConfig()
                sessionManager.setClientConfig(config)
            }

        }
    }

    fun onSessionUpdated(sessionUpdateInfo: SessionUpdateInfo) {
        viewModelScope.launch(handler) {
            val agreementCount = accountRepository.getAgreementInfoCount()
            val newItems = arrayListOf<Any>()
            // For example, a count of 2 plus incident data gives [AgreementInfoEvent, incident
            // data], while a count of 0 and no incident data gives an empty list.
            if(agreementCount>0) {
                newItems.add(AgreementInfoEvent())
            }
            if (sessionUpdateInfo.incidentIntentData != null) {
                newItems.add(sessionUpdateInfo.incidentIntentData)
            }
            // The whole list is replaced, so an empty result clears earlier items; viewModelScope
            // runs on the main thread, which allows setting value directly.
            mutableItems.value = newItems
        }
    }
}
