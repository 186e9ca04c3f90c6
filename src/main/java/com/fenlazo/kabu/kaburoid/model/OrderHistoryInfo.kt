package com.fenlazo.kabu.kaburoid.model

import model.mapTsvRows
import model.parseTsv

/**
 * 注文履歴一覧のレスポンス情報
 */
data class OrderHistoryInfoEntity (
    val resultTotal: Long,
    val pageTotal: Long,
    val pageCurrent: Long,
    val contents: List<OrderHistoryEntity>
) {
    companion object {
        fun parse(tsv:String): OrderHistoryInfoEntity? {
            val lstTsv = parseTsv(tsv)
            if (lstTsv != null) {
                if (lstTsv.size < 2) {
                    return null
                }
                val contents = mapTsvRows(tsv, 2) {  OrderHistoryEntity.FACTORY.parse(it)}
                val record = OrderHistoryInfoEntity(
                    lstTsv[1][0].toLong(),
                    lstTsv[1][1].toLong(),
                    lstTsv[1][2].toLong(),
                    contents)
                return record
            }
            return null
        }
    }
}
