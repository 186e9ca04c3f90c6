/*
 * Keeps a stored news filter per market news category and publishes the one for the active
 * category. The active category and the filters live in SettingsStore. filterFor reads a stored
 * filter and fills in categories from the session's client config. selectType switches category
 * and republishes, while saveFilter stores an edited filter and republishes it.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SessionManager
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.model.NewsFilter
import trade.codes.NewsCategoryType

class MarketNewsContainerViewModel(
    private val prefHelper: SettingsStore,
    private val sessionManager: SessionManager
) : ViewModel() {
    private val mutableFilter = MutableLiveData(
        filterFor(prefHelper.activeMarketNewCategoryType)
    )
    val filter: LiveData<NewsFilter> = mutableFilter

    private fun filterFor(type: NewsCategoryType): NewsFilter {
        // ALL and NEWS share one stored filter, so both types read and write the same setting.
        val filter = when (type) {
            NewsCategoryType.ALL,
            NewsCategoryType.NEWS -> {
                prefHelper.marketNewsFilterForNews
            }
            NewsCategoryType.TIMELY -> {
                prefHelper.marketNewsFilterForTimely
            }
            NewsCategoryType.EDINET -> {
                prefHelper.marketNewsFilterForEdinet
            }
            NewsCategoryType.REPORT -> {
                prefHelper.marketNewsFilterForReport
            }
        }
        // With no client config or no news section, the filter gets an empty category list.
        val categories = sessionManager.clientConfig?.news?.toCategories().orEmpty()
        filter.setCategories(categories)
        return filter
    }

    fun selectType(type: NewsCategoryType) {
        prefHelper.activeMarketNewCategoryType = type
        mutableFilter.value = filterFor(type)
    }

    fun saveFilter(filter: NewsFilter) {
        // The slot is chosen by the filter's own category type, not by the active type saved in
        // SettingsStore.
        when (filter.newsCategoryType) {
            NewsCategoryType.ALL,
            NewsCategoryType.NEWS -> {
                prefHelper.marketNewsFilterForNews = filter
            }
            NewsCategoryType.TIMELY -> {
                prefHelper.marketNewsFilterForTimely = filter
            }
            NewsCategoryType.EDINET -> {
                prefHelper.marketNewsFilterForEdinet = filter
            }
            NewsCategoryType.REPORT -> {
                prefHelper.marketNewsFilterForReport = filter
            }
        }
        mutableFilter.value = filter
    }
}
