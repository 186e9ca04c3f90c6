/*
 * Pairs a sorter and a filter for each of the two position views, summary and list.
 */
package com.fenlazo.kabu.kaburoid.ui.history.tateposition

import com.fenlazo.kabu.kaburoid.model.TatePositionListSorter
import com.fenlazo.kabu.kaburoid.model.TatePositionSummarySorter
import com.fenlazo.kabu.kaburoid.model.TatePositionsFilter

sealed class TatePositionSelection {
    /**
     * filter is var so the view model can replace it in place; the sorter keeps its object and is
     * changed through its properties.
     */
    class PositionListSelection(
        val sorter: TatePositionListSorter,
        var filter: TatePositionsFilter,
    ): TatePositionSelection()
    class PositionSummarySelection(
        val sorter: TatePositionSummarySorter,
        var filter: TatePositionsFilter,
    ): TatePositionSelection()
}
