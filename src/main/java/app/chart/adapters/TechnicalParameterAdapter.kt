/*
 * Shows technical parameters as rows with an optional checkbox, the name, the allowed range and a
 * number input. Checkbox and number edits are written straight back into the TechnicalParameter
 * objects. The number input's buttons are forwarded to onParameterChanged with the item's index,
 * so the owner can respond.
 */
package app.chart.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.trade.input.InputField
import app.trade.input.TechnicalParameterInputField
import app.util.formatFloat
import app.util.toPlainString
import com.fenlazo.kabu.kaburoid.R
import app.databinding.CheckBoxInputBinding
import com.fenlazo.kabu.kaburoid.model.TechnicalParameter
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils

class TechnicalParameterAdapter(
    private val onParameterChanged: (InputField, String, Int) -> Unit
) : ListAdapter<TechnicalParameter, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.checkbox_input)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is CheckBoxInputBinding) {
            val item = getItem(position)
            val checkBox = binding.checkBox
            // Non-checkable parameters drop the checkbox with GONE, so it takes no room.
            checkBox.visibility = if (item.isCheckable) View.VISIBLE else View.GONE
            checkBox.isChecked = item.isChecked
            checkBox.setOnClickListener {
                item.isChecked = checkBox.isChecked
            }
            binding.firstText.text = item.name
            // number of decimal places shown, derived from the value step
            val type = when {
                // For example, a step of 0.05 gives 2 places, 0.5 gives 1, and 1 or more gives 0.
                item.valueUnit < .1f -> 2
                item.valueUnit < 1 -> 1
                else -> 0
            }
            // The range shows as min and max joined by ~.
            binding.secondText.text = "${item.minValue.toPlainString()}~${item.maxValue.toPlainString()}"
            val numberInput = binding.numberInputForm
            numberInput.setForm(TechnicalParameterInputField.create(item))
            numberInput.setNumber(item.value.formatFloat(type))
            // Each number change overwrites item.value, so the list holds the edited values
            // without a callback.
            numberInput.onNumberChanged = {
                item.value = it.toFloat()
            }
            numberInput.onNumberButtonClicked = { inputField, s ->
                onParameterChanged(inputField, s, item.index)
            }
        }
    }
}
