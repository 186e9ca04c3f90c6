/*
 * Binds each price push notice setting to a toolbar_detail row, showing the stock name as plain
 * text, its bracketed code and market label, and the alert price colored by its above/below
 * condition. Tapping the row hands the item and position to the constructor's listener. The delete
 * button sends them to the view model's removeItem instead.
 */
package app.alert.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ToolbarDetailBinding
import app.util.formatSigned
import app.util.htmlToPlainText
import com.fenlazo.kabu.kaburoid.model.ClientConfig
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.ui.home.alert.editlist.EditPriceAlertListViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.alwaysDifferent
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.AboveBelowType

class PricePushNoticeAdapter(
    private val clientConfig: ClientConfig?,
    private val viewModel: EditPriceAlertListViewModel,
    private val listener: (PricePushNoticeSettingEntity, Int) -> Unit
) : ListAdapter<PricePushNoticeSettingEntity, BindingViewHolder>(alwaysDifferent()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.toolbar_detail)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is ToolbarDetailBinding -> {
                val item = getItem(position)
                binding.changeText.text = item.stockName.htmlToPlainText()
                binding.textStockCode.text = "[${item.stockCode}]"
                // Index items hide both the code and the market label, and GONE gives back their
                // space in the layout.
                binding.textStockCode.visibility = if (!item.isIndex) View.VISIBLE else View.GONE
                binding.textMarketName.setText(item.market.titleIdWithListingType(item.listingType))
                binding.textMarketName.visibility = if (!item.isIndex) View.VISIBLE else View.GONE
                binding.marketText.text = item.getRoundedAlertPrice(clientConfig).formatSigned()
                // The when is an expression, so every AboveBelowType constant needs a branch here,
                // and a new constant must be given a color resource.
                val color = when (item.aboveBelowType) {
                    AboveBelowType.NOT_SELECTED -> R.color.body_text_gray
                    AboveBelowType.EQUAL_OR_ABOVE -> R.color.warm_red
                    AboveBelowType.EQUAL_OR_BELOW -> R.color.light_blue
                }
                binding.marketText.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
                // At most one of the over and under labels is visible. INVISIBLE rather than GONE
                // keeps their space, so a NOT_SELECTED item shows neither without shifting the
                // row.
                binding.textOver.visibility =
                    if (item.aboveBelowType != AboveBelowType.EQUAL_OR_ABOVE) View.INVISIBLE else View.VISIBLE
                binding.textUnder.visibility =
                    if (item.aboveBelowType != AboveBelowType.EQUAL_OR_BELOW) View.INVISIBLE else View.VISIBLE
                // Deletion goes to the view model rather than to the listener, passing the item
                // and position captured when this row was bound.
                binding.buttonDelete.setSafeOnClickListener {
                    viewModel.removeItem(item, position)
                }
                binding.root.setSafeOnClickListener {
                    listener(item, position)
                }
            }
        }
    }

}
