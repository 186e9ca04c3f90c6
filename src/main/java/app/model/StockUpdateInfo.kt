/*
 * Holds one price update for a stock, built from a positional list of strings. The market and the
 * price-change arrow are turned into enums by StockMarket.fromValue and PriceChange.fromValue, and
 * all other values stay strings. Every property is private, so outside code can only compare, hash
 * or print an instance.
 */
package app.model

import trade.codes.PriceChange
import trade.codes.StockMarket

class StockUpdateInfo(
    private val stockCode: String,
    private val market: StockMarket,
    private val currentPrice: String,
    private val currentPriceDate: String,
    private val currentPriceStatus: String,
    private val arrowType: PriceChange,
    private val difFromYesterday: String,
    private val difFromYesterdayRatio: String,
) {
    companion object {
        /**
         * Needs at least eight entries, indexes 0 to 7. List order differs from constructor order:
         * index 4 feeds arrowType and index 5 feeds currentPriceStatus.
         */
        fun fromList(values: List<String>): StockUpdateInfo {
            return StockUpdateInfo(
                stockCode = values[0],
                market = StockMarket.fromValue(values[1]),
                currentPrice = values[2],
                currentPriceDate = values[3],
                currentPriceStatus = values[5], // 現在値ステータス
                arrowType = PriceChange.fromValue(values[4]),
                difFromYesterday = values[6],
                difFromYesterdayRatio = values[7],
            )
        }
    }

    /**
     * Checks identity first, then type, then all eight fields. The two enum fields are compared
     * with the enums' own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockUpdateInfo) return false

        if (stockCode != other.stockCode) return false
        if (market != other.market) return false
        if (currentPrice != other.currentPrice) return false
        if (currentPriceDate != other.currentPriceDate) return false
        if (currentPriceStatus != other.currentPriceStatus) return false
        if (arrowType != other.arrowType) return false
        if (difFromYesterday != other.difFromYesterday) return false
        if (difFromYesterdayRatio != other.difFromYesterdayRatio) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold as CompanyInfo, over all eight fields in the order equals
     * checks them.
     */
    override fun hashCode(): Int {
        var result = stockCode.hashCode()
        result = 31 * result + market.hashCode()
        result = 31 * result + currentPrice.hashCode()
        result = 31 * result + currentPriceDate.hashCode()
        result = 31 * result + currentPriceStatus.hashCode()
        result = 31 * result + arrowType.hashCode()
        result = 31 * result + difFromYesterday.hashCode()
        result = 31 * result + difFromYesterdayRatio.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed is StockCommonUpdateInfoEntity, not the class name.
        return "StockCommonUpdateInfoEntity(stockCode=$stockCode, market=$market, currentPrice=$currentPrice, currentPriceDate=$currentPriceDate, currentPriceStatus=$currentPriceStatus, arrowType=$arrowType, difFromYesterday=$difFromYesterday, difFromYesterdayRatio=$difFromYesterdayRatio)"
    }
}
