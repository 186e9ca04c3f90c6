/*
 * Tells ListAdapter which old and new market items are the same entry, and whether that entry
 * changed.
 */
package com.fenlazo.kabu.kaburoid.ui.market.summuries

import androidx.recyclerview.widget.DiffUtil

object MarketSummaryDiff {
    val callback = DiffCallback()

    class DiffCallback : DiffUtil.ItemCallback<MarketItem>() {
        override fun areItemsTheSame(oldItem: MarketItem, newItem: MarketItem): Boolean {
            return if (oldItem is MarketItem.StockItem && newItem is MarketItem.StockItem) {
                // Because updatedTime is compared too, an updated stock counts as a new item
                // rather than a changed one.
                oldItem.data.indexCode == newItem.data.indexCode && oldItem.data.updatedTime == newItem.data.updatedTime
            } else if (oldItem is MarketItem.SectorItem && newItem is MarketItem.SectorItem) {
                oldItem.data.currencyPair == newItem.data.currencyPair
            } else if (oldItem is MarketItem.IndexItem && newItem is MarketItem.IndexItem) {
                oldItem.data.indexCode == newItem.data.indexCode
            } else {
                // Header items never match, and neither do items of different subtypes.
                false
            }
        }

        override fun areContentsTheSame(oldItem: MarketItem, newItem: MarketItem): Boolean =
            oldItem == newItem
    }
}
