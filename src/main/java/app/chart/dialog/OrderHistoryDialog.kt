/*
 * Shows one order history entry and lets the user edit it, cancel it, or close the dialog.
 * onViewCreated fills the title, price, stop-price and subtitle views from the entity and shows or
 * hides rows by trade and order type. The edit and cancel-order buttons both convert the entity
 * with toModel for the chart origin. They differ only in which ChartActionCallback method of the
 * parent fragment they call. Every button dismisses afterwards.
 */
package app.chart.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.model.ScreenOrigin
import app.util.formatSigned
import com.fenlazo.kabu.kaburoid.R
import app.databinding.BuySellBaseBinding as DialogOrderHistoryActionBinding
import trade.codes.TradeType as CreditType
import trade.codes.OrderType as TradeType
import com.fenlazo.kabu.kaburoid.model.OrderHistoryEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding

/**
 * 注文履歴に対する操作を選ぶダイアログ
 */
class OrderHistoryDialog : FullScreenDialogFragment(R.layout.dialog_order_history_action) {

    private val binding by fragmentBinding<DialogOrderHistoryActionBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The entity must be supplied through newInstance. A missing one throws
        // IllegalArgumentException before any view is touched.
        val history = requireArguments().getParcelable<OrderHistoryEntity>(ARG_HISTORY)
            ?: throw IllegalArgumentException("set history")

        binding.statusText.text = history.getRepaymentPeriodText(requireContext())
        binding.buySellView.setBuySellType(history.buySellType)
        // The buy/sell view is hidden for GENBIKI_GENWATASHI, which also gets a "--" title. Trade
        // types not listed get an empty title.
        binding.buySellView.isVisible = history.tradeType != CreditType.GENBIKI_GENWATASHI
        binding.titleText.text = when (history.tradeType) {
            CreditType.TRUST_NEW -> getString(R.string.label_trust_new)
            CreditType.TRUST_RETURN -> getString(R.string.label_trust_return)
            CreditType.GENBIKI_GENWATASHI -> "--"
            else -> ""
        }
        // The signed amount is followed by the yen label, so the text reads as the formatted
        // number and then that label.
        val value = history.notRentariaAmount.formatSigned()
        binding.priceText.text = value.plus(getString(R.string.label_yen))
        binding.quantityText.text = history.getStopPriceText(requireContext())
        // 逆指値注文のときだけ逆指値条件の行を表示する
        binding.containerStopConditionRow.isVisible = history.orderType == TradeType.GYAKUSASHI
        // The highlight is only ever set, never cleared, so it relies on each dialog instance
        // inflating a fresh view.
        if (history.isFired) {
            binding.quantityText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary))
        }

        // Market-price orders show a fixed label. Otherwise the limit price is formatted and
        // followed by a label.
        if (history.isMarketPriceOrder) {
            // 成行
            binding.subtitleText.setText(R.string.label_shinkimarketprice)
        } else {
            // 指値
            binding.subtitleText.text = history.sashine.formatSigned().plus(getString(R.string.label_shinkiyobine))
        }

        binding.buttonEditOrder.setSafeOnClickListener {
            // This builds the same model as the cancel-order path; only the callback differs.
            val m = history.toModel(
                ScreenOrigin.Chart,
                history.marketThatShouldBeUsedCarefully.value
            )
            (parentFragment as? ChartActionCallback)?.onChartAdded(m)
            dismiss()
        }
        binding.buttonCancelOrder.setSafeOnClickListener {
            val m = history.toModel(
                ScreenOrigin.Chart,
                history.marketThatShouldBeUsedCarefully.value
            )
            (parentFragment as? ChartActionCallback)?.onChartRemoved(m)
            dismiss()
        }

        // Only this close button notifies the parent through onCancelled; the two action buttons
        // do not.
        binding.buttonCancel.setSafeOnClickListener {
            (parentFragment as? ChartActionCallback)?.onCancelled()
            dismiss()
        }
    }

    companion object Factory {
        private const val ARG_HISTORY = "history"

        fun newInstance(
            history: OrderHistoryEntity
        ) = OrderHistoryDialog().apply {
            // The entity is stored as a Parcelable under the key that onViewCreated reads with
            // getParcelable.
            arguments = bundleOf(
                ARG_HISTORY to history
            )
        }
    }
}
