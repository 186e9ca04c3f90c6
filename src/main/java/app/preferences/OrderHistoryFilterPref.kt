/*
 * Property delegate that saves an OrderHistoryFilter as a JSON string in SharedPreferences and
 * restores it on read. It falls back to a default-constructed filter when nothing usable is
 * stored.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.OrderHistoryFilter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OrderHistoryFilterPref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, OrderHistoryFilter> {
    /**
     * If the key was never set, or the stored text is "null", OrderHistoryFilter() is returned.
     * Invalid JSON throws instead.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): OrderHistoryFilter {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(OrderHistoryFilter::class.java)
                .fromJson(stored) ?: OrderHistoryFilter()
        } else {
            OrderHistoryFilter()
        }
    }
    override fun setValue(thisRef: Any, property: KProperty<*>, value: OrderHistoryFilter) {
        // Synchronous commit: the call returns only after the value is written to storage.
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(OrderHistoryFilter::class.java).toJson(value))
        }
    }
}
