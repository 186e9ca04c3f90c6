/*
 * Keeps the actual-position sort and filter choices as one observable pair, seeded from
 * SettingsStore at construction. Each update notifies observers first and then writes the changed
 * half back to the store.
 */
package com.fenlazo.kabu.kaburoid.ui.history.actualposition

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.SettingsStore
import app.util.reemitValue
import com.fenlazo.kabu.kaburoid.model.ActualPositionFilter
import com.fenlazo.kabu.kaburoid.model.ActualPositionSorter
import trade.codes.HoldingColumn
import trade.codes.SortOrder

class ActualPositionsContainerViewModel(
    private val prefHelper: SettingsStore,
    private val application: Application
) : ViewModel() {

    private val sortFilterLiveData = MutableLiveData<Pair<ActualPositionSorter, ActualPositionFilter>>()

    /** ソート状態とフィルタの状態 */
    val sortFilter: LiveData<Pair<ActualPositionSorter, ActualPositionFilter>> = sortFilterLiveData

    init {
        sortFilterLiveData.value = Pair(prefHelper.actualPositionSorter, prefHelper.actualPositionFilter)
    }

    /** フィルタが更新されたので新しい状態を通知 */
    fun updateFilter(filter: ActualPositionFilter) {
        // The elvis return only matters if the value is null, and init always sets a pair before
        // any update can run.
        val sortFilter = sortFilterLiveData.value ?: return
        sortFilterLiveData.value = Pair(sortFilter.first, filter)

        prefHelper.actualPositionFilter = filter
    }

    /** 並べ替えが更新されたので新しい状態を通知 */
    fun updateSort(sortType: HoldingColumn, selectedAskDescType: SortOrder) {
        // 必ずソートフィルタ状態は前の値が存在しているはず(初期化してから呼ばれるため)
        val sortFilter = sortFilterLiveData.value ?: return
        // The sorter is changed in place, so the LiveData still holds the same pair object, and
        // reemitValue is what tells observers about the change.
        sortFilter.first.sortValue = sortType.value
        sortFilter.first.ascDescValue = selectedAskDescType.value

        sortFilterLiveData.reemitValue()

        // The same mutated sorter instance is handed to the store after observers have been
        // notified.
        prefHelper.actualPositionSorter = sortFilter.first
    }

}
