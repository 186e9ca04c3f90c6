/*
 * Parses the tab-separated search result into page counters from row 1 and one
 * SearchTkTelvolixEntity per row from index 2 on.
 */
package com.fenlazo.kabu.kaburoid.model

import app.model.parseTsv

/**
 * 優待銘柄List & TKリベ銘柄Listの検索結果
 */
data class SearchTkTelvolixList(
    val resultTotal: Long,
    val pageTotal: Long,
    val pageCurrent: Long,
    val contents: List<SearchTkTelvolixEntity>
) {
    companion object {
        fun parse(tsv:String): SearchTkTelvolixList? {
            val lstTsv = tsv.parseTsv()
            // Only unparseable text gives null; text with fewer than two rows throws at the row 1
            // access instead.
            if (lstTsv == null) {
                return null
            }
            val record = SearchTkTelvolixList(
                lstTsv[1][0].toLong(),
                lstTsv[1][1].toLong(),
                lstTsv[1][2].toLong(),
                lstTsv.drop(2).map { SearchTkTelvolixEntity.parse(it) }
            )
            return record
            }
}
}
