/*
 * Builds a home message with its navigation target and parameter, either from one row of columns
 * or from TSV text whose second row carries the data.
 */
package app.model

import trade.codes.NavigationTarget

data class HomeMessageEntity(
    val inputDate: String,
    val homeMessage: String,
    val transitionType: NavigationTarget,
    val transitionParam: String,
) {
    companion object {
        fun fromColumns(values: List<String>): HomeMessageEntity {
            return HomeMessageEntity(
                inputDate = values[0],
                homeMessage = values[1],
                transitionType = NavigationTarget.fromValue(values[2]),
                transitionParam = values[3],
            )
        }

        fun parse(tsv: String): HomeMessageEntity? {
            // Row 0 is skipped, so fewer than two rows gives null. Row 1 needs at least three
            // columns, and a missing fourth column gives an empty parameter.
            val list = tsv.parseTsv() ?: return null
            if (list.size < 2) {
                return null
            }

            return HomeMessageEntity(
                inputDate = list[1][0],
                homeMessage = list[1][1],
                transitionType = NavigationTarget.fromValue(list[1][2]),
                transitionParam = if (list[1].size > 3) list[1][3] else ""
            )
        }
    }
}
