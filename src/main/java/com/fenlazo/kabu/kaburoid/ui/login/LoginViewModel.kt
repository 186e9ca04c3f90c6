/*
 * Drives the login screen. On creation it copies a legacy save into the preference store once,
 * then seeds a StateFlow of form fields from the remembered encrypted credentials. Progress is
 * reported through a LiveData of LoginState values. Three coroutines repeat much of the same stage
 * order, setting a state before each stage: the splash sequence, a silent auto-login from stored
 * credentials, and the user-triggered login. Form setters replace the UI model with copies. The
 * login click snapshots that model and saves credentials only after every stage has succeeded.
 */
package com.fenlazo.kabu.kaburoid.ui.login

import alert.repository.AlertRepository
import android.app.Application
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import trade.codes.LoginMethod
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.ClientConfigNotFoundException
import com.fenlazo.kabu.kaburoid.model.ValidationException
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.AuthFailureState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.CancelledState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.CompletedState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.ConnectionFailureState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.DismissedState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.IdleState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.LoadingState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.LockedState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.NavigatingState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.RetryState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.SuccessState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.UnknownFailureState
import com.fenlazo.kabu.kaburoid.ui.login.LoginState.VersionUpRequiredState
import app.file.FileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.login.LoginUiModel
import app.model.SessionManager
import app.preferences.SettingsStore
import app.login.repository.ClientConfigRepository
import app.login.repository.LoginRepository
import app.util.CryptoUtil
import app.util.hasEmoji
import java.util.concurrent.CancellationException

/**
 * Repositories do the network and file work, SessionManager receives the session data and client
 * config, and SettingsStore holds the encrypted credentials and flags that survive restarts.
 */
