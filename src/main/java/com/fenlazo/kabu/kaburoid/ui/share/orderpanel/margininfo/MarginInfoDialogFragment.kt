/*
 * Shows the account's available trading amounts in a dialog and switches a view animator between
 * content, loading and error according to the Resource that MarginInfoViewModel emits.
 * onViewCreated sets up the list adapter, the close button and the retry action, then observes the
 * result. Each emission goes through renderState. A Success becomes label/value rows, and retry
 * calls refresh, which feeds the same LiveData, so its outcome returns through renderState.
 */
package com.fenlazo.kabu.kaburoid.ui.share.orderpanel.margininfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ErrorRecyclerBinding as DialogMarginInfoBinding
import app.model.AccountStatusEntity
import app.model.PowerAmountEntity
import app.model.Resource
import app.util.addVerticalDividerLight
import app.util.formatSigned
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import trade.codes.NisaAccountStatus

class MarginInfoDialogFragment : MarginInfoBaseFragment(R.layout.dialog_margin_info) {
    private val binding by dataBinding<DialogMarginInfoBinding>()
    private val viewModel by viewModels<MarginInfoViewModel>()

    private fun renderState(resource: Resource<Pair<AccountStatusEntity, PowerAmountEntity>>) {
        // Displayed children: 0 = content, 1 = loading, 2 = error
        when (resource) {
            is Resource.Success -> {
                binding.viewAnimator.displayedChild = 0

                val (status, amount) = resource.data
                // Rows are added only when their conditions hold, so the list can be empty when
                // every amount is empty and neither account applies.
                val items = mutableListOf<Pair<String, String>>()
                if (amount.actualYoryoku.isNotEmpty()) {
                    items.add(getString(R.string.wallet_risk_limit) to amount.actualYoryoku.formatSigned())
                }
                // The maximum row needs both a credit account that is opened or stopped and a
                // non-empty tateYoryoku; an opened credit account with an empty value adds no row.
                if (status.creditAccountState.isOpenedOrStopped && amount.tateYoryoku.isNotEmpty()) {
                    items.add(getString(R.string.wallet_risk_maximum) to amount.tateYoryoku.formatSigned())
                }
                if (status.isaAccountState.isOpened) {
                    // A stopped NISA account shows "--" whatever nisaYoryoku holds; otherwise the
                    // ISA row appears only when the value is non-empty.
                    if (amount.nisaAccountStatus == NisaAccountStatus.STOPPED) {
                        items.add(getString(R.string.wallet_risk_isa) to "--")
                    } else if (amount.nisaYoryoku.isNotEmpty()) {
                        items.add(getString(R.string.wallet_risk_isa) to amount.nisaYoryoku.formatSigned())
                    }
                }

                (binding.recyclerView.adapter as? InfoListAdapter)?.setItems(items)
            }

            is Resource.Loading -> {
                binding.viewAnimator.displayedChild = 1
            }

            is Resource.ErrorState -> {
                binding.viewAnimator.displayedChild = 2
                binding.errorView.showError(resource.error.peekContent())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            addVerticalDividerLight(requireActivity())
            // The adapter is set before observing starts, so the cast in renderState finds an
            // InfoListAdapter when the first result arrives.
            adapter = InfoListAdapter()
        }

        binding.buttonClose.setSafeOnClickListener { dismiss() }

        binding.errorView.setOnRetryClickListener { viewModel.refresh() }

        // The observer is tied to the view lifecycle, so a recreated view receives the latest
        // stored Resource again.
        viewModel.result.observe(viewLifecycleOwner, ::renderState)
    }
}
