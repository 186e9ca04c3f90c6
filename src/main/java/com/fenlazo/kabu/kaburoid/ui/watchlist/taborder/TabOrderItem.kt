/*
 * Rows of the tab-order editor, with a title each, sorted by a saved list of keys.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.taborder

import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity

/**
 * タブ順編集の行（シート / 参照履歴の見出し）
 */
sealed class TabOrderItem {
    abstract val title: String

    data class SheetItem(val sheet: WatchListSheetEntity) : TabOrderItem() {
        override val title get() = sheet.sheetName
    }

    data class HeaderItem(override val title: String) : TabOrderItem()

    companion object {
        private const val HISTORY_KEY = "dummy_history_portfilio_key"

        /** 保存されたタブ順に並べる（順序に無いものは元の並びのまま後ろへ） */
        fun build(items: List<TabOrderItem>, orders: List<String>): List<TabOrderItem> {
            return items.sortedBy { item ->
                val key = if (item is SheetItem) item.sheet.portfolioKey else HISTORY_KEY
                // Each HeaderItem maps to HISTORY_KEY, the same string as
                // WatchListTab.HISTORY_KEY, so both share one saved order. Unmatched items go
                // after matched ones in their original order; for example, orders [k2] with items
                // [k1,k2] gives [k2,k1].
                orders.indexOf(key).let { if (it < 0) orders.size + items.indexOf(item) else it }
            }
        }
    }
}
