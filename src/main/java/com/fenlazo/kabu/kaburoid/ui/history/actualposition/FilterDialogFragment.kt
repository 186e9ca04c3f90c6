/*
 * Lets the user edit a filter for held stocks and hands the result to the parent fragment.
 * newInstance stores a copy of the caller's filter as the argument. The dialog edits that instance
 * in place as the text and options change. Only the apply button passes it on through Listener;
 * reset passes a fresh default filter, and cancel just closes.
 */
package com.fenlazo.kabu.kaburoid.ui.history.actualposition

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import app.databinding.FilterFormBinding as DialogActualPositionsFilterBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.ActualPositionFilter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.AccountType
import trade.codes.LendingStatus

/**
 * 現物保有の絞り込みダイアログ（銘柄コード・貸株設定・口座区分）
 */
class FilterDialogFragment : DialogFragment(R.layout.dialog_actual_positions_filter) {

    interface Listener {
        fun onFilterSelected(item: ActualPositionFilter)
    }

    private val binding by fragmentBinding<DialogActualPositionsFilterBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an argument, the dialog starts from a default filter.
        val filter = requireArguments().getParcelable<ActualPositionFilter>(ARG_FILTER) ?: ActualPositionFilter()
        binding.searchText.setText(filter.stockCode)
        binding.searchText.doAfterTextChanged { filter.stockCode = it.toString() }
        bindOptions(filter)

        // The second button resets, the first cancels, and the third applies the edited filter.
        binding.secondButton.setSafeOnClickListener { notifyAndDismiss(ActualPositionFilter()) }
        binding.firstButton.setSafeOnClickListener { dismiss() }
        binding.thirdButton.setSafeOnClickListener { notifyAndDismiss(filter) }
    }

    private fun bindOptions(filter: ActualPositionFilter) {
        val lendings = LendingStatus.values().toList()
        binding.filterView.setOptions(
            getString(R.string.label_lending),
            lendings.map { getString(it.textId()) },
            lendings.indexOf(filter.lendStockSetting())
        ) {
            // Rebinding both rows after a choice redraws them with the new selected index. A
            // current value not found in the list gives index -1.
            filter.setLendStockSetting(lendings[it])
            bindOptions(filter)
        }
        val accounts = AccountType.values().toList()
        binding.sortView.setOptions(
            getString(R.string.title_account),
            accounts.map { getString(it.textId()) },
            accounts.indexOf(filter.accountType())
        ) {
            filter.setAccountType(accounts[it])
            bindOptions(filter)
        }
    }

    /**
     * Only the parent fragment is told, and only if it implements Listener; the dialog closes
     * either way.
     */
    private fun notifyAndDismiss(filter: ActualPositionFilter) {
        (parentFragment as? Listener)?.onFilterSelected(filter)
        dismiss()
    }

    companion object {
        private const val ARG_FILTER = "filter"

        fun newInstance(filter: ActualPositionFilter) = FilterDialogFragment().apply {
            arguments = bundleOf(ARG_FILTER to filter.copy())
        }
    }
}
