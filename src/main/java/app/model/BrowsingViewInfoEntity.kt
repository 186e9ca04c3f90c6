/*
 * Builds a browsing-view summary from tab-separated text, reading a chart date, a buy/sell unit
 * and four totals from fixed rows.
 */
package app.model

data class BrowsingViewInfoEntity(
    val chartDate: String,
    val buySellUnit: String,
    val genbutsuHyoukagakuGokei: String,
    val genbutsuHyokaSonekiGokei: String,
    val shinyoTategyokuKingakuGokei: String,
    val shinyoHyokaSonekiGokei: String){
    companion object {
        /**
         * @return BrowsingViewInfoEntity, null if parse error
         */
        fun parse(tsv: String): BrowsingViewInfoEntity? {
            // The first parsed row is ignored; the chart date comes from the second row, the unit
            // from the third, and the four totals from the fourth.
            val (_, first, second, third) = tsv.parseTsv() ?: return null
            return BrowsingViewInfoEntity(
                first[0], second[0], third[0], third[1], third[2], third[3]
            )
        }
    }
}
