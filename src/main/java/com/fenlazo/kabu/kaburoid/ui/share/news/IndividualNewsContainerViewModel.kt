/*
 * Holds the filter for the individual news list, starting from the one saved in SettingsStore and
 * writing every change back there, and exposes the query map passed in through saved state.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.model.NewsFilter

class IndividualNewsContainerViewModel(
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Falls back to an empty map when no "queries" entry was passed.
     */
    val queries = savedStateHandle.get<Map<String, String>>("queries").orEmpty()
    private val mutableFilter = MutableLiveData(
        prefHelper.individualNewsFilter
    )
    val filter: LiveData<NewsFilter> = mutableFilter

    fun updateFilter(newsFilter: NewsFilter) {
        mutableFilter.value = newsFilter
        prefHelper.individualNewsFilter = newsFilter
    }
}
