/*
 * Holds the chart period shown by browsing pages. It starts from the stored setting, and each
 * advance is written back to settings before being published.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.preferences.SettingsStore

import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel

import trade.codes.ChartPeriod2

class BrowsingViewPagerViewModel(
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {
    private val mutableSelection = MutableLiveData<ChartPeriod2>()
    val selection: LiveData<ChartPeriod2> get() = mutableSelection

    init {
        mutableSelection.value = prefHelper.browsingViewChartInterval
    }

    /**
     * Reads the stored value rather than the LiveData, and saves before emitting, so observers
     * never see a period the settings lack.
     */
    fun selectNext() {
        val interval = prefHelper.browsingViewChartInterval.next()
        prefHelper.browsingViewChartInterval = interval
        mutableSelection.value = interval
    }

}
