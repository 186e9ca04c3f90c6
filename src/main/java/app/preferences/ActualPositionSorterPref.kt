/*
 * Stores an ActualPositionSorter as JSON in SharedPreferences under one key, serving as a property
 * delegate. Each read or write builds a fresh Moshi with the Kotlin reflection adapter.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.ActualPositionSorter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** ActualPositionSorter 用 ad-hoc Pref */
class ActualPositionSorterPref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, ActualPositionSorter> {
    /**
     * An absent key or a stored JSON null returns ActualPositionSorter(). Malformed JSON is not
     * caught here, so the parse exception propagates to whoever reads the property.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): ActualPositionSorter {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ActualPositionSorter::class.java)
                .fromJson(stored) ?: ActualPositionSorter()
        } else {
            ActualPositionSorter()
        }
    }
    override fun setValue(thisRef: Any, property: KProperty<*>, value: ActualPositionSorter) {
        // commit = true blocks until the write is persisted, unlike apply.
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ActualPositionSorter::class.java).toJson(value))
        }
    }
}
