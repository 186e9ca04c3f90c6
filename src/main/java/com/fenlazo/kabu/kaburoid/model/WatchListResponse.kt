/*
 * Parses a watch list: the second row describes the sheet, and each stock row becomes a
 * HistoryWatchListItem.
 */
package com.fenlazo.kabu.kaburoid.model

import app.model.mapTsvRows
import app.model.parseTsv

/** ウォッチリストのシート情報とその銘柄 (watchListMeigara.do) */
data class WatchListResponse(
    val sheet: WatchListSheetEntity,
    val items: List<HistoryWatchListItem>,
) {
    companion object {
        fun parse(tsv: String): WatchListResponse? {
            val lstTsv = tsv.parseTsv() ?: return null
            // Fewer than two rows leaves no sheet row, so the result is null.
            if (lstTsv.size < 2) return null
            return WatchListResponse(
                WatchListSheetEntity.parse(lstTsv[1]),
                tsv.mapTsvRows(2) { HistoryWatchListItem.parse(it) }
            )
        }
    }
}
