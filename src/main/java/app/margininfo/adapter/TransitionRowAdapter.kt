/*
 * Binds the TextItem rows of one group, using each item's layoutId as both view type and layout to
 * inflate. Rows get alternating background colours by position. Which view receives the text
 * depends on the binding type that was inflated. Updates are diffed through TransitionRowDiff's
 * shared callback.
 */
package app.margininfo.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.databinding.TextBinding
import app.databinding.TextBinding2
import app.databinding.TextBinding4
import app.databinding.TitleTextBinding3
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.TextItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder

/**
 * [TextItem]を表示するためのアダプター。
 */
class TransitionRowAdapter : ListAdapter<TextItem, BindingViewHolder>(TransitionRowDiff.getDiffCallback()) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        // Even positions get colorBleach and odd ones colorWhite, e.g. positions 0 and 2 are
        // bleach and 1 and 3 are white. The TextBinding branch does not use this colour.
        val backgroundColor = ContextCompat.getColor(
            holder.itemView.context,
            if (position % 2 == 0) R.color.colorBleach else R.color.colorWhite
        )
        holder.binding.let { binding ->
            when (binding) {
                is TextBinding -> binding.textView.setText(item.text)
                is TextBinding2 -> {
                    binding.label.setText(item.text)
                    binding.label.setBackgroundColor(backgroundColor)
                }
                is TextBinding4 -> {
                    binding.text.setText(item.text)
                    binding.text.setBackgroundColor(backgroundColor)
                    // Only this layout takes a line count from the item; setLines makes the view
                    // exactly that many lines tall.
                    binding.text.setLines(item.lines)
                }
                is TitleTextBinding3 -> {
                    binding.titleText.setText(item.text)
                    binding.titleText.setBackgroundColor(backgroundColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder.create(parent, viewType)

    /**
     * The layout id serves as the view type, so onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int) : Int = getItem(position).layoutId
}
