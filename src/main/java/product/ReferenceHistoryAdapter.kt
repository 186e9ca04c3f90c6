/*
 * Lists MeigaraReferenceHistory entries as three-label rows and hands the tapped entry back
 * through the callback. Each row shows the short stock name, the stock code and the market title.
 */
package product

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ThreeTextBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.MeigaraReferenceHistory
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.util.htmlToPlainText
import trade.codes.StockMarket

class ReferenceHistoryAdapter(private val callback: (referenceHistory: MeigaraReferenceHistory) -> Unit) : ListAdapter<MeigaraReferenceHistory, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = BindingViewHolder.create(parent, R.layout.three_text)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding

        // A binding of any other type leaves the row unfilled.
        if (binding !is ThreeTextBinding) return
        val item = getItem(position)

        binding.also {
            // stockNameShort may carry HTML markup, so it is reduced to plain text before display.
            it.thirdLabel.text = item.stockNameShort.htmlToPlainText()
            // For example, stock code 7203 is shown as [7203].
            it.secondLabel.text = "[${item.stockCode}]"
            // The market code string is turned into a StockMarket to pick its title resource.
            it.firstLabel.setText(StockMarket.fromValue(item.marketCode).titleId())

            // The callback receives the item captured when the row was bound.
            it.root.setSafeOnClickListener { callback(item) }
        }
    }
}
