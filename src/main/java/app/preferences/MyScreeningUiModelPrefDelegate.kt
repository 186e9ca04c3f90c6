/*
 * Saves a MyScreeningUiModel as JSON in SharedPreferences so it can back a delegated property.
 * getValue turns the stored string back into an object, and setValue encodes the object again and
 * commits it.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスのマイスクリーニング条件のデリゲート
 */
class MyScreeningUiModelPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, MyScreeningUiModel> {
    /**
     * Parses the stored string again on each read. If fromJson yields null, for example when the
     * stored text is the JSON literal null, MyScreeningUiModel() is used.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): MyScreeningUiModel {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MyScreeningUiModel::class.java).fromJson(it)
        } ?: MyScreeningUiModel()
    }

    /**
     * The edit is committed synchronously, so the JSON has been written when this call returns.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: MyScreeningUiModel) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(MyScreeningUiModel::class.java).toJson(value))
        }
    }
}
