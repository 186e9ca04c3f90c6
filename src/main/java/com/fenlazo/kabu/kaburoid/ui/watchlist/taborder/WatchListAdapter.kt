/*
 * Edits the tab order. Sheet rows get a drag handle and an edit button, and the header row shows
 * text only. During a drag, entries are swapped in the adapter's list, and the finished order goes
 * to the view model once the drag ends.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.taborder

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionRowBinding
import app.databinding.TextOnlyBinding5
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import java.util.Collections

/**
 * タブ順の編集（ドラッグで並べ替え、シートのタップで編集）
 */
class WatchListAdapter(
    private val viewModel: WatchListTabOrderViewModel,
    private val onItemClicked: (TabOrderItem) -> Unit,
) : ItemAdapter<TabOrderItem>() {

    val dragHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Drags start only from the handle's touch listener, never from a long press.
        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // A header row has no handle but can still be the swap target when a sheet is dragged
            // past it.
            Collections.swap(items, from, to)
            notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Sends a copy of the whole list once per finished drag, not once per step.
            viewModel.updateItems(items.toList())
        }
    })

    /**
     * Only replaces the list shown; unlike clearView, it does not call the view model.
     */
    fun updateItems(items: List<TabOrderItem>) = setItems(items)

    /**
     * The layout id serves as the view type, which onCreateViewHolder passes straight to
     * BindingViewHolder.create.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TabOrderItem.SheetItem -> R.layout.list_item_watch_list_tab_sort
        is TabOrderItem.HeaderItem -> R.layout.list_item_watch_list_tab
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, viewType)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        // The binding's class picks how the row is bound: sheet rows get the label, edit tap and
        // drag handle, and header rows only the title.
        when (val binding = holder.binding) {
            is ActionRowBinding -> {
                binding.label.text = item.title
                binding.iconButton.setSafeOnClickListener { onItemClicked(item) }
                // ACTION_DOWN on the handle starts the drag at once, and returning false leaves
                // the event unconsumed.
                binding.primaryButton.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) dragHelper.startDrag(holder)
                    false
                }
            }
            is TextOnlyBinding5 -> binding.titleText.text = item.title
        }
    }
}
