/*
 * Binds summary entries into buy_sell_detail rows, grouping rows by stock code. The first row with
 * a given code acts as a header showing name and code on white. Later rows with that code blank
 * those fields and take a grey tone picked by the parity of that first row's index. Trade, amount,
 * cost and account fields are filled from the entity, and a tap passes the bound item to the
 * constructor's listener.
 */
package app.rentaria.summary

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.databinding.BuySellDetailBindingBase
import app.model.RenriVanSummaryEntity
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2

/**
 * The listener is invoked with the entity of the tapped row.
 */
class RenriVanAdapter(
	private val listener: (RenriVanSummaryEntity) -> Unit
) : ListAdapter<RenriVanSummaryEntity, BindingViewHolder>(HistoryItemCallbacks.itemCallback) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
		BindingViewHolder.create(parent, R.layout.buy_sell_detail)

	override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
		val binding = viewHolder.binding
		// Rows whose binding is another type are left unbound.
		if (binding is BuySellDetailBindingBase) {
			//銘柄名スペース行以外のデータ行が存在しない場合は何も行わない
			val item = getItem(position) ?: return

			//銘柄名、銘柄コードの表示
			val context = viewHolder.itemView.context

			//RecyclerView全体における銘柄名スペース行位置取得
			val allListBlockTop = currentList.indexOfFirst { it?.stockCode == item.stockCode }

			//背景交互表示用色取得
			val normalColor =
				if (allListBlockTop % 2 == 0) R.color.blueGrey_c1 else R.color.blueGrey_c0
			// With codes 7203, 7203, 6758 at positions 0 to 2, rows 0 and 2 are headers and row 1
			// uses blueGrey_c1 because its block starts at even index 0. Since indexOfFirst finds
			// the earliest match, a code appearing in two separated runs gets a header only in the
			// first run.
			if (position == allListBlockTop) {
				binding.textStockName.setText(item.stockName.htmlToPlainText())
				binding.textStockCode.text = context.getString(R.string.stock_code_argument, item.stockCode)

				//アイテム1つ目の場合は銘柄名スペースが表示されるので、区切り線なし/覆い色はnormalとは異なる
				binding.layoutStockName.setBackgroundColor(Color.TRANSPARENT)
				binding.layoutContents.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
			} else {
				// Views are recycled, so a row that last showed a header must have its name and
				// code cleared.
				binding.textStockName.text = ""
				binding.textStockCode.text = ""

				//通常行覆い色表示
				binding.layoutStockName.setBackgroundColor(ContextCompat.getColor(context, normalColor))
				binding.layoutContents.setBackgroundColor(ContextCompat.getColor(context, normalColor))
			}

			//区切り線
			binding.viewBottomDivider.visibility =
				if (position == itemCount - 1) View.VISIBLE else View.GONE    //最終行のみ区切り線表示

			//売買区分、取引区分
			binding.textCreditType.text = context.getString(item.creditType.tradeHistoryTextId())
			//制度信用・無期限信用以外、または現引現渡は取引区分非表示
			val tradeType = item.tradeType
			// The credit type text is hidden for GENBIKI_GENWATASHI trades and for any credit type
			// other than SYSTEM or NO_LIMIT.
			binding.textCreditType.visibility = if (tradeType == CreditType.GENBIKI_GENWATASHI
				|| item.creditType != CreditType2.SYSTEM && item.creditType != CreditType2.NO_LIMIT
			)
				View.GONE
			else View.VISIBLE
			// The label comes from both the trade type and the buy/sell side.
			binding.textTradeType.setText(tradeType.noneCreditTextId(item.buySellType))
			binding.buySellView.setBuySellType(item.buySellType)                //売/買インデックス
			//現引/現渡の場合は売買インデックス非表示
			binding.buySellView.visibility =
				if (tradeType == CreditType.GENBIKI_GENWATASHI) View.GONE else View.VISIBLE

			//約定数量,約定単価,約定金額,受渡金額
			binding.textTotalRentariaAmount.text = item.totalRentariaAmount.formatSigned()
			binding.textAverageRentariaPrice.text = item.averageRentariaPrice.formatSigned()
			binding.textTotalRentariaPrice.text = item.totalRentariaPrice.formatSigned()
			binding.textTotalDeliveryMoney.setColoredValue(item.totalDeliveryMoney, true)

			//諸コスト、貸株料
			binding.textOverheadCost.text = item.overheadCost.formatSigned()
			binding.textCharge.text = item.charge.formatSigned()

			//口座区分
			binding.textAccountType.setText(item.accountType.textId())

			//クリックリスナ
			binding.root.setSafeOnClickListener {
				// The item captured here is the one bound at this call, not re-read at click time.
				listener(item)
			}
		}
	}
}
