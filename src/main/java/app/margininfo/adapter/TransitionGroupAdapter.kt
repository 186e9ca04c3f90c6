/*
 * Shows a vertical list where each row is itself a nested RecyclerView holding one group of
 * TextItem rows. setGroups replaces the whole backing list and triggers a full rebind.
 * onBindViewHolder then attaches a TransitionRowAdapter for that position's group to the row's
 * inner list. Every row uses the same layout, so there is one view type.
 */
package app.margininfo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import app.util.addVerticalDivider
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.TextItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder

/**
 * [TextItem]のグループを表示するためのアダプター。
 */
class TransitionGroupAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Each entry is the content of one outer row, and its size is the item count.
     */
    private val groups = mutableListOf<List<TextItem>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.recycler_view)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is RecyclerBinding) {
            val list = groups[position]
            // A new inner adapter is built on every bind, so a recycled row never keeps the
            // previous group's adapter.
            val adapter = TransitionRowAdapter().apply {
                submitList(list)
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.isNestedScrollingEnabled = false
            // Decorations stay on a view through recycling, so without this check a rebound row
            // would gain one more divider each time.
            if (binding.recyclerView.itemDecorationCount == 0) { // 区切り線がついてない場合だけ
                binding.recyclerView.addVerticalDivider(holder.itemView.context)
            }
        }
    }

    fun setGroups(items: List<List<TextItem>>) {
        groups.clear()
        groups.addAll(items)
        // The old and new groups are not diffed, so every outer row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return groups.size
    }
}
