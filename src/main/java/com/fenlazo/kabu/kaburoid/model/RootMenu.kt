/*
 * Defines the app's root navigation destinations as a sealed, parcelable hierarchy, each pairing a
 * bottom-menu position with a fragment id. The class cases carry optional arguments such as a tab
 * position, which defaults to -1, or stock and market codes.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.event.AppEvent
import kotlinx.parcelize.Parcelize

sealed class RootMenu(val bottomMenuPosition: Int, val bottomMenuId: Int) : Parcelable {

    companion object {
        /**
         * Home and WatchList are shared singletons, while the others are built fresh with default
         * arguments. Any id not listed, including zero, falls back to Home.
         */
        fun menu(buttonId: Int): RootMenu {
            return when (buttonId) {
                R.id.watchlistFragment -> WatchList
                R.id.homeComponentFragment -> Home
                R.id.marketFragment -> Market()
                R.id.productFragment -> Product()
                R.id.searchFragment -> Search()
                R.id.historyFragment -> History()
                else -> Home
            }
        }
    }

    @Parcelize
    class Market(val tabPosition: Int = -1) : RootMenu(4, R.id.marketFragment)

    @Parcelize
    object Home : RootMenu(0, R.id.homeComponentFragment)

    @Parcelize
    object WatchList : RootMenu(1, R.id.watchlistFragment)

    @Parcelize
    class Product(
        val stockCode: String? = null,
        val marketCode: String? = null,
        val tabPosition: Int = -1,
    ) : RootMenu(2, R.id.productFragment)

    @Parcelize
    class History(val tabPosition: Int = -1) : RootMenu(3, R.id.historyFragment)

    @Parcelize
    class Search(val navigation: AppEvent.NavigateToSearch? = null) :
        RootMenu(5, R.id.searchFragment)
}
