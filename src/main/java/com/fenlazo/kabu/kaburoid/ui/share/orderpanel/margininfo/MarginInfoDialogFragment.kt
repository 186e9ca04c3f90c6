package com.fenlazo.kabu.kaburoid.ui.share.orderpanel.margininfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import databinding.DialogMarginInfoBinding
import app.model.AccountStatusEntity
import app.model.PowerAmountEntity
import model.Resource
import util.addVerticalDividerLight
import util.formatSignedDefault
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import adapter.InfoListAdapter
import trade.codes.NisaAccountStatus

class MarginInfoDialogFragment : MarginInfoBaseFragment(R.layout.dialog_margin_info) {
    private val binding by dataBinding<DialogMarginInfoBinding>()
    private val viewModel by viewModels<MarginInfoViewModel>()

    private fun renderState(resource: Resource<Pair<AccountStatusEntity, PowerAmountEntity>>) {
        // Displayed children: 0 = content, 1 = loading, 2 = error
        when (resource) {
            is Resource.Success -> {
                binding.viewAnimator.displayedChild = 0

                val (status, amount) = resource.value
                val items = mutableListOf<Pair<String, String>>()
                if (amount.actualYoryoku.isNotEmpty()) {
                    items.add(getString(R.string.wallet_risk_limit) to formatSignedDefault(amount.actualYoryoku))
                }
                if (status.creditAccountState.isOpenedOrStopped() && amount.tateYoryoku.isNotEmpty()) {
                    items.add(getString(R.string.wallet_risk_maximum) to formatSignedDefault(amount.tateYoryoku))
                }
                if (status.isaAccountState.isOpened()) {
                    if (amount.nisaAccountStatus == NisaAccountStatus.STOPPED) {
                        items.add(getString(R.string.wallet_risk_isa) to "--")
                    } else if (amount.nisaYoryoku.isNotEmpty()) {
                        items.add(getString(R.string.wallet_risk_isa) to formatSignedDefault(amount.nisaYoryoku))
                    }
                }

                (binding.recyclerView.adapter as? InfoListAdapter)?.setItems(items)
            }

            is Resource.Loading -> {
                binding.viewAnimator.displayedChild = 1
            }

            is Resource.Error -> {
                binding.viewAnimator.displayedChild = 2
                binding.errorView.showError(resource.error.throwable)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            addVerticalDividerLight(requireActivity())
            adapter = InfoListAdapter()
        }

        binding.buttonClose.setSafeOnClickListener { dismiss() }

        binding.errorView.setOnRetryClickListener { viewModel.refresh() }

        viewModel.result.observe(viewLifecycleOwner, ::renderState)
    }
}
