/*
 * Shows margin stock search results as rows built from the icon_text3 layout. onBindViewHolder
 * fills each row with the stock name as plain text, the stock code, an icon and tint chosen by the
 * sell order frame, a note built from the repayment period and date, and the signed sell upper
 * limit. Tapping a row hands its entity to the listener passed to the constructor.
 */
package app.jalvolio.search

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenlazo.kabu.kaburoid.R
import app.databinding.IconTextBinding3
import app.model.MarginStockSearchEntity
import app.util.formatSigned
import app.util.htmlToPlainText
import trade.codes.RepaymentPeriod
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

class PaymentAdapter(
    private val listener: (item: MarginStockSearchEntity) -> Unit
) : ItemAdapter<MarginStockSearchEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.icon_text3)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A row whose binding is not IconTextBinding3, or a position with no item, is left as it
        // was, with no text or click handler set.
        val binding = holder.binding as? IconTextBinding3 ?: return
        val model = getItem(position) ?: return
        val context: Context = holder.itemView.context

        binding.subtitleText.text = model.stockName.htmlToPlainText()
        binding.stockCodeText.text = model.stockCode

        binding.iconView.setImageResource(model.sellOrderFrame.resourceId())
        binding.iconView.setColorFilter(
            ContextCompat.getColor(
                context,
                model.sellOrderFrame.tintColorId()
            )
        )

        // Only SHORT puts paymentDate into its string; every other period shows its own text
        // resource as it is.
        var payment = when (model.paymentType) {
            RepaymentPeriod.SHORT -> context.getString(
                R.string.reference_repayment_short,
                model.paymentDate
            )

            else -> context.getString(model.paymentType.textId())
        }

        // NO_LIMIT shows a fixed label in place of repaymentDate.
        val repaymentDate = when (model.paymentType) {
            RepaymentPeriod.NO_LIMIT -> context.getString(R.string.no_limit)
            else -> model.repaymentDate
        }

        binding.noteText.text =
            context.getString(
                R.string.reference_payment,
                payment,
                repaymentDate
            )

        binding.valueText.text = model.sellUpperLimit.formatSigned()

        val root = binding.root
        // The handler captures the model bound here, so when a holder is reused, a tap reports the
        // item it was bound to most recently.
        root.setSafeOnClickListener {
            listener(model)
        }
    }
}
