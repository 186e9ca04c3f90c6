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
            return parseTsv(tsv)?.let {
                BoardInfoEntity(
                    StockUpdateInfo.parse(it[1]),
                    BoardDetailEntity.parseBid(it[2]),
                    BoardDetailEntity.parseAsk(it[3])
                )
            }
        }
    }
}
