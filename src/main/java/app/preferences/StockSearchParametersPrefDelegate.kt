/*
 * Persists StockSearchParameters as JSON in SharedPreferences behind a property delegate. Moshi's
 * reflective Kotlin adapter converts between the object and the string in both methods, and a new
 * Moshi is created on every call.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.StockSearchParameters
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスの銘柄検索条件のデリゲート
 */
class StockSearchParametersPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, StockSearchParameters> {
    /**
     * Falls back to StockSearchParameters() if the key is absent or fromJson returns null.
     * Malformed JSON throws from fromJson instead of using that default.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): StockSearchParameters {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(StockSearchParameters::class.java).fromJson(it)
        } ?: StockSearchParameters()
    }
    /**
     * Overwrites the stored JSON for this key and commits synchronously.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: StockSearchParameters) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(StockSearchParameters::class.java).toJson(value))
        }
    }
}
