/*
 * Holds one stock's detail snapshot and turns it into table rows for four display sections. parse
 * reads fixed row and column positions from the grid that parseTsv produces and passes them to the
 * constructor. The build methods then read those string fields and load labels, units and colors
 * through a Context. They fill empty values with "--", size the text with spans, and hand cell
 * lists to the TableRow factories with fixed column weights. The entity is immutable, so each
 * build method can be called in any order and as often as needed.
 */
package app.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.util.applyRelativeSize
import app.util.applyRelativeSizeExceptUnit
import app.util.formatSigned
import com.fenlazo.kabu.kaburoid.R
import trade.codes.NewsCategoryType
import trade.codes.PriceChange
import trade.codes.StockMarket
import trade.codes.SuitabilityType

/**
 * Each constructor group comes from one row of the parsed grid, and the trailing numbers are
 * column positions within that row. The tick values and the daily price fields share one row, so
 * ayumine1 is column 0 and yearLowDate is column 22 of that same row. Most values stay as raw
 * strings. Formatting and the "--" placeholder are applied only when rows are built.
 */
data class StockDetailEntity(
    // 固定銘柄情報
    val stockCode: String,                              // 0: 銘柄コード
    val stockNameShort: String,                         // 1: 銘柄名 (短縮)
    val stockName: String,                              // 2: 銘柄名
    val buySellUnit: String,                            // 3: 売買単位
    val priceRangeFloor: String,                        // 4: 値幅制限下限
    val priceRangeCap: String,                          // 5: 値幅制限上限
    val takeOverOldFlag: Boolean,                       // 6: 取組み旧フラグ
    val stabilizationFlag: Boolean,                     // 7: 安定操作フラグ
    val controlMeasureFlag: Boolean,                    // 8: 管理措置フラグ
    val shortControlFlag: Boolean,                      // 9: 空売り調整フラグ
    val yobineUnitType: SuitabilityType,                // 10: 呼値単位区分

    // 取引市場情報
    val markets: List<StockMarket>,                     // 市場一覧（1行分の全項目）
    val bestMarket: StockMarket,                        // ベスト市場

    // 時価情報
    override val currentPrice: String,              // 0: 現在値
    override val currentPriceDate: String,          // 1: 現在値日付
    override val currentPriceStatus: String,        // 2: 現在値ステータス
    override val arrowType: PriceChange,                // 3: 矢印区分
    override val diffFromYesterday: String,             // 4: 前日比
    override val diffFromYesterdayRatio: String,        // 5: 前日比率

    // ニュース情報
    val newsCategoryType: NewsCategoryType?,        // 0: ニュース種別
    val newsDate: String,                               // 1: ニュース日付

    // 歩み値
    val ayumine1: String,                               // 0: 歩み値1
    val ayumine1Time: String,                           // 1: 歩み値1時刻
    val ayumine2: String,                               // 2: 歩み値2
    val ayumine2Time: String,                           // 3: 歩み値2時刻
    val ayumine3: String,                               // 4: 歩み値3
    val ayumine3Time: String,                           // 5: 歩み値3時刻

    // 当日四本値・商い状況
    override val openPrice: String,                 // 6: 本日始値
    val openPriceTime: String,                          // 7: 始値時刻
    override val highPrice: String,                 // 8: 本日高値
    val highPriceTime: String,                          // 9: 高値時刻
    val highStop: String,                               // 10: 高値ストップ
    override val lowPrice: String,                  // 11: 本日安値
    val lowPriceTime: String,                           // 12: 安値時刻
    val lowStop: String,                                // 13: 安値ストップ
    override val closePrice: String,                // 14: 終値
    val closeDate: String,                              // 15: 終値日付
    override val dekidaka: String,                  // 16: 当日出来高
    val tvalue: String,                                 // 17: 当日売買代金
    val vwap: String,                                   // 18: 売買高加重平均株価

    // 52週高値・安値
    val yearHigh: String,                               // 19: 52週高値
    val yearHighDate: String,                           // 20: 52週高値日付
    val yearLow: String,                                // 21: 52週安値
    val yearLowDate: String,                            // 22: 52週安値日付

    // 信用残情報
    val creditDate: String,                             // 0: 信用残日付
    val sellBalance: String,                            // 1: 売り残
    val buyBalance: String,                             // 2: 買い残
    val magnification: String,                          // 3: 倍率

    // 融資・貸株情報
    val syokinDate: String,                             // 0: 証金日付

    val loanNew: String,                                // 1: 融資新規
    val loanReturn: String,                             // 2: 融資返済
    val loanBalance: String,                            // 3: 融資残高

    val lendingStockNew: String,                        // 4: 貸株新規
    val lendingStockReturn: String,                     // 5: 貸株返済
    val lendingStockBalance: String,                    // 6: 貸株残高

    val balanceNew: String,                             // 7: 差引残高新規
    val balanceReturn: String,                          // 8: 差引残高返済
    val balanceBalance: String,                         // 9: 差引残高

    val hibuNisu: String,                               // 10: 日歩日数
    val gyakuHibu: String,                              // 11: 逆日歩

    // 指標情報
    val yorenPER: String,                               // 0: 予想連結PER
    val yorenPERDate: String,                           // 1: 予想連結PER日付
    val yotanPER: String,                               // 2: 予想単独PER
    val yotanPERDate: String,                           // 3: 予想単独PER日付
    val tanPBR: String,                                 // 4: 単独PBR
    val tanPBRDate: String,                             // 5: 単独PBR日付
    val renROE: String,                                 // 6: 連結ROE
    val renROEDate: String,                             // 7: 連結ROE日付
    val tanROE: String,                                 // 8: 単独ROE
    val tanROEDate: String,                             // 9: 単独ROE日付
    val renROA: String,                                 // 10: 連結ROA
    val renROADate: String,                             // 11: 連結ROA日付

    val currentPriceTotal: String,                                     // 12: 時価総額
    val currentPriceTotalDate: String,                                 // 13: 時価総額日付
    val outstandStockAmount: String,                // 14: 発行済株式数
    val outStandStockAmountDate: String,            // 15: 発行済株式数日付
    val profitOfPerShare: String,                   // 16: 1株益
    val bonusOfPerShare: String,                    // 17: 1株配当
    val dividendYield: String,                      // 18: 配当利回り
    val dividendYieldDate: String,                  // 19: 配当利回り日付

    val settlingLimitDay: String,                   // 20: 決算期末
    val dividendRightDate: String,                  // 21: 配当権利月
    val interimDividendRightDate: String                // 22: 中間配当月
) : StockSummary, StockInfo  {
    // These getters implement StockSummary and StockInfo by forwarding to constructor properties.
    // They hold no state of their own and always read whatever parse stored.
    override val marketType: PriceChange get() = arrowType
    override val code: String get() = currentPrice
    override val name: String get() = diffFromYesterdayRatio
    override val displayName: String get() = currentPriceStatus
    override val shortName: String get() = diffFromYesterday
    override val fullName: String get() = currentPriceDate
    // True only for the exact string "1". An empty string, "0" or any other value gives false.
    override val isLowStop: Boolean get() = lowStop == "1"
    override val isHighStop: Boolean get() = highStop == "1"
    val isControlMeasure: Boolean get() = controlMeasureFlag
    val closePriceRaw: String get() = closePrice
    val currentPriceCopy: String get() = currentPrice

    companion object {
        /**
         * Returns null only when parseTsv yields null. After that it indexes the grid directly
         * with no length checks, so the payload must supply rows 1 through 9 with every column
         * read here. Row 0 is never read. Flags become true only for the exact text "1", a blank
         * news type becomes null, and every entry of row 2 becomes one StockMarket in column
         * order.
         */
        fun parse(tsv: String): StockDetailEntity? {
            val d = tsv.parseTsv() ?: return null
            return StockDetailEntity(
                stockCode           = d[1][0],
                stockNameShort      = d[1][1],
                stockName           = d[1][2],
                buySellUnit         = d[1][3],
                priceRangeFloor     = d[1][4],
                priceRangeCap       = d[1][5],
                takeOverOldFlag     = d[1][6] == "1",
                stabilizationFlag   = d[1][7] == "1",
                controlMeasureFlag  = d[1][8] == "1",
                shortControlFlag    = d[1][9] == "1",
                yobineUnitType      = SuitabilityType.fromValue(d[1][10]),
                markets             = d[2].map { StockMarket.fromValue(it) }.toList(),
                bestMarket          = StockMarket.fromValue(d[3][0]),
                currentPrice        = d[4][0],
                currentPriceDate    = d[4][1],
                currentPriceStatus  = d[4][2],
                arrowType           = PriceChange.fromValue(d[4][3]),
                diffFromYesterday     = d[4][4],
                diffFromYesterdayRatio = d[4][5],
                newsCategoryType    = if (d[5][0].isBlank()) null else NewsCategoryType.fromValue(d[5][0]),
                newsDate            = d[5][1],
                ayumine1            = d[6][0],
                ayumine1Time        = d[6][1],
                ayumine2            = d[6][2],
                ayumine2Time        = d[6][3],
                ayumine3            = d[6][4],
                ayumine3Time        = d[6][5],
                openPrice           = d[6][6],
                openPriceTime       = d[6][7],
                highPrice           = d[6][8],
                highPriceTime       = d[6][9],
                highStop            = d[6][10],
                lowPrice            = d[6][11],
                lowPriceTime        = d[6][12],
                lowStop             = d[6][13],
                closePrice          = d[6][14],
                closeDate                 = d[6][15],
                dekidaka                  = d[6][16],
                tvalue                    = d[6][17],
                vwap                      = d[6][18],
                yearHigh                  = d[6][19],
                yearHighDate              = d[6][20],
                yearLow                   = d[6][21],
                yearLowDate               = d[6][22],
                creditDate                 = d[7][0],
                sellBalance                = d[7][1],
                buyBalance                 = d[7][2],
                magnification              = d[7][3],
                syokinDate                 = d[8][0],
                loanNew                    = d[8][1],
                loanReturn                 = d[8][2],
                loanBalance                = d[8][3],
                lendingStockNew            = d[8][4],
                lendingStockReturn         = d[8][5],
                lendingStockBalance        = d[8][6],
                balanceNew                 = d[8][7],
                balanceReturn              = d[8][8],
                balanceBalance             = d[8][9],
                hibuNisu                   = d[8][10],
                gyakuHibu                  = d[8][11],
                yorenPER                   = d[9][0],
                yorenPERDate               = d[9][1],
                yotanPER                   = d[9][2],
                yotanPERDate               = d[9][3],
                tanPBR                     = d[9][4],
                tanPBRDate                 = d[9][5],
                renROE                     = d[9][6],
                renROEDate                 = d[9][7],
                tanROE                     = d[9][8],
                tanROEDate                 = d[9][9],
                renROA                     = d[9][10],
                renROADate                 = d[9][11],
                currentPriceTotal = d[9][12],
                currentPriceTotalDate = d[9][13],
                outstandStockAmount = d[9][14],
                outStandStockAmountDate = d[9][15],
                profitOfPerShare = d[9][16],
                bonusOfPerShare = d[9][17],
                dividendYield = d[9][18],
                dividendYieldDate = d[9][19],
                settlingLimitDay    = d[9][20],
                dividendRightDate   = d[9][21],
                interimDividendRightDate = d[9][22]
            )
        }

        /** Contextを通じて文字列リソースを読み込むヘルパー関数 */
        private fun Context.loadPriceText(textId : Int) : String { return getString(textId) }
        /**
         * Like loadPriceText, each of these three just returns getString for the id, so the helper
         * a section uses has no effect on the text. As private members of the companion, they are
         * reachable from the instance build methods of this class.
         */
        private fun Context.loadTradeText(textId : Int) : String { return getString(textId) }
        private fun Context.loadMarginText(textId : Int) : String { return getString(textId) }
        private fun Context.loadIndicatorText(textId : Int) : String { return getString(textId) }
    }


    /** 値段情報セクション */
    fun buildPriceRows(context: Context): List<TableRow> {
        // Rows are collected in display order: open, high, low and close; a spacer; volume, value
        // and VWAP; a spacer; the year high and low; a spacer; then trading unit and price limit.
        val rows = mutableListOf<TableRow>()

        // Each unit is loaded once and reused by several cells below.
        val unitYenText = context.loadPriceText(R.string.label_unit_yen)
        val unitStockText = context.loadPriceText(R.string.label_unit_stock)

        // Empty times become "--" before they are embedded, so the suffix is never shorter than
        // the 5 characters of " (--)".
        val openTime  = openPriceTime.ifEmpty { "--" }
        val highTime  = highPriceTime.ifEmpty { "--" }
        val lowTime   = lowPriceTime.ifEmpty { "--" }
        val closeTime = closeDate.ifEmpty { "--" }

        // highStop / lowStop で表示を切り替え
        val highText = "${highPrice.formatSigned()} ($highTime)"
        // An empty highStop gives plain sized text. Any non-empty value prefixes the 3-character
        // marker ［S］, colors it, and enlarges everything before the time suffix by hand. The
        // suffix length is the time length plus 3 for the space and the parentheses: a time of
        // "10:15" gives 5+3 = 8, exactly the length of " (10:15)".
        val highValue: CharSequence = if (highStop.isEmpty()) {
            highText.applyRelativeSizeExceptUnit(highTime.length + 3)
        } else {
            // The marker is 3 UTF-16 characters, which is why the color span ends at index 3. With
            // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start would take the color and
            // text inserted at its end would not.
            SpannableString("［S］$highText").apply {
                val redColor = ContextCompat.getColor(context, R.color.ipodBlueColor)
                setSpan(ForegroundColorSpan(redColor),0, 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Worked end index with a 5-character formatted price and time "--": the length is
                // 3+5+5 = 13, so the size span covers 0 to 13-5 = 8, which is the marker plus the
                // price.
                setSpan(RelativeSizeSpan(1.1428572f),0, length - (highTime.length + 3), 0)
            }
        }

        val lowText = "${lowPrice.formatSigned()} ($lowTime)"
        // Mirrors the high branch using lowStop, lowTime and the green color, with the same
        // 3-character marker and the same suffix arithmetic.
        val lowValue: CharSequence = if (lowStop.isEmpty()) {
            lowText.applyRelativeSizeExceptUnit(lowTime.length + 3)
        } else {
            SpannableString("［S］$lowText").apply {
                val greenColor = ContextCompat.getColor(context, R.color.ipodGreenColor)
                setSpan(ForegroundColorSpan(greenColor),0, 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.1428572f), 0, length - (lowTime.length + 3), 0)
            }
        }

        // Each pair maps a label to its cell text. Open and close are sized the same way as the
        // non-stop high and low branches, each using its own time length plus 3.
        val priceCells = listOf(
            context.loadPriceText(R.string.label_open_price)           to
                    "${openPrice.formatSigned()} ($openTime)".applyRelativeSizeExceptUnit(openTime.length + 3),
            context.loadPriceText(R.string.label_high_price2)          to
                    highValue,
            context.loadPriceText(R.string.label_low_price2)           to
                    lowValue,
            context.loadPriceText(R.string.label_close_price)          to
                    "${closePrice.formatSigned()} ($closeTime)".applyRelativeSizeExceptUnit(closeTime.length + 3)
        )

        // The 2 passed for volume and value counts the space plus a unit assumed to be one
        // character long. VWAP has no unit and is sized as a whole.
        val tradeCells = listOf(
            context.loadPriceText(R.string.label_trading_volume) to "${dekidaka.formatSigned()} $unitStockText".applyRelativeSizeExceptUnit(2),
            context.loadPriceText(R.string.label_trading_value) to "${tvalue.formatSigned()} $unitYenText".applyRelativeSizeExceptUnit(2),
            context.loadPriceText(R.string.label_vwap) to vwap.formatSigned().applyRelativeSize()
        )
        // Here the suffix is a space, the unit and the parenthesised date, with no space before
        // the parenthesis. Date length + 4 therefore matches it for a one-character unit: an empty
        // date becomes "--" and gives 2+4 = 6.
        val yearHighDateStr = yearHighDate.ifEmpty { "--" }
        val yearHighRaw = "${yearHigh.formatSigned()} ${unitYenText}(${yearHighDateStr})"
        val yearHighStr = yearHighRaw.applyRelativeSizeExceptUnit(yearHighDateStr.length + 4)
        val yearLowDateStr = yearLowDate.ifEmpty { "--" }
        val yearLowRaw = "${yearLow.formatSigned()} ${unitYenText}(${yearLowDateStr})"
        val yearLowStr = yearLowRaw.applyRelativeSizeExceptUnit(yearLowDateStr.length + 4)
        // The floor and cap are joined by a wave dash (U+301C) and share a single trailing unit,
        // so 2 again counts the space and a one-character unit.
        val priceRangeStr = "${priceRangeFloor.formatSigned()}\u301c${priceRangeCap.formatSigned()} $unitYenText".applyRelativeSizeExceptUnit(2)
        val buySellUnitStr = "${buySellUnit.formatSigned()} $unitStockText".applyRelativeSizeExceptUnit(2)
        val otherCells = listOf(
            context.loadPriceText(R.string.label_trading_unit) to buySellUnitStr,
            context.loadPriceText(R.string.label_price_limit) to priceRangeStr
        )
        // Grouped cells go through createRows with a label weight of 110 and a value weight of
        // 250. The year high and low rows below are built directly because they need their own
        // text colors, blue for the high and green for the low, which these createRows calls are
        // not given.
        rows += TableRow.TwoCellRow.createRows(priceCells, leftWeight = 110f, rightWeightScaled = 250f)
        rows += TableRow.SpacerRow(R.color.tableSpacerColor)
        rows += TableRow.TwoCellRow.createRows(tradeCells, leftWeight = 110f, rightWeightScaled = 250f)
        rows += TableRow.SpacerRow(R.color.tableSpacerColor)
        // Each year row gives its label cell the header background and the row the border color,
        // using the same 110 and 250 weights as the grouped rows.
        rows += TableRow.TwoCellRow(cell0 =  TextCell(context.loadPriceText(R.string.label_year_high), 110f, Gravity.START, backgroundColor = R.color.tableHeaderBorderColor),
                                    cell1 = TextCell(yearHighStr,            250f, Gravity.END, textColor = R.color.ipodBlueColor),
                                    backgroundColor = R.color.tableBorderColor)
        rows += TableRow.TwoCellRow(cell0 =  TextCell(context.loadPriceText(R.string.label_year_low), 110f, Gravity.START, backgroundColor = R.color.tableHeaderBorderColor),
                                    cell1 = TextCell(yearLowStr,            250f, Gravity.END, textColor = R.color.ipodGreenColor),
                                    backgroundColor = R.color.tableBorderColor)
        rows += TableRow.SpacerRow(R.color.tableSpacerColor)
        rows += TableRow.TwoCellRow.createRows(otherCells, leftWeight = 110f, rightWeightScaled = 250f)

        return rows
    }

    /** 信用残セクション */
    fun buildTradeRows(context: Context): List<TableRow> {
        // Builds the sell, buy and ratio rows from row 7 of the grid. Sell and buy carry the share
        // unit and the ratio its own unit, each sized with the same 2-character unit allowance.
        val unitStockText = context.loadTradeText(R.string.label_unit_stock)
        val unitRatioText = context.loadTradeText(R.string.label_unit_ratio)
        val creditRows = listOf(
            context.loadTradeText(R.string.label_short_pos)   to "${sellBalance.formatSigned()} $unitStockText".applyRelativeSizeExceptUnit(2),
            context.loadTradeText(R.string.label_long_pos) to "${buyBalance.formatSigned()} $unitStockText".applyRelativeSizeExceptUnit(2),
            context.loadTradeText(R.string.label_ratio) to "${magnification.formatSigned()} $unitRatioText".applyRelativeSizeExceptUnit(2)
        )
        return TableRow.TwoCellRow.createRows(creditRows, leftWeight = 110f, rightWeightScaled = 250f)
    }

    /** 融資・貸株セクション：ヘッダー＋4セル行 */
    fun buildMarginRows(context: Context): List<TableRow> {
        // Produces a header row, three data rows from row 8 in new, return and balance column
        // order, a spacer, and one row pairing hibuNisu with gyakuHibu.
        val rows = mutableListOf<TableRow>()

        // ヘッダー行
        rows += TableRow.FourCellRow(
            TextCell("", 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.loadMarginText(R.string.label_margin_new), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.loadMarginText(R.string.label_margin_return), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.loadMarginText(R.string.label_margin_balance), 1f, Gravity.CENTER_HORIZONTAL),
            R.color.tableHeaderBorderColor,
            false
        )
        // 3行のデータを createRows でまとめて追加
        val marginRows = listOf(
            FourPair(context.loadMarginText(R.string.label_loan), loanNew.formatSigned().applyRelativeSize(), loanReturn.formatSigned().applyRelativeSize(), loanBalance.formatSigned().applyRelativeSize()),
            FourPair(context.loadMarginText(R.string.label_lending), lendingStockNew.formatSigned().applyRelativeSize(), lendingStockReturn.formatSigned().applyRelativeSize(), lendingStockBalance.formatSigned().applyRelativeSize()),
            FourPair(context.loadMarginText(R.string.label_balance), balanceNew.formatSigned().applyRelativeSize(), balanceReturn.formatSigned().applyRelativeSize(), balanceBalance.formatSigned().applyRelativeSize())
        )
        // Each FourPair holds a label followed by the new, return and balance values, lining up
        // under the header cells. The header's first cell is empty so that it sits above the label
        // column.
        rows += TableRow.FourCellRow.createRows(marginRows)
        rows += TableRow.SpacerRow(R.color.tableSpacerColor)
        // Unlike the rows above, hibuNisu and gyakuHibu are shown without formatSigned or sizing,
        // falling back to "--" when empty. The label cells take the header background, so the row
        // reads as two label and value pairs.
        rows += TableRow.FourCellRow(
            cell0        = TextCell(context.loadMarginText(R.string.label_tomorrow_hibu_day), 1f, Gravity.START, backgroundColor = R.color.tableHeaderBorderColor),
            cell1      = TextCell(if (hibuNisu.isEmpty()) "--" else hibuNisu, 1f, Gravity.END),
            cell2       = TextCell(context.loadMarginText(R.string.label_gyakuhibu), 1f, Gravity.START, backgroundColor = R.color.tableHeaderBorderColor),
            cell3   = TextCell(if (gyakuHibu.isEmpty()) "--" else gyakuHibu, 1f, Gravity.END),
            backgroundColor = R.color.tableBorderColor
        )
        return rows
    }

    /** 指標セクション */
    fun buildIndicatorRows(context: Context): List<TableRow> {
        // Builds three blocks separated by spacers: six valuation rows, five size and per-share
        // rows, then a header row and a value row for settlement and dividend months. Every value
        // comes from row 9 of the parsed grid.
        val rows = mutableListOf<TableRow>()
        val perUnitText = context.loadIndicatorText(R.string.unit_times)
        val perRatio    = context.loadIndicatorText(R.string.unit_percent)
        val yenUnitText = context.loadIndicatorText(R.string.label_unit_yen)
        val stockMultipleName = context.loadIndicatorText(R.string.label_unit_stock2)
        val perShareDateText = context.loadIndicatorText(R.string.label_per_share_date)


        // PER/PBR/ROE/ROA 行
        val yotei      = context.loadIndicatorText(R.string.label_profit_forecast)
        // Each of the six rows pairs one label with the next value and date pair of row 9 in
        // column order (0-1, 2-3, up to 10-11). An empty value or date shows "--" unsized.
        // Otherwise the value gets its unit and the 2-character unit allowance, and the date is
        // sized as a whole. The first three rows use the times unit and the last three the percent
        // unit.
        val valYotei   = if (yorenPER.isEmpty())       "--" else "$yorenPER $perUnitText".applyRelativeSizeExceptUnit(2)
        val dateYotei  = if (yorenPERDate.isEmpty())   "--" else yorenPERDate.applyRelativeSize()
        val yochi      = context.loadIndicatorText(R.string.label_interim_forecast)
        val valYochi   = if (yotanPER.isEmpty())       "--" else "$yotanPER $perUnitText".applyRelativeSizeExceptUnit(2)
        val dateYochi  = if (yotanPERDate.isEmpty())   "--" else yotanPERDate.applyRelativeSize()
        val jisseki    = context.loadIndicatorText(R.string.label_actual)
        val valJisseki = if (tanPBR.isEmpty())         "--" else "$tanPBR $perUnitText".applyRelativeSizeExceptUnit(2)
        val dateJisseki= if (tanPBRDate.isEmpty())     "--" else tanPBRDate.applyRelativeSize()
        val kaisha     = context.loadIndicatorText(R.string.label_company_forecast)
        val valKaisha  = if (renROE.isEmpty())         "--" else "$renROE $perRatio".applyRelativeSizeExceptUnit(2)
        val dateKaisha = if (renROEDate.isEmpty())     "--" else renROEDate.applyRelativeSize()
        val roe        = context.loadIndicatorText(R.string.label_roe)
        val valRoe     = if (tanROE.isEmpty())         "--" else "$tanROE $perRatio".applyRelativeSizeExceptUnit(2)
        val dateRoe    = if (tanROEDate.isEmpty())     "--" else tanROEDate.applyRelativeSize()
        val roa        = context.loadIndicatorText(R.string.label_roa)
        val valRoa     = if (renROA.isEmpty())         "--" else "$renROA $perRatio".applyRelativeSizeExceptUnit(2)
        val dateRoa    = if (renROADate.isEmpty())     "--" else renROADate.applyRelativeSize()

        val indicatorRows = listOf(
            TripleValue(yotei,      valYotei,      dateYotei),
            TripleValue(yochi,      valYochi,      dateYochi),
            TripleValue(jisseki,    valJisseki,    dateJisseki),
            TripleValue(kaisha,     valKaisha,     dateKaisha),
            TripleValue(roe,        valRoe,        dateRoe),
            TripleValue(roa,        valRoa,        dateRoa)
        )
        // Three-cell rows use weights 110, 150 and 100 for the label, value and date.
        rows += TableRow.ThreeCellRow.createRows(indicatorRows, 110f, 150f, 100f)
        rows += TableRow.SpacerRow(R.color.tableSpacerColor)

        // 時価総額・発行済株式数・1株指標 行
        val tokiTanka   = context.loadIndicatorText(R.string.label_currentPrice_total)
        // Market cap is formatted and given its unit without an empty check. Its date falls back
        // to "--" only after sizing, when the sized text is empty.
        val valTokiTanka  = "${currentPriceTotal.formatSigned()} $yenUnitText".applyRelativeSizeExceptUnit(2)
        val dateTokiTanka = currentPriceTotalDate.applyRelativeSize().ifEmpty { "--" }
        val hakko      = context.loadIndicatorText(R.string.label_outstand_stock_amount)
        // Issued shares check for an empty value first and use the share-count unit instead of
        // yen.
        val valHakko   = if (outstandStockAmount.isEmpty()) "--" else "${outstandStockAmount.formatSigned()} $stockMultipleName".applyRelativeSizeExceptUnit(2)
        val dateHakko  = outStandStockAmountDate.applyRelativeSize().ifEmpty { "--" }
        val yen1       = context.loadIndicatorText(R.string.label_profit_of_per_share)
        // The per-share profit and dividend have no date field in this entity, so their third cell
        // shows the fixed perShareDateText label instead.
        val valYen1    = "${profitOfPerShare.formatSigned()} $yenUnitText".applyRelativeSizeExceptUnit(2)
        val yen2       = context.loadIndicatorText(R.string.label_bonus_of_per_share)
        val valYen2    = "${bonusOfPerShare.formatSigned()} $yenUnitText".applyRelativeSizeExceptUnit(2)
        val yen3       = context.loadIndicatorText(R.string.label_dividend_yield)
        // Dividend yield appends a literal percent sign rather than the percent unit resource used
        // in the valuation rows.
        val valYen3    = "${dividendYield.formatSigned()} %".applyRelativeSizeExceptUnit(2)
        val dateYen3   = dividendYieldDate.applyRelativeSize().ifEmpty { "--" }

        val investmentRows = listOf(
            TripleValue(tokiTanka,  valTokiTanka,  dateTokiTanka),
            TripleValue(hakko,      valHakko,      dateHakko),
            TripleValue(yen1,       valYen1,       perShareDateText),
            TripleValue(yen2,       valYen2,       perShareDateText),
            TripleValue(yen3,       valYen3,       dateYen3)
        )
        // Uses the same 110, 150 and 100 weights as the valuation block.
        rows += TableRow.ThreeCellRow.createRows(investmentRows, 110f, 150f, 100f)
        rows += TableRow.SpacerRow(R.color.tableSpacerColor)

        // 決算期・配当権利 行
        val liKessanKanren1   = context.loadIndicatorText(R.string.label_settlingLimitDay)
        val liKessanKanren2   = context.loadIndicatorText(R.string.label_dividendRightDate)
        val liKessanKanren3   = context.loadIndicatorText(R.string.label_interimDividendRightDate)

        // ヘッダー：決算期末／配当権利月／中間配当月
        rows += TableRow.ThreeCellRow(
            TextCell(liKessanKanren1, 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(liKessanKanren2, 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(liKessanKanren3, 1f, Gravity.CENTER_HORIZONTAL),
            R.color.tableHeaderBorderColor,
            false
        )

        // Settlement and dividend months are centered under their header labels, with "--" for an
        // empty value. The header row passes the header color and false, and the value row uses
        // the border color like the other sections.
        val valLiKessanKanren1 = if (settlingLimitDay.isEmpty()) "--"   else settlingLimitDay.applyRelativeSize()
        val valLiKessanKanren2 = if (dividendRightDate.isEmpty()) "--"   else dividendRightDate.applyRelativeSize()
        val valLiKessanKanren3 = if (interimDividendRightDate.isEmpty()) "--"   else interimDividendRightDate.applyRelativeSize()

        // 値行
        rows += TableRow.ThreeCellRow(
            cell0 = TextCell(valLiKessanKanren1, 1f, Gravity.CENTER_HORIZONTAL),
            cell1  = TextCell(valLiKessanKanren2, 1f, Gravity.CENTER_HORIZONTAL),
            cell2  = TextCell(valLiKessanKanren3, 1f, Gravity.CENTER_HORIZONTAL),
            backgroundColor = R.color.tableBorderColor
        )

        return rows
    }
}
