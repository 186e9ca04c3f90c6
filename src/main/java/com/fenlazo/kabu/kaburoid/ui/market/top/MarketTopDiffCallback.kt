/*
 * Holds the DiffUtil item callback used by MarketTopAdapter.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import androidx.recyclerview.widget.DiffUtil

object MarketTopDiffCallback {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MarketTopItem>() {
        // No old item matches any new one, so DiffUtil reports every row as removed and
        // reinserted.
        override fun areItemsTheSame(oldItem: MarketTopItem, newItem: MarketTopItem): Boolean {
            // すべて更新
            return false
        }

        override fun areContentsTheSame(oldItem: MarketTopItem, newItem: MarketTopItem): Boolean {
            return oldItem == newItem
        }
    }
}
