/*
 * Parses the summary response into the header count, summed quantity, market value and gain/loss,
 * and one StockTatePositionSummaryEntity per row.
 */
package com.fenlazo.kabu.kaburoid.model

import app.model.mapTsvRows
import app.model.parseTsv
import java.math.BigDecimal

/**
 * 建玉サマリ一覧 (stockTatePositionSummaryList.do)
 */
data class TatePositionSummary(
    val positionCount: Long,
    val totalAmount: Long,
    val totalMarketValue: String,
    val totalGainLoss: String,
    val items: List<StockTatePositionSummaryEntity>,
) {
    companion object {
        fun parse(tsv: String): TatePositionSummary? {
            val lstTsv = tsv.parseTsv() ?: return null
            // The second row is needed, because its first cell holds the count.
            if (lstTsv.size < 2) return null
            val items = tsv.mapTsvRows(2) { StockTatePositionSummaryEntity.fromValues(it) }
            // totalAmount adds the rows' Long quantities directly, while the two money totals
            // count unparsable cells as 0.
            return TatePositionSummary(
                positionCount = lstTsv[1][0].toLong(),
                totalAmount = items.sumOf { it.totalTateAmount },
                totalMarketValue = items.sumOf { it.totalTatePrice.toBigDecimalOrNull() ?: BigDecimal.ZERO }.toPlainString(),
                totalGainLoss = items.sumOf { it.evalGainLoss.toBigDecimalOrNull() ?: BigDecimal.ZERO }.toPlainString(),
                items = items,
            )
        }
    }
}
