package app.login.repository

import app.api.KaburoidService
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import model.SessionManager
import model.hasCodeZeroOrTen

class LogoutRepository(
    private val kaburoidService: KaburoidService,
    private val sessionManager: SessionManager
) {
    @Throws(KaburoidApiException::class)
    suspend fun logout() {
        val contextPath = sessionManager.getContextPath()
        val jsessionId = sessionManager.getSessionId()

        val res = kaburoidService.logout(contextPath, jsessionId, jsessionId)
        if (!res.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(res)
        }
    }
}
