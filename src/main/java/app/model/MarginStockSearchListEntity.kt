/*
 * Parses a margin stock search result from tab-separated text into one object. Rows one to three
 * hold the paging counts, the dates and header flag, and the search conditions, and every later
 * row becomes one search entry.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException
import trade.codes.RepaymentFilter

data class MarginStockSearchListEntity(
    val resultTotal: Long,
    val pageTotal: Long,
    val pageCurrent: Long,
    val rentariaBaseDate: String,
    val marginStockDate: String,
    val headerMessageFlg: Boolean,
    val keyword: String,
    val isQuickSearch: Boolean,
    val repaymentPeriod: RepaymentFilter,
    val orderFrameList: List<String>,
    val stockCategoryList: List<String>,
    val rightAllotmentMonthList: List<String>,
    val sortTarget: String,
    val sortType: String,
    val marginStockSearchList: List<MarginStockSearchEntity>,
) {
    companion object {
        /**
         * @return MarginStockSearchListEntity, null if parse error
         */
        @Throws(UnknownEnumValueException::class)
        fun parse(tsv: String): MarginStockSearchListEntity? {
            // A null from parseTsv becomes a null result, and the first row is never read.
            val parts = tsv.parseTsv() ?: return null
            val resultTotal = parts[1][0].toLong()
            val pageTotal = parts[1][1].toLong()
            val pageCurrent = parts[1][2].toLong()
            val rentariaBaseDate = parts[2][0]
            val marginStockDate = parts[2][1]
            // Only the exact text "1" counts as true, and any other value gives false.
            val headerMessageFlg = parts[2][2] == "1"
            val keyword = parts[3][0]
            val isQuickSearch = parts[3][1] == "1"
            // parse declares UnknownEnumValueException, so callers must handle it as well as a
            // null result.
            val repaymentPeriod = RepaymentFilter.fromValue(parts[3][2])
            // Each comma-separated field becomes a list, so "1,2" gives ["1", "2"], and an empty
            // field gives one empty string rather than an empty list.
            val orderFrameList = parts[3][3].split(",")
            val stockCategoryList = parts[3][4].split(",")
            val rightAllotmentMonthList = parts[3][5].split(",")
            val sortTarget = parts[3][6]
            val sortType = parts[3][7]
            // With only four rows the list is empty, and each further row becomes one entry, in
            // order.
            val marginStockSearchList = parts.drop(4).map { MarginStockSearchEntity.parse(it) }

            return MarginStockSearchListEntity(
                resultTotal,
                pageTotal,
                pageCurrent,
                rentariaBaseDate,
                marginStockDate,
                headerMessageFlg,
                keyword,
                isQuickSearch,
                repaymentPeriod,
                orderFrameList,
                stockCategoryList,
                rightAllotmentMonthList,
                sortTarget,
                sortType,
                marginStockSearchList
            )
        }
    }
}
