/*
 * Outcomes a browsing page can receive: a full chart series or one updated product entity.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import com.fenlazo.util.chart.CLChartData

import app.model.ProductEntity

sealed class BrowsingViewState {
    class ChartDataLoaded(val data: List<CLChartData>) : BrowsingViewState()
    class ChartDataUpdated(val data: ProductEntity) : BrowsingViewState()
}
