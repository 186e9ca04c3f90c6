/*
 * Holds the filter being edited in the dialog as LiveData, loaded once from saved state under
 * "filter". The setters change fields of that single object in place. The date and period setters
 * then call reemitValue so observers redraw; setStockCode does not, because its value comes from
 * the text field, which already shows it.
 */
package com.fenlazo.kabu.kaburoid.ui.history.renrivan.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import trade.codes.PeriodRange
import com.fenlazo.kabu.kaburoid.model.RenriVanFilter
import app.util.reemitValue

internal class RenriVanFilterViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val mutableFilter = MutableLiveData<RenriVanFilter>()
    val filter: LiveData<RenriVanFilter> = mutableFilter

    init {
        // A missing argument throws here, so the dialog has to be created through newInstance.
        val filter = savedStateHandle.get<RenriVanFilter>("filter") ?: throw IllegalArgumentException("set filter")
        // This runs before the first value is set, so the first observer already sees its result.
        filter.fillDefaultDates()
        mutableFilter.value = filter
    }

    fun setDateRange(startDate: String, endDate: String) {
        // The safe calls make each setter do nothing while no filter value is present.
        mutableFilter.value?.startDate = startDate
        mutableFilter.value?.endDate = endDate
        mutableFilter.reemitValue()
    }

    fun setPeriodType(type: PeriodRange) {
        mutableFilter.value?.periodType = type
        mutableFilter.reemitValue()
    }

    fun setStockCode(stockCode: String) {
        mutableFilter.value?.stockCode = stockCode
    }
}
