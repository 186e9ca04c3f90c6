/*
 * Keeps a TatePositionSummarySorter as JSON in SharedPreferences for use as a property delegate.
 * Each access builds a new Moshi with Kotlin reflection support to decode or encode it.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.TatePositionSummarySorter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TatePositionSummarySorterPref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, TatePositionSummarySorter> {
    /**
     * Returns TatePositionSummarySorter() when the key is absent or holds JSON null. A malformed
     * string makes fromJson throw, and nothing here catches it.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): TatePositionSummarySorter {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(TatePositionSummarySorter::class.java)
                .fromJson(stored) ?: TatePositionSummarySorter()
        } else {
            TatePositionSummarySorter()
        }
    }
    override fun setValue(thisRef: Any, property: KProperty<*>, value: TatePositionSummarySorter) {
        // commit = true persists synchronously before setValue returns.
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(TatePositionSummarySorter::class.java).toJson(value))
        }
    }
}
