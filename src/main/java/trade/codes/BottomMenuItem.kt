/*
 * Names the bottom-menu destinations by string keys and turns each into a title resource and a
 * RootMenu screen. LAST is the fallback: fromValue yields it for a null or unknown key, and
 * toRootMenu resolves it from a position instead of a fixed screen.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.RootMenu

enum class BottomMenuItem(val value: String) {
    LAST("last"),
    HOME("home"),
    WATCH_LIST("watch_list"),
    BRAND_INFO("brand_info"),
    HISTORY("history"),
    MARKET("market"),
    SEARCH_STOCK("search_stock"),
    ;

    /**
     * Returns the key, so string templates and concatenation write e.g. "watch_list" rather than
     * the entry name.
     */
    override fun toString(): String {
        return value
    }

    @StringRes
    fun getTextId(): Int {
        return when(this) {
            HOME -> R.string.title_my_home
            WATCH_LIST -> R.string.title_watch_list
            BRAND_INFO -> R.string.title_brand_index
            HISTORY -> R.string.title_history
            MARKET -> R.string.title_market_index
            SEARCH_STOCK -> R.string.title_search_stocks
            LAST -> R.string.title_initial
        }
    }

    fun toRootMenu(bottomMenuPosition: Int): RootMenu {
        return when(this) {
            HOME -> RootMenu.Home
            WATCH_LIST -> RootMenu.WatchList
            // Home and WatchList are referenced as they are, while the other screens are
            // constructed anew on each call.
            BRAND_INFO -> RootMenu.Product()
            HISTORY -> RootMenu.History()
            MARKET -> RootMenu.Market()
            SEARCH_STOCK -> RootMenu.Search()
            LAST -> {
                // Positions 0 to 5 follow the declared order from HOME to SEARCH_STOCK; any other
                // position, such as -1 or 6, also gives Search.
                when(bottomMenuPosition) {
                    0 -> RootMenu.Home
                    1 -> RootMenu.WatchList
                    2 -> RootMenu.Product()
                    3 -> RootMenu.History()
                    4 -> RootMenu.Market()
                    5 -> RootMenu.Search()
                    else -> RootMenu.Search()
                }
            }
        }
    }

    companion object {
        fun fromValue(value: String?): BottomMenuItem {
            values().forEach {
                if (it.value == value) return it
            }
            return LAST
        }
    }
}
