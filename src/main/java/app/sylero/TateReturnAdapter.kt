/*
 * Binds each StockTateReturnOrderEntity to a number-input row whose amount lives in the shared
 * TatePositionOrder keyed by tatePositionKey. Typing writes straight into order.orderAmounts and
 * calls changeCallback, while the number button is routed out through numberButtonCallback with
 * that same key, so the owner can store dialog results where binding later reads them.
 */
package app.sylero

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.NumberInputBinding2 as NumberInputBinding
import app.trade.input.InputField
import app.trade.input.StockAmountInputField
import app.util.formatSigned
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.StockTateReturnOrderEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils

class TateReturnAdapter(
    private val order: TatePositionOrder
) : ListAdapter<StockTateReturnOrderEntity, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    var changeCallback: (() -> Unit)? = null
    var numberButtonCallback: ((InputField, String, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.number_input)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Rows are bound only when the holder's binding is a NumberInputBinding; any other binding
        // is left untouched.
        if (binding is NumberInputBinding) {
            val item = getItem(position)
            val form = StockAmountInputField.createFromOrder(order, item)
            binding.inputForm.setForm(form)
            binding.inputForm.showZeroOnNumberForm = true

            val amount = order.orderAmounts[item.tatePositionKey]
            // A missing or null amount shows as an empty field rather than zero.
            binding.inputForm.setNumber(if (amount == null) "" else amount.toString())

            binding.maxText.text = item.quantity.toString().formatSigned()
            binding.valueText.text = "(${item.orderingQuantity.toString().formatSigned()})"
            binding.errorText.text = item.price.formatSigned()
            binding.textEvalGainLoss.setColoredValue(item.evalGainLoss, true)
            binding.helperText.text = item.currentPrice.formatSigned()
            binding.unitText.text = item.expenses.formatSigned()
            // substring(2) drops the first two characters of the stored date text.
            binding.hintText.text = item.openDate.substring(2)
            // An empty due date is shown as "--" instead of being cut.
            binding.minText.text = if (item.dueDate == "") "--" else item.dueDate.substring(2)

            // Both listeners are set again on every bind, so a recycled holder writes to the
            // current item's key and not to the one it showed before.
            binding.inputForm.onNumberChanged = {
                order.orderAmounts[item.tatePositionKey] = it.toLong()
                changeCallback?.invoke()
            }
            binding.inputForm.onNumberButtonClicked = { form, initialValue ->
                numberButtonCallback?.invoke(form, initialValue, item.tatePositionKey)
            }
        }
    }
}
