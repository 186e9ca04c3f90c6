/*
 * Holds the position screen's current mode as a TatePositionSelection, built once per mode from
 * stored sorter and filter settings. Mode switches replace the LiveData value and record the tab
 * in the session. Sort and filter changes alter the current selection object in place, call
 * reemitValue on the LiveData and write the new sorter or filter back to settings.
 */
package com.fenlazo.kabu.kaburoid.ui.history.tateposition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SessionManager
import app.preferences.SettingsStore
import app.util.reemitValue
import com.fenlazo.kabu.kaburoid.model.TatePositionsFilter
import trade.codes.ColumnType
import trade.codes.PortfolioColumn
import trade.codes.SortOrder

class TatePositionsContainerViewModel(
    private val prefHelper: SettingsStore,
    private val sessionManager: SessionManager,
    ) : ViewModel() {

    private val selectionState = MutableLiveData<TatePositionSelection>()
    val selection: LiveData<TatePositionSelection> = selectionState

    /**
     * Both selections live as long as the view model, so switching modes and back keeps each
     * mode's edits.
     */
    private val summarySelection: TatePositionSelection.PositionSummarySelection
    private val listSelection: TatePositionSelection.PositionListSelection

    init {
        summarySelection = TatePositionSelection.PositionSummarySelection(
            sorter = prefHelper.tatePositionSummarySorter,
            filter = prefHelper.tatePositionSummaryFilter
        )
        listSelection = TatePositionSelection.PositionListSelection(
            sorter = prefHelper.tatePositionListSorter,
            filter = prefHelper.tatePositionListFilter
        )
        // Stored tab: 0 = summary, anything else = list
        selectionState.value = if (sessionManager.myPositions.tatePositionTabPosition != 0)
            listSelection
        else
            summarySelection
    }

    fun applyFilter(filter: TatePositionsFilter) {
        // Only the current mode's filter changes; the other mode keeps its own.
        val selection = selection.value ?: return
        if (selection is TatePositionSelection.PositionSummarySelection) {
            selection.filter = filter
            prefHelper.tatePositionSummaryFilter = filter
        }
        if (selection is TatePositionSelection.PositionListSelection) {
            selection.filter = filter
            prefHelper.tatePositionListFilter = filter
        }
        // The LiveData still holds the same object after the in-place change, so reemitValue is
        // called rather than setting a new value.
        selectionState.reemitValue()
    }

    fun showListMode() {
        selectionState.value = listSelection
        // 1 marks the list tab; init reads any nonzero value as list.
        sessionManager.myPositions.tatePositionTabPosition = 1
    }

    fun updateListSort(sortType: ColumnType, selectedAskDescType: SortOrder) {
        // Writes raw values into the sorter object that listSelection holds; the selection itself
        // is not replaced.
        listSelection.sorter.sortValue = sortType.value
        listSelection.sorter.ascDescValue = selectedAskDescType.value
        selectionState.reemitValue()
        prefHelper.tatePositionListSorter = listSelection.sorter
    }

    fun showSummaryMode() {
        selectionState.value = summarySelection
        sessionManager.myPositions.tatePositionTabPosition = 0
    }

    fun updateSummarySort(sortType: PortfolioColumn, selectedAskDescType: SortOrder) {
        summarySelection.sorter.sortValue = sortType.value
        summarySelection.sorter.ascDescValue = selectedAskDescType.value
        selectionState.reemitValue()
        prefHelper.tatePositionSummarySorter = summarySelection.sorter
    }
}
