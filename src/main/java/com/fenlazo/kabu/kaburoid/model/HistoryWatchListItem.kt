/*
 * Builds a watch-list or history row by wrapping a WatchListItem whose fields are read from fixed
 * cell positions of one parsed row.
 */
package com.fenlazo.kabu.kaburoid.model

import trade.codes.MarkerColor
import trade.codes.PriceChange
import trade.codes.StockMarket

/** ウォッチリスト・閲覧履歴の1銘柄行 */
data class HistoryWatchListItem(val item: WatchListItem) {
    companion object {
        /**
         * The row must hold at least 29 cells, indexes 0 to 28, or indexing throws. Cells 2, 6 and
         * 19 to 22 go through the code types' fromValue lookups, and cell 23 becomes true only
         * when it is exactly "1". Every other cell is kept as its raw string.
         * WatchListResponse.parse calls this for each stock row.
         */
        fun parse(row: List<String>): HistoryWatchListItem {
            return HistoryWatchListItem(
                WatchListItem(
                    stockCode = row[0],
                    stockName = row[1],
                    market = StockMarket.fromValue(row[2]),
                    currentPrice = row[3],
                    currentPriceDate = row[4],
                    currentPriceStatus = row[5],
                    arrowType = PriceChange.fromValue(row[6]),
                    diffFromYesterday = row[7],
                    diffFromYesterdayRatio = row[8],
                    openPrice = row[9],
                    openPriceTime = row[10],
                    highPrice = row[11],
                    highPriceTime = row[12],
                    highStop = row[13],
                    lowPrice = row[14],
                    lowPriceTime = row[15],
                    lowStop = row[16],
                    closePrice = row[17],
                    closeDate = row[18],
                    newsType = MarkerColor.fromValue(row[19]),
                    timelyInfoType = MarkerColor.fromValue(row[20]),
                    edinetType = MarkerColor.fromValue(row[21]),
                    analystReportType = MarkerColor.fromValue(row[22]),
                    controlMeasureFlag = row[23] == "1",
                    amount = row[24],
                    sashine = row[25],
                    deliveryDate = row[26],
                    tradeType = row[27],
                    stockFullName = row[28],
                )
            )
        }
    }
}
