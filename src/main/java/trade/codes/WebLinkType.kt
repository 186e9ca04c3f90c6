/*
 * Resolves each web link kind to a URL taken from the session's client configuration.
 */
package trade.codes

import app.model.SessionManager

enum class WebLinkType {
    ChartManual, LoginForm, Corporate, Regulation, Disclaimer, InvestChannel, Help, BestExe;

    fun createUrl(sessionManager: SessionManager): String? {
        // Returns null when the session has no client config or the config has no url block.
        // Otherwise it returns whatever value that block holds for this link.
        return sessionManager.clientConfig?.url?.run {
            when (this@WebLinkType) {
                ChartManual -> chartManualURL
                LoginForm -> loginFormURL
                Corporate -> corporateURL
                Regulation -> regulationURL
                Disclaimer -> disclaimerURL
                InvestChannel -> investChannel
                Help -> helpURL
                BestExe -> bestexeURL
            }
        }
    }
}
