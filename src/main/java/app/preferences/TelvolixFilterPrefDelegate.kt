/*
 * Keeps a TelvolixFilter in SharedPreferences as a JSON string so a delegated property reads and
 * writes it transparently. Both directions go through a Moshi adapter built per call.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.TelvolixFilter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスの優待フィルター（JSON形式で保存）のデリゲート
 */
class TelvolixFilterPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, TelvolixFilter> {
    /**
     * The stored string is parsed on each read, so edits to the returned filter persist only if it
     * is assigned back. When nothing is stored, TelvolixFilter() is returned.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): TelvolixFilter {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TelvolixFilter::class.java).fromJson(it)
        } ?: TelvolixFilter()
    }
    /**
     * Encodes the full filter and commits it synchronously, replacing any earlier value.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: TelvolixFilter) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(TelvolixFilter::class.java).toJson(value))
        }
    }
}
