/*
 * Parses a paged screening result from TSV. Row 1 holds the total result count, the total pages
 * and the current page. Every row from index 2 onward becomes one ScreeningSearchEntity.
 */
package app.model

/**
 *　条件検索結果リスト形式
 */

data class ScreeningSearchListEntity (
    val resultTotal: Long, // 結果件数
    val pageTotal: Long, // 合計ページ数
    val pageCurrent: Long, // 現在ページ数
    val contents: List<ScreeningSearchEntity>, // 検索結果
){

    companion object Factory {
        fun parse(tsv: String): ScreeningSearchListEntity? {

            val values = tsv.parseTsv() ?: return null

            // Non-numeric fields make toLong throw NumberFormatException; null is returned only
            // when parseTsv gives null.
            val resultNumber: Long = values[1][0].toLong()
            val pageTotal: Long = values[1][1].toLong()
            val pageCurrent: Long = values[1][2].toLong()

            val contents = ArrayList<ScreeningSearchEntity>()

            values.drop(2).forEach {
                contents.add(ScreeningSearchEntity.parse(it))
            }

            return ScreeningSearchListEntity(
                resultTotal = resultNumber,
                pageTotal = pageTotal,
                pageCurrent = pageCurrent,
                contents = contents,
            )
        }
    }
}
