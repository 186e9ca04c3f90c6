/*
 * Picks the list-item layout resource for each screen that shows a stock list: search, watch list
 * or price alert.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class ListScreen {
    Search, // 銘柄検索
    WatchList, // ウォッチリスト
    PriceAlert; // 価格アラート

    fun layoutId(): Int {
        return when(this) {
            Search -> R.layout.list_item_stock_search
            WatchList -> R.layout.list_item_stock_search_for_watch_list
            PriceAlert -> R.layout.list_item_stock_search_for_price_alert
        }
    }
}
