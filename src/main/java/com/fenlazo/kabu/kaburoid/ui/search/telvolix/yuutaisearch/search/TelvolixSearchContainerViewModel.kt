/*
 * Holds the search container screen's shared state as LiveData: the current sorter, a filter flag,
 * a keepState flag and the item count text. The transition_source entry in SavedStateHandle picks
 * the starting sorter: three sources get a fixed sort, and the other four restore the sorter from
 * SettingsStore. Both flags are read from SettingsStore at init and written back in onCleared. The
 * sorter is written back only for the sources that restored it.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import trade.codes.InfoCategory
import trade.codes.SortOrder
import trade.codes.TelvolixSortType
import com.fenlazo.kabu.kaburoid.model.TelvolixSearchSorter
import app.preferences.SettingsStore

class TelvolixSearchContainerViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val prefHelper: SettingsStore,
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException when this saved-state key is absent, so the
     * caller must always supply it.
     */
    private val transitionSource: InfoCategory = savedStateHandle["transition_source"] ?: throw IllegalArgumentException("SET TRANSITION SOURCE")

    private val sorterMutable = MutableLiveData<TelvolixSearchSorter>()
    val sorter: LiveData<TelvolixSearchSorter>
        get() = sorterMutable

    private val filterEnabledMutable = MutableLiveData<Boolean>()
    val filterEnabled: LiveData<Boolean>
        get() = filterEnabledMutable

    /**
     * Unlike the other state, this is public and mutable, so views set it directly; it is
     * persisted as imageOnlyOptionEnabled.
     */
    val keepState = MutableLiveData<Boolean>()

    private val itemCountMutable = MutableLiveData<String>()
    val itemCount: LiveData<String>
        get() = itemCountMutable

    init {
        // This when is an expression without an else branch, so it must stay exhaustive over
        // InfoCategory and a new category forces a choice here.
        sorterMutable.value = when (transitionSource) {
            InfoCategory.HomeMessage -> {
                TelvolixSearchSorter(TelvolixSortType.RIMAWARI.value, SortOrder.DESC.value)
            }
            InfoCategory.ShutokuKingakuMeyasu -> {
                TelvolixSearchSorter(TelvolixSortType.GET_GUIDE.value, SortOrder.ASC.value)
            }
            InfoCategory.TelvolixRimawari -> {
                TelvolixSearchSorter(TelvolixSortType.RIMAWARI.value, SortOrder.DESC.value)
            }
            InfoCategory.Keyword,
            InfoCategory.KenriKakuteizuki,
            InfoCategory.PoplarGenres,
            InfoCategory.JoukenShitei -> prefHelper.telvolixSearchSorter
        }
        filterEnabledMutable.value = prefHelper.gridDisplayOptionEnabled
        keepState.value = prefHelper.imageOnlyOptionEnabled
    }

    override fun onCleared() {
        super.onCleared()
        // The let skips saving when the value is null, leaving the stored preference as it was.
        filterEnabled.value?.let { enabled -> prefHelper.gridDisplayOptionEnabled = enabled }
        keepState.value?.let { enabled -> prefHelper.imageOnlyOptionEnabled = enabled }
        // Fixed-sort sources save nothing, so their preset order, such as GET_GUIDE ascending,
        // never replaces the user's saved sorter.
        when (transitionSource) {
            InfoCategory.KenriKakuteizuki,
            InfoCategory.Keyword,
            InfoCategory.PoplarGenres,
            InfoCategory.JoukenShitei -> {
                sorter.value?.let { sorter -> prefHelper.telvolixSearchSorter = sorter }
            }
            InfoCategory.HomeMessage,
            InfoCategory.ShutokuKingakuMeyasu,
            InfoCategory.TelvolixRimawari -> Unit
        }
    }

    fun setFilterEnabled(enabled: Boolean) {
        filterEnabledMutable.value = enabled
    }

    fun setItemCount(itemCount: String) {
        itemCountMutable.value = itemCount
    }

    fun setSorter(sorter: TelvolixSearchSorter) {
        sorterMutable.value = sorter
    }
}
