/*
 * Shows an account's margin and buying-power figures on a pager with a content page, a loading
 * page and an error page, switched by each result the view model emits. Pull-to-refresh and the
 * error view's retry button both go back to the view model, whose next emission redraws the
 * screen. A successful result is unpacked into two entities, and bindResult copies formatted
 * fields of the power entity into the layout, coloring some values by their sign and others by the
 * reassurance status.
 */
package margininfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.DetailScreenBinding3 as FragmentMarginInfoAccount2Binding
import app.model.AccountStatusEntity
import app.model.PowerAmountEntity
import app.model.Resource
import trade.codes.NisaAccountStatus
import trade.codes.ReassuranceStatus
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.account.MarginInfoAccountViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import app.util.formatDouble
import app.util.formatSigned
import app.util.setColoredValue

class MarginInfoAccountFragment : BaseBindingFragment(R.layout.fragment_margin_info_account2),
    ItemsChangedListener {

    private val binding by dataBinding<FragmentMarginInfoAccount2Binding>()

    private val viewModel by viewModels<MarginInfoAccountViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.errorView.setOnRetryClickListener {
            viewModel.retry()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.result.observe(viewLifecycleOwner) {
            // The spinner is cleared for every emitted state, including Loading, so a refresh ends
            // as soon as any result arrives.
            binding.refreshLayout.isRefreshing = false

            when (it) {
                is Resource.Success -> {
                    // The child indexes 0, 1 and 2 must match the order of the pager's children in
                    // the layout: content, loading, error.
                    binding.pager.displayedChild = 0
                    val (account, power) = it.data
                    bindResult(account, power)
                }
                is Resource.Loading -> binding.pager.displayedChild = 1
                is Resource.ErrorState -> {
                    binding.pager.displayedChild = 2
                    binding.errorView.showError(it.error.peekContent())
                }
            }
        }
    }

    private fun bindResult(status: AccountStatusEntity, power: PowerAmountEntity) {
        binding.loanbalanceValue.text = power.totalPrice.formatSigned()
        binding.textEvalGainLoss.setColoredValue(power.evalGainLoss, true)

        binding.textCash.text = power.cash.formatSigned()
        binding.textCash.setGainLossColor(power.cash)
        binding.sonbekiHyokagakuValue.text = power.withdrawalLimit.formatSigned()
        binding.textConnectAccountBalance.text = power.connectAccountBalance.formatSigned()
        binding.textConnectAccountBalance.setGainLossColor(power.connectAccountBalance)
        binding.developValue.text = power.actualYoryoku.formatSigned()
        binding.developValue.text = power.actualYoryoku.formatSigned()

        // Both branches set the text size, title, year label and year value, so rebinding after
        // the NISA status changes leaves no stale values. A stopped account shows the
        // service-stopped message at 16sp with a blank label and "--". Any other status shows the
        // NISA amount at 20sp with the price unit label.
        if (power.nisaAccountStatus == NisaAccountStatus.STOPPED) {
            binding.newinfoNisaTitle.textSize = 16F
            binding.newinfoNisaTitle.setText(R.string.nisa_service_stop)
            binding.newinfoNisaYearTitle.text = ""
            binding.newinfoNisaYearValue.text = "--"
        } else {
            binding.newinfoNisaTitle.textSize = 20F
            binding.newinfoNisaTitle.text = power.nisaYoryoku.formatSigned()
            binding.newinfoNisaYearTitle.text = getString(R.string.price_unit)
            binding.newinfoNisaYearValue.text = power.nisaPurchasableAmount.formatSigned()
        }

        binding.textActualTotalPrice.text = power.actualTotalPrice.formatSigned()
        binding.textActualTotalPrice.setGainLossColor(power.actualTotalPrice)
        binding.textActualEvalGainLossValue.setColoredValue(power.actualEvalGainLoss, true)

        binding.textActualEvalGainLossRatio.setColoredValue(
            power.actualEvalGainLossRatio,
            true,
            "(",
            "%)"
        )

        binding.accountKeepstockProfitlossValue.text = power.tateYoryoku.formatSigned()
        binding.accountKeepstockIttanEnableValue.text = power.depositeYoryoku.formatSigned()
        binding.accountKeepstockEnableValue.text = power.depositeRatio.formatSigned()
        binding.accountKeepstockCountValue.text = power.buyTateTotalPrice.formatSigned()
        binding.executeTotalCountValue.text = power.sellTateTotalPrice.formatSigned()

        // Strings that do not parse count as 0.0. For example "1200" and "800" give 2000.0, which
        // is formatted with no decimals. If both are missing, the sum is 0.0 and "--" is shown;
        // "500" and "-500" also give "--".
        val buyStockCount =
            (power.buyTateTotalPrice.toDoubleOrNull() ?: 0.0) + (power.sellTateTotalPrice.toDoubleOrNull() ?: 0.0)
        binding.buystockCountValue.text =
            if (buyStockCount == 0.0) "--" else buyStockCount.formatDouble(0).formatSigned()
        binding.textTateEvalGainLoss.setColoredValue(power.tateEvalGainLoss, true)

        val context = requireContext()
        // One color is shared by the status, the amount and the balance views: bright when the
        // status is NULL, normal for any other status.
        val color = when (power.reassuranceStatus) {
            ReassuranceStatus.NULL -> R.color.bright_text
            else -> R.color.normal_text
        }.let { ContextCompat.getColor(context, it) }
        val reassuranceStatus = getString(power.reassuranceStatus.getTextId())
        // A full-width slash in the status text splits it onto two lines
        binding.reassuranceStatusValue.maxLines =
            if (reassuranceStatus.contains("／")) 2 else 1
        binding.reassuranceStatusValue.text =
            reassuranceStatus.replace("／", "\n")
        binding.reassuranceStatusValue.setTextColor(color)
        binding.longPositionValue.text = power.reassurancePrice.formatSigned()
        binding.longPositionValue.setTextColor(color)
        // The balance is wrapped in parentheses with the price unit appended, for example "(" +
        // formatted amount + unit + ")".
        binding.totalPositionValue.text =
            "(${power.zankin.formatSigned()}${getString(R.string.price_unit)})"
        binding.totalPositionValue.setTextColor(color)
    }

    /**
     * Parses the amount and colors the text by its sign: negative values get the loss color, while
     * zero and positive values get the bright color. For example "-5" turns to the loss color. A
     * string that does not parse, such as an empty one, falls back to the bright color, so the
     * view never keeps an earlier color.
     */
    private fun TextView.setGainLossColor(amount: String) {
        amount.toDoubleOrNull()?.let {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (it >= 0) R.color.bright_text else R.color.common_loss
                )
            )
        } ?: setTextColor(ContextCompat.getColor(context, R.color.bright_text))
    }

    override fun onItemsChanged() {
        // Returns the list to its top whenever the shown items change, so new data is not viewed
        // from an old scroll offset.
        binding.list.scrollTo(0, 0)
    }
}
