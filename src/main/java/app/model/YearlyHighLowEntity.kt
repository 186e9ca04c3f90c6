/*
 * Parses a fixed-layout tab-separated response about one stock into a YearlyHighLowEntity, reading
 * each field by row and column position. Row 0 is skipped. Rows 1 to 6 carry the common data, the
 * market list, the best market, the latest price, the news header and the yearly high and low.
 * Only empty input returns null. Fewer than seven rows, or short rows, throw
 * IndexOutOfBoundsException instead.
 */
package app.model

import trade.codes.NewsCategoryType
import trade.codes.PriceChange
import trade.codes.StockMarket
import trade.codes.SuitabilityType

data class YearlyHighLowEntity(
    val stockCode: String,
    val stockNameShort: String,
    val stockName: String,
    val buySellUnit: Int,
    val priceRangeFloor: String,
    val priceRangeCap: String,
    val takeOverOldFlag: Boolean,
    val stabilizationFlag: Boolean,
    val controlMeasureFlag: Boolean,
    val shortControlFlag: Boolean,
    val yobineUnitType: SuitabilityType,
    val markets: List<StockMarket>,
    val bestMarket: StockMarket,
    val currentPrice: Double?,
    val currentPriceDate: String?,
    val currentPriceStatus: String,
    val arrowType: PriceChange,
    val difFromYesterday: Double?,
    val difFromYesterdayRatio: Double?,
    val newsCategoryType: NewsCategoryType?,
    val newsDate: String,
    val yearHigh: String,
    val yearHighDate: String,
    val yearLow: String,
    val yearLowDate: String,
) {
    companion object {

        fun parse(
            tsv: String
        ): YearlyHighLowEntity? {
            val rows = tsv.parseTsv() ?: return null
            val commonContent = rows[1]

            val stockCode = commonContent[0]
            val stockNameShort = commonContent[1]
            val stockName = commonContent[2]
            val buySellUnit = commonContent[3].toInt()
            val priceRangeFloor = commonContent[4]
            val priceRangeCap = commonContent[5]
            // Each flag is true only for the exact string "1"; "0", blank or any other value gives
            // false.
            val takeOverOldFlag = commonContent[6] == "1"
            val stabilizationFlag = commonContent[7] == "1"
            val controlMeasureFlag = commonContent[8] == "1"
            val shortControlFlag = commonContent[9] == "1"
            val yobineUnitType = SuitabilityType.fromValue(commonContent[10])

            // Every column of row 2 becomes one StockMarket, so the list length follows the column
            // count. A blank row still gives one entry, built from the empty string.
            val markets = rows[2].map {
                StockMarket.fromValue(it)
            }.toList()

            // Only the first column of row 3 is read, and any extra columns are ignored.
            val bestMarket = StockMarket.fromValue(rows[3][0])

            val latestPriceInfo = rows[4]
            val latestPriceTsvItem = latestPriceInfo

            // Blank or non-numeric price columns become null rather than failing, so "1520.5"
            // gives 1520.5 while "" gives null. The date and status columns are kept as raw
            // strings.
            val currentPrice = latestPriceTsvItem[0].toDoubleOrNull()
            val currentPriceDate = latestPriceTsvItem[1]
            val currentPriceStatus = latestPriceTsvItem[2]
            val arrowType = PriceChange.fromValue(latestPriceTsvItem[3])
            val difFromYesterday = latestPriceTsvItem[4].toDoubleOrNull()
            val difFromYesterdayRatio = latestPriceTsvItem[5].toDoubleOrNull()

            val newsCommonText = rows[5]
            val newsCommonTsv = newsCommonText

            // A blank category column, including one of only spaces, maps to null instead of being
            // passed to NewsCategoryType.fromValue.
            val newsCategoryType = if (newsCommonTsv[0].isBlank())
                null
            else
                NewsCategoryType.fromValue(newsCommonTsv[0])

            val newsDate = newsCommonTsv[1]

            val yearlyPriceText = rows[6]
            val yearlyPriceTsv = yearlyPriceText

            // The yearly high, the low and their dates are kept as the raw column strings, with no
            // parsing.
            val yearHigh = yearlyPriceTsv[0]
            val yearHighDate = yearlyPriceTsv[1]
            val yearLow = yearlyPriceTsv[2]
            val yearLowDate = yearlyPriceTsv[3]

            return YearlyHighLowEntity(
                stockCode = stockCode,
                stockNameShort = stockNameShort,
                stockName = stockName,
                buySellUnit = buySellUnit,
                priceRangeFloor = priceRangeFloor,
                priceRangeCap = priceRangeCap,
                takeOverOldFlag = takeOverOldFlag,
                stabilizationFlag = stabilizationFlag,
                controlMeasureFlag = controlMeasureFlag,
                shortControlFlag = shortControlFlag,
                yobineUnitType = yobineUnitType,
                markets = markets,
                bestMarket = bestMarket,
                currentPrice = currentPrice,
                currentPriceDate = currentPriceDate,
                currentPriceStatus = currentPriceStatus,
                arrowType = arrowType,
                difFromYesterday = difFromYesterday,
                difFromYesterdayRatio = difFromYesterdayRatio,
                newsCategoryType = newsCategoryType,
                newsDate = newsDate,
                yearHigh = yearHigh,
                yearHighDate = yearHighDate,
                yearLow = yearLow,
                yearLowDate = yearLowDate
            )
        }
    }

}
