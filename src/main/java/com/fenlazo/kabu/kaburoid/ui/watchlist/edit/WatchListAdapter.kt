/*
 * Lists the items being edited, each with a drag handle and a remove button. During a drag,
 * entries are swapped in the adapter's own items list, and only when the drag ends is the whole
 * new order handed to the view model with setItems.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.edit

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListRowBinding
import app.util.htmlToPlainText
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import java.util.Collections

/**
 * ウォッチリスト編集の銘柄一覧（ドラッグで並べ替え、削除ボタン）
 */
class WatchListAdapter(private val viewModel: EditWatchListViewModel) : ItemAdapter<WatchListItem>() {

    /**
     * Drags are vertical only and there are no swipe directions, so onSwiped has nothing to do.
     */
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Long press never starts a drag; drags begin only from the handle's touch listener set in
        // onBindViewHolder.
        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Each move swaps the two entries in items and reports only a move, so rows are not
            // rebound mid-drag.
            Collections.swap(items, from, to)
            notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Called when the gesture finishes. A copy is passed, so later swaps cannot change the
            // list the view model holds.
            viewModel.setItems(items.toList())
        }
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_watch_list_item_edit)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as? ListRowBinding ?: return
        val item = getItem(position)
        binding.firstText.text = item.stockCode
        binding.secondText.text = item.stockName.htmlToPlainText()
        binding.thirdText.setText(item.market.titleId())
        binding.actionButton.setSafeOnClickListener { viewModel.removeItem(item) }
        // On ACTION_DOWN on the handle the drag starts at once; returning false leaves the event
        // to the view's own handling.
        binding.iconView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder)
            false
        }
    }
}
