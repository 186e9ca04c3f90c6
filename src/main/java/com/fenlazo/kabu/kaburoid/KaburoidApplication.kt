package com.fenlazo.kabu.kaburoid

import android.app.Application
import android.webkit.CookieManager
import app.di.SingletonComponentImpl
import app.model.AccountStatusEntity
import app.model.ChartScreenStates
import app.model.FivePair
import app.model.HomeMessageEntity
import app.model.PowerAmountEntity
import app.model.ServerConfig
import app.model.SessionManager
import app.preferences.Tracker
import com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListTab
import dagger.hilt.internal.GeneratedComponentManager

/** Starts the app: the root of its injection graph, and the state kept for the whole process. */
class KaburoidApplication : Application(), GeneratedComponentManager<Any> {

    private val component by lazy { SingletonComponentImpl(this) }

    override fun onCreate() {
        super.onCreate()
        ServerConfig.tracker = component.get(Tracker::class.java)
    }

    override fun generatedComponent(): Any = component

    companion object {
        private var inForeground = false

        /** The watch-list tabs last read, shown again while they reload. */
        var watchListCache: List<WatchListTab>? = null

        /** The chart's drawing state, kept while another screen is shown over it. */
        var chartScreenStates: ChartScreenStates? = null

        var chartActionActive = false

        var currentPortfolio: String? = null

        private var pendingAction: Any? = null

        fun setPendingAction(action: Any?) {
            pendingAction = action
        }

        /** The stock of the last order panel shown, to warn when the next one is for another. */
        var lastStockLabel: String? = null

        /** The home screen's last data, shown again while it reloads. */
        var cachedHomeData: FivePair<HomeMessageEntity, AccountStatusEntity, PowerAmountEntity, Int, String>? = null

        fun setInForeground(foreground: Boolean) {
            inForeground = foreground
        }

        fun isForeground() = inForeground

        fun hasPendingEdits() = pendingAction != null || chartActionActive

        /** Forgets the session and what was cached for it. */
        fun clearSession(sessionManager: SessionManager) {
            sessionManager.resetSession()
            cachedHomeData = null
            watchListCache = null
            chartScreenStates = null
        }

        /** Ends the session and drops its cookies, so that the next start logs in again. */
        fun logout(sessionManager: SessionManager) {
            clearSession(sessionManager)
            CookieManager.getInstance().removeAllCookies(null)
        }
    }
}
