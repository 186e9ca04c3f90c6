/*
 * Adapts WatchListSheetEntity.parse into a row function that mapTsvRows applies to sheet rows.
 */
package app.watchlist

import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity

internal object WatchListSheetMapper : (List<String>) -> WatchListSheetEntity {
    override fun invoke(row: List<String>) = WatchListSheetEntity.parse(row)
}
