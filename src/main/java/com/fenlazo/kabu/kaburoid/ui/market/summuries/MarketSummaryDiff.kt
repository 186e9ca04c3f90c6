package com.fenlazo.kabu.kaburoid.ui.market.summuries

import androidx.recyclerview.widget.DiffUtil

object MarketSummaryDiff {
    val callback = DiffCallback()

    class DiffCallback : DiffUtil.ItemCallback<MarketSummaryItem>() {
        override fun areItemsTheSame(oldItem: MarketSummaryItem, newItem: MarketSummaryItem): Boolean {
            return if (oldItem is MarketSummaryItem.Index && newItem is MarketSummaryItem.Index) {
                oldItem.data.code == newItem.data.code && oldItem.data.updatedTime == newItem.data.updatedTime
            } else if (oldItem is MarketSummaryItem.Exchange && newItem is MarketSummaryItem.Exchange) {
                oldItem.data.currencyPairText == newItem.data.currencyPairText
            } else if (oldItem is MarketSummaryItem.Cfd && newItem is MarketSummaryItem.Cfd) {
                oldItem.data.indexCode == newItem.data.indexCode
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: MarketSummaryItem, newItem: MarketSummaryItem): Boolean =
            oldItem == newItem
    }
}
