/*
 * Tracks the order-history sort and filter as a single LiveData pair loaded from SettingsStore. A
 * filter change builds a new pair that keeps the old sorter, while a sort change edits the sorter
 * in place and re-emits it.
 */
package com.fenlazo.kabu.kaburoid.ui.history.orderhistory

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.SettingsStore
import app.util.reemitValue
import com.fenlazo.kabu.kaburoid.model.OrderHistoryFilter
import com.fenlazo.kabu.kaburoid.model.OrderHistorySorter
import trade.codes.OrderColumn
import trade.codes.SortOrder

class OrderHistoriesContainerViewModel (
    private val prefHelper: SettingsStore,
    private val application: Application
) : ViewModel() {

    private val sortFilterLiveData = MutableLiveData<Pair<OrderHistorySorter, OrderHistoryFilter>>()

    /** ソート状態とフィルタの状態 */
    val sortFilter: LiveData<Pair<OrderHistorySorter, OrderHistoryFilter>> = sortFilterLiveData

    init {
        sortFilterLiveData.value = Pair(prefHelper.orderHistorySorter, prefHelper.orderHistoryFilter)
    }

    /** フィルタが更新されたので新しい状態を通知 */
    fun updateFilter(filter: OrderHistoryFilter) {
        val sortFilter = sortFilterLiveData.value ?: return
        // Assigning a fresh pair is enough to notify observers, and the existing sorter is carried
        // over unchanged.
        sortFilterLiveData.value = Pair(sortFilter.first, filter)

        prefHelper.orderHistoryFilter = filter
    }

    /** 並べ替えが更新されたので新しい状態を通知 */
    fun updateSort(sortType: OrderColumn, selectedAskDescType: SortOrder) {
        // 必ずソートフィルタ状態は前の値が存在しているはず(初期化してから呼ばれるため)
        val sortFilter = sortFilterLiveData.value ?: return
        // The sort column and direction are stored as their raw code values on the existing sorter
        // object.
        sortFilter.first.sortValue = sortType.value
        sortFilter.first.ascDescValue = selectedAskDescType.value

        // An in-place edit does not change the LiveData value, so the value must be re-emitted
        // explicitly for observers to see the new sort.
        sortFilterLiveData.reemitValue()

        prefHelper.orderHistorySorter = sortFilter.first
    }
}
