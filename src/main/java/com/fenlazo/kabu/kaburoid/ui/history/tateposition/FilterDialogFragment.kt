/*
 * Edits a TatePositionsFilter in place and reports it to the parent fragment. The filter comes
 * from the arguments (newInstance puts filter.copy() there), or a default one is used. It is shown
 * in the search field and three option rows, and every edit changes that same object. The parent
 * only hears of it when a button calls notifyAndDismiss.
 */
package com.fenlazo.kabu.kaburoid.ui.history.tateposition

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import app.databinding.AbstractFilterFormBinding as DialogTatePositionsFilterBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.TatePositionsFilter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.DeadlineType

/**
 * 信用建玉の絞り込みダイアログ（銘柄コード・売買・期限・口座区分）
 */
class FilterDialogFragment : DialogFragment(R.layout.dialog_tate_positions_filter) {

    interface OnFilterSelectedListener {
        fun onFilterSelected(item: TatePositionsFilter)
    }

    private val binding by fragmentBinding<DialogTatePositionsFilterBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filter = requireArguments().getParcelable<TatePositionsFilter>(ARG_FILTER) ?: TatePositionsFilter()
        binding.searchEditText.setText(filter.stockCode)
        // Attached after setText so the initial code isn't treated as an edit; later changes
        // overwrite stockCode with the full field text.
        binding.searchEditText.doAfterTextChanged { filter.stockCode = it.toString() }
        bindOptions(filter)

        // secondButton sends a new default filter, firstButton closes without notifying, and
        // thirdButton sends the edited filter.
        binding.secondButton.setSafeOnClickListener { notifyAndDismiss(TatePositionsFilter()) }
        binding.firstButton.setSafeOnClickListener { dismiss() }
        binding.thirdButton.setSafeOnClickListener { notifyAndDismiss(filter) }
    }

    /**
     * Rebuilds all three rows. Each selection stores the value at the chosen index and calls
     * bindOptions again to show it. indexOf yields -1 when the filter's value isn't in that row's
     * list.
     */
    private fun bindOptions(filter: TatePositionsFilter) {
        // Buy/sell choices are this fixed list in this order, not values(), so the index passed
        // back maps to this list.
        val buySells = listOf(BuySellType.ALL, BuySellType.BUY, BuySellType.SELL)
        binding.firstFilter.setOptions(
            getString(R.string.label_button_sell_buy),
            buySells.map { getString(it.textId()) },
            buySells.indexOf(filter.buySellType())
        ) {
            filter.setBuySellType(buySells[it])
            bindOptions(filter)
        }
        val deadlines = DeadlineType.values().toList()
        binding.secondFilter.setOptions(
            getString(R.string.order_limit),
            deadlines.map { getString(it.textId()) },
            deadlines.indexOf(filter.deadlineType())
        ) {
            filter.setDeadlineType(deadlines[it])
            bindOptions(filter)
        }
        val accounts = AccountType.values().toList()
        binding.thirdFilter.setOptions(
            getString(R.string.title_account),
            accounts.map { getString(it.textId()) },
            accounts.indexOf(filter.accountType())
        ) {
            filter.setAccountType(accounts[it])
            bindOptions(filter)
        }
    }

    /**
     * Without an OnFilterSelectedListener parent the result is dropped, yet the dialog still
     * closes.
     */
    private fun notifyAndDismiss(filter: TatePositionsFilter) {
        (parentFragment as? OnFilterSelectedListener)?.onFilterSelected(filter)
        dismiss()
    }

    companion object {
        private const val ARG_FILTER = "filter"

        fun newInstance(filter: TatePositionsFilter) = FilterDialogFragment().apply {
            arguments = bundleOf(ARG_FILTER to filter.copy())
        }
    }
}
