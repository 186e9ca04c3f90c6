/*
 * Keeps a TatePositionListSorter as JSON in SharedPreferences for use as a property delegate. Each
 * access builds a new Moshi with Kotlin reflection support to decode or encode it.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.TatePositionListSorter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TatePositionListSorterPref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, TatePositionListSorter> {
    /**
     * Returns TatePositionListSorter() when the key is absent or holds JSON null. A malformed
     * string makes fromJson throw, and nothing here catches it.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): TatePositionListSorter {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(TatePositionListSorter::class.java)
                .fromJson(stored) ?: TatePositionListSorter()
        } else {
            TatePositionListSorter()
        }
    }
    override fun setValue(thisRef: Any, property: KProperty<*>, value: TatePositionListSorter) {
        // commit = true persists synchronously before setValue returns.
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(TatePositionListSorter::class.java).toJson(value))
        }
    }
}
