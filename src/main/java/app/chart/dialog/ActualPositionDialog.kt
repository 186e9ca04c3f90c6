/*
 * Full-screen dialog that turns a StockGenPositionEntity into an OrderPanel for one of three order
 * buttons. newInstance packs the position, market code and price candidates into the arguments.
 * onViewCreated reads them back, fills the amount and price labels and wires each button. The
 * limit and stop buttons preset prices picked from the candidates by the two private helpers, and
 * the market button marks the panel as loading. Every button reports to the parent's
 * ChartActionCallback before dismissing.
 */
package app.chart.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import trade.codes.AboveBelowType
import trade.codes.BuySellType
import trade.codes.OrderType as TradeType
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.databinding.BuySellBinding as DialogActualPositionActionBinding
import app.util.DebugLog as Logger
import app.model.ScreenOrigin
import app.util.applyRelativeSizeExceptUnit
import app.util.formatSigned

class ActualPositionDialog : FullScreenDialogFragment(R.layout.dialog_actual_position_action) {

    private val binding by fragmentBinding<DialogActualPositionActionBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are only set by newInstance, and a missing position or market code throws
        // IllegalArgumentException, so the dialog must be created through that factory.
        val position = requireArguments().getParcelable<StockGenPositionEntity>(KEY_POSITION) ?: throw IllegalArgumentException("set position")
        val marketCode = requireArguments().getString(KEY_MARKET_CODE) ?: throw IllegalArgumentException("set market code")
        // Reads back the price list that newInstance stored under KEY_PRICE_CANDIDATES; both
        // private helpers index into this list.
        val candidates = requireArguments().getSerializable(KEY_PRICE_CANDIDATES) as List<Double>
        Logger.log(candidates.toString())

        binding.fourthText.text = position.holdingAmount.toString().formatSigned()
        binding.secondText.text = position.orderingAmount.toString().formatSigned()
        binding.firstText.text = (position.rentariaPrice.formatSigned() + getString(R.string.unit_yen)).applyRelativeSizeExceptUnit(1)

        binding.buySellView.setBuySellType(BuySellType.SELL)
        // All three order buttons share one rule: they stay enabled only while amountDifference is
        // positive, and Cancel is left as it is.
        binding.buttonLimit.isEnabled = position.amountDifference > 0
        binding.buttonStop.isEnabled = position.amountDifference > 0
        binding.buttonMarketPrice.isEnabled = position.amountDifference > 0


        binding.buttonLimit.setSafeOnClickListener {
            // Each click calls toStockPosition again rather than sharing one panel across the
            // buttons.
            val orderPanel = position.toStockPosition(ScreenOrigin.Chart, marketCode)
            orderPanel.setMessage(findPriceForOrderType(position, TradeType.NORMAL, candidates))

            (parentFragment as? ChartActionCallback)?.onLimitChartSet(orderPanel)
            dismiss()
        }

        binding.buttonStop.setSafeOnClickListener {
            val orderPanel = position.toStockPosition(ScreenOrigin.Chart, marketCode)
            orderPanel.setMessage(findPriceForOrderType(position, TradeType.GYAKUSASHI, candidates))
            orderPanel.setPin(findStopPrice(position, candidates))
            orderPanel.setSettlement(TradeType.GYAKUSASHI)
            orderPanel.orderCondition = AboveBelowType.EQUAL_OR_BELOW

            (parentFragment as? ChartActionCallback)?.onStopChartSet(orderPanel)
            dismiss()
        }

        binding.buttonMarketPrice.setSafeOnClickListener {
            val orderPanel = position.toStockPosition(ScreenOrigin.Chart, marketCode)
            orderPanel.isLoading = true

            (parentFragment as? ChartActionCallback)?.onMarketChartSet(orderPanel)
            dismiss()
        }

        binding.buttonCancel.setSafeOnClickListener {
            (parentFragment as? ChartActionCallback)?.onCancelled()
            dismiss()
        }
    }

    // Middle candidate at or above (normal) or at or below (other types) the contract price; all candidates if none match
    private fun findPriceForOrderType(position: StockGenPositionEntity, orderType: TradeType, candidates: List<Double>): String {
        // Example: with candidates 100, 101, 102, 103, 104 and rentariaPrice 102, NORMAL keeps
        // 102, 103, 104 and index 3/2=1 gives "103.0". Other types keep 100, 101, 102 and give
        // "101.0". An empty candidate list makes the fallback index throw
        // IndexOutOfBoundsException.
        val priceOptions = if (orderType == TradeType.NORMAL) {
            candidates.filter { it >= position.rentariaPrice.toDouble() }
        } else {
            candidates.filter { it <= position.rentariaPrice.toDouble() }
        }

        return if (priceOptions.isEmpty()) {
            candidates[candidates.size / 2].toString()
        } else {
            priceOptions[priceOptions.size / 2].toString()
        }
    }

    // Candidate two thirds into those at or below the contract price; all candidates if none match
    private fun findStopPrice(position: StockGenPositionEntity, candidates: List<Double>): String {
        // With the same example, 100, 101, 102 remain and index 3*2/3=2 gives "102.0". A single
        // match gives index 0, and integer division keeps the index below the size.
        val stopOptions = candidates.filter { it <= position.rentariaPrice.toDouble() }

        return if (stopOptions.isEmpty()) {
            candidates[candidates.size * 2 / 3].toString()
        } else {
            stopOptions[stopOptions.size * 2 / 3].toString()
        }
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_MARKET_CODE = "market_code"
        private const val KEY_PRICE_CANDIDATES = "price_candidates"

        /**
         * Stores the three values under the private keys that onViewCreated reads, so callers
         * should use this factory rather than the constructor.
         */
        fun newInstance(position: StockGenPositionEntity, marketCode: String, priceCandidates: List<Double>
        ): ActualPositionDialog = ActualPositionDialog().apply {
            arguments = bundleOf(
                KEY_POSITION to position,
                KEY_MARKET_CODE to marketCode,
                KEY_PRICE_CANDIDATES to priceCandidates
            )
        }
    }
}
