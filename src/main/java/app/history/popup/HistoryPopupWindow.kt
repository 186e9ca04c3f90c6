/*
 * Shows a dropdown popup listing reference-history entries and hands the tapped entry to the
 * listener given at construction. The list and adapter are built once in the constructor. setItems
 * refills the adapter, and showAsDropDown resizes the list before showing. Items should therefore
 * be set before the popup is shown, so that the height cap sees the current item count.
 */
package app.history.popup

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.databinding.NavListBinding
import app.util.addVerticalDividerLight
import app.util.isPortrait
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.MeigaraReferenceHistory
import kotlin.math.min
import product.ReferenceHistoryAdapter

class HistoryPopupWindow(context: Context, listener: (MeigaraReferenceHistory) -> Unit): PopupWindow(context) {

    private val binding: NavListBinding

    init {
        contentView = View.inflate(context, R.layout.nav_list, null)
        // Focusable with outside touches enabled, so a tap outside the popup dismisses it.
        isOutsideTouchable = true
        isFocusable = true
        binding = NavListBinding.bind(contentView)

        binding.recyclerView.addVerticalDividerLight(context)
        binding.recyclerView.adapter = ReferenceHistoryAdapter { listener(it) }
    }

    private fun adjustHeight() {
        val itemHeight = 45.1
        val context = binding.root.context

        // Limit the list height so that it fits into the available content height
        val density = context.resources.displayMetrics.density
        val possibleHeight = (context as? Activity)?.findViewById<View>(android.R.id.content)?.height ?: 0
        // A height of 0 means the context is not an Activity or the content view has no height
        // yet, so fixed counts are used instead.
        val maxListItems = when {
            possibleHeight == 0 && context.isPortrait() -> 10
            possibleHeight == 0 && !context.isPortrait() -> 5
            // Example: 2000 px of content at density 2.0 gives (2000 - 64) / 90.2 = 21, which is
            // capped to 20 rows.
            context.isPortrait() -> min(20, ((possibleHeight - (32 * density)) / (itemHeight * density)).toInt())
            else -> min(20, ((possibleHeight - (36 * density)) / (itemHeight * density)).toInt())
        }

        // With no adapter the count is -1, which never exceeds the cap, so the height is left
        // unchanged.
        val currentCount = binding.recyclerView.adapter?.itemCount ?: -1
        if (currentCount > maxListItems) {
            // Continuing the example, 25 items with a cap of 20 give a height of 20 × 45.1 × 2 =
            // 1804 px.
            val newHeight = maxListItems * itemHeight * density
            binding.recyclerView.layoutParams.height = newHeight.toInt()
        }

        if (context.isPortrait()) {
            val screenWidth = context.resources.displayMetrics.widthPixels
            // Example: a screen 1080 px wide gives a list 576 px wide.
            binding.recyclerView.layoutParams.width = (screenWidth * 0.53333336f).toInt()
        }
    }

    fun setItems(items: List<MeigaraReferenceHistory>) {
        // The first history entry is left out of the popup.
        val adapter = binding.recyclerView.adapter
        (adapter as? ReferenceHistoryAdapter)?.submitList(items.drop(1))
    }

    override fun showAsDropDown(anchor: View) {
        adjustHeight()
        super.showAsDropDown(anchor)
    }
}
