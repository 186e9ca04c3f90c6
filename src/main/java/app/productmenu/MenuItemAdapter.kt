/*
 * Shows a list of StockInfoTab entries in a RecyclerView and lets the user reorder them by
 * dragging. Touching a row's closeButton starts a drag through the ItemTouchHelper, whose onMove
 * callback swaps entries in the adapter's own mutable list, so itemList follows the order on
 * screen. The caller must attach itemTouchHelper to the RecyclerView before any drag can start.
 */
package app.productmenu

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ImageButtonTextBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import java.util.Collections
import trade.codes.StockInfoTab

class MenuItemAdapter(
    initialItems: List<StockInfoTab>
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Copied into a mutable list so drags can reorder it without changing the list the caller
     * passed in.
     */
    private val items = initialItems.toMutableList()

    /**
     * Only up and down drags are allowed; the swipe flags are 0, so onSwiped is never given work
     * to do.
     */
    private val touchHelper = ItemTouchHelper(object : SimpleCallback(UP or DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            notifyItemMoved(from, to)
            Collections.swap(items, from, to)
            // Returning true tells ItemTouchHelper the move was applied, and the swapped list
            // keeps later binds and getItemCount in step with the moved views.
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        }
    })

    val itemTouchHelper: ItemTouchHelper
        get() = touchHelper

    /**
     * Exposes the live list rather than a copy, so reading it after drags gives the edited order.
     */
    val itemList: List<StockInfoTab>
        get() = items

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is ImageButtonTextBinding -> {
                val tab = items[position]
                binding.textView.setText(tab.getTextId())
                binding.closeButton.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // The listener returns true for every event, consuming touches on the
                        // button so they start a drag rather than a click.
                        touchHelper.startDrag(holder)
                    }
                    true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.list_image_button_text)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
