/*
 * Shows label and value string pairs as two-text rows, label on the left and value on the right.
 */
package com.fenlazo.kabu.kaburoid.ui.share.orderpanel.margininfo

import android.view.ViewGroup
import app.databinding.TwoTextBinding2
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter

/** 余力の一覧: 項目名と金額の行 */
class InfoListAdapter : ItemAdapter<Pair<String, String>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_margin_info)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A binding of any other type leaves the row unbound.
        val binding = holder.binding as? TwoTextBinding2 ?: return
        val (label, value) = getItem(position)
        binding.leftText.text = label
        binding.rightText.text = value
    }
}
