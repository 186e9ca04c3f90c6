/*
 * Models each row of the market top list as one sealed type. Each subtype fixes a layout resource
 * id, which the fragment's span lookup compares with view types, and panel-backed rows pass their
 * MarketTopPanel to the base. FooterItem, SpacerItem and EmptyItem carry no panel, so panel stays
 * null for them.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.MarketTopPanel
import com.fenlazo.util.chart.CLChartData
import app.model.MarketSummaryCfdEntity
import app.model.MarketSummaryExchangeEntity
import app.model.MarketSummaryIndexEntity
import app.model.ProductEntity

sealed class MarketTopItem(
    @LayoutRes val layoutId: Int,
    val panel: MarketTopPanel? = null
) {
    class StockItem(_panel: MarketTopPanel, val data: MarketSummaryExchangeEntity): MarketTopItem(R.layout.market_top_item_stock, _panel)
    class BoardItem(_panel: MarketTopPanel, val data: MarketSummaryCfdEntity): MarketTopItem(R.layout.market_top_item_board, _panel)
    /**
     * This layout gets one span, so it sits beside another small chart. chartData is null unless
     * chart points are given.
     */
    data class SmallChart(
        private val _panel: MarketTopPanel,
        var data: MarketSummaryIndexEntity,
        val chartData: List<CLChartData> ? = null
    ): MarketTopItem(R.layout.market_top_item_small_chart, _panel)

    /**
     * Takes a full row. productEntity is optional and defaults to null.
     */
    data class LargeChart(
        private val _panel: MarketTopPanel,
        var data: MarketSummaryIndexEntity,
        val chartData: List<CLChartData> ? = null,
        var productEntity: ProductEntity? = null
    ): MarketTopItem(R.layout.market_top_item_large_chart, _panel)
    data class IndexList(
        private val _panel: MarketTopPanel,
        var data: MarketSummaryIndexEntity
    ): MarketTopItem(R.layout.market_top_item_index_list, _panel)

    class VideoChannelItem(_panel: MarketTopPanel): MarketTopItem(R.layout.list_item_market_top_video_channel, _panel)

    object FooterItem: MarketTopItem(R.layout.market_top_item_footer)

    /**
     * The only row whose layout comes from the caller.
     */
    class SpacerItem(@LayoutRes _layoutId: Int): MarketTopItem(_layoutId)

    /**
     * imageId is a drawable resource shown inside the fixed empty layout.
     */
    class EmptyItem(@DrawableRes val imageId: Int): MarketTopItem(R.layout.market_top_item_empty)
}
