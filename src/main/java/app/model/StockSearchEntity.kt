/*
 * Represents one stock search result built from a list of strings, which can be turned into a
 * localized market title or a watch-list item.
 */
package app.model

import android.content.Context
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import trade.codes.MarkerColor
import trade.codes.MarketSection
import trade.codes.PriceChange
import trade.codes.StockMarket

data class StockSearchEntity(
    val stockCode: String,
    val stockName: String,
    val market: StockMarket,
    val isBestMarket: Boolean,
    val listingType: MarketSection,
    val stockFullName: String,
) {
    companion object {
        /**
         * Reads six values by position: code, name, market, best-market flag, listing type, full
         * name. A shorter list throws IndexOutOfBoundsException, and only "1" sets isBestMarket.
         */
        fun parse(values: List<String>): StockSearchEntity {
            return StockSearchEntity(
                values[0],
                values[1],
                StockMarket.fromValue(values[2]),
                values[3] == "1",
                MarketSection.fromValue(values[4]),
                values[5]
            )
        }
    }

    fun getMarketTitle(context: Context): String {
        // The string shown depends on both the market and the listing type.
        return context.getString(market.titleIdWithListingType(listingType))
    }

    fun toWatchListItem(): WatchListItem {
        // Only code, name, market and full name carry over. Every other slot gets an empty string,
        // PriceChange.UNKNOWN, MarkerColor.NONE or false.
        return WatchListItem(
            stockCode, stockName, market, "", "", "", PriceChange.UNKNOWN,
            "", "", "", "", "", "", "", "", "", "", "", "",
            MarkerColor.NONE, MarkerColor.NONE, MarkerColor.NONE, MarkerColor.NONE,
            false, "", "", "", "", stockFullName
        )
    }
}
