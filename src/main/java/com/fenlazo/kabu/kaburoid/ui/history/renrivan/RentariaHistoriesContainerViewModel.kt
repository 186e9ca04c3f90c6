/*
 * Keeps the history screen's summary toggle, sort order and filter as state flows seeded from the
 * settings store, and writes each change back to that store. combinedState merges the three into
 * one TripleValue, so a single collector reacts to a change in any of them. Each setter updates
 * its in-memory flow first and then persists the same value.
 */
package com.fenlazo.kabu.kaburoid.ui.history.renrivan

import androidx.lifecycle.ViewModel
import trade.codes.ContractColumn
import trade.codes.SortOrder
import com.fenlazo.kabu.kaburoid.model.RenriVanFilter
import com.fenlazo.kabu.kaburoid.model.RenriVanSorter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.model.TripleValue
import app.preferences.SettingsStore

internal class RentariaHistoriesContainerViewModel(
    private val prefHelper: SettingsStore): ViewModel() {

    private val enabledState = MutableStateFlow(prefHelper.renriVanSummaryOptionEnabled)
    private val sorterState = MutableStateFlow(prefHelper.renriVanSorter)
    val sorterFlow = sorterState.asStateFlow()

    private val filterState = MutableStateFlow(prefHelper.renriVanFilter)
    val filterFlow = filterState.asStateFlow()

    /**
     * All three sources are StateFlows with initial values, so a collector gets one triple at once
     * and then a new one whenever any part changes; assigning a value equal to the current one
     * emits nothing.
     */
    val combinedState: Flow<TripleValue<Boolean, RenriVanSorter, RenriVanFilter>> = combine(enabledState, sorterState, filterState) { enabled, sorter, filter ->
        TripleValue(enabled, sorter, filter)
    }

    fun setSort(sortType: ContractColumn, selectedAskDescType: SortOrder) {
        // The sorter keeps the raw value of each code rather than the enum constants themselves.
        val sorter = RenriVanSorter(sortType.value, selectedAskDescType.value)
        sorterState.value = sorter
        prefHelper.renriVanSorter = sorter
    }

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
        prefHelper.renriVanSummaryOptionEnabled = enabled
    }

    fun setFilter(filter: RenriVanFilter) {
        filterState.value = filter
        prefHelper.renriVanFilter = filter
    }

}
