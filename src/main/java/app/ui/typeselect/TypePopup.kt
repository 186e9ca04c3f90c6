/*
 * Shows AccountType choices from TypeAdapter in a focusable popup that starts empty. updateItems
 * fills it, and picking a row calls the listener and then dismisses the popup.
 */
package app.ui.typeselect

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ArrowNavListBinding
import app.util.addVerticalDividerLight
import trade.codes.AccountType

class TypePopup(
    context: Context,
    listener: (AccountType) -> Unit
) :
    PopupWindow(context) {

    private val binding: ArrowNavListBinding

    init {
        contentView = View.inflate(context, R.layout.arrow_nav_list, null)
        isOutsideTouchable = true
        isFocusable = true
        binding = ArrowNavListBinding.bind(contentView).apply {
            recyclerView.addVerticalDividerLight(context)
            recyclerView.adapter = TypeAdapter {
                listener(it)
                dismiss()
            }
        }
    }

    /**
     * If the recycler's adapter is not a TypeAdapter, the items are ignored.
     */
    fun updateItems(items: List<AccountType>) {
        (binding.recyclerView.adapter as? TypeAdapter)?.submitList(items)
    }

}
