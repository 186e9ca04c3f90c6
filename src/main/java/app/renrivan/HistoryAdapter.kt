/*
 * Binds each trade entity in a diffed list to a row that shows the stock, market, side, amounts,
 * account, credit terms, dates and number, and passes row taps to the constructor callback.
 * ListAdapter compares items through HistoryDiff.callback. onCreateViewHolder inflates
 * common_renrivan_item, and onBindViewHolder fills that row for a position.
 */
package app.renrivan

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.BuySellBinding11 as CommonRenrivanItemBinding
import app.model.RenriVanEntity
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.StockMarket

/**
 * 約定一覧のアダプター
 *
 * @property listener 行選択時のアクション
 */
class HistoryAdapter(
    private val listener: (RenriVanEntity) -> Unit
) : ListAdapter<RenriVanEntity, BindingViewHolder>(HistoryDiff.callback) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Holders whose binding is any other type are left untouched, and this check is what lets
        // the row's view fields be used below.
        if (holder.binding !is CommonRenrivanItemBinding) return
        val item = getItem(position) ?: return
        holder.binding.run {
            // The context receiver lets the getString calls below turn label resource ids into
            // text.
            with(holder.itemView.context) {
                // 銘柄名・銘柄コード
                stockNameText.text = item.stockName.htmlToPlainText()
                stockCodeText.text = "[${item.stockCode}]"

                // 市場
                marketNameText.text = when (item.marketThatShouldBeUsedCarefully) {
                    // Only these two markets get a label; any other market leaves the field empty.
                    StockMarket.TOSHO, StockMarket.Cboe -> getString(item.marketThatShouldBeUsedCarefully.titleId())
                    else -> ""
                }

                // 売買
                tradeTypeText.setText(item.tradeType.textId(item.buySellType))
                buySellView.setBuySellType(item.buySellType)
                // The side indicator is hidden only for GENBIKI_GENWATASHI, while the trade type
                // text above is still set.
                buySellView.visibility = if (item.tradeType != CreditType.GENBIKI_GENWATASHI) View.VISIBLE else View.GONE

                // 約定数量
                rentariaAmountText.text = item.rentariaAmount.formatSigned()

                // 約定単価
                rentariaPriceText.text = item.rentariaPrice.formatSigned()

                // 約定代金
                rentariaPriceAmountText.text = item.rentariaTotalPrice.formatSigned()

                // 受渡金額
                textDeliveryMoney.setColoredValue(item.deliveryMoney, true)

                // 口座
                accountTypeText.setText(item.accountType.textId())

                // 建汐・返済期限
                val rentariaType = when(item.creditType) {
                    // SYSTEM or NO_LIMIT shows its label, and any other credit type shows "--".
                    CreditType2.SYSTEM, CreditType2.NO_LIMIT -> getString(item.creditType.tradeHistoryTextId())
                    else -> "--"
                }
                // A null period adds nothing, so the field holds only the credit label, for
                // example "--" alone.
                val rentariaDateType = when(item.repaymentPeriod) {
                    null -> ""
                    else -> "(${getString(item.repaymentPeriod.textId())})"
                }
                // For example, SYSTEM with a period gives the credit label followed by the period
                // label in parentheses.
                rentariaTypeText.text = "$rentariaType$rentariaDateType"

                // 約定日時
                rentariaTimeText.text = item.rentariaTime

                // 受渡日
                deliveryDateText.text = item.deliveryDate

                // 約定番号
                rentariaNumberText.text = item.rentariaNumber

                // 行選択時
                root.setSafeOnClickListener {
                    // Passes the item captured at bind time, and rebinding the row sets a new
                    // listener with the new item.
                    listener(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.common_renrivan_item)
    }
}
