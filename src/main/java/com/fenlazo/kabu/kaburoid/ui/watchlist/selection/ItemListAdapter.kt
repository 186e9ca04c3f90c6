/*
 * Shows candidate watch list tabs by title and passes the tapped tab itself, not its position, to
 * the callback.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.selection

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.FrameBinding3
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListTab

/**
 * 追加先ウォッチリストの一覧
 */
class ItemListAdapter(private val callback: (WatchListTab) -> Unit) :
    ListAdapter<WatchListTab, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_watch_list_selection)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A row whose binding is not FrameBinding3 is left unbound.
        val binding = holder.binding as? FrameBinding3 ?: return
        val item = getItem(position)
        binding.label.text = item.title
        // The tab captured at bind time is reported, so a tap needs no position lookup.
        binding.root.setSafeOnClickListener { callback(item) }
    }
}
