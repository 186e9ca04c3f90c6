/*
 * Lets the user add one stock to a chosen watch-list sheet. On creation it reads the stock and
 * market codes from saved state, then loads the sheets as tabs. Choosing a sheet adds the stock
 * and posts that sheet's name. Both results go through oneShot into Resource-wrapped LiveData.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.Resource
import com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListTab
import app.preferences.SettingsStore
import repository.MemoRepository
import app.util.oneShot

class WatchListSelectionViewModel(
    val repository: MemoRepository,
    val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val stockCode: String
    val marketCode: String

    private val mutableTabs = MutableLiveData<Resource<List<WatchListTab>>>()
    val tabs: LiveData<Resource<List<WatchListTab>>> = mutableTabs

    private val mutableMessage = MutableLiveData<Resource<String>>()
    val message: LiveData<Resource<String>> = mutableMessage
    init {
        // Either missing key throws here, so no load ever starts.
        stockCode = savedStateHandle.get<String>("stock_code")
            ?: throw IllegalArgumentException("SET STOCK CODE")
        marketCode = savedStateHandle.get<String>("market_code")
            ?: throw IllegalArgumentException("SET MARKET CODE")
        fetchTabs()
    }

    private fun fetchTabs() {
        oneShot(mutableTabs) {
            repository.getWatchListSheets()
                .map { WatchListTab.Sheet(it) }
                .filter { it.entity.portfolioKey != "0" }.let {
                    // Tab order follows the saved preference.
                    WatchListTab.build(it, prefHelper.watchListTabOrders)
                }
        }
    }

    fun onItemSelected(tab: WatchListTab) {
        (tab as? WatchListTab.Sheet)?.entity?.let {
            oneShot(mutableMessage) {
                repository.addStockToSheet(it.portfolioKey, stockCode, marketCode)
                // The sheet name is the block's result, so it becomes the message value.
                it.sheetName
            }
        }
    }

    fun retry() {
        fetchTabs()
    }
}
