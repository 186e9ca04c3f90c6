package margininfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.databinding.FragmentMarginInfoAccount2Binding
import app.model.AccountStatusEntity
import app.model.PowerAmountEntity
import com.fenlazo.kabu.kaburoid.model.Resource
import trade.codes.NisaAccountStatus
import trade.codes.ReassuranceStatus
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.account.MarginInfoAccountViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.fenlazo.kabu.kaburoid.util.formatDouble
import com.fenlazo.kabu.kaburoid.util.formatSigned
import com.fenlazo.kabu.kaburoid.util.setColoredValue

class MarginInfoAccountFragment : BaseFragment(R.layout.fragment_margin_info_account2),
    ItemsChangedListener {

    private val binding by dataBinding<FragmentMarginInfoAccount2Binding>()

    private val viewModel by viewModels<MarginInfoAccountViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.error.setOnRetryClickListener {
            viewModel.retry()
        }

        binding.refresh.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.result.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false

            when (it) {
                is Resource.Success -> {
                    binding.pager.displayedChild = 0
                    val (account, power) = it.value
                    bindResult(account, power)
                }
                is Resource.Loading -> binding.pager.displayedChild = 1
                is Resource.Error -> {
                    binding.pager.displayedChild = 2
                    binding.error.show(it.error.throwable)
                }
            }
        }
    }

    private fun bindResult(status: AccountStatusEntity, power: PowerAmountEntity) {
        binding.loanbalanceValue.text = power.loanBalance.formatSigned()
        binding.textEvalGainLoss.setColoredValue(power.evalGainLoss, true)

        binding.textCash.text = power.cash.formatSigned()
        binding.textCash.setGainLossColor(power.cash)
        binding.sonbekiHyokagakuValue.text = power.sonbekiHyokagaku.formatSigned()
        binding.textConnectAccountBalance.text = power.connectAccountBalance.formatSigned()
        binding.textConnectAccountBalance.setGainLossColor(power.connectAccountBalance)
        binding.developValue.text = power.developAmount.formatSigned()
        binding.developValue.text = power.developAmount.formatSigned()

        if (power.nisaStatus == NisaAccountStatus.STOPPED) {
            binding.newinfoNisaTitle.textSize = 16F
            binding.newinfoNisaTitle.setText(R.string.nisa_service_stop)
            binding.newinfoNisaYearTitle.text = ""
            binding.newinfoNisaYearValue.text = "--"
        } else {
            binding.newinfoNisaTitle.textSize = 20F
            binding.newinfoNisaTitle.text = power.nisaValue.formatSigned()
            binding.newinfoNisaYearTitle.text = getString(R.string.price_unit)
            binding.newinfoNisaYearValue.text = power.nisaYearValue.formatSigned()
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

        binding.accountKeepstockProfitlossValue.text = power.keepStockProfitLoss.formatSigned()
        binding.accountKeepstockIttanEnableValue.text = power.keepStockIttanEnable.formatSigned()
        binding.accountKeepstockEnableValue.text = power.keepStockEnable.formatSigned()
        binding.accountKeepstockCountValue.text = power.keepStockCount.formatSigned()
        binding.executeTotalCountValue.text = power.executeTotalCount.formatSigned()

        val buyStockCount =
            (power.keepStockCount.toDoubleOrNull() ?: 0.0) + (power.executeTotalCount.toDoubleOrNull() ?: 0.0)
        binding.buystockCountValue.text =
            if (buyStockCount == 0.0) "--" else buyStockCount.formatDouble(0).formatSigned()
        binding.textTateEvalGainLoss.setColoredValue(power.tateEvalGainLoss, true)

        val context = requireContext()
        val color = when (power.reassuranceStatus) {
            ReassuranceStatus.NULL -> R.color.bright_text
            else -> R.color.normal_text
        }.let { ContextCompat.getColor(context, it) }
        val reassuranceStatus = getString(power.reassuranceStatus.textId)
        // A full-width slash in the status text splits it onto two lines
        binding.reassuranceStatusValue.maxLines =
            if (reassuranceStatus.contains("／")) 2 else 1
        binding.reassuranceStatusValue.text =
            reassuranceStatus.replace("／", "\n")
        binding.reassuranceStatusValue.setTextColor(color)
        binding.longPositionValue.text = power.longPosition.formatSigned()
        binding.longPositionValue.setTextColor(color)
        binding.totalPositionValue.text =
            "(${power.totalPosition.formatSigned()}${getString(R.string.price_unit)})"
        binding.totalPositionValue.setTextColor(color)
    }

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
        binding.list.scrollTo(0, 0)
    }
}
