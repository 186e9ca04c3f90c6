/*
 * Lets the user turn a chart price into a new limit or stop order panel. The factory stores the
 * stock and market codes, the price, price candidates, yobine units and a buy/sell side in the
 * arguments. onViewCreated reads them back, presets the side toggles and wires three buttons. The
 * limit and stop buttons read the toggles at click time and build an OrderPanel. They hand it to
 * the parent fragment through ChartActionCallback when the parent implements it, then dismiss.
 * Cancel only dismisses.
 */
package app.chart.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.model.ScreenOrigin
import app.util.formatSigned
import app.util.formatWithUnit
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SideToggleBinding as DialogNewOrderActionBinding
import trade.codes.BuySellType
import trade.codes.OrderType as TradeType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.YobineUnit
import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.util.DebugLog

class NewOrderDialog : FullScreenDialogFragment(R.layout.dialog_new_order_action) {

    private val binding by fragmentBinding<DialogNewOrderActionBinding>()

    /**
     * 買い選択時は現在値以下、それ以外は現在値以上の候補のうち中央の値を返す。該当する候補がなければ現在値を返す。
     */
    private fun selectMedianPrice(price: Double, priceCandidates: List<Double>): String {
        // The candidates are filtered but never sorted, so the pick depends on the order the
        // caller supplied. The side comes from the toggle at call time, not from the argument.
        val selectedPrices = if (binding.dayButton.isChecked) priceCandidates.filter { it <= price }
        else priceCandidates.filter { it >= price }

        // Index size / 2 picks the middle element, or the upper middle on an even count. For a buy
        // at 101 with candidates [99, 100, 101, 102], the filter keeps [99, 100, 101] and index 1
        // yields 100. An empty filter gives index 0, getOrNull returns null and the current price
        // is used instead.
        val selectedPrice = selectedPrices.getOrNull(selectedPrices.size / 2)
        return selectedPrice?.toString() ?: price.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing codes fail fast with IllegalArgumentException. The other arguments are read
        // without checks, and a missing price would read as 0.0, so the dialog must be created
        // through newInstance.
        val stockCode = requireArguments().getString(ARG_STOCK_CODE)
            ?: throw IllegalArgumentException("set stock code")
        val marketCode = requireArguments().getString(ARG_MARKET_CODE)
            ?: throw IllegalArgumentException("set market code")
        val price = requireArguments().getDouble(ARG_PRICE)
        // These unchecked casts rely on each key holding the type that newInstance stored under
        // it.
        val priceCandidates = requireArguments().getSerializable(ARG_BUY_CANDIDATES) as List<Double>
        val yobineUnits = requireArguments().getSerializable(ARG_YOBINES) as List<YobineUnit>
        val buySellType = requireArguments().getSerializable(ARG_BUY_SELL_TYPES) as BuySellType

        DebugLog.log(priceCandidates.toString())

        binding.labelFirst.text = price.formatWithUnit(yobineUnits).formatSigned()

        // At most one toggle starts checked. Because the factory turns null into BUY, buy is
        // checked by default, SELL checks the other toggle, and any other value leaves both
        // unchecked.
        binding.dayButton.isChecked = buySellType == BuySellType.BUY
        binding.yearButton.isChecked = buySellType == BuySellType.SELL

        binding.buttonLimit.setSafeOnClickListener {
            // The side is re-read from the toggles on each click so the user's change is honoured.
            // With neither toggle checked, the panel gets NONE.
            val buySellType = when {
                binding.dayButton.isChecked -> BuySellType.BUY
                binding.yearButton.isChecked -> BuySellType.SELL
                else -> BuySellType.NONE
            }

            OrderPanel.createNewOrderPanel(ScreenOrigin.Chart, stockCode, marketCode).apply {
                type = buySellType
                // The message carries the raw current price, not the formatted label text.
                setMessage(price.toString())
            }.also {
                (parentFragment as? ChartActionCallback)?.onLimitChartSet(it)
            }
            // The dialog closes even when the parent does not implement ChartActionCallback, in
            // which case the panel is simply dropped.
            dismiss()
        }

        binding.buttonStop.setSafeOnClickListener {
            val buySellType = when {
                binding.dayButton.isChecked -> BuySellType.BUY
                binding.yearButton.isChecked -> BuySellType.SELL
                else -> BuySellType.NONE
            }

            OrderPanel.createNewOrderPanel(ScreenOrigin.Chart, stockCode, marketCode).apply {
                type = buySellType
                // Unlike the limit path, the stop panel is marked GYAKUSASHI and given a pin from
                // selectMedianPrice. Its trigger therefore defaults to a candidate on the toggle's
                // side of the current price.
                setSettlement(TradeType.GYAKUSASHI)
                setPin(selectMedianPrice(price, priceCandidates))
                setMessage(price.toString())
            }.also {
                (parentFragment as? ChartActionCallback)?.onStopChartSet(it)
            }
            dismiss()
        }

        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }
    }

    companion object Factory {
        private const val ARG_STOCK_CODE = "stock_code"
        private const val ARG_MARKET_CODE = "market_code"
        private const val ARG_PRICE = "price"
        private const val ARG_BUY_CANDIDATES = "price_candidates"
        private const val ARG_BUY_SELL_TYPES = "buy_sell_type"
        private const val ARG_YOBINES = "yobine_units"

        fun newInstance(
            stockCode: String,
            marketCode: String,
            price: Double,
            priceCandidates: List<Double>,
            yobineUnits: List<YobineUnit>,
            buySellType: BuySellType?
        ) = NewOrderDialog().apply {
            // A null side becomes BUY here, so onViewCreated never reads a null side. Each value
            // is read back under the same key in onViewCreated.
            arguments = bundleOf(
                ARG_STOCK_CODE to stockCode,
                ARG_MARKET_CODE to marketCode,
                ARG_PRICE to price,
                ARG_BUY_CANDIDATES to priceCandidates,
                ARG_YOBINES to yobineUnits,
                ARG_BUY_SELL_TYPES to (buySellType ?: BuySellType.BUY),
            )
        }
    }
}
