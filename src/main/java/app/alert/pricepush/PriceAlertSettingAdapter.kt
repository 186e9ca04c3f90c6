/*
 * Binds each price alert to a row showing the stock name, code and market, the rounded alert
 * price, and a switch, with the price colour and the over and under markers following the
 * above-or-below type. Flipping the switch writes the new state straight into the bound entity and
 * then passes that entity to the constructor's listener, so the change is visible to whoever owns
 * the list without a new list being submitted.
 */
package app.alert.pricepush

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import trade.codes.AboveBelowType
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SwitchTextsBinding
import com.fenlazo.kabu.kaburoid.model.ClientConfig
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.alwaysDifferent
import app.util.formatSigned
import app.util.htmlToPlainText

class PriceAlertSettingAdapter(
    private val clientConfig: ClientConfig?,
    private val listener: (PricePushNoticeSettingEntity) -> Unit
) : ListAdapter<PricePushNoticeSettingEntity, BindingViewHolder>(alwaysDifferent()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder = BindingViewHolder.create(parent, R.layout.switch_texts)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is SwitchTextsBinding -> {
                val context = holder.itemView.context
                val model = getItem(position)

                binding.rateText.text = model.stockName.htmlToPlainText()
                binding.textStockCode.text = "[${model.stockCode}]"
                // Index entries show no code or market; the views are hidden rather than removed.
                binding.textStockCode.isVisible = !model.isIndex
                binding.textMarketName.text = model.getMarketTitle(context)
                binding.textMarketName.isVisible = !model.isIndex
                binding.changeText.text = model.getRoundedAlertPrice(clientConfig)
                    .formatSigned()
                binding.changeText.setTextColor(
                    when (model.aboveBelowType) {
                        AboveBelowType.EQUAL_OR_ABOVE -> R.color.redPrice2
                        AboveBelowType.EQUAL_OR_BELOW -> R.color.greenPrice2Selector
                        AboveBelowType.NOT_SELECTED -> R.color.textGrey2Selector
                    }.let { ContextCompat.getColor(holder.itemView.context, it) }
                )
                // isInvisible keeps the label's space, so rows line up whether or not a marker
                // shows.
                binding.textOver.isInvisible = model.aboveBelowType != AboveBelowType.EQUAL_OR_ABOVE
                binding.textUnder.isInvisible = model.aboveBelowType != AboveBelowType.EQUAL_OR_BELOW

                binding.switchView.isChecked = model.pushNoticeFlg
                // A click listener rather than a checked-change listener, so setting isChecked
                // during binding above does not call back.
                binding.switchView.setOnClickListener {
                    onToggleClick(model, binding)
                }
            }
        }
    }

    private fun onToggleClick(model: PricePushNoticeSettingEntity, binding: SwitchTextsBinding) {
        // Reads the state the switch has already moved to and mutates the list item in place.
        model.pushNoticeFlg = binding.switchView.isChecked
        listener(model)
    }
}
