/*
 * Shows position summaries as RecyclerView rows and passes a tapped row's entity to the listener
 * given at construction. ListAdapter compares submitted lists with this package's diffCallback.
 * onCreateViewHolder inflates list_item_tate_position_summary, and onBindViewHolder copies each
 * entity's fields into that row's binding.
 */
package ui.tateposition

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import trade.codes.StockMarket
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.StockTatePositionSummaryEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.databinding.BuySellDetailBinding2 as BuySellDetailBinding
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setColoredValue

class TatePositionSummaryAdapter(
    private val listener: (StockTatePositionSummaryEntity) -> Unit,
) : ListAdapter<StockTatePositionSummaryEntity, BindingViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A holder whose binding is not a BuySellDetailBinding is left unbound instead of
        // throwing.
        val binding = holder.binding as? BuySellDetailBinding
            ?: return
        val item = getItem(position)
        val context = holder.itemView.context

        binding.stockLine.text = item.stockName.htmlToPlainText()
        binding.stockCodeLine.text = "[${item.stockCode}]"
        // Only StockMarket.TOSHO shows a market title; any other market leaves the label empty.
        binding.marketLine.text = when (item.marketThatShouldBeUsedCarefully) {
            StockMarket.TOSHO -> context.getString(item.marketThatShouldBeUsedCarefully.titleId())
            else -> ""
        }
        binding.buySellType.setBuySellTypeForTatePositionList(item.buySellType)
        binding.accountType.setText(item.paymentType.textId())
        binding.priceInfo.text = item.totalTateAmount.toString().formatSigned()
        binding.avgInfo.text = item.orderingAmount.toString().formatSigned().let { "($it)" }
        binding.priceLine.text = item.currentPrice.formatSigned()
        binding.textEvalGainLoss.setColoredValue(
            value = item.evalGainLoss,
            applySign = true
        )
        binding.bonusTtl.text = item.averageTatePrice.formatSigned()
        binding.closePnlTtl.text = item.totalTatePrice.formatSigned()
        binding.riskMarginType.setText(item.accountType.textId())
        binding.bonusText.text = item.overheadCost.formatSigned()
        // The listener is set again on every bind, so a recycled row reports the item now bound to
        // it rather than the one it showed earlier.
        binding.root.setSafeOnClickListener {
            listener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder.create(parent, R.layout.list_item_tate_position_summary)
}
