/*
 * Shows the StockMarket choices from ModeAdapter in a focusable popup. Picking one calls the
 * listener first and then dismisses the popup.
 */
package app.ui.typeselect

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ArrowNavListBinding2
import app.util.addVerticalDividerLight
import trade.codes.StockMarket

class ModePopup(
    context: Context,
    listener: (StockMarket) -> Unit
) :
    PopupWindow(context) {

    private val binding: ArrowNavListBinding2

    init {
        contentView = View.inflate(context, R.layout.arrow_nav_list2, null)
        isOutsideTouchable = true
        isFocusable = true
        binding = ArrowNavListBinding2.bind(contentView).apply {
            recyclerView.addVerticalDividerLight(context)
            recyclerView.adapter = ModeAdapter {
                listener(it)
                dismiss()
            }
        }
    }

    /**
     * This only changes the list's layout params and makes no layout request here, so the new
     * width applies at the list's next layout.
     */
    fun setContentWidth(width: Int) {
        binding.recyclerView.layoutParams.width = width
    }

}
