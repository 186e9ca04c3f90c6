/*
 * Binds each order-history entity into one RecyclerView row, turning names, amounts, prices,
 * conditions, status, credit terms and times into display text and passing row taps to the
 * supplied listener. Every row inflates the same layout. List diffing goes through
 * OrderHistoryDiff, so submitted lists are matched by order number and compared by entity
 * equality. Note the import aliases: here CreditType names trade.codes.TradeType, TradeType names
 * trade.codes.OrderType, and CreditTerm names trade.codes.CreditType.
 */
package app.orderhistory

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.OrderHistoryEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import app.databinding.BuySellBaseBinding2 as FragmentOrderHistoryItemBinding
import trade.codes.CancelReason
import trade.codes.CreditType as CreditTerm
import trade.codes.TradeType as CreditType
import trade.codes.StockMarket
import trade.codes.OrderType as TradeType
import app.util.applyRelativeSizeExceptUnit
import app.util.formatSigned
import app.util.htmlToPlainText

class OrderHistoryAdapter(
    private val listener: (OrderHistoryEntity) -> Unit,
) : ListAdapter<OrderHistoryEntity, BindingViewHolder>(OrderHistoryDiff.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.fragment_order_history_item)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // A holder with any other binding type is left untouched, so it keeps whatever it showed
        // before.
        if (binding !is FragmentOrderHistoryItemBinding) return

        val item = getItem(position) ?: return
        val context = holder.itemView.context
        binding.stockName.text = item.stockName.htmlToPlainText()
        binding.stockCode.text = "[${item.stockCode}]"
        val marketCode = item.marketThatShouldBeUsedCarefully
        // Only TOSHO and SOR get a market label; any other market clears the text to empty.
        val marketText = when(marketCode) {
            StockMarket.TOSHO, StockMarket.SOR -> context.getString(marketCode.titleId())
            else -> ""
        }
        binding.marketText.text = marketText
        binding.buySellText.setText(item.tradeType.textId(item.buySellType))
        // The buy/sell indicator is hidden for GENBIKI_GENWATASHI trades, but its type is still
        // set on the next line.
        binding.buySellView.isVisible = item.tradeType != CreditType.GENBIKI_GENWATASHI
        binding.buySellView.setBuySellType(item.buySellType)
        binding.amountText.text = item.orderAmount.formatSigned()
        // The unexecuted quantity appears in parentheses beside the order amount.
        binding.unexecutedText.text = "(${item.notRentariaAmount.formatSigned()})"
        binding.currentPriceText.text = item.currentPrice.formatSigned()
        // The first matching branch wins: GENBIKI_GENWATASHI shows a dash even if the order is
        // market-priced, market orders show the label, and all others show sashine.
        binding.limitPriceText.text = when {
            item.tradeType == CreditType.GENBIKI_GENWATASHI -> "--"
            item.isMarketPriceOrder -> context.getString(R.string.trade_price_order)
            else -> item.sashine.formatSigned()
        }
        binding.orderTypeText.setText(item.orderType.textId())
        // NORMAL orders have no stop price; other order types show gyakusashine, then a space and
        // the condition text, sized through applyRelativeSizeExceptUnit(3).
        if (item.orderType == TradeType.NORMAL) {
            binding.stopPriceText.text = "--"
        } else {
            val stopPriceConditionText = context.getString(item.gyakusashineCondition.textId())
            val priceText = item.gyakusashine.formatSigned()
            val stopPriceText = "$priceText $stopPriceConditionText"
            binding.stopPriceText.text = stopPriceText.applyRelativeSizeExceptUnit(3)
        }
        binding.orderStateText.text = context.getString(item.orderState.textId())
        // 失効理由
        when (item.expiredReason) {
            // Both branches set visibility explicitly because reused holders may still show the
            // previous row's reason.
            CancelReason.NONE, CancelReason.CANCEL -> binding.textExpiredReason.isGone = true
            else -> {
                binding.textExpiredReason.isVisible = true
                binding.textExpiredReason.text = item.getExpiredReasonText(context)
            }
        }
        binding.executionText.text = item.getExecutionText(context)
        binding.accountTypeText.text = context.getString(item.accountType.textId())
        // Only SYSTEM and NO_LIMIT get a credit label, otherwise "--"; a non-null repayment period
        // is appended in parentheses, and a null period appends nothing.
        val creditValue = when (item.creditType) {
            CreditTerm.SYSTEM, CreditTerm.NO_LIMIT -> context.getString(item.creditType.tradeHistoryTextId())
            else -> "--"
        }
        val creditPeriod = item.repaymentPeriod?.let { "(${context.getString(it.textId())})" } ?: ""
        binding.creditText.text = "$creditValue$creditPeriod"
        binding.acceptedTimeText.text = item.acceptedTime
        // GENBIKI_GENWATASHI shows a dash; other trades format limitTime through R.string.until.
        binding.limitTimeText.text = when (item.tradeType) {
            CreditType.GENBIKI_GENWATASHI -> "--"
            else -> {
                val fullText = context.getString(R.string.until, item.limitTime)
                fullText.applyRelativeSizeExceptUnit(2)
            }
        }
        // Only the last four characters are shown; a shorter order number is shown whole.
        binding.orderNumberText.text = item.orderNumber.takeLast(4)

        // The listener is set again on every bind so a tap delivers the item bound now, not one
        // from a recycled row.
        binding.root.setSafeOnClickListener {
            listener(item)
        }
    }
}
