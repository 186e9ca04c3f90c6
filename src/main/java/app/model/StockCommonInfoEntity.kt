/*
 * Holds the common block of one stock's detail data and builds it from a TSV string. parse passes
 * the text to parseTsv and reads a fixed layout by index: index 1 holds the basic fields and
 * flags, index 2 the list of markets, index 3 the best market, index 4 the current-price fields
 * and index 5 the news category and date. Index 0 is not read. The StockInfo properties are
 * getters over the price fields, so they follow later assignments to the var fields.
 */
package app.model

import trade.codes.NewsCategoryType
import trade.codes.PriceChange
import trade.codes.StockMarket
import trade.codes.SuitabilityType

/**
 * 個別銘柄 共通部
 */
data class StockCommonInfoEntity(
    val stockCode : String,
    val stockNameShort : String,
    val stockName : String,
    val buySellUnit : String,
    val priceRangeFloor : String,
    val priceRangeCap : String,
    val takeOverOldFlag : Boolean,
    val stabilizationFlag : Boolean,
    val controlMeasureFlag: Boolean,
    val shortControlFlag : Boolean,
    val yobineUnitType : SuitabilityType,
    val paymentType : String,
    val paymentNumberDay: String,
    val hasComplimentaryInfo : Boolean,
    val hasCorporateInfo: Boolean,
    val hasAlravelInfo: Boolean,

    val markets: List<StockMarket>,
    val bestMarket: StockMarket,

    var currentPrice : String,
    var currentPriceDate : String,
    val currentPriceStatus : String,
    var arrowType : PriceChange,
    var diffFromYesterday : String,
    var diffFromYesterdayRatio : String,
    val referencePrice : String,

    val newsCategoryType: NewsCategoryType?,
    val newsDate : String
): StockInfo {
    /**
     * A getter rather than a stored value, so it reflects any later assignment to arrowType.
     */
    override val marketType: PriceChange
        get() = arrowType

    override val code: String
        get() = currentPrice
    override val name: String
        get() = diffFromYesterdayRatio

    override val displayName: String
        get() = currentPriceStatus
    override val shortName: String
        get() = diffFromYesterday
    override val fullName: String
        get() = currentPriceDate

    companion object factory {
        /**
         * Returns null only when parseTsv returns null; a section or row shorter than the indexes
         * used below throws rather than yielding null.
         */
        fun parse(tsv: String): StockCommonInfoEntity? {
            val values = tsv.parseTsv()
            return if (values != null) {
                // Every field at index 2 is converted, so that row's length sets how many markets
                // the entity lists.
                val markets: MutableList<StockMarket> = values[2].map{ StockMarket.fromValue(it) }.toMutableList()
                // A blank first field at index 5 means no news category, so null is stored instead
                // of calling fromValue.
                val newsCategoryType = if (values[5][0].isBlank()) null else NewsCategoryType.fromValue(values[5][0])
                // Each flag is true only for the exact string "1"; any other value, including "0"
                // or blank, gives false.
                StockCommonInfoEntity(
                    values[1][0],
                    values[1][1],
                    values[1][2],
                    values[1][3],
                    values[1][4],
                    values[1][5],
                    values[1][6] == "1",
                    values[1][7] == "1",
                    values[1][8] == "1",
                    values[1][9] == "1",
                    SuitabilityType.fromValue(values[1][10]),
                    values[1][11],
                    values[1][12],
                    values[1][13] == "1",
                    values[1][14] == "1",
                    values[1][15] == "1",

                    markets,
                    StockMarket.fromValue(values[3][0]),

                    values[4][0],
                    values[4][1],
                    values[4][2],
                    PriceChange.fromValue(values[4][3]),
                    values[4][4],
                    values[4][5],
                    values[4][6],

                    newsCategoryType,
                    values[5][1]
                )
            }
            else {
                null
            }
        }
    }
}
