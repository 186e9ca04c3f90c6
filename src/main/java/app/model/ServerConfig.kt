package app.model

import app.preferences.Tracker

/** Where the servers are: the `kaburoid_debug` settings (Tracker), so that a setting points the app at another host. */
object ServerConfig {
    lateinit var tracker: Tracker

    val instance: ServerConfig
        get() = this

    fun baseUrl(): String = tracker.authBaseUrl

    fun getWebsocketEndpoint(): String = tracker.webSocketUrl
}
