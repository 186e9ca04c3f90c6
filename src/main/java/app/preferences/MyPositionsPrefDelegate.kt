/*
 * Keeps the MyPositions value of a delegated property in SharedPreferences, serialized to JSON
 * with Moshi under a single key. Reading parses the string back, and writing replaces it.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.MyPositions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスの保有ポジションのデリゲート
 */
class MyPositionsPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, MyPositions> {
    /**
     * Changing the returned object does not change storage. Only assigning a value through
     * setValue updates the JSON. If no string is stored, a default MyPositions() is returned.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): MyPositions {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MyPositions::class.java).fromJson(it)
        } ?: MyPositions()
    }
    /**
     * Overwrites the entire JSON and does not merge with the previous value. commit = true makes
     * the write synchronous.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: MyPositions) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MyPositions::class.java).toJson(value))
        }
    }
}
