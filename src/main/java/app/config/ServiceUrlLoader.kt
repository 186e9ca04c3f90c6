/*
 * Fetches a URL through the service from the session config's banner-check address, or returns
 * empty when that address is unset.
 */
package app.config

import app.api.KaburoidService
import app.model.SessionManager

class ServiceUrlLoader(
    private val service: KaburoidService,
    private val sessionManager: SessionManager,
) {
    suspend fun loadUrl(): String {
        val url = sessionManager.clientConfig?.url?.checkBannerImage ?: return ""
        return service.fetchUrl(url)
    }
}
