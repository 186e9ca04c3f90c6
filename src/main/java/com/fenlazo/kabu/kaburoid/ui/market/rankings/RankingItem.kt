/*
 * Ranking filter entries: either a header with a title but a null key, or a sheet item that takes
 * the sheet's name and portfolio key.
 */
package com.fenlazo.kabu.kaburoid.ui.market.rankings

import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity

sealed class RankingItem(
    val title: String?,
    val key: String?,
) {
    class HeaderItem(title: String) : RankingItem(title, null)
    class SheetItem(private val sheet: WatchListSheetEntity) : RankingItem(
        title = sheet.sheetName,
        key = sheet.portfolioKey
    )
}
