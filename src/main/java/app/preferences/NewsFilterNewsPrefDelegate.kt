/*
 * Persists a NewsFilter as JSON in SharedPreferences for a delegated property. Unlike a
 * no-argument default, the fallback here fills in a category code.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fenlazo.kabu.kaburoid.model.NewsFilter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import trade.codes.NewsCategoryType

/**
 * プリファレンスのニュースフィルター（JSON形式で保存）のデリゲート
 */
class NewsFilterNewsPrefDelegate(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any, NewsFilter> {
    /**
     * When the key is absent or parsing gives null, the result is a NewsFilter with
     * newsCategoryCode = NewsCategoryType.NEWS.value and any other constructor parameters at their
     * defaults.
     */
    override operator fun getValue(thisRef: Any, property: KProperty<*>): NewsFilter {
        return preferences.getString(key, null)?.let {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(NewsFilter::class.java).fromJson(it)
        } ?: NewsFilter(newsCategoryCode = NewsCategoryType.NEWS.value)
    }
    /**
     * Encodes the complete filter with a new Moshi adapter and commits it synchronously under the
     * same key that getValue reads.
     */
    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: NewsFilter) {
        preferences.edit(commit = true) {
            putString(key, Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(NewsFilter::class.java).toJson(value))
        }
    }
}
