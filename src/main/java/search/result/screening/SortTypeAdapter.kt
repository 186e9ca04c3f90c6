package search.result.screening

import android.view.ViewGroup
import com.fenlazo.kabu.kaburoid.R
import app.databinding.FourTextCardBaseBinding
import app.model.ScreeningSearchEntity
import trade.codes.SortKey
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.util.formatSigned
import app.util.htmlToPlainText

/**
 * Shows each ScreeningSearchEntity on a four-text card; the sortType fixed at construction decides
 * the subtitle, and listener receives the tapped item.
 */
class SortTypeAdapter(private val sortType: SortKey, private val listener: (ScreeningSearchEntity) -> Unit) : ItemAdapter<ScreeningSearchEntity>() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Only FourTextCardBaseBinding is handled, so a holder with any other binding is left
        // untouched.
        when (val binding = holder.binding) {
            is FourTextCardBaseBinding -> {
                // A null item skips binding entirely, so a recycled card keeps its earlier texts
                // and click handler.
                val item = getItem(position) ?: return@onBindViewHolder
                binding.extraText.text = item.stockName.htmlToPlainText()
                binding.valueText.text = binding.root.context.getString(R.string.screening_search_number, item.stockCode)
                binding.titleText.text = item.getListingTypeTitle(binding.root.context)
                binding.subtitleText.text = when (sortType) {
                    // Code and name sorts leave the subtitle blank; every other key shows
                    // getSortValue for that key through formatSigned.
                    SortKey.BRAND_CODE, SortKey.BRAND_NAME -> ""
                    else -> item.getSortValue(sortType).formatSigned()
                }
                // The lambda captures this bind's item, so a rebound card reports its newest item.
                binding.root.setSafeOnClickListener { listener.invoke(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType: Int): BindingViewHolder {
        // viewType is ignored; every row inflates four_text_card_base.
        return BindingViewHolder.create(parent, R.layout.four_text_card_base)
    }
}
