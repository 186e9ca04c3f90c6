/*
 * Shows the submitted WatchListTab titles as tappable rows and reports the tapped row's position
 * to the callback.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.TextOnlyBinding5
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

/**
 * 「その他」メニューのタブ一覧
 */
class MoreMenuAdapter(private val callback: (position: Int) -> Unit) :
    ListAdapter<WatchListTab, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_watch_list_tab)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as? TextOnlyBinding5 ?: return
        binding.titleText.text = getItem(position).title
        // The position is read when the tap happens rather than captured at bind time, so it
        // matches the row's current place; it can be RecyclerView.NO_POSITION (-1) while the row
        // is being removed.
        binding.root.setSafeOnClickListener { callback(holder.bindingAdapterPosition) }
    }
}
