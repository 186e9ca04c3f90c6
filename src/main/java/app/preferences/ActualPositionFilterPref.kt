/*
 * Stores an ActualPositionFilter as JSON in SharedPreferences under one key, acting as a property
 * delegate. Each get or set builds a new Moshi instance with the Kotlin reflection adapter.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.ActualPositionFilter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** ActualPositionFilter 用 ad-hoc Pref */
class ActualPositionFilterPref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, ActualPositionFilter> {
    /**
     * A missing key or a stored JSON null gives ActualPositionFilter(). Malformed JSON is not
     * caught here, so its exception reaches the caller.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): ActualPositionFilter {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ActualPositionFilter::class.java)
                .fromJson(stored) ?: ActualPositionFilter()
        } else {
            ActualPositionFilter()
        }
    }
    override fun setValue(thisRef: Any, property: KProperty<*>, value: ActualPositionFilter) {
        // commit = true writes synchronously, so the value is persisted by the time setValue
        // returns.
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ActualPositionFilter::class.java).toJson(value))
        }
    }
}
