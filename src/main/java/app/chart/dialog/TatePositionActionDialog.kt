/*
 * Shows a summary of one tate position and turns it into a prefilled OrderPanel for a limit, stop
 * (GYAKUSASHI) or market order. newInstance packs the position, candidate prices and default unit
 * into arguments, and onViewCreated reads them back and fills the labels. Each button builds a
 * panel from the position, sets price, amount and condition, passes it to the parent fragment if
 * that parent implements ChartActionCallback, then dismisses. Prices come from candidates filtered
 * against the average tate price and picked at a fixed fraction of the filtered list.
 */
package app.chart.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlazo.kabu.kaburoid.R
import app.databinding.BuySellBinding8 as DialogTatePositionActionBinding
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.StockTatePositionSummaryEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.util.applyRelativeSizeExceptUnit
import app.util.formatSigned
import app.util.DebugLog as Logger
import trade.codes.AboveBelowType
import trade.codes.BuySellType
import trade.codes.OrderType as TradeType

class TatePositionActionDialog : FullScreenDialogFragment(R.layout.dialog_tate_position_action) {

    private val binding by fragmentBinding<DialogTatePositionActionBinding>()

    companion object {
        fun newInstance(
            position: StockTatePositionSummaryEntity,
            priceCandidates: List<Double>,
            buySellUnit: Long
        ) =
            TatePositionActionDialog().apply {
                arguments = bundleOf(
                    "position" to position,
                    "price_candidates" to priceCandidates,
                    "buy_sell_unit" to buySellUnit,
                )
            }
    }

    /**
     * Keeps candidates on the side of the average price that the order type and position side call
     * for, then takes the middle one. Example: candidates [100, 101, 102, 103, 104], average 102,
     * NORMAL on a buy position gives [102, 103, 104], index 3/2 = 1, result "103.0".
     */
    private fun pickPriceByOrderType(
        position: StockTatePositionSummaryEntity,
        orderType: TradeType,
        priceCandidates: List<Double>
    ): String {
        val averageTatePrice = position.averageTatePrice.toDouble()

        val filtered = when {
            (orderType == TradeType.NORMAL && position.isBuy()) ||
                    (orderType == TradeType.GYAKUSASHI && !position.isBuy())
                -> priceCandidates.filter { it >= averageTatePrice }

            else -> priceCandidates.filter { it <= averageTatePrice }
        }

        return when {
            // フィルタ後が空の場合：50%位置
            filtered.isEmpty() -> priceCandidates[priceCandidates.size / 2].toString()

            else -> filtered[filtered.size / 2].toString()
        }
    }

    /**
     * Keeps candidates on the opposite side of the average from pickPriceByOrderType's NORMAL
     * branch. Example: candidates [100..104], average 102. A buy position keeps [100, 101, 102]
     * and takes index 3*2/3 = 2, giving "102.0". A sell position keeps [102, 103, 104] and takes
     * index 3*1/3 = 1, giving "103.0".
     */
    private fun pickStopPrice(
        position: StockTatePositionSummaryEntity,
        priceCandidates: List<Double>
    ): String {
        val averageTatePrice = position.averageTatePrice.toDouble()

        val filtered = when {
            position.isBuy() -> priceCandidates.filter { it <= averageTatePrice }
            else -> priceCandidates.filter { it >= averageTatePrice }
        }

        // Index for the empty-filter fallback, two thirds into the full list. With five candidates
        // it is 5*2/3 = 3.
        val size = priceCandidates.size * 2 / 3

        return when {
            // フィルタ後が空の場合：66%位置
            filtered.isEmpty() -> priceCandidates[size].toString()

            // 買い建の場合：66%位置
            position.isBuy() -> filtered[filtered.size * 2 / 3].toString()

            // 売り建の場合：33%位置
            else -> filtered[filtered.size * 1 / 3].toString()
        }
    }

    /**
     * Needed because the candidate list comes back from the Bundle as an untyped Serializable and
     * is cast to List<Double>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val position =
            requireArguments().getParcelable<StockTatePositionSummaryEntity>("position")
                ?: throw IllegalArgumentException("set position")
        val priceCandidates = requireArguments().getSerializable("price_candidates") as List<Double>
        val buySellUnit = requireArguments().getLong("buy_sell_unit")

        Logger.log(priceCandidates.toString())

        binding.footerText.text = position.totalTateAmount.toString().formatSigned()

        binding.valueText.text = position.orderingAmount.toString().formatSigned()

        binding.titleText.text =
            (position.averageTatePrice.formatSigned() + getString(R.string.yen)).applyRelativeSizeExceptUnit(
                1
            )

        // The widget is set to the side opposite the held position.
        when (position.buySellType) {
            BuySellType.BUY -> binding.buySellView.setBuySellType(BuySellType.SELL)
            else -> binding.buySellView.setBuySellType(BuySellType.BUY)
        }

        // Only positions with a positive net tate amount can start an order. Cancel is never
        // disabled.
        binding.buttonLimit.isEnabled = position.netTateAmount > 0
        binding.buttonStop.isEnabled = position.netTateAmount > 0
        binding.buttonMarketPrice.isEnabled = position.netTateAmount > 0

        binding.buttonLimit.setSafeOnClickListener {
            val orderPanel = OrderPanel.createTatePositionFromChartPanel(position)
            orderPanel.setMessage(pickPriceByOrderType(position, TradeType.NORMAL, priceCandidates))
            // A panel with a zero amount defaults to the trading unit passed to newInstance.
            if (orderPanel.positionAmountValue == 0L) {
                orderPanel.setPositionAmount(buySellUnit)
            }
            orderPanel.orderCondition = when {
                position.isBuy() -> AboveBelowType.EQUAL_OR_BELOW
                else -> AboveBelowType.EQUAL_OR_ABOVE
            }
            (parentFragment as? ChartActionCallback)?.onLimitChartSet(orderPanel)
            // The dialog closes even if the parent does not implement ChartActionCallback. In that
            // case the panel is discarded.
            dismiss()
        }

        binding.buttonStop.setSafeOnClickListener {
            val orderPanel = OrderPanel.createTatePositionFromChartPanel(position)
            orderPanel.setMessage(
                pickPriceByOrderType(position, TradeType.GYAKUSASHI, priceCandidates))
            // The stop dialog sets two prices. setMessage gets the GYAKUSASHI pick and setPin gets
            // pickStopPrice.
            orderPanel.setPin(pickStopPrice(position, priceCandidates))
            orderPanel.setSettlement(TradeType.GYAKUSASHI)
            orderPanel.orderCondition =
                when {
                    position.isBuy() -> AboveBelowType.EQUAL_OR_BELOW
                    else -> AboveBelowType.EQUAL_OR_ABOVE
                }
            if (orderPanel.positionAmountValue == 0L) {
                orderPanel.setPositionAmount(buySellUnit)
            }
            (parentFragment as? ChartActionCallback)?.onStopChartSet(orderPanel)
            dismiss()
        }

        binding.buttonMarketPrice.setSafeOnClickListener {
            val orderPanel = OrderPanel.createTatePositionFromChartPanel(position)
            // No price is set here. The panel is handed over marked as loading.
            orderPanel.isLoading = true
            if (orderPanel.positionAmountValue == 0L) {
                orderPanel.setPositionAmount(buySellUnit)
            }
            (parentFragment as? ChartActionCallback)?.onMarketChartSet(orderPanel)
            dismiss()
        }

        binding.buttonCancel.setSafeOnClickListener {
            (parentFragment as? ChartActionCallback)?.onCancelled()
            dismiss()
        }
    }
}
