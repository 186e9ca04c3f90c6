/*
 * Exposes two endpoint URL settings read through stringPreference delegates on a private
 * preferences file, each with a default value.
 */
package app.preferences

import android.content.Context

class Tracker(context: Context) {
    private val prefs = context.getSharedPreferences("kaburoid_debug", Context.MODE_PRIVATE)

    val authBaseUrl: String by prefs.stringPreference("auth_base_url", "https://sso.broker.example/")
    val webSocketUrl: String by prefs.stringPreference("web_socket_url", "wss://quote.broker.example/?clttyp=SPAD&cltver=1.0.0")

    companion object
}
