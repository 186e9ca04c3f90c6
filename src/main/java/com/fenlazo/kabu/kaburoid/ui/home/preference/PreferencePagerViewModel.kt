/*
 * Holds an editable copy of the user's settings for a preference screen. init reads each value
 * from SettingsStore into LiveData backed by the SavedStateHandle, decrypting the user id and the
 * transaction PIN. The setters change only that copy, and saveSettings writes it back, encrypting
 * the PIN again. onLogoutClicked clears the announcement ids at once and runs the logout in
 * viewModelScope.
 */
package com.fenlazo.kabu.kaburoid.ui.home.preference

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.announcements.AnnouncementsRepository
import trade.codes.BottomMenuItem
import trade.codes.LoginMethod
import trade.codes.RefreshInterval
import kotlinx.coroutines.launch
import app.login.repository.LogoutRepository
import app.preferences.SettingsStore
import app.util.CryptoUtil

internal class PreferencePagerViewModel(
    private val prefHelper: SettingsStore,
    private val logoutRepository: LogoutRepository,
    private val announcementsRepository: AnnouncementsRepository,
    private val savedState: SavedStateHandle
) : ViewModel() {

    // Keys of the values kept in the SavedStateHandle.
    companion object {
        private const val STATE_USER_ID = "user_id"
        private const val LOGIN_SUPPORT_TYPE = "login_support_type"
        private const val INITIAL_SCREEN = "initial_screen"
        private const val REFRESH_INTERVAL = "refresh_interval"
        private const val OMIT_ORDER_CONFIRMATION = "omit_order_confirmation"
        private const val TRANSACTION_PIN = "transaction_pin"
        private const val REMEMBER_TRANSACTION_PIN = "remember_transaction_pin"
    }

    /**
     * getLiveData returns LiveData tied to the handle, so each value set on these fields is also
     * stored under its key in the saved state.
     */
    private val _userId = savedState.getLiveData<String>(STATE_USER_ID)
    val userId: LiveData<String> = _userId
    private val _loginSupportType = savedState.getLiveData<LoginMethod?>(LOGIN_SUPPORT_TYPE)
    val loginSupportType: LiveData<LoginMethod?> = _loginSupportType
    private val _initialScreen = savedState.getLiveData<BottomMenuItem?>(INITIAL_SCREEN)
    val initialScreen: LiveData<BottomMenuItem?> = _initialScreen
    private val _refreshInterval = savedState.getLiveData<RefreshInterval?>(REFRESH_INTERVAL)
    val refreshInterval: LiveData<RefreshInterval?> = _refreshInterval
    private val _omitOrderConfirmation = savedState.getLiveData<Boolean?>(OMIT_ORDER_CONFIRMATION)
    val omitOrderConfirmation: LiveData<Boolean?> = _omitOrderConfirmation
    private val _rememberTransactionPin = savedState.getLiveData<Boolean?>(REMEMBER_TRANSACTION_PIN)
    val rememberTransactionPin: LiveData<Boolean?> = _rememberTransactionPin
    private val _transactionPin = savedState.getLiveData<String?>(TRANSACTION_PIN)
    val transactionPin: LiveData<String?> = _transactionPin

    init {
        // The stored preference values are copied from the prefHelper into the SavedStateHandle LiveData fields.
        _userId.value = CryptoUtil.decrypt(prefHelper.userId)
        _loginSupportType.value = prefHelper.loginSupportType
        _initialScreen.value = prefHelper.initialScreen
        _refreshInterval.value = prefHelper.refreshInterval
        _omitOrderConfirmation.value = prefHelper.skipOrderConfirmation
        _rememberTransactionPin.value = prefHelper.rememberTransactionPin
        _transactionPin.value = CryptoUtil.decrypt(prefHelper.transactionPin)
    }

    // Changes are only kept in the LiveData fields; this writes them to the prefHelper.
    fun saveSettings() {
        // Each value is written only when non-null, so a field that was never loaded or set leaves
        // its stored preference unchanged. Example: if refreshInterval is null,
        // prefHelper.refreshInterval keeps its old value while the other settings are saved.
        _loginSupportType.value?.let { prefHelper.loginSupportType = it }
        _initialScreen.value?.let { prefHelper.initialScreen = it }
        _refreshInterval.value?.let { prefHelper.refreshInterval = it }
        _omitOrderConfirmation.value?.let { prefHelper.skipOrderConfirmation = it }
        _rememberTransactionPin.value?.let { prefHelper.rememberTransactionPin = it }
        // The PIN is encrypted again before it is stored, whatever rememberTransactionPin holds; a
        // null PIN skips both the encryption and the write.
        _transactionPin.value?.let { CryptoUtil.encrypt(it) }?.let { enc -> prefHelper.transactionPin = enc }
    }

    fun setOmitOrderConfirmation(omitOrderConfirmation: Boolean) {
        this._omitOrderConfirmation.value = omitOrderConfirmation
    }

    fun setTransactionPin(pin: String) {
        this._transactionPin.value = pin
    }

    fun setInitialScreen(initialScreen: BottomMenuItem) {
        this._initialScreen.value = initialScreen
    }

    fun setLoginSupportType(loginSupportType: LoginMethod) {
        this._loginSupportType.value = loginSupportType
    }

    fun setRefreshInterval(refreshInterval: RefreshInterval) {
        this._refreshInterval.value = refreshInterval
    }

    fun setRememberTransactionPin(rememberTransactionPin: Boolean) {
        this._rememberTransactionPin.value = rememberTransactionPin
    }

    fun onLogoutClicked() {
        // The ids are cleared synchronously before the logout coroutine starts, so they are gone
        // even if the logout then fails.
        announcementsRepository.clearIds()
        viewModelScope.launch {
            try {
                // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared first;
                // since failures are swallowed, callers get no signal of success or failure.
                logoutRepository.logout()
            } catch (exception: Exception) {
                // A failed logout is ignored.
            }
        }
    }
}
