/*
 * Parses a paged TSV list, skipping row 0. Row 1 holds total results, total pages and current page
 * as Longs, and every row from index 2 becomes one summary entry.
 */
package app.model

data class RenriVanSummaryListEntity(
        val resultTotal: Long,
        val pageTotal: Long,
        val pageCurrent: Long,
        val contents: List<RenriVanSummaryEntity>
) {
    companion object {
        fun parse(tsv: String): RenriVanSummaryListEntity? {
            return tsv.parseTsv()?.let {
                val resultTotal = it[1][0].toLong()
                val pageTotal = it[1][1].toLong()
                val pageCurrent = it[1][2].toLong()
                val contents = it.drop(2).map { RenriVanSummaryEntity.fromValues(it) }

                RenriVanSummaryListEntity(resultTotal, pageTotal, pageCurrent, contents)
            }
        }
    }
}
