package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class ListScreen {
    Search, // 銘柄検索
    WatchList, // ウォッチリスト
    PriceAlert; // 価格アラート

    fun layoutId(): Int {
        return when(this) {
            Search -> R.layout.list_menu_bar_search
            WatchList -> R.layout.list_menu_bar_watch_list
            PriceAlert -> R.layout.list_menu_bar_price_alert
        }
    }
}
