/*
 * Holds the NewsFilter that NewsFilterDialog edits, as LiveData. It is loaded from the saved-state
 * key news_filter, then given a default date range and the categories from the session's client
 * config. Each setter mutates that one filter object in place. Every setter except setKeyword then
 * calls reemitValue so observers redraw.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import trade.codes.NewOldType
import trade.codes.NewsCategoryType
import com.fenlazo.kabu.kaburoid.model.NewsFilter
import app.util.reemitValue
import app.model.SessionManager

class NewsFilterViewModel(
    sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val filter = MutableLiveData<NewsFilter>()

    init {
        // Init throws IllegalArgumentException when nothing is saved under news_filter. The
        // categories fall back to an empty list when the client config or its news section is
        // null.
        filter.value = savedStateHandle.get<NewsFilter>("news_filter")?.apply {
            applyDefaultDateRange()
            setCategories(sessionManager.clientConfig?.news?.toCategories() ?: listOf())
        } ?: throw IllegalArgumentException("set filter")
    }

    fun setDateRange(startDate: String, endDate: String) {
        filter.value?.startDate = startDate
        filter.value?.endDate = endDate
        filter.reemitValue()
    }

    fun setTabIndex(index: Int) {
        filter.value?.selectDetailCategory(index)
        filter.reemitValue()
    }

    /**
     * No reemitValue here: the value comes from the text field itself, so a redraw would only
     * write it back.
     */
    fun setKeyword(keyword: String) {
        filter.value?.keyword = keyword
    }

    fun setNewsCategory(newsCategory: NewsCategoryType) {
        filter.value?.setNewsCategoryType(NewsCategoryType.fromValue(newsCategory.value))
        filter.reemitValue()
    }

    fun setSortType(sortType: NewOldType) {
        filter.value?.setSortType(sortType)
        filter.reemitValue()
    }

    fun selectSpecificPeriod() {
        filter.value?.specifySearchPeriod = true
        filter.reemitValue()
    }

    fun selectWholePeriod() {
        filter.value?.specifySearchPeriod = false
        filter.reemitValue()
    }
}
