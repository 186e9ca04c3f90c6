/*
 * Keeps a TatePositionsFilter as JSON in SharedPreferences for use as a property delegate. Each
 * access builds a new Moshi with Kotlin reflection support to decode or encode it.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.TatePositionsFilter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TatePositionsFilterCachePref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, TatePositionsFilter> {
    /**
     * Returns TatePositionsFilter() when the key is absent or holds JSON null. Malformed JSON
     * makes fromJson throw, uncaught here.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): TatePositionsFilter {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(TatePositionsFilter::class.java)
                .fromJson(stored) ?: TatePositionsFilter()
        } else {
            TatePositionsFilter()
        }
    }
    override fun setValue(thisRef: Any, property: KProperty<*>, value: TatePositionsFilter) {
        // commit = true persists synchronously before setValue returns.
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(TatePositionsFilter::class.java).toJson(value))
        }
    }
}
