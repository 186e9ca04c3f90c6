package app.watchlist

import productinfo.HistoryWatchListItem

internal object HistoryListMapper : (List<String>) -> HistoryWatchListItem {
    override fun invoke(row: List<String>) = HistoryWatchListItem.parse(row)
}
