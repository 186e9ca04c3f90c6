/*
 * Saves a RenriVanSorter as JSON in SharedPreferences for a delegated property. Reads decode the
 * stored string, and writes re-encode the object and replace that string under the same key.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.RenriVanSorter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスの約定履歴ソート条件（JSON形式で保存）のデリゲート
 */
class RenriVanSorterPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, RenriVanSorter> {
    /**
     * Every access decodes anew, so callers get a new RenriVanSorter each time. A missing entry
     * gives the constructor default RenriVanSorter().
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): RenriVanSorter {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RenriVanSorter::class.java).fromJson(it)
        } ?: RenriVanSorter()
    }

    /**
     * The whole sorter is written as one JSON string with commit = true, so the call blocks until
     * the write finishes.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: RenriVanSorter) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RenriVanSorter::class.java)
                .toJson(value))
        }
    }
}
