/*
 * Lists candidate MarketTopPanel items by title; tapping a row passes that row's item to the view
 * model's addItem.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.panelitemselection

import android.view.ViewGroup
import app.databinding.SingleTextBinding7
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.MarketTopPanel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

/**
 * パネル表示項目の候補一覧。タップした項目を選択に加える
 */
class PanelItemSelectionAdapter(
    private val viewModel: PanelItemSelectionViewModel
) : ItemAdapter<MarketTopPanel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_panel_item)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A row whose binding isn't SingleTextBinding7 is left unbound.
        val binding = holder.binding as? SingleTextBinding7 ?: return
        val item = getItem(position)
        binding.titleText.text = item.title
        // The item is captured at bind time, so a tap adds the panel the row showed when it was
        // last bound.
        binding.root.setSafeOnClickListener {
            viewModel.addItem(item)
        }
    }
}
