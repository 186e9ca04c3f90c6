/*
 * Shows caution labels as text rows, each item being a text paired with a text color. Assigning
 * items replaces the whole list and redraws every row.
 */
package app.caution

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder

/**
 * 取引注意情報のラベル（文言と文字色）
 */
class CautionLabelAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    var items: List<Pair<String, Int>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_caution_info)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as? TextViewBinding ?: return
        val (text, colorId) = items[position]
        binding.text.text = text
        // The second value is a color resource id resolved through the row's context, not a color
        // value.
        binding.text.setTextColor(ContextCompat.getColor(holder.itemView.context, colorId))
    }
}
