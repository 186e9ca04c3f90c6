/*
 * Binds stock position entities to item_tate_position rows in a RecyclerView list, and
 * PositionDiffCallbacks decides which rows change when a new list is submitted. Each bind fills
 * one row's text, colours and buy/sell view from a single entity. It also wires a click on that
 * row to the listener passed in at construction.
 */
package app.history.tateposition

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.databinding.BuySellBindingBase as PositionViewHolder
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.reformatDateTime
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.StockTatePositionEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.OnOffFlag
import trade.codes.StockMarket

class StockTatePositionAdapter(
    private val listener: ((StockTatePositionEntity) -> Unit)
) : ListAdapter<StockTatePositionEntity, BindingViewHolder>(PositionDiffCallbacks.callback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
    return BindingViewHolder.create(parent,  R.layout.item_tate_position)
  }

  override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
    // Only bindings of type BuySellBindingBase are filled; a row with any other binding is left as
    // it was.
    when (val binding = holder.binding) {
      is PositionViewHolder -> {
        val g = getItem(position) ?: return
        val context = holder.itemView.context

        // The repayment-date flag sets two colours: ON gives a red background here and an orange
        // return-limit date below, and any other value gives blue for both.
        binding.root.setBackgroundColor(ContextCompat.getColor(context,
          if (g.repaymentDateFlg == OnOffFlag.ON) R.color.sbi_red_cloud15p else
            R.color.sbi_blue_cloud25p))
        binding.textStockName.text = g.stockName.htmlToPlainText()
        binding.textStockCode.text = "[${g.stockCode}]"

        // Only TOSHO and Cboe have a market label; every other market shows an empty string.
        binding.textMarket.text = when(g.market) {
          StockMarket.TOSHO -> context.getString(StockMarket.TOSHO.titleId())
          StockMarket.Cboe -> context.getString(StockMarket.Cboe.titleId())
          else -> ""
        }

        binding.buySellView.setBuySellTypeForTatePositionList(g.buySellType)

        binding.textPaymentType.setText(g.paymentType.textId())
        binding.textTateAmount.text = g.tateAmount.formatSigned()
        binding.textOrderingAmount.text = "(${g.orderingAmount.formatSigned()})"
        binding.textCurrentPrice.text = g.currentPrice.formatSigned()
        binding.textEvalGainLoss.setColoredValue(g.evalGainLoss, true)
        binding.textTateUnitPrice.text = g.tateUnitPrice.formatSigned()
        binding.textTotalTatePrice.text = g.totalTatePrice.formatSigned()
        binding.textAccountType.setText(g.accountType.textId())
        binding.textOverheadCost.text = g.overheadCost.formatSigned()

        // Dates are reformatted from yyyy/MM/dd to yy/MM/dd, so the four-digit year is cut to its
        // last two digits.
        binding.textTateDate.text = g.tateDate
          .reformatDateTime("yyyy/MM/dd", "yy/MM/dd")

        // An empty return-limit date shows as "--" and is not passed to reformatDateTime.
        binding.textReturnLimitDate.text = if(g.returnLimitDate.length == 0) {
          "--"
        } else {
          g.returnLimitDate
            .reformatDateTime("yyyy/MM/dd", "yy/MM/dd")
        }

        binding.textReturnLimitDate.setTextColor(ContextCompat.getColor(context,
          if (g.repaymentDateFlg == OnOffFlag.ON)
            R.color.sbi_orange_cs
          else R.color.sbi_blue_gp0))

        // The click handler captures the entity from this bind, so a recycled row reports the
        // entity it was last bound to.
        binding.root.setSafeOnClickListener {
          listener(g)
        }
      }
    }
  }

}
