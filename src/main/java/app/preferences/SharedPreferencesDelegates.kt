/*
 * Builds property delegates that each read and write one SharedPreferences key. Every get reads
 * the stored value again. Every set writes through edit with commit = true, which saves
 * synchronously before returning.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun SharedPreferences.booleanPreference(
    name: String,
    defaultValue: Boolean = false
): ReadWriteProperty<Any, Boolean> = object : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return getBoolean(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        edit(commit = true) { putBoolean(name, value) }
    }
}

fun <T : Enum<T>> SharedPreferences.enumPreference(
    name: String,
    valueOf: (String) -> T
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return valueOf(getString(name, "")!!)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // Stores value.toString(), so the enum's toString must give a string that the valueOf
        // passed in can parse back.
        edit(commit = true) { putString(name, value.toString()) }
    }
}

fun SharedPreferences.stringPreference(
    name: String,
    defaultValue: String = ""
): ReadWriteProperty<Any, String> = object : ReadWriteProperty<Any, String> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        // getString is declared nullable, so the Elvis keeps the property non-null by falling back
        // to defaultValue.
        return getString(name, defaultValue) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        edit(commit = true) { putString(name, value) }
    }
}
