/*
 * Builds a dropdown popup window that lists ranking names in a RecyclerView. A tapped position is
 * forwarded to the caller's listener, and then the window closes. updateItems resizes the list and
 * submits new names.
 */
package app.dalberen

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.util.addVerticalDividerLight
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ArrowNavListBinding4 as ArrowNavBinding

/**
 * ランキングリストが表示されるポップアップウィンドウ
 */
internal class RankingPopup(
    context: Context,
    listener: (Int) -> Unit
) : PopupWindow(context) {
    private val binding: ArrowNavBinding

    init {
        contentView = View.inflate(context, R.layout.arrow_nav, null)
        isOutsideTouchable = true
        // Being focusable and outside-touchable lets a touch outside the window dismiss it.
        isFocusable = true

        binding = ArrowNavBinding.bind(contentView)
        binding.recyclerView.addVerticalDividerLight(context)
        // The listener runs before dismiss, so the selection is reported first.
        binding.recyclerView.adapter = RankingListAdapter { position ->
            listener(position)
            dismiss()
        }
    }

    fun updateItems(items: List<String>, width: Int) {
        val density = contentView.context.resources.displayMetrics.density
        // The width comes straight from the caller, in pixels.
        binding.recyclerView.layoutParams.width = width
        // 高さは最大8項目分まで
        val height = minOf(items.size, 8) * 45.1 * density
        binding.recyclerView.layoutParams.height = height.toInt()
        (binding.recyclerView.adapter as? RankingListAdapter)?.submitList(items)
    }
}
