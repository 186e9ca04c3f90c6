/*
 * Returns the client configuration for the running app version, taken from the session when
 * present and otherwise fetched from the API.
 */
package app.login.repository

import app.api.ClientConfigApi
import app.model.SessionManager
import app.util.isWithinAvailablePeriod
import com.fenlazo.kabu.kaburoid.BuildConfig
import com.fenlazo.kabu.kaburoid.model.ClientConfig
import com.fenlazo.kabu.kaburoid.model.ClientConfigNotFoundException
import org.threeten.bp.LocalDateTime

class ClientConfigRepository(
    private val clientConfigApi: ClientConfigApi,
    private val sessionManager: SessionManager
) {
    // The entry for this app version that is available now; none means the app must be updated first.
    suspend fun fetchClientConfig(): ClientConfig {
        val response = clientConfigApi.fetchClientConfig()
        val now = LocalDateTime.now()
        // The first entry whose version name equals BuildConfig.VERSION_NAME and whose
        // availability window contains the current time is chosen. When none matches, the thrown
        // exception carries the response's version-up URL.
        return response.clientConfigs.firstOrNull {
            it.version.getVersionName() == BuildConfig.VERSION_NAME &&
                now.isWithinAvailablePeriod(it.version.availableFrom, it.version.availableTo)
        } ?: throw ClientConfigNotFoundException(response.versionUpURL)
    }

    /**
     * A config already in the session is returned without checking its version or period. A
     * fetched config is not stored here.
     */
    suspend fun getClientConfig(): ClientConfig = sessionManager.clientConfig ?: fetchClientConfig()
}
