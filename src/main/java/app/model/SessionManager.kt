/*
 * Holds the login session: identifiers from setSessionData, a client config cached in memory and
 * on file, saved positions, and observable navigation and notification-permission state.
 * isLoggedIn needs a context path, a session id and a loaded config, and isRefreshNeeded measures
 * the time since the last setClientConfig.
 */
package app.model

import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.file.FileRepository
import app.util.debug
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.model.ClientConfig
import com.fenlazo.kabu.kaburoid.model.MyPositions
import com.fenlazo.kabu.kaburoid.util.isPermissionGranted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trade.codes.SessionState

class SessionManager(private val prefHelper: SettingsStore,
                     private val fileRepository: FileRepository,
                     private val application: Application) {
    /**
     * Read once from the settings store, so changes made to it are kept only after saveMyPositions
     * or pause writes it back.
     */
    val myPositions: MyPositions = prefHelper.myPositions
    private val _navigationStatus =
        MutableStateFlow<SessionState>(SessionState.ReadyState)
    val navigationStatus = _navigationStatus.asStateFlow()

    private val _sessionUpdate = MutableLiveData<Event<SessionUpdateInfo>>()
    val sessionUpdate: LiveData<Event<SessionUpdateInfo>>
        get() = _sessionUpdate

    /**
     * Starts true only on API 33 or later when the permission is not yet granted.
     */
    private val _notificationPermissionNeeded =
        MutableStateFlow(Build.VERSION.SDK_INT >= 33 && !isPermissionGranted(application))
    val notificationPermissionNeeded = _notificationPermissionNeeded.asStateFlow()

    /**
     * Zero until setClientConfig runs, so isRefreshNeeded returns true before any config is set.
     */
    private var lastUpdatedAt: Long = 0

    var contextPath = ""
        private set
    var sessionId = ""
        private set
    var csid = ""
        private set
    var cifSessionId = ""
        private set

    var clientConfig = fileRepository.loadClientConfig()
        private set

    /**
     * Clearing the context path and session id alone is enough to make isLoggedIn return false.
     */
    fun resetSession() {
        contextPath = ""
        sessionId = ""
        _navigationStatus.value = SessionState.ReadyState
    }

    fun isLoggedIn() = (contextPath.isNotEmpty() && sessionId.isNotEmpty())
            && clientConfig != null

    fun isRefreshNeeded(): Boolean {
        val currentTimeSeconds = System.currentTimeMillis()
        val elapsed = currentTimeSeconds - lastUpdatedAt
        debug("$elapsed")
        // Both values are epoch milliseconds and the limit is 3,600,000 ms, one hour; for example,
        // 3,600,001 ms elapsed returns true, while exactly 3,600,000 returns false.
        if (elapsed > 1000 * 60 * 60) {
            return true
        }

        return false
    }

    fun saveMyPositions() {
        prefHelper.myPositions = myPositions
    }

    fun pause() = saveMyPositions()

    fun setState(status: SessionState) {
        _navigationStatus.value = status
    }

    fun setNotificationPermissionNeeded(flag: Boolean) {
        _notificationPermissionNeeded.value = flag
    }

    fun setClientConfig(clientConfig: ClientConfig) {
        this.clientConfig = clientConfig
        fileRepository.saveClientConfig(clientConfig)
        lastUpdatedAt = System.currentTimeMillis()

        // クライアント設定のレビュー設定を反映する
        prefHelper.appReviewData.let { data ->
            data.resetCounterIfZero(clientConfig.review)
            // Assigned back to the store so the counter change made above is kept.
            prefHelper.appReviewData = data
        }
    }

    fun setSessionData(sessionData: SessionData) {
        contextPath = sessionData.contextPath
        sessionId = sessionData.sessionId
        csid = sessionData.csid
        cifSessionId = sessionData.cifSessionId
        // LiveData.value must be set on the main thread, so the update is posted there after the
        // id fields have been assigned.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                _sessionUpdate.value = Event(
                    SessionUpdateInfo(
                        sessionData.incidentIntentData
                    )
                )
            }
        }
    }

    companion object
}
