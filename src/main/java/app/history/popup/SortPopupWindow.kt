/*
 * Popup menu of stock-info tabs with a confirm button. Picking a row reports that row's index in
 * the full tab list through onSortSelected, and the button fires onConfirm; both close the popup.
 * Callbacks are read at click time, so they may be assigned after construction.
 */
package app.history.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.databinding.RecyclerButtonBaseBinding
import app.util.addVerticalDividerLight
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import product.MenuAdapter
import trade.codes.StockInfoTab

class SortPopupWindow(context: Context): PopupWindow(context) {

    private val binding: RecyclerButtonBaseBinding

    var onSortSelected: ((position: Int) -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    init {
        contentView = View.inflate(context, R.layout.recycler_button_base, null)
        isOutsideTouchable = true
        isFocusable = true

        binding = RecyclerButtonBaseBinding.bind(contentView)
        binding.recyclerView.addVerticalDividerLight(context)
        binding.recyclerView.adapter = MenuAdapter {
            // Example: tapping the first visible row reports 3.
            onSortSelected?.invoke(it + 3) // Position is shifted by the three items skipped in setItems
            dismiss()
        }

        binding.buttonSort.setSafeOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    fun setItems(items: List<StockInfoTab>) {
        val adapter = binding.recyclerView.adapter
        (adapter as? MenuAdapter)?.submitList(items.drop(3)) // Skip the first three items
    }
}
