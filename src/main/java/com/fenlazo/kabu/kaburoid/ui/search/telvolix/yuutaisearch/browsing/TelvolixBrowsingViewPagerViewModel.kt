/*
 * Holds the list shown by the browsing pager. It is seeded from the "items" saved-state entry,
 * which must be present, and is replaced as a whole by updateItems.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity

class TelvolixBrowsingViewPagerViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val initialItems =
        savedStateHandle.get<List<SearchTkTelvolixEntity>>("items")
            ?: throw IllegalArgumentException("SET ITEMS")

    private val mutableItems = MutableLiveData<List<SearchTkTelvolixEntity>>()
    val items: LiveData<List<SearchTkTelvolixEntity>> = mutableItems

    init {
        mutableItems.value = initialItems
    }

    /**
     * Sets the value directly, so it must be called on the main thread, as LiveData requires for
     * setValue.
     */
    fun updateItems(items: List<SearchTkTelvolixEntity>) {
        mutableItems.value = items
    }
}
