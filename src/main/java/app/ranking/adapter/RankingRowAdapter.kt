/*
 * Fills triple_text rows with a ranking row's name, signed rate and signed value. The rate and
 * value text are colored by comparing this row's value with the next row's, so a row's color
 * depends on its neighbour. The background alternates on the item's own index field, not on its
 * adapter position.
 */
package app.ranking.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TripleTextBinding
import app.model.RankingRow
import app.util.formatSigned
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter

class RankingRowAdapter : ItemAdapter<RankingRow>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(viewGroup, R.layout.triple_text)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is TripleTextBinding -> {
                val item = getItem(position)
                binding.firstText.text = item.name
                binding.thirdText.text = item.value.formatSigned()
                binding.secondText.text = item.rate.formatSigned()
                // 与下一行的值比较来决定文字颜色，最后一行使用默认颜色
                val color = if (position < itemCount - 1) {
                    val next = getItem(position + 1)
                    // For example, values 5 then 8 give light blue, 8 then 5 give warm red, and
                    // equal values give gray.
                    when {
                        item.value < next.value -> ContextCompat.getColor(holder.itemView.context, R.color.light_blue)
                        item.value > next.value -> ContextCompat.getColor(holder.itemView.context, R.color.warm_red)
                        else -> ContextCompat.getColor(holder.itemView.context, R.color.body_text_gray)
                    }
                } else {
                    ContextCompat.getColor(holder.itemView.context, R.color.body_text_gray)
                }
                binding.thirdText.setTextColor(color)
                binding.secondText.setTextColor(color)
                binding.root.setBackgroundColor(
                    if (item.index % 2L == 0L) {
                        ContextCompat.getColor(holder.itemView.context, R.color.zebra_start)
                    } else {
                        ContextCompat.getColor(holder.itemView.context, R.color.zebra_end)
                    }
                )
            }
        }
    }
}
