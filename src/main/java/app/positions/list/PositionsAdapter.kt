/*
 * Shows stock positions as price_detail rows in a RecyclerView, with amounts, prices, gain or
 * loss, and an optional lending status. showPositions stores the response's lend mode and then
 * submits its positions to ListAdapter. ListAdapter diffs them with diffCallback before
 * onBindViewHolder fills each row. Tapping a row passes its entity to the listener given to the
 * constructor.
 */
package app.positions.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import app.databinding.PriceDetailBinding
import com.fenlazo.kabu.kaburoid.model.ActualPositionResponse
import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.AccountType
import trade.codes.LendingStatus2
import trade.codes.SwitchState
import trade.codes.ToggleState

class PositionsAdapter(val listener: (item: StockGenPositionEntity) -> Unit) :
    ListAdapter<StockGenPositionEntity, BindingViewHolder>(diffCallback) {

    /**
     * Starts as OFF, so rows bound before the first showPositions call show no lending status.
     */
    private var lendMode: SwitchState = SwitchState.OFF

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is PriceDetailBinding) {
            val item = getItem(position) ?: return
            val context = holder.itemView.context
            with(binding) {
                statusText.text = item.stockName.htmlToPlainText()
                marketText.text = context.getString(R.string.price_market, item.stockCode)
                volumeText.text = item.holdingAmount.toString().formatSigned()
                closeText.text = "(${item.orderingAmount.toString().formatSigned()})"
                currentPriceText.text = item.currentPrice.formatSigned()
                noteText.text = item.rentariaPrice.formatSigned()
                textEvalGainLoss.setColoredValue(item.evalGainLoss, true)
                textGainLossRate.setColoredValue(item.gainLossRate, true, "(", "%)")
                priceText.text = item.currentTotalPrice.formatSigned()
                updatedText.text = item.rentariaTotalPrice.formatSigned()

                dateText.setText(item.accountType.textId())
                highText.text = item.lastDate
                // The lending status is hidden when lend mode is OFF, when the account is NISA, or
                // when the stock is flagged as not lendable, checked in that order; otherwise the
                // entity's own status is used.
                val lendStatus = when {
                    lendMode == SwitchState.OFF -> null
                    item.accountType == AccountType.NISA -> null
                    item.cannotLendStockFlag == ToggleState.ON -> null
                    else -> item.lendStockStatus
                }
                // Both branches set the status text and the visibility of the lent-amount view,
                // because a recycled row keeps whatever the last bind left there.
                if (lendStatus == null) {
                    openText.text = "--"
                    textLendStockAmount.isVisible = false
                } else {
                    openText.setText(lendStatus.textId())
                    textLendStockAmount.isVisible = true
                    // NONE still shows the amount view, but with "--" instead of a formatted
                    // amount.
                    if (lendStatus == LendingStatus2.NONE) {
                        textLendStockAmount.text = "--"
                    } else {
                        textLendStockAmount.text = context.getString(
                            R.string.lend_detail_stock_amount,
                            item.lendStockAmount.formatSigned()
                        )
                    }
                }

                // Each bind replaces the click listener, so a recycled row reports the item it now
                // shows.
                root.setSafeOnClickListener {
                    listener(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.price_detail)

    fun showPositions(data: ActualPositionResponse) {
        // The mode is stored before submitList, so rows bound from this list read the new mode.
        lendMode = data.lendMode
        submitList(data.positions)
    }
}
