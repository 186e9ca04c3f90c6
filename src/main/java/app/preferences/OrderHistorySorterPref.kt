/*
 * Property delegate that saves an OrderHistorySorter as a JSON string in SharedPreferences and
 * restores it on read. It falls back to a default-constructed sorter when nothing usable is
 * stored.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.OrderHistorySorter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OrderHistorySorterPref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, OrderHistorySorter> {
    /**
     * If the key was never set, or the stored text is "null", OrderHistorySorter() is returned.
     * Invalid JSON throws instead.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): OrderHistorySorter {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(OrderHistorySorter::class.java)
                .fromJson(stored) ?: OrderHistorySorter()
        } else {
            OrderHistorySorter()
        }
    }
    override fun setValue(thisRef: Any, property: KProperty<*>, value: OrderHistorySorter) {
        // Synchronous commit: the call returns only after the value is written to storage.
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(OrderHistorySorter::class.java).toJson(value))
        }
    }
}