class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val clientConfigRepository: ClientConfigRepository,
    private val fileRepository: FileRepository,
    private val alertRepository: AlertRepository,
    private val sessionManager: SessionManager,
    private val prefHelper: SettingsStore,
    private val application: Application,
    private val savedState: SavedStateHandle
) : ViewModel() {
    /**
     * A missing "skip_splash" entry counts as false; the flag only chooses the state set at the
     * end of init.
     */
    private val skipSplash = savedState.get<Boolean>("skip_splash") ?: false

    /**
     * Written directly through value from viewModelScope coroutines, which run on the main
     * dispatcher.
     */
    val loginState = MutableLiveData<LoginState>()

    /**
     * Declared without an initializer so init can build it after reading the preferences; Kotlin
     * requires it to be assigned there.
     */
    private val _uiModel: MutableStateFlow<LoginUiModel>
    val uiModel: StateFlow<LoginUiModel>

    init {
        // region Initialize preferences data and migration
        // Migrate and initialize preferences data
        if (!prefHelper.version1MigrationCompleted) {
            // A null legacy save copies nothing, but the flag below is still set, so the legacy
            // file is read at most once.
            val loadData = fileRepository.loadLegacySave()
            loadData?.let {
                with(prefHelper) {
                    // Empty values stay empty instead of being encrypted, and a null result from
                    // encrypt is stored as an empty string.
                    userId = if (it.userId.isEmpty()) "" else CryptoUtil.encrypt(it.userId) ?: ""
                    password = if (it.password.isEmpty()) "" else CryptoUtil.encrypt(it.password) ?: ""
                    rememberUserId = it.rememberUserId
                    rememberPassword = it.rememberPassword
                    loginSupportType = it.loginSupportType
                    rememberTransactionPin = it.rememberTransactionPin
                    transactionPin = if (it.transactionPin.isEmpty()) "" else CryptoUtil.encrypt(it.transactionPin) ?: ""
                }
            }
            // Set after the copy so that a throw while copying leaves the migration to run again
            // next time.
            prefHelper.version1MigrationCompleted = true
        }

        // Log the initial login state
        Logger.debug(loginState.value.toString())

        // Load user credentials and settings for the initial UI state.
        val initialUserId = if (prefHelper.rememberUserId) CryptoUtil.decrypt(prefHelper.userId) ?: "" else ""
        // Each field is decrypted only when its remember flag is set; otherwise, or when
        // decryption returns null, the form starts blank.
        val initialPassword = if (prefHelper.rememberPassword) CryptoUtil.decrypt(prefHelper.password) ?: "" else ""

        val biometricManager = BiometricManager.from(application)
        val canAuthenticate = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // Only the displayed method is downgraded: a stored BIOMETRIC on a device whose
        // canAuthenticate() is not BIOMETRIC_SUCCESS shows NONE, while the preference keeps
        // BIOMETRIC until a later login saves the form's choice.
        val initialLoginType =
            if (prefHelper.loginSupportType == LoginMethod.BIOMETRIC && !canAuthenticate) LoginMethod.NONE
            else {
                prefHelper.loginSupportType
            }

        _uiModel = MutableStateFlow(
            LoginUiModel(
                userId = initialUserId,
                password = initialPassword,
                rememberUserId = prefHelper.rememberUserId,
                rememberPassword = prefHelper.rememberPassword,
                loginSupportType = initialLoginType,
            )
        )
        uiModel = _uiModel.asStateFlow()

        // set state
        if (skipSplash) {
            // The splash process is not launched here; it starts only through onRetry or
            // retrySplashProcess.
            loginState.value = SuccessState
        } else {
            loginState.value = CancelledState
        }
    }

    /**
     * Executes a multi-stage authentication and data-loading process required at app startup.
     */
    private fun startSplashProcess(): Job = viewModelScope.launch {
        try {
            // Unlike the login flows, the splash sequence fetches client config before any session
            // data exists.
            loginState.value = CompletedState

            // 1. Fetch client config for session
            val clientConfig = clientConfigRepository.fetchClientConfig()
            sessionManager.setClientConfig(clientConfig)

            // 2. Prepare data for auto-login
            val userId = CryptoUtil.decrypt(prefHelper.userId) ?: ""
            // These are read without checking the remember flags; a missing or undecryptable value
            // becomes empty and routes to the manual-login branch.
            val password = CryptoUtil.decrypt(prefHelper.password) ?: ""

            // 3. Decide next step: Auto-login or manual login attempt.
            if (prefHelper.loginSupportType == LoginMethod.NONE || userId.isEmpty() || password.isEmpty()) {
                loginState.value = SuccessState
            } else if (prefHelper.loginSupportType == LoginMethod.BIOMETRIC) {
                // Biometric login
                loginState.value = NavigatingState
            } else {
                // password / pin login : Try to log in with the password stored in the preferences.
                autoLogin()
            }
        } catch (e: CancellationException) {
        } catch (e: ClientConfigNotFoundException) {
            // Cancellation is swallowed so it is not shown as a failure. A missing client config
            // carries the update URL into VersionUpRequiredState.
            loginState.value = VersionUpRequiredState(e.versionUpUrl)
        } catch (e: Exception) {
            Logger.error(e)
            loginState.value = UnknownFailureState(e)
        }
    }

    /**
     * Attempts to automatically log in by re-authenticating with credentials stored in preferences.
     */
    private fun autoLogin(): Job = viewModelScope.launch {
        // Uses stored credentials, not the form, so biometric success logs in with the last saved
        // password.
        val userId = CryptoUtil.decrypt(prefHelper.userId) ?: ""
        val password = CryptoUtil.decrypt(prefHelper.password) ?: ""

        try {
            loginState.value = LockedState
            val sessionData = loginRepository.getSessionData(userId, password)
            sessionManager.setSessionData(sessionData)

            // Fetch client config after session data is received
            loginState.value = CompletedState
            val clientConfig = clientConfigRepository.fetchClientConfig()
            sessionManager.setClientConfig(clientConfig)

            // Perform account validation and setup
            loginState.value = LoadingState
            loginRepository.validateAccountStatus()

            // RetryState marks that validation passed and only the notification push remains.
            loginState.value = RetryState

            // Push notification settings
            try {
                // A failed notification update is ignored so that it cannot stop an otherwise
                // successful login.
                alertRepository.updateNotificationSettings(
                    prefHelper.orderNotificationEnabled,
                    prefHelper.stopOrderNotificationEnabled
                )
            } catch (e: Exception) {
            }

            loginState.value = IdleState
        } catch (e: CancellationException) {
        } catch (e: ClientConfigNotFoundException) {
            loginState.value = VersionUpRequiredState(e.versionUpUrl)
        } catch (e: Exception) {
            Logger.error(e)
            // Failures here become ConnectionFailureState, not AuthFailureState, so onRetry reruns
            // the splash process rather than the form login.
            loginState.value = ConnectionFailureState(e)
        }
    }

    /**
     * Executes the entire login workflow triggered by the user actively clicking the login button.
     */
    fun onLoginClicked(): Job = viewModelScope.launch {
        // Values are snapshotted when the coroutine starts; edits typed during the attempt do not
        // affect it.
        val userId = uiModel.value.userId
        val password = uiModel.value.password
        try {
            // 1. Perform basic input validation
            if (userId.isEmpty() || password.isEmpty()) {
                // Validation throws ValidationException, which the generic catch turns into
                // AuthFailureState with the localized message. For example, a 43-character ID or
                // an 11-character password fails before any network call.
                throw ValidationException(application.getString(R.string.message_user_id_or_password_is_empty))
            }
            if (userId.hasEmoji() || userId.length > 42) {
                throw ValidationException(application.getString(R.string.message_user_id_is_invalid))
            }
            if (password.hasEmoji() || password.length > 10) {
                throw ValidationException(application.getString(R.string.message_password_is_invalid))
            }

            // Set only after validation passes, so rejected input never reaches this state.
            loginState.value = DismissedState

            // 2. User authentication
            val sessionData = loginRepository.getSessionData(userId, password)
            // Session data must be stored before fetching config and validating, which follow in
            // that order.
            sessionManager.setSessionData(sessionData)

            // 3. Fetch client config after session data is received
            loginState.value = CompletedState
            val clientConfig = clientConfigRepository.fetchClientConfig()
            sessionManager.setClientConfig(clientConfig)

            // 4. Perform account validation and setup
            loginState.value = LoadingState
            loginRepository.validateAccountStatus()

            loginState.value = RetryState

            // 5. Push notification settings
            try {
                alertRepository.updateNotificationSettings(
                    prefHelper.orderNotificationEnabled,
                    prefHelper.stopOrderNotificationEnabled
                )
            } catch (e: Exception) {
            }

            // 6. Save credentials and the remember flags.
            CryptoUtil.encrypt(userId)?.let {
                // The ID is saved whether or not rememberUserId is set; init checks the flag
                // before prefilling, while the splash and auto-login paths read the stored value
                // directly. A null encrypt result leaves both the old value and the old flag in
                // place.
                prefHelper.userId = it
                prefHelper.rememberUserId = uiModel.value.rememberUserId
            }
            CryptoUtil.encrypt(password)?.let {
                prefHelper.password = it
                prefHelper.rememberPassword = uiModel.value.rememberPassword
            }

            // 7. Save the selected login method.
            prefHelper.loginSupportType = uiModel.value.loginSupportType

            loginState.value = IdleState
        } catch (e: CancellationException) {
        } catch (e: ClientConfigNotFoundException) {
            loginState.value = VersionUpRequiredState(e.versionUpUrl)
        } catch (e: Exception) {
            Logger.error(e)
            // Any failure, including validation and account-status errors, ends here, which is
            // what onRetry checks for.
            loginState.value = AuthFailureState(e)
        }
    }

    // region util functions of login
    fun updateLoginMethod(type: LoginMethod) {
        // update applies the copy atomically against the latest value, so concurrent setters do
        // not overwrite each other.
        _uiModel.update { it.copy(loginSupportType = type) }
    }

    fun updatePassword(password: String) {
        _uiModel.update { it.copy(password = password) }
    }

    fun updateUserId(userId: String) {
        _uiModel.update { it.copy(userId = userId) }
    }

    fun toggleRememberPassword() {
        // The current flag is read inside update, so two quick toggles return it to its starting
        // value.
        _uiModel.update { it.copy(rememberPassword = !it.rememberPassword) }
    }

    fun toggleRememberUserId() {
        _uiModel.update { it.copy(rememberUserId = !it.rememberUserId) }
    }
    // endregion

    // region handling login-process
    /**
     * Retries the appropriate action based on the current failure state.
     */
    fun onRetry() {
        // Only AuthFailureState reruns the form login with the current fields; every other state,
        // including null, restarts the splash sequence.
        if (loginState.value is AuthFailureState) {
            // Login failed: retry the login.
            onLoginClicked()
        } else {
            // Otherwise retry the initial splash process.
            startSplashProcess()
        }
    }

    /**
     *  Retries the initial splash and auto-login process after a failure.
     */
    fun retrySplashProcess() {
        // Unlike onRetry, this restarts the splash sequence regardless of the current state.
        startSplashProcess()
    }

    fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        // Every biometric error sets SuccessState whatever its code, the same result as a failed
        // match.
        loginState.value = SuccessState
    }

    fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // The authentication result is not used; success simply continues with autoLogin on the
        // stored credentials.
        autoLogin()
    }

    /**
     * A failed match sets SuccessState, leaving the next step to whatever observes that state.
     */
    fun onAuthenticationFailed() {
        // authentication failed
        loginState.value = SuccessState
    }
    // endregion
}
