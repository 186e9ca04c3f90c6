/*
 * Shows fixed choices as toggle buttons in the given order, checks the one whose original index
 * equals selectedPosition, and reports that original index when a button is tapped.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleButtonBinding4
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

/**
 * グリッドの単一選択肢（元の位置と表示名の組を並べ替えた順に表示する）
 */
class GridChoiceAdapter(
    private val items: List<Pair<Int, String>>,
    private val selectedPosition: Int,
    private val callback: (position: Int) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_grid_single_choice)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as? SingleButtonBinding4 ?: return
        // Each pair holds a choice's original index and its label, so display order can differ
        // from the index; for example, items [(2,"B"),(0,"A")] show B first.
        val (index, title) = items[position]
        binding.actionButton.text = title
        binding.actionButton.isChecked = index == selectedPosition
        // The callback gets the original index rather than the adapter position, so in the example
        // above tapping B reports 2.
        binding.actionButton.setSafeOnClickListener { callback(index) }
    }
}
