/*
 * Holds one company's profile and market data as text fields parsed from a tab-separated payload,
 * and turns it into rows for a table view. The Parser companion reads the payload row by row. It
 * takes single-value fields from the first cell of a fixed row and list fields from whole rows,
 * and returns null when the payload can't be parsed or has too few rows. buildSummaryItems and
 * buildDetailItems each walk the fields in a fixed order and append TableRow entries (headings,
 * spacers and two-, three- or four-cell rows) to a flat list, so list order is display order. Both
 * builders use the Context only to resolve string resources and leave the entity unchanged.
 */
package app.model

import android.content.Context
import android.view.Gravity
import app.util.applyRelativeSize
import com.fenlazo.kabu.kaburoid.R

/**
 * Every field is raw text from the payload. Parallel lists in a group are matched by index. In
 * most groups the first list decides how many rows appear and shorter partners are filled with
 * "--". Shareholders instead use the shortest of their three lists.
 */
data class AlravelInfoEntity(
    val createdDate: String,//作成日
    val closingMonth: String,//決算
    val establishmentDate: String,//設立
    val listingDate: String,//上場
    val features: String,//特色
    val consolidatedBusiness: String,//連結事業
    val assetManagement: String,//資本政策
    val loanRatio: String,//自己資本比率

    val businessOutlook: String,//今期業績見通し
    val topics: String,//TOPICS

    val headOffice: String,//本社
    val phoneNumber: String,//電話番号
    val url: String,
    val branchOffices: String,//支社
    val employee: String,//社員数
    val securities: String,//証券
    val bank: String,//取引銀行
    val linking: String,//系列
    val toyoKeizaiMarketRank: String,//東洋経済時価総額ランク

    val stockHolderHeader: String,
    val stockHolderNames: List<String>,
    val stockHolderAmounts: List<String>,
    val stockHolderRatios: List<String>,//割合

    val foreignRatio: String,//外人持株比率
    val investmentTrustRatio: String,//投信持株比率
    val freeFloatRatio: String,//浮動株比率
    val specifiedShareRatio: String,//特定株比率

    val officers: List<String>,

    val performanceList: List<String>,
    val amountOfSalesList: List<String>,
    val operatingIncomeList: List<String>,
    val ordinaryIncomeList: List<String>,
    val netIncomeList: List<String>,
    val benefitProfitPerStockList: List<String>,//1株益
    val benefitDividendPerStockList: List<String>,//1株配

    val unitShares: String,
    val marketCapitalization: String,//時価総額
    val issuedShares: String,

    val financeTitles: List<String>,
    val financeValues: List<String>,

    val capitalMovePeriods: List<String>,
    val capitalMoveWeights: List<String>,
    val capitalMoveAmounts: List<String>,

    val roe: String,
    val roa: String,
    val adjustedShareProfit: String,//調整後1株益
    val recordHighNetProfit: String,//最高純利益
    val capitalInvestmentAmount: String,//設備投資額
    val depreciation: String,//減価償却
    val rdExpenses: String,//研究開発費

    val salesCf: String,
    val investmentCf: String,
    val financialCf: String,
    val cashEtc: String,
    val cashFlowUnit: String,

    val dividendPeriods: List<String>,
    val dividendYields: List<String>,
    val expectedDividendYield: String,
    val bps: String,

    val yearlyMarket: String,
    val yearlyPricePeriods: List<String>,
    val yearlyHighestPrices: List<String>,
    val yearlyLowestPrices: List<String>,

    val monthlyPricePeriods: List<String>,
    val monthlyHighestPrices: List<String>,
    val monthlyLowestPrices: List<String>,
    val monthlyDekidakas: List<String>,
    val dekidakaUnit: String,
) {

    // Values containing "null" or consisting only of "()" are shown as "--"
    private fun String.toDisplayValue(): String =
        if (contains("null") || this == "()") "--" else this

    // Builds the investment-data rows in this order: performance, shares, balance summary, capital
    // moves, financial data, cash flow, dividend and BPS, then yearly and monthly price ranges.
    // Most sections begin with a SpacerRow and a heading. Entries beyond the length of a section's
    // leading list are never shown.
    fun buildDetailItems(context: Context): List<TableRow> {
        val items = mutableListOf<TableRow>()

        // Created Date
        val createdText = "${context.getString(R.string.alravel_info_created_date)} $createdDate"
        // The first row pairs the section title with the created-date text, the same way
        // buildSummaryItems opens its own title.
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_tousi_mokuyoute), createdText))

        // Performance & Finance Data
        items.add(TableRow.FourCellRow(
            TextCell("", 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_amount_of_sales), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_operating_income), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_ordinary_income), 1f, Gravity.CENTER_HORIZONTAL),
            2131100500,
            false
        ))

        // One row per period in performanceList. For example, three periods with only two sales
        // figures give a third row whose sales cell is "--". Period labels are used as is, while
        // the figures go through applyRelativeSize.
        val perfDataList1 = performanceList.mapIndexed { index, s ->
            FourPair(
                s,
                if(index < amountOfSalesList.size) amountOfSalesList[index].applyRelativeSize() else "--",
                if(index < operatingIncomeList.size) operatingIncomeList[index].applyRelativeSize() else "--",
                if(index < ordinaryIncomeList.size) ordinaryIncomeList[index].applyRelativeSize() else "--"
            )
        }
        items.addAll(TableRow.FourCellRow.createRows(perfDataList1))

        // The second header row covers net income and the two per-share values. It is built from
        // the same performanceList, so both blocks have the same periods in the same order.
        items.add(TableRow.FourCellRow(
            TextCell("", 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_time_net_income), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_benefit_profit_per_stock), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_benefit_dividend_per_stock), 1f, Gravity.CENTER_HORIZONTAL),
            2131100500,
            false
        ))

        // Uses the same period count as the first block; any index past the end of netIncomeList
        // or either per-share list shows "--".
        val perfDataList2 = performanceList.mapIndexed { index, s ->
            FourPair(
                s,
                if(index < netIncomeList.size) netIncomeList[index].applyRelativeSize() else "--",
                if(index < benefitProfitPerStockList.size) benefitProfitPerStockList[index].applyRelativeSize() else "--",
                if(index < benefitDividendPerStockList.size) benefitDividendPerStockList[index].applyRelativeSize() else "--"
            )
        }
        items.addAll(TableRow.FourCellRow.createRows(perfDataList2))

        // Shares Info
        items.add(TableRow.SpacerRow())
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_shares_info)))

        // Unit shares and market cap fall back to "--" only when empty. Issued shares goes through
        // toDisplayValue, so text containing "null" or exactly "()" also becomes "--".
        val sharesData = listOf(
            Pair(context.getString(R.string.alravel_info_data_unit_shares), unitShares.ifEmpty { "--" }),
            Pair(context.getString(R.string.alravel_info_data_market_capitalization), marketCapitalization.ifEmpty { "--" }),
            Pair(context.getString(R.string.alravel_info_data_issued_shares), issuedShares.toDisplayValue())
        )
        // Every two-cell block in this method passes the same 110f and 250f column arguments, so
        // their columns line up.
        items.addAll(TableRow.TwoCellRow.createRows(sharesData, 110f, 250f))

        // Summary Finance Title
        items.add(TableRow.SpacerRow())
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_bap_summary)))

        // Rows follow financeTitles. An empty title shows "--", and so does a title with no
        // matching value or whose value text comes out empty.
        val financeInfoList = financeTitles.mapIndexed { index, s ->
            Pair(
                s.ifEmpty { "--" },
                (if(index < financeValues.size) financeValues[index].applyRelativeSize() else "--").ifEmpty { "--" }
            )
        }
        items.addAll(TableRow.TwoCellRow.createRows(financeInfoList, 110f, 250f))

        // Capital Move
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_capital_move)))

        // Periods set the row count. Weights are shown as given, while amounts go through
        // applyRelativeSize.
        val capitalMoveData = capitalMovePeriods.mapIndexed { index, s ->
            TripleValue(
                s,
                if (index < capitalMoveWeights.size) capitalMoveWeights[index] else "--",
                if (index < capitalMoveAmounts.size) capitalMoveAmounts[index].applyRelativeSize() else "--"
            )
        }
        items.addAll(TableRow.ThreeCellRow.createRows(capitalMoveData))

        // Financial Data Details
        items.add(TableRow.SpacerRow())
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_financial_data)))

        // These seven values are passed with no "--" fallback and no applyRelativeSize, unlike the
        // neighbouring sections.
        val finData = listOf(
            Pair(context.getString(R.string.alravel_info_data_short_roe), roe),
            Pair(context.getString(R.string.alravel_info_data_short_roa), roa),
            Pair(context.getString(R.string.alravel_info_data_adjusted_share_profit), adjustedShareProfit),
            Pair(context.getString(R.string.alravel_info_data_net_income_of_record_high), recordHighNetProfit),
            Pair(context.getString(R.string.alravel_info_data_capital_investment_amount), capitalInvestmentAmount),
            Pair(context.getString(R.string.alravel_info_data_depreciation), depreciation),
            Pair(context.getString(R.string.alravel_info_data_rd_expenses), rdExpenses)
        )
        items.addAll(TableRow.TwoCellRow.createRows(finData, 110f, 250f))

        // Cash Flow Status
        items.add(TableRow.SpacerRow())
        // cashFlowUnit is a format argument of the heading string, so the unit appears once in the
        // heading rather than in each cell.
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_cash_flow_status, cashFlowUnit)))
        
        // Each value is cleaned by toDisplayValue before applyRelativeSize. For example, "(null)"
        // becomes "--" first and then "--" is what gets sized.
        val cashFlowData = listOf(
            Pair(context.getString(R.string.alravel_info_data_sales_cf), salesCf.toDisplayValue().applyRelativeSize()),
            Pair(context.getString(R.string.alravel_info_data_investment_cf), investmentCf.toDisplayValue().applyRelativeSize()),
            Pair(context.getString(R.string.alravel_info_data_financial_cf), financialCf.toDisplayValue().applyRelativeSize()),
            Pair(context.getString(R.string.alravel_info_data_cash_etc), cashEtc.toDisplayValue().applyRelativeSize())
        )
        items.addAll(TableRow.TwoCellRow.createRows(cashFlowData, 110f, 250f))

        // Bps
        items.add(TableRow.SpacerRow())
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_bps)))
        // Declared with CharSequence values so it can hold applyRelativeSize results next to the
        // plain "--" fallback.
        val bpsData = mutableListOf<Pair<String, CharSequence>>()
        // One row per dividend period. A period with no matching yield shows "--".
        bpsData.addAll(dividendPeriods.mapIndexed { index, s ->
            Pair(s, if(index < dividendYields.size) dividendYields[index].applyRelativeSize() else "--")
        })
        // Two fixed rows follow the per-period yields. Expected yield is sized without any "--"
        // check. BPS is cleaned by toDisplayValue first.
        bpsData.add(Pair(context.getString(R.string.alravel_info_data_bps_expected_dividend_yield), expectedDividendYield.applyRelativeSize()))
        bpsData.add(Pair(context.getString(R.string.alravel_info_data_bps), bps.toDisplayValue().applyRelativeSize()))
        items.addAll(TableRow.TwoCellRow.createRows(bpsData, 110f, 250f))

        // Yearly Market information
        items.add(TableRow.SpacerRow())
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_yearly_marketmovement)))
        
        // The header's first cell is the market name taken from the payload, not a string
        // resource.
        items.add(TableRow.ThreeCellRow(
            TextCell(yearlyMarket, 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_high), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_low), 1f, Gravity.CENTER_HORIZONTAL),
            2131100500,
            false
        ))
        
        // Rows follow yearlyPricePeriods; a missing high or low becomes "--".
        val yearlyPriceList = yearlyPricePeriods.mapIndexed { index, s ->
            TripleValue(
                s,
                if (index < yearlyHighestPrices.size) yearlyHighestPrices[index].applyRelativeSize() else "--",
                if (index < yearlyLowestPrices.size) yearlyLowestPrices[index].applyRelativeSize() else "--"
            )
        }
        items.addAll(TableRow.ThreeCellRow.createRows(yearlyPriceList))

        // Monthly Market information
        items.add(TableRow.SpacerRow())
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_monthly_marketmovement)))
        // The monthly data is built before its header row, but the header is appended first below,
        // so the display shows header then data.
        val monthlyPriceList = monthlyPricePeriods.mapIndexed { index, s ->
            FourPair(
                s,
                if (index < monthlyHighestPrices.size) monthlyHighestPrices[index].applyRelativeSize() else "--",
                if (index < monthlyLowestPrices.size) monthlyLowestPrices[index].applyRelativeSize() else "--",
                if (index < monthlyDekidakas.size) monthlyDekidakas[index].applyRelativeSize() else "--"
            )
        }

        // The fourth header cell is the volume unit text taken from the payload.
        items.add(TableRow.FourCellRow(
            TextCell("", 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_high), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_low), 1f, Gravity.CENTER_HORIZONTAL),
            TextCell(dekidakaUnit, 1f, Gravity.CENTER_HORIZONTAL),
            2131100500,
            false
        ))
        items.addAll(TableRow.FourCellRow.createRows(monthlyPriceList))

        // Rows come back in exactly the order they were appended.
        return items
    }

    // Builds the company-profile rows: basic facts, outlook and topics, office and contact data,
    // major shareholders with ownership ratios, then officers. The profile blocks use 120f/240f
    // column arguments with Gravity.START. Spacers tinted R.color.primary_black separate them.
    fun buildSummaryItems(context: Context): List<TableRow> {
        val items = mutableListOf<TableRow>()
        
        val createdText = "${context.getString(R.string.alravel_info_created_date)} $createdDate"
        // Uses the same created-date text as the detail view, placed under the profile heading.
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_kigyou_gaiyou), createdText))

        // Kigyou Gaiyou
        val basicInfoData = listOf(
            Pair(context.getString(R.string.alravel_info_data_closing_month), closingMonth),
            Pair(context.getString(R.string.alravel_info_data_establishment_date), establishmentDate.applyRelativeSize()),
            Pair(context.getString(R.string.alravel_info_data_listing_date), listingDate.applyRelativeSize()),
            Pair(context.getString(R.string.alravel_info_data_features), features),
            Pair(context.getString(R.string.alravel_info_data_consolidated_business), consolidatedBusiness),
            Pair(context.getString(R.string.alravel_info_data_asset_management), assetManagement),
            Pair(context.getString(R.string.alravel_info_data_loan_ratio), loanRatio)
        )
        // Of the basic facts, only the establishment and listing dates go through
        // applyRelativeSize; the rest are passed raw.
        items.addAll(TableRow.TwoCellRow.createRows(basicInfoData, 120f, 240f, flags = Gravity.START))

        // This spacer passes an explicit colour. The plain SpacerRow() further down relies on the
        // constructor's default instead.
        items.add(TableRow.SpacerRow(R.color.primary_black))
        
        // Business Outlook & Topics
        val bizData = listOf(
            Pair(context.getString(R.string.alravel_info_data_business_outlook), businessOutlook),
            Pair(context.getString(R.string.alravel_info_data_topics), topics)
        )
        items.addAll(TableRow.TwoCellRow.createRows(bizData, 120f, 240f, flags = Gravity.START))
        
        items.add(TableRow.SpacerRow(R.color.primary_black))

        // Data List
        val otherData = listOf(
            Pair(context.getString(R.string.alravel_info_data_head_office), headOffice),
            Pair(context.getString(R.string.alravel_info_data_phone_number), phoneNumber.applyRelativeSize()),
            Pair(context.getString(R.string.alravel_info_data_url), url),
            Pair(context.getString(R.string.alravel_info_data_branch_offices), branchOffices),
            Pair(context.getString(R.string.alravel_info_data_employee), employee),
            Pair(context.getString(R.string.alravel_info_data_securities), securities),
            Pair(context.getString(R.string.alravel_info_data_bank), bank),
            Pair(context.getString(R.string.alravel_info_data_linking), linking),
            Pair(context.getString(R.string.alravel_info_data_toyo_keizai_market_rank), toyoKeizaiMarketRank)
        )
        // Only the phone number is passed through applyRelativeSize. Address, URL and the other
        // entries are shown as given.
        items.addAll(TableRow.TwoCellRow.createRows(otherData, 120f, 240f, flags = Gravity.START))

        items.add(TableRow.SpacerRow())

        // Major Shareholders
        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_shareholder)))
        // Header for the shareholder table. Its first cell is header text from the payload, and
        // the 180f/90f/90f arguments match the data rows below so the columns align.
        items.add(TableRow.ThreeCellRow(
            TextCell(stockHolderHeader, 180f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_shares), 90f, Gravity.CENTER_HORIZONTAL),
            TextCell(context.getString(R.string.alravel_info_data_ratio), 90f, Gravity.CENTER_HORIZONTAL),
            2131100500,
            false
        ))
        // Only rows present in all three shareholder lists are shown
        val shareholderCount = minOf(stockHolderNames.size, minOf(stockHolderAmounts.size, stockHolderRatios.size))
        // For example, 10 names, 8 amounts and 9 ratios give 8 rows. An empty cell shows "--".
        // Amounts and ratios are sized after that fallback, so a "--" there is sized too.
        val shareholders = (0 until shareholderCount).map { index ->
            TripleValue(
                stockHolderNames[index].ifEmpty { "--" },
                stockHolderAmounts[index].ifEmpty { "--" }.applyRelativeSize(),
                stockHolderRatios[index].ifEmpty { "--" }.applyRelativeSize()
            )
        }
        // The final argument is the same value later passed as backgroundColor for the officer
        // rows.
        items.addAll(TableRow.ThreeCellRow.createRows(shareholders, 180f, 90f, 90f, 2131100509))

        // Four ratios share one row. The left cell stacks foreign over free-float, and the right
        // cell stacks investment-trust over specified-share, each pair split by a newline.
        items.add(TableRow.TwoCellRow(
            TextCell("$foreignRatio\n$freeFloatRatio", 1f, Gravity.START),
            TextCell("$investmentTrustRatio\n$specifiedShareRatio", 1f, Gravity.START),
            2131100499,
            false
        ))

        items.add(TableRow.TextRow(context.getString(R.string.alravel_info_heading_officer)))
        
        // Officers, two per row
        val officerPairs = mutableListOf<Pair<String, String>>()
        // Steps by two so each row holds two officers. Five officers give the pairs (0,1), (2,3)
        // and (4, ""), so the last right cell is empty. An empty list adds no rows, leaving the
        // heading alone.
        for (i in officers.indices step 2) {
            val p1 = officers[i]
            val p2 = if (i + 1 < officers.size) officers[i+1] else ""
            officerPairs.add(Pair(p1, p2))
        }
        // No column arguments are given here, so createRows falls back to its defaults, unlike the
        // other two-cell blocks.
        items.addAll(TableRow.TwoCellRow.createRows(officerPairs, flags = Gravity.START, backgroundColor = 2131100509))

        return items
    }

    // Because the companion is named, parse can be called as AlravelInfoEntity.parse or
    // AlravelInfoEntity.Parser.parse.
    companion object Parser {
        /**
         * Maps payload rows to fields by fixed position. Row 0 is never read, so all data starts
         * at row 1.
         */
        fun parse(tsv: String): AlravelInfoEntity? {
            // No entity is built when parseTsv gives null.
            val lines = tsv.parseTsv() ?: return null
            // Rows 1 through 68 are read below, so at least 69 rows are needed. Shorter input
            // returns null instead of indexing past the end.
            if (lines.size < 69 ) { return null }

            // Each single-value field reads cell 0 of its row, so those rows need at least one
            // cell. List fields take the whole row, so list lengths within a group come straight
            // from the payload and may differ; the builders' index checks absorb that.
            return AlravelInfoEntity(
                // 基本情報
                createdDate = lines[1][0],
                closingMonth = lines[2][0],
                establishmentDate = lines[3][0],
                listingDate = lines[4][0],
                features = lines[5][0],
                consolidatedBusiness = lines[6][0],
                assetManagement = lines[7][0],
                loanRatio = lines[8][0],
                // 今期会社予想
                businessOutlook = lines[9][0],
                topics = lines[10][0],
                // 組織情報
                headOffice = lines[11][0],
                phoneNumber = lines[12][0],
                url = lines[13][0],
                branchOffices = lines[14][0],
                employee = lines[15][0],
                securities = lines[16][0],
                bank = lines[17][0],
                linking = lines[18][0],
                toyoKeizaiMarketRank = lines[19][0],
                // 大株主
                stockHolderHeader = lines[20][0],
                stockHolderNames = lines[21],
                stockHolderAmounts = lines[22],
                stockHolderRatios = lines[23],
                foreignRatio = lines[24][0],
                investmentTrustRatio = lines[25][0],
                freeFloatRatio = lines[26][0],
                specifiedShareRatio = lines[27][0],
                // 役員
                officers = lines[28],
                // 業績推移
                performanceList = lines[29],
                amountOfSalesList = lines[30],
                operatingIncomeList = lines[31],
                ordinaryIncomeList = lines[32],
                netIncomeList = lines[33],
                benefitProfitPerStockList = lines[34],
                benefitDividendPerStockList = lines[35],
                // 株式情報
                unitShares = lines[36][0],
                marketCapitalization = lines[37][0],
                issuedShares = lines[38][0],
                // 財務
                financeTitles = lines[39],
                financeValues = lines[40],
                // 資本移動
                capitalMovePeriods = lines[41],
                capitalMoveWeights = lines[42],
                capitalMoveAmounts = lines[43],
                // 追加情報
                roe = lines[44][0],
                roa = lines[45][0],
                adjustedShareProfit = lines[46][0], //調整後1株益
                recordHighNetProfit = lines[47][0], //最高純利益
                capitalInvestmentAmount = lines[48][0], //設備投資額
                depreciation = lines[49][0], //減価償却
                rdExpenses = lines[50][0], //研究開発費
                // キャッシュ・フロー
                salesCf = lines[51][0], //営業キャッシュフロー
                investmentCf = lines[52][0], //投資キャッシュフロー
                financialCf = lines[53][0], //財務キャッシュフロー
                cashEtc = lines[54][0], //現金同等物
                cashFlowUnit = lines[55][0], //単位
                // 配当
                dividendPeriods = lines[56],
                dividendYields = lines[57],
                expectedDividendYield = lines[58][0],
                bps = lines[59][0], //1株資産

                // 過去最高値最低値
                yearlyMarket = lines[60][0], //市場名
                yearlyPricePeriods = lines[61],
                yearlyHighestPrices = lines[62],
                yearlyLowestPrices = lines[63],

                // 月ごと最高値最低値、出来高
                monthlyPricePeriods = lines[64],
                monthlyHighestPrices = lines[65],
                monthlyLowestPrices = lines[66],
                monthlyDekidakas = lines[67],
                dekidakaUnit = lines[68][0], //出来高の単位
            )
        }
    }
}
