/*
 * Binds each ScreeningNumberForm to a row with a title and two buttons that show the item's over
 * and under values. A tap on either button goes to the constructor callback with the item's
 * indicator, the value on that button and the literal "over" or "under".
 */
package app.screening.adapter

import android.view.ViewGroup
import app.databinding.LinearButtonsBinding
import app.model.ScreeningNumberForm
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.FinancialIndicator

/**
 * スクリーニングの数値条件（以上・以下）の行。ボタン押下で入力する指標・現在値・"over"/"under" を通知する。
 */
class ScreeningNumberFormAdapter(
    private val onInputClicked: (type: FinancialIndicator, currentValue: String, overOrUnder: String) -> Unit
) : ItemAdapter<ScreeningNumberForm>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.list_item_screening_number_form)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A row whose binding is not a LinearButtonsBinding is left unbound instead of throwing.
        val binding = holder.binding as? LinearButtonsBinding ?: return
        val item = getItem(position)
        binding.titleText.setText(item.type.titleId())
        binding.primaryButton.text = item.valueOver
        binding.secondaryButton.text = item.valueUnder
        // Each listener captures the item from this bind, so a recycled holder reports the item it
        // was last bound to.
        binding.primaryButton.setSafeOnClickListener { onInputClicked(item.type, item.valueOver, "over") }
        binding.secondaryButton.setSafeOnClickListener { onInputClicked(item.type, item.valueUnder, "under") }
    }
}
