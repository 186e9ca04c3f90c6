/*
 * Stores an AppReviewData value as a JSON string in SharedPreferences under one key, so a property
 * declared with `by` can read and write it like a plain field. Each read and each write builds its
 * own Moshi instance with KotlinJsonAdapterFactory.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.AppReviewData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * プリファレンスのアプリレビュー関連データのデリゲート
 */
class AppReviewDataPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, AppReviewData> {
    /**
     * Decodes the stored JSON on every access, so each call returns a new object. A missing key,
     * or a null result from fromJson, falls back to AppReviewData().
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): AppReviewData {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(AppReviewData::class.java).fromJson(it)
        } ?: AppReviewData()
    }
    /**
     * commit = true writes synchronously and blocks the calling thread until the edit is saved.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: AppReviewData) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(AppReviewData::class.java).toJson(value))
        }
    }
}
