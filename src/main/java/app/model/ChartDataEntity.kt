/*
 * Splits a TSV chart response into blocks and turns each block into a ChartStockEntity. Each block
 * is a header row whose fourth column gives its count of data rows. Parsing skips row 0, starts at
 * row 1 and stops at a row holding one empty field or at the end of the rows.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException
import trade.codes.ChartTableType

data class ChartDataEntity(
    val chartDataList: List<ChartStockEntity>,
) {
    companion object Factory {
        // Create new instances of the model here
        @Throws(UnknownEnumValueException::class)
        fun parse(tsv: String): ChartDataEntity? {

            val chartData = ArrayList<ChartStockEntity>()

            val values : List<List<String>> = tsv.parseTsv() ?: return null

            var index=1
            do {
                if (values[index].size == 1 && values[index][0].isEmpty()) {
                    break
                }
                var dataLength = values[index][3].toInt()
                val type = ChartTableType.fromValue(values[index][2])

                // The block is the header plus its data rows. For example, a header at index 1
                // with count 3 yields rows 1 to 4, and index then moves to 5.
                val dataRows = values.drop(index).take(1 + dataLength)


                // A compare-type block at index 1 uses record A, later compare-type blocks use
                // record B, and all other types use record C.
                if (type.isCompare() && index == 1) {
                    // 比較項目用のヘッダの場合
                    chartData.add(ChartStockEntity.parseWithRecordA(dataRows))
                } else if (type.isCompare() ) {
                    // 比較項目用のデータ部の処理
                    chartData.add(ChartStockEntity.parseWithRecordB(dataRows))
                } else {
                    chartData.add(ChartStockEntity.parseWithRecordC(dataRows))
                }

                index += (1 + dataLength)
            } while (index < values.size)

            return ChartDataEntity(chartData)
        }
    }
}
