/*
 * Holds one stock's listing attributes, latest price, news marker and a list of per-settlement
 * CompanyInfo figures, and is built from a TSV payload by parse. Each of the three build methods
 * turns companyInfoList into a List<TableRow> in the same pattern: a title row carrying the update
 * date, then a header row followed by one value row per CompanyInfo, labelled with its
 * settlementName and kept in list order. The sections share no mutable state. Each call builds a
 * fresh list from the entity and uses the Context only to resolve header strings.
 */
package app.model

import android.content.Context
import com.fenlazo.kabu.kaburoid.R
import trade.codes.NewsCategoryType
import trade.codes.PriceChange
import trade.codes.StockMarket
import trade.codes.SuitabilityType
import app.util.applyRelativeSize
import app.util.applyRelativeSizeExceptUnit
import app.util.formatSigned

data class CompanyInfoListEntity(
    val stockCode:String,
    val stockNameShort:String,
    val stockName:String,
    val buySellUnit:Int,
    val priceRangeFloor:String,
    val priceRangeCap:String,
    val takeOverOldFlag:Boolean,
    val stabilizationFlag:Boolean,
    val controlMeasureFlag:Boolean,
    val shortControlFlag:Boolean,
    val yobineUnitType: SuitabilityType,
    val markets:List<StockMarket>,
    val bestMarket:StockMarket,
    val currentPrice: Double?,
    val currentPriceDate: String?,
    val currentPriceStatus: String,
    val arrowType: PriceChange,
    val difFromYesterday: Double?,
    val difFromYesterdayRatio: Double?,
    val newsCategoryType: NewsCategoryType?,
    val newsDate:String,
    val updatedDate:String,
    val companyInfoList:List<CompanyInfo>,
) {
    /**
     * Only an exactly empty string becomes "--"; a value made only of spaces passes through
     * unchanged. As a getter it is evaluated on each access rather than stored.
     */
    private val updatedDateOrDash get() = if (updatedDate.isEmpty()) "--" else updatedDate

    fun buildPriceSection(context: Context): List<TableRow> {
        val rows = mutableListOf<TableRow>()
        // Every section opens with a title row whose second cell is this same date, so all
        // sections of one entity show one update date.
        rows += TableRow.TextRow(text0 = context.getString(R.string.字_a_与信余力数量_1_1), text1 = updatedDateOrDash)
        rows += TableRow.FourCellRow(
            TextCell("", 1f, 1),
            TextCell(context.getString(R.string.字_a_资产_1_1), 1f, 1),
            TextCell(context.getString(R.string.table_header_own_capital), 1f, 1),
            TextCell(context.getString(R.string.字_a_资本_1_1), 1f, 1),
            R.color.table_header_background,
            false
        )
        // createRows gets one FourPair per CompanyInfo. With an empty companyInfoList the section
        // still shows its header rows but no value rows.
        rows += TableRow.FourCellRow.createRows(
            companyInfoList.map { info ->
                FourPair(
                    info.settlementName,
                    info.totalAssets.formatSigned().applyRelativeSize(),
                    info.equity.formatSigned().applyRelativeSize(),
                    info.capital.formatSigned().applyRelativeSize()
                )
            }
        )

        rows += TableRow.FourCellRow(
            TextCell("", 1f, 1),
            TextCell(context.getString(R.string.字_a_受益_1_1), 1f, 1),
            TextCell(context.getString(R.string.字_a_偿还_1_1), 1f, 1),
            TextCell(context.getString(R.string.table_header_interest_bearing_debt), 1f, 1),
            R.color.table_header_background,
            false
        )
        // equityRatio gets a " %" suffix, which is two characters long, matching the 2 passed to
        // applyRelativeSizeExceptUnit. Plain amounts go through applyRelativeSize instead.
        rows += TableRow.FourCellRow.createRows(
            companyInfoList.map { info ->
                FourPair(
                    info.settlementName,
                    info.profitSurplus.formatSigned().applyRelativeSize(),
                    "${info.equityRatio.formatSigned()} %".applyRelativeSizeExceptUnit(2),
                    info.debtWithInterest.formatSigned().applyRelativeSize()
                )
            }
        )

        // Three-cell rows switch from the 1f values used on every four-cell cell to 90f, 135f and
        // 135f, a total of 360. createRows below receives the same three numbers so that value
        // cells line up with this header; change both together.
        rows += TableRow.ThreeCellRow(
            TextCell("", 90f, 1),
            TextCell(context.getString(R.string.table_header_amount_of_sales), 135f, 1),
            TextCell(context.getString(R.string.table_cell_current_profit), 135f, 1),
            R.color.table_header_background,
            false
        )
        rows += TableRow.ThreeCellRow.createRows(
            companyInfoList.map { info ->
                TripleValue(
                    info.settlementName,
                    info.amountOfSales.formatSigned().applyRelativeSize(),
                    info.currentProfit.formatSigned().applyRelativeSize()
                )
            },
            90f,
            135f,
            135f
        )
        return rows
    }

    /**
     * Same layout as buildPriceSection: title row, a four-cell block, then a three-cell block with
     * the 90f/135f/135f split.
     */
    fun buildChangeSection(context: Context): List<TableRow> {
        val rows = mutableListOf<TableRow>()
        rows += TableRow.TextRow(context.getString(R.string.字_b_年率_1_1), updatedDateOrDash)
        rows += TableRow.FourCellRow(
            TextCell("", 1f, 1),
            TextCell(context.getString(R.string.table_header_roe), 1f, 1),
            TextCell(context.getString(R.string.字_b_指标_1_1), 1f, 1),
            TextCell(context.getString(R.string.字_a_换算_1_1), 1f, 1),
            R.color.table_header_background,
            false
        )
        // All three values here are rendered as percentages with the same two-character suffix
        // handling as equityRatio.
        rows += TableRow.FourCellRow.createRows(
            companyInfoList.map { info ->
                FourPair(
                    info.settlementName,
                    "${info.roe.formatSigned()} %".applyRelativeSizeExceptUnit(2),
                    "${info.roa.formatSigned()} %".applyRelativeSizeExceptUnit(2),
                    "${info.currentProfitRatio.formatSigned()} %".applyRelativeSizeExceptUnit(2)
                )
            }
        )

        rows += TableRow.ThreeCellRow(
            TextCell("", 90f, 1),
            TextCell(context.getString(R.string.table_cell_bps), 135f, 1),
            TextCell(context.getString(R.string.label_bonus_of_per_share), 135f, 1),
            R.color.table_header_background,
            false
        )
        // bps and perShareDividends are plain amounts, so they use applyRelativeSize without a
        // unit exclusion.
        rows += TableRow.ThreeCellRow.createRows(
            companyInfoList.map { info ->
                TripleValue(
                    info.settlementName,
                    info.bps.formatSigned().applyRelativeSize(),
                    info.perShareDividends.formatSigned().applyRelativeSize()
                )
            },
            90f,
            135f,
            135f
        )
        return rows
    }

    /**
     * The only section with two title rows: two four-cell blocks, then a spacer and a second
     * titled block of two-cell rows.
     */
    fun buildVolumeSection(context: Context): List<TableRow> {
        val rows = mutableListOf<TableRow>()
        rows += TableRow.TextRow(context.getString(R.string.字_c_发行_1_1), updatedDateOrDash)
        rows += TableRow.FourCellRow(
            TextCell("", 1f, 1),
            TextCell(context.getString(R.string.字_c_数量_1_1), 1f, 1),
            TextCell(context.getString(R.string.字_c_交易_1_1), 1f, 1),
            TextCell(context.getString(R.string.字_c_次数_1_1), 1f, 1),
            R.color.table_header_background,
            false
        )
        rows += TableRow.FourCellRow.createRows(
            companyInfoList.map { info ->
                FourPair(
                    info.settlementName,
                    info.businessProfit.formatSigned().applyRelativeSize(),
                    info.currentIncome.formatSigned().applyRelativeSize(),
                    info.carryingOverGainLoss.formatSigned().applyRelativeSize()
                )
            }
        )

        rows += TableRow.FourCellRow(
            TextCell("", 1f, 1),
            TextCell(context.getString(R.string.字_c_前日_1_1), 1f, 1),
            TextCell(context.getString(R.string.字_c_收盘_1_1), 1f, 1),
            TextCell(context.getString(R.string.字_c_买入_1_1), 1f, 1),
            R.color.table_header_background,
            false
        )
        rows += TableRow.FourCellRow.createRows(
            companyInfoList.map { info ->
                FourPair(
                    info.settlementName,
                    info.perShareProfit.formatSigned().applyRelativeSize(),
                    info.fixPerShareProfit.formatSigned().applyRelativeSize(),
                    info.outstandingStockTotal.formatSigned().applyRelativeSize()
                )
            }
        )

        // The spacer separates the second block, whose title row has its own label but repeats
        // updatedDateOrDash.
        rows += TableRow.SpacerRow(height = 4)
        rows += TableRow.TextRow(context.getString(R.string.字_c_出借_1_1), updatedDateOrDash)
        rows += TableRow.TwoCellRow(
            TextCell("", 90f, 1),
            TextCell(context.getString(R.string.table_header_supplementary), 270f, 1),
            R.color.table_header_background,
            false
        )
        // The two columns split 90f and 270f, again totalling 360 like the three-cell rows. The
        // header above uses the same two numbers. Each pair maps settlementName to latentGainLoss.
        rows += TableRow.TwoCellRow.createRows(
            companyInfoList
                .map { info ->
                    info.settlementName to info.latentGainLoss.formatSigned().applyRelativeSize()
                },
            90f,
            270f
        )
        return rows
    }

    companion object {

        // Row 1 holds the stock attributes; every row from index 7 on is one CompanyInfo.
        fun parse(tsv:String): CompanyInfoListEntity? {
            // A null result from parseTsv makes parse return null. A non-null result with too few
            // rows or columns throws IndexOutOfBoundsException instead of returning null.
            val rows = tsv.parseTsv()

            return rows?.let { data ->
                CompanyInfoListEntity(
                    stockCode = data[1][0],
                    stockNameShort = data[1][1],
                    stockName = data[1][2],
                    buySellUnit = data[1][3].toInt(),
                    priceRangeFloor = data[1][4],
                    priceRangeCap = data[1][5],
                    takeOverOldFlag = data[1][6] == "1",
                    stabilizationFlag = data[1][7] == "1",
                    controlMeasureFlag = data[1][8] == "1",
                    shortControlFlag = data[1][9] == "1",
                    yobineUnitType = data[1][10].let { SuitabilityType.fromValue(it) },
                    markets = data[2].map { StockMarket.fromValue(it) }.toList(),
                    bestMarket = StockMarket.fromValue(data[3][0]),
                    currentPrice = data[4][0].toDoubleOrNull(),
                    currentPriceDate = data[4][1],
                    currentPriceStatus = data[4][2],
                    arrowType = PriceChange.fromValue(data[4][3]),
                    difFromYesterday = data[4][4].toDoubleOrNull(),
                    difFromYesterdayRatio = data[4][5].toDoubleOrNull(),
                    newsCategoryType = if(data[5][0].isBlank()) null else NewsCategoryType.fromValue(data[5][0]),
                    newsDate = data[5][1],
                    updatedDate = data[6][0],
                    companyInfoList = data.drop(7).map { CompanyInfo.fromList(it) },
                )
            }
        }
    }
}
