/*
 * Binds ranking rows showing rank, short name, code and rate for a list of HomeMessageRankingItem
 * entries. The showOnColoredBackground flag picks one of two layouts, whose id is returned as the
 * view type and inflated directly by onCreateViewHolder. onBindViewHolder then fills whichever
 * binding class that layout produced, and leaves any other binding untouched.
 */
package app.zalbemex

import android.view.ViewGroup
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import app.databinding.QuadTextBinding
import app.databinding.QuadTextBinding2
import com.fenlazo.kabu.kaburoid.model.HomeMessageRankingItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter

class RankingItemAdapter(
    private val showOnColoredBackground: Boolean,
    items: List<HomeMessageRankingItem>
) : ItemAdapter<HomeMessageRankingItem>(items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row in one adapter gets the same layout, since the choice depends only on the
        // constructor flag.
        return if (showOnColoredBackground) {
            R.layout.list_item_home_message_ranking_item_for_colored_background
        } else {
            R.layout.list_item_home_message_ranking_item_for_white_background
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is QuadTextBinding -> {
                val item = getItem(position)
                binding.rankText.text = item.rank
                // A blank name shows "--"; a code such as 1234 is shown as "[1234]", and a blank
                // code as "--".
                binding.noteText.text = item.meigaraRyakuShort.ifEmpty { "--" }
                binding.unitText.text = if (item.meigaraCode.isEmpty()) "--" else "[${item.meigaraCode}]"
                // The rate gets a "%" suffix, with an explicit default color and dark-mode flag
                // for the colored background.
                binding.textDiffRate.setColoredValue(item.rate, true, suffix = "%", defaultColorRes = R.color.color_primary, isDarkMode = true)
            }
            is QuadTextBinding2 -> {
                val item = getItem(position)
                binding.rankText.text = item.rank
                binding.fourthText.text = item.meigaraRyakuShort.ifEmpty { "--" }
                binding.thirdText.text = if (item.meigaraCode.isEmpty()) "--" else "[${item.meigaraCode}]"
                // Unlike the colored-background branch, no default color or dark-mode argument is
                // passed here.
                binding.textDiffRate.setColoredValue(item.rate, true, suffix = "%")
            }
        }
    }
}
