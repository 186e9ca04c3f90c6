/*
 * Parses the position-list response into the header count, three summed totals and one
 * StockTatePositionEntity per row.
 */
package com.fenlazo.kabu.kaburoid.model

import app.model.mapTsvRows
import app.model.parseTsv
import java.math.BigDecimal

/**
 * 建玉一覧 (stockTatePositionList.do)
 */
data class TatePositionList(
    val positionCount: Long,
    val totalAmount: String,
    val totalPrice: String,
    val gainLossTotal: String,
    val positions: List<StockTatePositionEntity>,
) {
    companion object {
        fun parse(tsv: String): TatePositionList? {
            val lstTsv = tsv.parseTsv() ?: return null
            // At least two rows are needed, so that the count cell in the second row exists.
            if (lstTsv.size < 2) return null
            val positions = tsv.mapTsvRows(2) { StockTatePositionEntity.fromValues(it) }
            // The count comes from the header cell, not from the parsed rows, so it can differ
            // from positions.size. The totals treat unparsable cells as 0.
            return TatePositionList(
                positionCount = lstTsv[1][0].toLong(),
                totalAmount = positions.sumOf { it.tateAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO }.toPlainString(),
                totalPrice = positions.sumOf { it.totalTatePrice.toBigDecimalOrNull() ?: BigDecimal.ZERO }.toPlainString(),
                gainLossTotal = positions.sumOf { it.evalGainLoss.toBigDecimalOrNull() ?: BigDecimal.ZERO }.toPlainString(),
                positions = positions,
            )
        }
    }
}
