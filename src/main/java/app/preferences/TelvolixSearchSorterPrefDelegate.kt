/*
 * Saves a TelvolixSearchSorter as JSON in SharedPreferences under one key, so a property delegated
 * to it keeps its value across launches. Reading decodes the string, and writing encodes and
 * commits it.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.TelvolixSearchSorter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスの優待検索ソート条件のデリゲート
 */
class TelvolixSearchSorterPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, TelvolixSearchSorter> {
    /**
     * Returns TelvolixSearchSorter() when no JSON is stored or decoding yields null. Otherwise it
     * returns a new object parsed from the string.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): TelvolixSearchSorter {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TelvolixSearchSorter::class.java).fromJson(it)
        } ?: TelvolixSearchSorter()
    }
    /**
     * The write is committed synchronously, so a following getValue reads back this exact JSON.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: TelvolixSearchSorter) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TelvolixSearchSorter::class.java).toJson(value))
        }
    }
}
