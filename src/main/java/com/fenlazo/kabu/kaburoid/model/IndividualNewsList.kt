/*
 * Turns one tab-separated response into an IndividualNewsListEntity that pairs a stock's
 * attributes and latest price with a list of news items. parse reads fixed rows by position: row 1
 * holds the stock attributes, row 2 the listed markets, row 3 the best market, row 4 the price
 * quote and row 5 the news category and date. Every row from index 7 on becomes one news item
 * through NewsEntity.parse, and rows 0 and 6 are not read.
 */
package com.fenlazo.kabu.kaburoid.model

import app.model.parseTsv
import trade.codes.NewsCategoryType
import trade.codes.PriceChange
import trade.codes.StockMarket
import trade.codes.SuitabilityType

data class IndividualNewsListEntity(
    val stockCode: String,
    val stockNameShort: String,
    val stockName: String,
    val buySellUnit: Int,
    val priceRangeFloor: String,
    val priceRangeCap: String,
    val takeOverOldFlag : Boolean,
    val stabilizationFlag : Boolean,
    val controlMeasureFlag : Boolean,
    val shortControlFlag : Boolean,
    val yobineUnitType: SuitabilityType,
    val markets:List<StockMarket>,
    val bestMarket : StockMarket,

    val currentPrice: Double?,
    val currentPriceDate : String?,
    val currentPriceStatus : String,
    val arrowType : PriceChange,
    val difFromYesterday : Double?,
    val difFromYesterdayRatio : Double?,

    val newsCategoryType: NewsCategoryType?,
    val newsDate: String,
    val newsList :List<NewsEntity>,
) {
    companion object {
        /**
         * Returns null only when parseTsv yields null; a missing or too-short row throws
         * IndexOutOfBoundsException instead, and a non-integer cell at row 1 column 3 throws
         * NumberFormatException from toInt.
         */
        fun parse (tsv:String): IndividualNewsListEntity? {
            // カラム分解
            val arrData = tsv.parseTsv()
            if (arrData != null) {
                val stockCode = arrData[1][0]
                val stockNameShort = arrData[1][1]
                val stockName = arrData[1][2]
                val buySellUnit = arrData[1][3].toInt()
                val priceRangeFloor = arrData[1][4]
                val priceRangeCap = arrData[1][5]
                // Each flag is true only for the exact text "1"; "0", blank or any other value
                // gives false.
                val takeOverOldFlag = arrData[1][6] == "1"
                val stabilizationFlag = arrData[1][7] == "1"
                val controlMeasureFlag = arrData[1][8] == "1"
                val shortControlFlag = arrData[1][9] == "1"
                val yobineUnitType = SuitabilityType.fromValue(arrData[1][10])
                // Every cell of row 2 becomes one market, so the list length follows that row's
                // column count.
                val markets = arrData[2].map{ StockMarket.fromValue(it)}.toList()
                val bestMarket = StockMarket.fromValue(arrData[3][0])

                val currentPrice:Double? = arrData[4][0].toDoubleOrNull()
                val currentPriceDate = arrData[4][1]
                val currentPriceStatus = arrData[4][2]
                val arrowType = PriceChange.fromValue(arrData[4][3])
                val difFromYesterday = arrData[4][4].toDoubleOrNull()
                val difFromYesterdayRatio = arrData[4][5].toDoubleOrNull()

                // A blank category cell yields null without going through
                // NewsCategoryType.fromValue.
                val newsCategoryType = if (arrData[5][0].isBlank()) {
                    null
                } else {
                    NewsCategoryType.fromValue(arrData[5][0])
                }
                val newsDate = arrData[5][1]

                // With seven rows or fewer, drop(7) gives an empty news list rather than an error.
                val newsList = arrData.drop(7).map { NewsEntity.parse(it) }

                return IndividualNewsListEntity(
                    stockCode,
                    stockNameShort,
                    stockName,
                    buySellUnit,
                    priceRangeFloor,
                    priceRangeCap,
                    takeOverOldFlag,
                    stabilizationFlag,
                    controlMeasureFlag,
                    shortControlFlag,
                    yobineUnitType,
                    markets,
                    bestMarket,
                    currentPrice,
                    currentPriceDate,
                    currentPriceStatus,
                    arrowType,
                    difFromYesterday,
                    difFromYesterdayRatio,
                    newsCategoryType,
                    newsDate,
                    newsList
                )
            } else {
                return null
            }
        }
    }
}
