package com.fenlazo.kabu.kaburoid.ui.market.summuries

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.databinding.CardGridBinding
import app.databinding.CardInfoBinding
import app.databinding.CardListBinding
import databinding.SingleTextBinding

/**
 * マーケットサマリー項目のアダプター
 */
class MarketSummaryAdapter(
    private val listener: (MarketSummaryItem) -> Unit,
) : ListAdapter<MarketSummaryItem, BindingViewHolder>(MarketSummaryDiff.callback) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding

        if (binding is CardInfoBinding) {
            val e = (getItem(position) as MarketSummaryItem.Index).data
            e.bindTo(binding)
        }

        if (binding is CardGridBinding) {
            val e = (getItem(position) as MarketSummaryItem.Exchange).data
            e.bindTo(binding)
            binding.cardView.setSafeOnClickListener {
                listener(getItem(position))
            }
        }
        if (binding is CardListBinding) {
            val e = (getItem(position) as MarketSummaryItem.Cfd).data
            e.bindTo(binding)
            binding.cardView.setSafeOnClickListener {
                listener(getItem(position))
            }
        }
        if (binding is SingleTextBinding) {
            val textId = (getItem(position) as MarketSummaryItem.BottomMessage).textId
            binding.textView.setText(textId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, viewType)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId
}
