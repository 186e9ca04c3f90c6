/*
 * Shows a mixed market list in a RecyclerView, using each item's layoutId as its view type.
 * onCreateViewHolder builds the binding for that layout, and onBindViewHolder picks its bind code
 * by the binding's class, then casts the item to the matching MarketItem subtype. Sector and index
 * cards pass taps to listener, while stock and header rows take no taps.
 */
package com.fenlazo.kabu.kaburoid.ui.market.summuries

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.databinding.CardGridBinding
import app.databinding.CardInfoBinding
import app.databinding.CardListBinding
import app.databinding.SingleTextBinding9

/**
 * マーケットサマリー項目のアダプター
 */
class MarketSummaryAdapter(
    private val listener: (MarketItem) -> Unit,
) : ListAdapter<MarketItem, BindingViewHolder>(MarketSummaryDiff.callback) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding

        // Each branch assumes the item's layoutId matches its subtype; if they don't match, the
        // cast throws.
        if (binding is CardInfoBinding) {
            val e = (getItem(position) as MarketItem.StockItem).data
            e.binding(binding)
        }

        if (binding is CardGridBinding) {
            val e = (getItem(position) as MarketItem.SectorItem).data
            e.bindTo(binding)
            // A tap passes the item at this position to listener.
            binding.cardView.setSafeOnClickListener {
                listener(getItem(position))
            }
        }
        if (binding is CardListBinding) {
            val e = (getItem(position) as MarketItem.IndexItem).data
            e.bindTo(binding)
            binding.cardView.setSafeOnClickListener {
                listener(getItem(position))
            }
        }
        if (binding is SingleTextBinding9) {
            val textId = (getItem(position) as MarketItem.HeaderItem).textId
            // textId is a string resource id, so setText(Int) looks up the text.
            binding.textView.setText(textId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, viewType)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId
}
