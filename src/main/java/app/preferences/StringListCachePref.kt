/*
 * Property delegate for a string list in SharedPreferences. Reads never throw: a missing key, a
 * stored JSON null or any parse exception each give an empty list.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * List<String> stored as JSON array.
 */
class StringListCachePref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, List<String>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): List<String> {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            try {
                // Decodes with a parameterized List<String> type. For example, a stored {} is not
                // an array, so fromJson throws and the getter returns an empty list.
                Moshi.Builder().build()
                    .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
                    .fromJson(stored) ?: emptyList()
            } catch (_: Exception) { emptyList() }
        } else { emptyList() }
    }

    /**
     * Writes through an untyped List adapter with commit = true, so the JSON array is stored when
     * setValue returns.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: List<String>) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(List::class.java).toJson(value))
        }
    }
}
