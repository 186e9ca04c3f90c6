/*
 * Parses the tab-separated order history response into page counters plus one OrderHistoryEntity
 * per row, returning null when the text cannot be parsed or has fewer than two rows.
 */
package com.fenlazo.kabu.kaburoid.model

import app.model.mapTsvRows
import app.model.parseTsv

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
            val lstTsv = tsv.parseTsv()
            if (lstTsv != null) {
                if (lstTsv.size < 2) {
                    return null
                }
                // mapTsvRows works from the raw text rather than lstTsv, so the text is split a
                // second time here.
                val contents = tsv.mapTsvRows(2) {  OrderHistoryEntity.fromValues(it)}
                // Row 1 columns 0 to 2 fill resultTotal, pageTotal and pageCurrent; a non-numeric
                // cell throws NumberFormatException from toLong.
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
