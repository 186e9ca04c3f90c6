/*
 * Stores a RenriVanFilter in SharedPreferences as a JSON string, so a property delegated to it
 * survives restarts. The getter and setter share only the key and the preferences instance, and
 * each builds its own Moshi.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.RenriVanFilter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスの約定履歴フィルター（JSON形式で保存）のデリゲート
 */
class RenriVanFilterPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, RenriVanFilter> {
    /**
     * A missing key, or a fromJson result of null, yields RenriVanFilter(). A parse exception is
     * not handled and propagates to the caller.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): RenriVanFilter {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RenriVanFilter::class.java).fromJson(it)
        } ?: RenriVanFilter()
    }
    /**
     * Serializes the value by reflection through KotlinJsonAdapterFactory and blocks until the
     * commit completes.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: RenriVanFilter) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(RenriVanFilter::class.java).toJson(value))
        }
    }
}
