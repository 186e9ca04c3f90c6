/*
 * Holds one screening result row with its indicator values kept as strings. It can resolve a
 * localized market label and pick the value that matches a sort key.
 */
package app.model

import android.content.Context
import trade.codes.MarketSection
import trade.codes.SortKey
import trade.codes.StockMarket

data class ScreeningSearchEntity(
    val stockCode: String,
    val stockName: String,
    val market: StockMarket,
    val listingType: MarketSection,
    val per: String,
    val pbr: String,
    val roa: String,
    val roe: String,
    val dividendYield: String,
    val bps: String,
    val profitSurplus: String,
    val equityRatio: String,
    val currentProfitRatio: String,
    val ShinyoMagnification: String,
    val brararioYield: String,
){
    /**
     * The string resource id comes from the market combined with the listing section, and the
     * context then resolves it to text.
     */
    fun getListingTypeTitle(context: Context): String{
        return context.getString(market.titleIdWithListingType(listingType))
    }

    /**
     * A null sort key, or one with no matching field, gives an empty string, so callers always get
     * text.
     */
    fun getSortValue(sortType: SortKey?):String{
        return when(sortType){
            SortKey.PER -> per
            SortKey.PBR -> pbr
            SortKey.ROA -> roa
            SortKey.ROE -> roe
            SortKey.DIVIDEND_YIELD -> dividendYield
            SortKey.BPS -> bps
            SortKey.RETAINED_EARNINGS -> profitSurplus
            SortKey.SHAREHOLDER_EQUITY_RATIO -> equityRatio
            SortKey.TOTAL_CAPITALIZED_RATE -> currentProfitRatio
            SortKey.CREDIT_RATIO -> ShinyoMagnification
            SortKey.BRARARIO_YIELD -> brararioYield
            else -> ""
        }
    }

    companion object {
        /**
         * Fields are read by position from index 0 to 14, so a list must have at least 15 entries,
         * and any entries after that are ignored.
         */
        fun parse(values: List<String>): ScreeningSearchEntity {
            return ScreeningSearchEntity(
                values[0],
                values[1],
                StockMarket.fromValue(values[2]),
                MarketSection.fromValue(values[3]),
                values[4],
                values[5],
                values[6],
                values[7],
                values[8],
                values[9],
                values[10],
                values[11],
                values[12],
                values[13],
                values[14]
            )
        }
    }
}
