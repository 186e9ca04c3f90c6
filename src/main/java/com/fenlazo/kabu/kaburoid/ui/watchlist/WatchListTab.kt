/*
 * Models the watch list screen's tabs, each with a title and a key, and sorts them by a saved list
 * of keys.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist

import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity

/**
 * ウォッチリスト画面のタブ（シート / 参照履歴 / 空き）
 */
sealed class WatchListTab {
    abstract val title: String

    /** タブ順の保存に使うキー */
    abstract val key: String

    data class Sheet(val entity: WatchListSheetEntity) : WatchListTab() {
        override val title get() = entity.sheetName
        override val key get() = entity.portfolioKey
    }

    /** 参照履歴 */
    data class Header(override val title: String) : WatchListTab() {
        override val key get() = HISTORY_KEY
    }

    /** タブ数を埋めるための空きページ */
    object Placeholder : WatchListTab() {
        override val title get() = ""
        override val key get() = ""
    }

    companion object {
        const val HISTORY_KEY = "dummy_history_portfilio_key"

        /** 保存されたタブ順に並べる（順序に無いものは元の並びのまま後ろへ） */
        fun build(tabs: List<WatchListTab>, orders: List<String>): List<WatchListTab> {
            // A tab whose key is in orders ranks by its index there, and a missing one ranks after
            // all of them by its index in tabs. For example, orders [b] with tabs [a,b,c] ranks
            // b=0, a=1+0=1 and c=1+2=3, giving [b,a,c].
            return tabs.sortedBy { tab ->
                orders.indexOf(tab.key).let { if (it < 0) orders.size + tabs.indexOf(tab) else it }
            }
        }
    }
}
