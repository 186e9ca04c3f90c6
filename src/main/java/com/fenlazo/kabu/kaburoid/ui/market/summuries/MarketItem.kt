/*
 * Row models for the market summary list: each subclass wraps one summary entity, or only a header
 * text, and passes the row layout it is drawn with up as layoutId.
 */
package com.fenlazo.kabu.kaburoid.ui.market.summuries

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import app.model.MarketSummaryCfdEntity
import app.model.MarketSummaryExchangeEntity
import app.model.MarketSummaryIndexEntity

sealed class MarketItem(@param:LayoutRes val layoutId: Int) {

    class StockItem(val data: MarketSummaryIndexEntity) :
        MarketItem(R.layout.item_market_summary_index)

    class IndexItem(val data: MarketSummaryCfdEntity) :
        MarketItem(R.layout.item_market_summary_cfd)

    class SectorItem(val data: MarketSummaryExchangeEntity) :
        MarketItem(R.layout.item_market_summary_exchange)

    /**
     * Holds just a string resource id for the header text, not an entity.
     */
    class HeaderItem(@param:StringRes val textId: Int) :
        MarketItem(R.layout.item_market_summary_header)
}
