/*
 * Keeps the margin sell search screen's filter, result header and keyword. The filter starts from
 * the one stored in SettingsStore. setKeyword and setType change it in place, then call
 * reemitValue, because in-place edits alone do not notify LiveData observers. setFilter and
 * setHeader replace their values outright.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import trade.codes.RepaymentFilter
import com.fenlazo.kabu.kaburoid.model.JalvoLioSearchFilterAndSorter
import app.model.MarginStockSearchListEntity
import app.preferences.SettingsStore
import app.util.reemitValue

class JalvoLioSearchContainerViewModel(
    prefs: SettingsStore,
    private val savedState: SavedStateHandle
) : ViewModel() {
    val keywordData: MutableLiveData<String> = MutableLiveData()

    private val filterData: MutableLiveData<JalvoLioSearchFilterAndSorter> = MutableLiveData()
    val filter: LiveData<JalvoLioSearchFilterAndSorter>
        get() = filterData

    private val headerData: MutableLiveData<MarginStockSearchListEntity> = MutableLiveData()
    val header: LiveData<MarginStockSearchListEntity>
        get() = headerData

    fun setFilter(filterAndSorter: JalvoLioSearchFilterAndSorter) {
        filterData.value = filterAndSorter
    }

    fun setHeader(header: MarginStockSearchListEntity) {
        headerData.value = header
    }

    fun setKeyword(keyword: String) {
        // Re-emits only on a real change, so entering the same keyword again does not wake
        // observers. With no filter held, the assignment is skipped.
        if (filterData.value?.keyword != keyword) {
            filterData.value?.keyword = keyword
            filterData.reemitValue()
        }
    }

    fun setType(type: RepaymentFilter) {
        filterData.value?.period = type.value
        filterData.reemitValue()
    }

    init {
        filterData.value = prefs.jalvoLioSearchFilterAndSorter
    }
}
