/*
 * Turns the response text into totals plus one StockGenPositionEntity per position row. The count
 * comes from the first cell of the second row. Value, cost and gain/loss are summed over the
 * position rows, with cells that don't parse as numbers counting as zero. Lend mode is ON when any
 * row has a non-null lendStockStatus.
 */
package com.fenlazo.kabu.kaburoid.model

import app.model.mapTsvRows
import app.model.parseTsv
import java.math.BigDecimal
import java.math.RoundingMode
import trade.codes.SwitchState

/**
 * 保有株式一覧 (stockGenPositionList.do)
 */
data class ActualPositionResponse(
    val totalCount: Long,
    val totalValue: String,
    val totalGainLoss: String,
    val totalGainLossRatio: String,
    val lendMode: SwitchState,
    val positions: List<StockGenPositionEntity>,
) {
    companion object {
        fun parse(tsv: String): ActualPositionResponse? {
            val lstTsv = tsv.parseTsv() ?: return null
            // With fewer than two rows there is no count row, so the result is null rather than an
            // index error.
            if (lstTsv.size < 2) return null
            val positions = tsv.mapTsvRows(2) { StockGenPositionEntity.fromList(it) }
            val totalValue = positions.sumOf { it.currentTotalPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO }
            val totalCost = positions.sumOf { it.rentariaTotalPrice.toBigDecimalOrNull() ?: BigDecimal.ZERO }
            val totalGainLoss = positions.sumOf { it.evalGainLoss.toBigDecimalOrNull() ?: BigDecimal.ZERO }
            // A zero cost would make divide throw, so the ratio falls back to 0. For example, a
            // gain of 1500 on a cost of 20000 gives 1500 × 100 / 20000 = 7.50, rounded half up to
            // two places.
            val ratio = if (totalCost.signum() == 0) BigDecimal.ZERO
                else totalGainLoss.multiply(BigDecimal(100)).divide(totalCost, 2, RoundingMode.HALF_UP)
            return ActualPositionResponse(
                totalCount = lstTsv[1][0].toLong(),
                totalValue = totalValue.toPlainString(),
                totalGainLoss = totalGainLoss.toPlainString(),
                totalGainLossRatio = ratio.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                lendMode = if (positions.any { it.lendStockStatus != null }) SwitchState.ON else SwitchState.OFF,
                positions = positions,
            )
        }
    }
}
