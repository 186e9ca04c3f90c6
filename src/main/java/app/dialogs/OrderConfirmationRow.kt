/*
 * Sealed set of the three row kinds in the confirmation list. Each subclass fixes its layout id,
 * and the adapter uses that id as its view type and to choose which binding and cast to use.
 */
package app.dialogs

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import trade.codes.BuySellType
import trade.codes.TradeType as CreditType

/**
 * 注文確認の表示データ
 */
sealed class OrderConfirmationRow(@LayoutRes private val layoutId: Int) {
		fun getLayoutId() = layoutId

		class BuySellRow(
				val buySellType: BuySellType?,
				val text: String
		) : OrderConfirmationRow(R.layout.list_item_order_confirmation_row_buy_sell)

		/**
		 * backgroundColor is a color resource, not a color value.
		 */
		class TextRow(
				@StringRes val titleId: Int,
				val text: String,
				@ColorRes val backgroundColor: Int = R.color.transparent
		) : OrderConfirmationRow(R.layout.list_item_order_confirmation_text)

		/**
		 * Unlike BuySellRow, buySellType cannot be null here.
		 */
		class TatePositionRow(
				val buySellType: BuySellType, val tradeType: CreditType, val buySellText: String
		) : OrderConfirmationRow(R.layout.list_item_order_confirmation_tate_position_trade_type)

}
