/*
 * Property delegate keeping a List<MarketTopPanel> as a JSON array in SharedPreferences. A key
 * that was never written yields the panels built by SettingsStore, while a written but unreadable
 * value yields an empty list.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.MarketTopPanel

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MarketTopPanelListPref(
    private val preferences: SharedPreferences,
    private val key: String,
    private val settings: SettingsStore,
) : ReadWriteProperty<Any, List<MarketTopPanel>> {
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): List<MarketTopPanel> {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            try {
                // Reads use a plain Moshi with a parameterized List<MarketTopPanel> type. Writes
                // use an untyped List adapter from a Moshi that has the Kotlin reflection factory.
                val parsed = Moshi.Builder().build()
                    .adapter<List<MarketTopPanel>>(
                        Types.newParameterizedType(List::class.java, MarketTopPanel::class.java)
                    ).fromJson(stored)
                // A stored "[]" parses to an empty list and stays empty, so panels the user
                // cleared are not reset to the defaults.
                parsed ?: emptyList()
            } catch (_: Exception) {
                // Any exception, such as malformed JSON, ends here as an empty list rather than as
                // the defaults.
                emptyList()
            }
        } else {
            settings.buildDefaultMarketTopPanels()
        }
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: List<MarketTopPanel>,
    ) {
        preferences.edit(commit = true) {
            putString(
                key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(List::class.java).toJson(value)
            )
        }
    }
}
