/*
 * Logs out through KaburoidService using contextPath and sessionId from SessionManager, passing
 * the sessionId twice. Throws a parsed KaburoidApiException when the reply fails hasCodeZeroOrTen.
 */
package app.login.repository

import app.api.KaburoidService
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import app.model.SessionManager
import app.model.hasCodeZeroOrTen

class LogoutRepository(
    private val kaburoidService: KaburoidService,
    private val sessionManager: SessionManager
) {
    @Throws(KaburoidApiException::class)
    suspend fun logout() {
        val contextPath = sessionManager.contextPath
        val jsessionId = sessionManager.sessionId

        val res = kaburoidService.logout(contextPath, jsessionId, jsessionId)
        if (!res.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(res)
        }
    }
}
