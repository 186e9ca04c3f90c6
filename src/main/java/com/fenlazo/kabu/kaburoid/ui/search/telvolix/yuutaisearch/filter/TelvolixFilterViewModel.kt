/*
 * Holds a filter screen's editable state as a TelvolixFilter in a StateFlow, seeded from the
 * filter stored in SettingsStore, plus a separate list of string ids loaded once at startup from
 * the repository. Each setter or toggle replaces the filter through update with a copy that
 * changes one field, so collectors of filterStateFlow receive a new value for every change. The
 * index-based selectors map a list position to an entry of genreOptions, which is read from the
 * session's client config, with index 0 standing for an empty value.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SessionManager
import app.model.TelvolixGenre
import app.preferences.SettingsStore
import app.search.TelvolixRepository
import app.util.handler
import com.fenlazo.kabu.kaburoid.model.TelvolixFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 優待タブ/検索/絞り込みの ViewModel
 */
class TelvolixFilterViewModel(
    private val telvolixRepository: TelvolixRepository,
    private val sessionManager: SessionManager,
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _checkedGenreIdsFlow =
        MutableStateFlow<List<String>>(listOf())
    val checkedGenreIdsFlow: StateFlow<List<String>> = _checkedGenreIdsFlow.asStateFlow()

    private val _filterState = MutableStateFlow(prefHelper.telvolixFilter)
    val filterStateFlow: StateFlow<TelvolixFilter> = _filterState.asStateFlow()

    init {
        // リポジトリから取得した一覧で置き換える
        viewModelScope.launch(handler) {
            _checkedGenreIdsFlow.update {
                telvolixRepository.getTkBrararioCountByMonth()
            }
        }
    }

    fun setCompanyName(v: String) {
        _filterState.update { currentState ->
            currentState.copy(minLeastAmount = v)
        }
    }

    fun selectTypeByIndex(index: Int) {
        // Index 0 gives an empty string and index n gives genreOptions[n-1]; an out-of-range index
        // also gives empty, e.g. index 2 yields "b" with options [a, b] but "" with [a].
        val item = if (index == 0) "" else {
            genreOptions.getOrNull(index - 1) ?: ""
        }
        _filterState.update { currentState ->
            currentState.copy(minYield = item)
        }
    }

    fun setKeyword(item: String) {
        _filterState.update { currentState ->
            currentState.copy(keyword = item)
        }
    }

    fun toggleSpecialFlag() {
        _filterState.update { currentState ->
            currentState.copy(sytTa = !currentState.sytTa)
        }
    }

    fun toggleOtherFlag() {

        _filterState.update { currentState ->
            currentState.copy(sytSe = !currentState.sytSe)
        }
    }

    fun toggleThirdFlag() {

        _filterState.update { currentState ->
            currentState.copy(sytMu = !currentState.sytMu)
        }
    }

    /**
     * Recomputed on every read from the current client config, so it is empty whenever
     * clientConfig or its code list is null.
     */
    val genreOptions: List<String> get() {
        val config = sessionManager.clientConfig
        return config?.telvolixCodes?:listOf()
    }

    val termOptions: List<TelvolixGenre> get() {
        val config = sessionManager.clientConfig
        return config?.pairUnits?:listOf()
    }

    fun setCheckedGenreIds(checkedGenreIds: List<String>) {
        _filterState.update { prevState ->
            prevState.copy(checkedGenreIds = checkedGenreIds)
        }
    }

    fun toggleMonth(month: String) {
        val list = _filterState.value.checkedMonths
        val newList = list.toMutableList()
        // Adds the month if it is absent and removes it if present, e.g. toggling "6" on ["3",
        // "12"] gives ["3", "6", "12"] after sorting.
        if (!list.contains(month)) {
            newList.add(month)
        } else {
            newList.remove(month)
        }
        // Sorting by integer value keeps "12" after "3"; any non-numeric entry makes toInt throw
        // NumberFormatException.
        val comparator = NumericStringComparator()
        newList.sortWith(comparator)
        _filterState.update { prevState ->
            prevState.copy(checkedMonths = newList)
        }
    }

    /**
     * 絞り込み種類を更新するとき
     */
    fun removeGenreItem(item: TelvolixGenre) {
        _filterState.update { prevState ->
            prevState.copy(
                checkedGenreIds = prevState.checkedGenreIds.filter{ it != item.id }
            )
        }
    }

    fun resetFilter() {
        _filterState.update {
            // Resets to TelvolixFilter defaults, not to the value stored in prefHelper.
            TelvolixFilter()
        }
    }

    /**
     * 数値、文字列に自然な対応を提供
     */
    private class NumericStringComparator : Comparator<String> {
        override fun compare(lhs: String, rhs: String): Int {
            val lhNum = lhs.toInt()
            val rhNum = rhs.toInt()
            return lhNum.compareTo(rhNum)
        }
    }

    /**
     * 最低必要金額
     * @param minLeastAmount 値
     */
    fun setStockCode(minLeastAmount: String) {
        _filterState.update { currentState ->
            currentState.copy(maxLeastAmount = minLeastAmount)
        }
    }

    fun selectSortByIndex(index: Int) {
        // Uses the same index mapping as selectTypeByIndex but writes the result to maxYield.
        val item = if (index == 0) "" else {
            genreOptions.getOrNull(index - 1) ?: ""
        }
        _filterState.update { currentState ->
            currentState.copy(maxYield = item)
        }
    }
}
