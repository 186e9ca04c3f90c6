/*
 * Builds a ChartStockEntity from rows of strings. Row 0 is a header holding the stock code,
 * market, chart table type and record count, and each later row becomes one ChartFourValuesEntity.
 * The three factory functions differ only in which ChartFourValuesEntity converter they apply to
 * those later rows.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException
import trade.codes.ChartTableType
import trade.codes.StockMarket

/**
 * Chart Stock 情報
 */
data class ChartStockEntity(
    val stockCode: String,
    val market: StockMarket,
    val chartTableType: ChartTableType,
    val recordCount: Int,
    val fourValues: List<ChartFourValuesEntity>
) {
    companion object Factory {
        /**
         * List<List<String>>からのMapper（四本値はparseAで変換）
         */
        @Throws(UnknownEnumValueException::class)
        fun parseWithRecordA(values: List<List<String>>): ChartStockEntity {
            // Requires a non-empty list whose first row has at least four fields, or indexing
            // throws; the market and chart type lookups are the declared source of
            // UnknownEnumValueException.
            val stockCode = values[0][0]
            val market = StockMarket.fromValue(values[0][1])
            val chartTableType = ChartTableType.fromValue(values[0][2])
            // recordCount is taken from the header as given and is not checked against the number
            // of data rows; a non-numeric value makes toInt throw NumberFormatException.
            val recordCount = values[0][3].toInt()
            // drop(1) skips the header, so a list holding only the header yields an empty
            // fourValues.
            val fourValues = values.drop(1).map{ ChartFourValuesEntity.fromCloseAndDekidaka(it) }
            return ChartStockEntity(stockCode, market, chartTableType, recordCount, fourValues)
        }

        /**
         * List<List<String>>からのMapper（四本値はparseBで変換）
         */
        @Throws(UnknownEnumValueException::class)
        fun parseWithRecordB(values: List<List<String>>): ChartStockEntity {
            val stockCode = values[0][0]
            val market = StockMarket.fromValue(values[0][1])
            val chartTableType = ChartTableType.fromValue(values[0][2])
            val recordCount = values[0][3].toInt()
            // Header handling matches parseWithRecordA; only the per-row converter differs.
            val fourValues = values.drop(1).map{ ChartFourValuesEntity.fromClose(it) }
            return ChartStockEntity(stockCode, market, chartTableType, recordCount, fourValues)
        }

        /**
         * List<List<String>>からのMapper（四本値はparseCで変換）
         */
        @Throws(UnknownEnumValueException::class)
        fun parseWithRecordC(values: List<List<String>>): ChartStockEntity {
            val stockCode = values[0][0]
            val market = StockMarket.fromValue(values[0][1])
            val chartTableType = ChartTableType.fromValue(values[0][2])
            val recordCount = values[0][3].toInt()
            // Each data row here goes through fromAll.
            val fourValues = values.drop(1).map{ ChartFourValuesEntity.fromAll(it) }
            return ChartStockEntity(stockCode, market, chartTableType, recordCount, fourValues)
        }
    }
}
