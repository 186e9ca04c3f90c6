/*
 * Holds the watch-list tab order as LiveData of Resource, built from the repository's sheets plus
 * one histories header and ordered by TabOrderItem.build using a key list. Loading starts at
 * construction. updateItems replaces the list and marks it edited, and onWatchListUpdated reloads
 * the sheets while keeping the on-screen order.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.taborder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlazo.kabu.kaburoid.R
import app.model.Resource
import app.preferences.SettingsStore
import repository.MemoRepository
import app.util.oneShot

class WatchListTabOrderViewModel(
    val repository: MemoRepository,
    val prefHelper: SettingsStore,
    val application: Application,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableLiveData<Resource<List<TabOrderItem>>>()
    val state: LiveData<Resource<List<TabOrderItem>>> = _state

    /**
     * Only updateItems sets this, and nothing resets it, so a reload after editing still counts as
     * edited.
     */
    var edited = false
        private set

    init {
        fetchItems()
    }

    private fun fetchItems() {
        oneShot(_state) {
            val items = mutableListOf<TabOrderItem>()
            items += repository.getWatchListSheets().map {
                TabOrderItem.SheetItem(it)
            }
            // The histories header goes right after the first sheet
            items.add(minOf(1, items.size), TabOrderItem.HeaderItem(application.getString(R.string.reference_histories)))
            TabOrderItem.build(items, prefHelper.watchListTabOrders)
        }
    }

    fun updateItems(items: List<TabOrderItem>) {
        // Copies the given list into a new ArrayList before publishing it.
        val resource = Resource.Success(ArrayList(items))
        _state.value = resource
        edited = true
    }

    fun reload() = fetchItems()

    fun onWatchListUpdated() {
        val keys = (state.value as? Resource.Success)?.value?.map {
            if (it is TabOrderItem.SheetItem) {
                it.sheet.portfolioKey
            } else {
                "dummy_history_portfilio_key"
            }
        } ?: return

        oneShot(_state) {
            val items = mutableListOf<TabOrderItem>()
            items += repository.getWatchListSheets().map {
                TabOrderItem.SheetItem(it)
            }
            items.add(minOf(1, items.size), TabOrderItem.HeaderItem(application.getString(R.string.reference_histories)))
            TabOrderItem.build(items, keys)
        }
    }
}
