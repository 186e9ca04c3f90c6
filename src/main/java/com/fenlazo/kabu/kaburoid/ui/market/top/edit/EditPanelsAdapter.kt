/*
 * Shows the editable panel rows and lets the user drag them by a handle or delete them. Drags
 * reorder only the adapter's own list; when the drag ends that list is handed to the view model.
 * Deletes go straight to the view model. Either way the model's LiveData reaches the dialog, which
 * calls setItems to rebuild these rows.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.edit

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import trade.codes.ChartListType
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ImageActionBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import java.util.Collections

class EditPanelsAdapter(private val viewModel: EditMarketTopPanelsModel) :
    RecyclerView.Adapter<BindingViewHolder>() {

    private val items = mutableListOf<MarketTopPanelItem>()

    /**
     * Vertical drag only; the swipe flags are 0, so rows cannot be swiped away.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)

            // hand the reordered list to the view model once the drag has ended
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                viewModel.replacePanels(items)
            }
        }

        // Called each time the dragged row passes a neighbour. Example: dragging row 0 down over
        // rows 1 and 2 swaps 0↔1 and then 1↔2.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {

            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            notifyItemMoved(fromPosition, toPosition)
            Collections.swap(items, fromPosition, toPosition)

            return true
        }

        // Left empty because swiping is turned off.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })


    val itemTouchHelper: ItemTouchHelper
        get() = touchHelper

    /**
     * Replaces all rows and redraws the whole list.
     */
    fun setItems(items: List<MarketTopPanelItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder.create(parent, R.layout.list_item_panel_row)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BindingViewHolder, i: Int) {
        val binding = holder.binding
        if (binding is ImageActionBinding) {

            val item = items[i]
            // VideoChannel is tested before the general single case, so it gets fixed labels
            // instead of its stored title.
            when {
                item is MarketTopPanelItem.SinglePanelItem &&
                        item.data.panelKind == ChartListType.VideoChannel -> {
                    binding.subtitleText.setText(R.string.channel)
                    binding.titleText.setText(R.string.video_channel_panel_title)
                }
                item is MarketTopPanelItem.SinglePanelItem -> {
                    binding.subtitleText.text = item.data.title
                    binding.titleText.setText(item.data.panelKind.listTitleId())
                }
                item is MarketTopPanelItem.PanelPairItem -> {
                    // Example: titles "A" and "B" show as "A / B".
                    binding.subtitleText.text = item.first.title + " / " + item.second.title
                    binding.titleText.setText(R.string.small_chart_banner_panel_title)
                }
            }

            binding.buttonDelete.setSafeOnClickListener {
                viewModel.removePanel(item)
            }
            // A drag starts as soon as the handle is pressed. Returning true consumes the touch,
            // so the handle takes no other touch handling.
            binding.dragHandle.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder)
                }
                true
            }
        }
    }

    override fun getItemCount() = items.size
}
