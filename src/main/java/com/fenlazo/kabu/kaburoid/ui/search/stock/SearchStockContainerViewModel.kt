/*
 * Holds the stock search screen's state: the list type from saved state, search parameters and
 * keyword history loaded from SettingsStore, the typed keyword, and a status message. History
 * changes are written to the store first and then read back into the LiveData, so the screen shows
 * what the store holds. Parameters are edited in place on the held object, so each edit is
 * followed by reemitValue and then persisted.
 */
package com.fenlazo.kabu.kaburoid.ui.search.stock

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import trade.codes.ListScreen
import trade.codes.SortOrder
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.enums.StockSearchSortType
import com.fenlazo.kabu.kaburoid.model.StockSearchParameters
import app.preferences.SettingsStore
import app.util.reemitValue

class SearchStockContainerViewModel(
    private val prefs: SettingsStore,
    private val application: Application,
    private val savedState: SavedStateHandle
) : ViewModel() {
    /**
     * This is required at construction, and a missing "type" argument throws at once.
     */
    val type: ListScreen = savedState.get("type")
        ?: throw IllegalArgumentException("set type")

    private val paramsData = MutableLiveData<StockSearchParameters>()
    val searchParameters: LiveData<StockSearchParameters>
        get() = paramsData

    private val historyData = MutableLiveData<List<String>>()
    val history: LiveData<List<String>>
        get() = historyData

    val keyword = MutableLiveData<String>("")
    private val messageData = MutableLiveData<String>()
    val message: LiveData<String>
        get() = messageData

    init {
        historyData.value = prefs.stockSearchHistories
        paramsData.value = prefs.stockSearchParameters
        messageData.value = application.getString(R.string.stock_search_message)
    }

    /**
     * An unknown keyword leaves the list unchanged, but the list is still written back and
     * reloaded.
     */
    fun removeHistory(keyword: String) {
        val oldList = prefs.stockSearchHistories.toMutableList()
        if (oldList.contains(keyword)) {
            oldList.remove(keyword)
        }
        prefs.stockSearchHistories = oldList
        historyData.value = prefs.stockSearchHistories
    }

    fun saveHistory() {
        val keyword = this.keyword.value ?: return
        // Empty and one-character keywords are not stored. A repeat moves to the front, so saving
        // "b2" over ["a1","b2"] gives ["b2","a1"]. The list is capped at 20 entries.
        if (keyword.length > 1) {
            val oldList = prefs.stockSearchHistories.toMutableList()
            if (oldList.contains(keyword)) {
                oldList.remove(keyword)
            }
            oldList.add(0, keyword)

            prefs.stockSearchHistories = oldList.take(20)
            historyData.value = prefs.stockSearchHistories
        }
    }

    fun setResultCount(count: String) {
        messageData.value = application.getString(R.string.stock_search_result_count,count)
    }

    fun updateSort(
        sortType: StockSearchSortType,
        askDescType: SortOrder
    ) {
        // If no parameters are held, both assignments and the persist step are skipped.
        paramsData.value?.stockSearchSortType = sortType
        paramsData.value?.ascDescType = askDescType
        paramsData.reemitValue()
        paramsData.value?.let { prefs.stockSearchParameters = it }
    }

    fun setEnabledFilter(isEnabled: Boolean) {
        paramsData.value?.isKeywordSearchEnabled = isEnabled
        paramsData.reemitValue()
        paramsData.value?.let { prefs.stockSearchParameters = it }
    }
}
