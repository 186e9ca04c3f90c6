/*
 * Holds the news list that is paged through in the detail view, and a Boolean flag that starts
 * from the large-text setting in SettingsStore and is written back to it.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.model.NewsEntity

class NewsDetailPagerViewModel(
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val mutableItems = MutableLiveData<List<NewsEntity>>()
    val items: LiveData<List<NewsEntity>> = mutableItems
    private val mutableFlag = MutableLiveData<Boolean>(prefHelper.largeTextOptionEnabled)
    val flag: LiveData<Boolean> = mutableFlag

    init {
        // Construction fails when no "news_items" list was passed, so items already holds a value
        // before any observer attaches.
        savedStateHandle.get<List<NewsEntity>>("news_items")?.let {
            mutableItems.value = it
        } ?: throw IllegalArgumentException("set ITEMS")
    }

    fun setItems(items: List<NewsEntity>) {
        mutableItems.value = items
    }

    fun setFlag(flag: Boolean) {
        mutableFlag.value = flag
        prefHelper.largeTextOptionEnabled = flag
    }
}
