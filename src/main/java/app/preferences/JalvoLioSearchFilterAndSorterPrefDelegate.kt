/*
 * Persists a JalvoLioSearchFilterAndSorter as JSON in SharedPreferences, acting as a property
 * delegate keyed by the given string. Moshi with KotlinJsonAdapterFactory maps the Kotlin class by
 * reflection in both directions, and a new Moshi is built for every get and set.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.JalvoLioSearchFilterAndSorter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスの信用売建銘柄検索条件のデリゲート
 */
class JalvoLioSearchFilterAndSorterPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, JalvoLioSearchFilterAndSorter> {
    /**
     * Returns JalvoLioSearchFilterAndSorter() when nothing is stored. Malformed JSON is not caught
     * here, so the exception thrown by fromJson reaches the caller.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): JalvoLioSearchFilterAndSorter {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(JalvoLioSearchFilterAndSorter::class.java).fromJson(it)
        } ?: JalvoLioSearchFilterAndSorter()
    }
    /**
     * Replaces the whole stored string and commits it synchronously before returning.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: JalvoLioSearchFilterAndSorter) {
        preferences.edit(commit = true) {
            putString(
                key,
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(JalvoLioSearchFilterAndSorter::class.java).toJson(value)
            )
        }
    }
}
