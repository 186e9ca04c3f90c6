/*
 * Parses a paged execution list from TSV. Row 1 gives the total count, the total pages and the
 * current page, and each later row becomes one RenriVanEntity.
 */
package app.model

// 1行目: 総数, 総ページ数, 現在のページ / 2行目以降: 約定一覧
data class RenriVanListEntity(
    val resultTotal: Long,
    val pageTotal: Long,
    val pageCurrent: Long,
    val contents: List<RenriVanEntity>
) {
    companion object {
        fun parse(tsv: String): RenriVanListEntity? {
            val list = tsv.parseTsv() ?: return null

            // Row 0 is skipped. With fewer than two rows, or a non-numeric count, this throws
            // instead of returning null.
            val resultTotal = list[1][0].toLong()
            val pageTotal = list[1][1].toLong()
            val pageCurrent = list[1][2].toLong()
            val contents = list.drop(2).map {
                RenriVanEntity.fromList(it)
            }

            return RenriVanListEntity(
                resultTotal,
                pageTotal,
                pageCurrent,
                contents
            )
        }
    }
}
