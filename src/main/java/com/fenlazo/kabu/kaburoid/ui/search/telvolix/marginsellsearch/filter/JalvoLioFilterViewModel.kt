/*
 * Edits a margin sell filter-and-sorter passed in through saved state under "item", and loads the
 * months to choose from. Each select or sort call mutates the held object in place and then calls
 * reemitValue so observers see the change. The months list loads asynchronously, so months has no
 * value until the repository call returns.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import trade.codes.FilterKind
import trade.codes.ProductBadge
import trade.codes.SellOrderType
import trade.codes.SortOrder
import com.fenlazo.kabu.kaburoid.model.JalvoLioSearchFilterAndSorter
import kotlinx.coroutines.launch
import app.search.TelvolixRepository
import app.util.handler
import app.util.reemitValue

class JalvoLioFilterViewModel(
    private val repository: TelvolixRepository,
    private val savedState: SavedStateHandle
) : ViewModel() {
    private val monthsData = MutableLiveData<List<String>>()
    val months: LiveData<List<String>>
        get() = monthsData

    private val sorterData = MutableLiveData<JalvoLioSearchFilterAndSorter>()
    val sorter: LiveData<JalvoLioSearchFilterAndSorter>
        get() = sorterData

    fun toggleMonth(month: String) {
        // Does nothing if no filter or no checked-month list is held.
        val oldList = sorterData.value?.checkedMonths ?: return

        // A checked month is removed and an unchecked one is added.
        val newList = if (oldList.contains(month)) {
            oldList - month
        } else {
            oldList + month
        }.toMutableList()

        // Months are sorted by number, not text: adding "3" to ["10","2"] gives ["2","3","10"],
        // where string order would give ["10","2","3"].
        if (newList.size > 1) {
            newList.sortWith(NumericOrderComparator())
        }

        sorterData.value?.checkedMonths = newList
        sorterData.reemitValue()
    }

    fun selectCircle() {
        sorterData.value?.toggleJcwValue(SellOrderType.CIRCLE)
        sorterData.reemitValue()
    }

    fun selectTriangle() {
        sorterData.value?.toggleJcwValue(SellOrderType.TRIANGLE)
        sorterData.reemitValue()
    }

    fun selectStop() {
        sorterData.value?.toggleJcwValue(SellOrderType.STOP)
        sorterData.reemitValue()
    }

    fun selectNew() {
        sorterData.value?.toggleMgcValue(ProductBadge.NEW)
        sorterData.reemitValue()
    }

    fun selectSpecial() {
        sorterData.value?.toggleMgcValue(ProductBadge.SPECIAL)
        sorterData.reemitValue()
    }

    fun sortBy(type: FilterKind, ascDescType: SortOrder) {
        sorterData.value?.sortValue = type.value
        sorterData.value?.ascDescValue = ascDescType.value
        sorterData.reemitValue()
    }

    init {
        val sorter: JalvoLioSearchFilterAndSorter? = savedState.get("item")
        // A missing "item" argument throws here, before the months load starts.
        sorterData.value = sorter ?: throw IllegalArgumentException("set filter")
        viewModelScope.launch(handler) {
            val months = repository.getTkBrararioCountByMonth()
            monthsData.value = months
        }
    }

    // Orders month strings by their numeric value
    private class NumericOrderComparator : Comparator<String> {
        /**
         * toInt throws NumberFormatException on any month string that is not a plain integer.
         */
        override fun compare(p0: String, p1: String): Int {
            return (p0.toInt()).compareTo(p1.toInt())
        }
    }
}
