package com.fenlazo.kabu.kaburoid.model

import model.parseTsv

/**
 * 優待銘柄List & TKリベ銘柄Listの検索結果
 */
data class SearchTkTelvolixListEntity(
    val resultTotal: Long,
    val pageTotal: Long,
    val pageCurrent: Long,
    val contents: List<SearchTkTelvolixEntity>
) {
    companion object {
        fun parse(tsv:String): SearchTkTelvolixListEntity? {
            val lstTsv = parseTsv(tsv)
            if (lstTsv == null) {
                return null
            }
            val record = SearchTkTelvolixListEntity(
                lstTsv[1][0].toLong(),
                lstTsv[1][1].toLong(),
                lstTsv[1][2].toLong(),
                lstTsv.drop(2).map { SearchTkTelvolixEntity.parse(it) }
            )
            return record
            }
}
}
