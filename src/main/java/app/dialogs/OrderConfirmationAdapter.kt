/*
 * Shows the rows of an order confirmation list, one of three layouts per row. getItemViewType
 * returns the row's own layout id, and onCreateViewHolder passes that id on to
 * BindingViewHolder.create. onBindViewHolder checks which generated binding class the holder
 * carries, casts the item to the matching OrderConfirmationRow subclass and fills its views. The
 * pairing of layout, binding and row class comes from OrderConfirmationRow.
 */
package app.dialogs

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.databinding.BuySellBinding2
import app.databinding.BuySellBinding5
import app.databinding.TwoTextBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.alwaysDifferent
import trade.codes.BuySellType
import trade.codes.TradeType as CreditType

class OrderConfirmationAdapter : ListAdapter<OrderConfirmationRow, BindingViewHolder>(alwaysDifferent()) {

		override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
				// The cast of getItem is unchecked, so an item whose class does not match the
				// holder's binding throws ClassCastException.
				if (holder.binding is TwoTextBinding) {
						(holder.binding as TwoTextBinding).let { binding ->
								(getItem(position) as OrderConfirmationRow.TextRow).let {
										binding.titleText.setText(it.titleId)
										binding.valueText.text = it.text
										// backgroundColor is a color resource id resolved against
										// the item view's context, so TextRow's transparent
										// default is resolved the same way.
										binding.valueText.setBackgroundColor(
												ContextCompat.getColor(holder.itemView.context, it.backgroundColor)
										)
								}
						}
				}

				if (holder.binding is BuySellBinding2) {
						(holder.binding as BuySellBinding2).let { binding ->
								(getItem(position) as OrderConfirmationRow.BuySellRow).let {
										// Both branches set visibility because holders are reused,
										// and a holder hidden for a null type must be shown again
										// for a later row.
										if (it.buySellType == null) {
												binding.buySellView.visibility = View.GONE
										} else {
												binding.buySellView.visibility = View.VISIBLE
												binding.buySellView.setBuySellType(it.buySellType)
										}
										binding.labelText.text = it.text
								}
						}
				}

				if (holder.binding is BuySellBinding5) {
						(holder.binding as BuySellBinding5).let { binding ->
								(getItem(position) as OrderConfirmationRow.TatePositionRow).let {
										// Only these two trade types change the buy/sell view and
										// the trade type text. Any other type leaves both as the
										// holder last had them. For GENBIKI_GENWATASHI, SELL maps
										// to cash_buy_sell and BUY to cash_sell_buy.
										when (it.tradeType) {
												CreditType.TRUST_RETURN -> {
														binding.buySellView.visibility = View.VISIBLE
														binding.buySellView.setBuySellType(it.buySellType)
														binding.tradeTypeText.setText(R.string.trust_return_margin_trading)
												}
												CreditType.GENBIKI_GENWATASHI -> {
														binding.buySellView.visibility = View.GONE
														when (it.buySellType) {
																BuySellType.SELL -> binding.tradeTypeText.setText(R.string.cash_buy_sell)
																BuySellType.BUY -> binding.tradeTypeText.setText(R.string.cash_sell_buy)
																else -> {}
														}
												}
												else -> {}
										}
										// Runs for every trade type, after the when block.
										binding.buySellText.text = it.buySellText
								}
						}
				}
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder.create(parent, viewType)
		override fun getItemViewType(position: Int) = getItem(position).getLayoutId()
}
