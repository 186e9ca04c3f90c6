/*
 * Property delegate keeping a List<MeigaraReferenceHistory> as a JSON array in SharedPreferences.
 * A missing key, a stored JSON null and any parse exception each end in an empty list, so reads
 * never throw.
 */
package app.preferences

import android.content.SharedPreferences

import androidx.core.content.edit

import com.fenlazo.kabu.kaburoid.model.MeigaraReferenceHistory

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MeigaraReferenceHistoryListPref(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any, List<MeigaraReferenceHistory>> {
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): List<MeigaraReferenceHistory> {
        val stored = preferences.getString(key, null)
        return if (stored != null) {
            try {
                // Decodes with a parameterized List<MeigaraReferenceHistory> type on a Moshi built
                // without the Kotlin reflection factory.
                Moshi.Builder().build()
                    .adapter<List<MeigaraReferenceHistory>>(
                        Types.newParameterizedType(
                            List::class.java,
                            MeigaraReferenceHistory::class.java
                        )
                    )
                    .fromJson(stored) ?: emptyList()
            } catch (_: Exception) {
                // A corrupt value reads as no history instead of throwing, and the stored string
                // itself is left in place until the next write.
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: List<MeigaraReferenceHistory>
    ) {
        // Encodes through an untyped List adapter on a Moshi with the Kotlin reflection factory,
        // committing synchronously.
        preferences.edit(commit = true) {
            putString(
                key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(List::class.java).toJson(value)
            )
        }
    }
}
