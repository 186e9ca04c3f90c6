/*
 * Turns a TSV response into a board snapshot: row 1 is update info, row 2 the bid side and row 3
 * the ask side, read reversed. Row 0 is skipped and unparsable input gives null.
 */
package app.model

data class BoardInfoEntity(
    // 更新情報
    val updateStockInfo: StockUpdateInfo,
    // 買い板詳細
    val bidBoard: BoardDetailEntity,
    // 売り板詳細
    val askBoard: BoardDetailEntity
) {
    companion object {
        fun parse(tsv: String): BoardInfoEntity? {
            return tsv.parseTsv()?.let {
                BoardInfoEntity(
                    StockUpdateInfo.fromList(it[1]),
                    BoardDetailEntity.fromList(it[2]),
                    BoardDetailEntity.fromReversedList(it[3])
                )
            }
        }
    }
}
