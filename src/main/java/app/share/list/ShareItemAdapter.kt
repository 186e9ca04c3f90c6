/*
 * Shows text labels as cards tinted by marker color. The list is submitted when the adapter is
 * built, and binding applies one resolved color to both the text and the card outline.
 */
package app.share.list

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import app.databinding.CardTextBinding
import trade.codes.MarkerColor

class ShareItemAdapter(items: List<Pair<String, MarkerColor>>) :
    ListAdapter<Pair<String, MarkerColor>, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {
    init {
        submitList(items)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder.binding) {
            // Bindings of any other type are left unbound.
            if (this !is CardTextBinding) return
            val item = getItem(position)
            // Only BLUE maps to blue; every other marker color falls back to red.
            val color = ContextCompat.getColor(
                holder.itemView.context, if (item.second == MarkerColor.BLUE)
                    R.color.colorBlue else R.color.colorRed
            )
            textView.text = item.first
            textView.setTextColor(color)
            cardView.strokeColor = color
        }
    }

    /**
     * Every row inflates the same card layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder.create(parent, R.layout.card_text)
}
