/*
 * Adapts HistoryWatchListItem.parse into a row function that mapTsvRows applies to history rows.
 */
package app.watchlist

import com.fenlazo.kabu.kaburoid.model.HistoryWatchListItem

internal object HistoryListMapper : (List<String>) -> HistoryWatchListItem {
    override fun invoke(row: List<String>) = HistoryWatchListItem.parse(row)
}
