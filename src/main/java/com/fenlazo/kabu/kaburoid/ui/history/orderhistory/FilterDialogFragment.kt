/*
 * Edits an OrderHistoryFilter in place and reports it to the parent fragment. The filter is read
 * from the arguments (newInstance puts filter.copy() there), or a default one is used. It fills
 * the search field and two option rows, and every edit changes that same object. The parent sees
 * nothing until a button calls notifyAndDismiss.
 */
package com.fenlazo.kabu.kaburoid.ui.history.orderhistory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import app.databinding.FilterFormBinding2 as DialogOrderHistoriesFilterBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.OrderHistoryFilter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.RelativeDay
import trade.codes.ValidityFilter

/**
 * 注文一覧の絞り込みダイアログ（銘柄コード・期限・状態）
 */
class FilterDialogFragment : DialogFragment(R.layout.dialog_order_histories_filter) {

    interface Listener {
        fun onFilterChanged(item: OrderHistoryFilter)
    }

    private val binding by fragmentBinding<DialogOrderHistoriesFilterBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filter = requireArguments().getParcelable<OrderHistoryFilter>(ARG_FILTER) ?: OrderHistoryFilter()
        binding.searchEditText.setText(filter.stockCode)
        // The watcher is attached after setText, so filling in the saved code is not counted as an
        // edit. Each later change overwrites stockCode with the whole field text.
        binding.searchEditText.doAfterTextChanged { filter.stockCode = it.toString() }
        bindOptions(filter)

        // secondaryButton sends a new default filter, primaryButton closes without notifying, and
        // resetButton sends the edited filter.
        binding.secondaryButton.setSafeOnClickListener { notifyAndDismiss(OrderHistoryFilter()) }
        binding.primaryButton.setSafeOnClickListener { dismiss() }
        binding.resetButton.setSafeOnClickListener { notifyAndDismiss(filter) }
    }

    /**
     * Each selection stores the value at the chosen index of the same list that built the labels,
     * then calls bindOptions again so the row shows it. indexOf gives -1 when the filter's value
     * isn't in the list.
     */
    private fun bindOptions(filter: OrderHistoryFilter) {
        val days = RelativeDay.values().toList()
        binding.firstFilterView.setOptions(
            getString(R.string.order_limit),
            days.map { getString(it.textId()) },
            days.indexOf(filter.expirationDateType)
        ) {
            filter.expirationDateType = days[it]
            bindOptions(filter)
        }
        val statuses = ValidityFilter.values().toList()
        binding.secondFilterView.setOptions(
            getString(R.string.sort_4),
            statuses.map { getString(it.textId()) },
            statuses.indexOf(filter.statusType)
        ) {
            filter.statusType = statuses[it]
            bindOptions(filter)
        }
    }

    /**
     * If the parent isn't a Listener the result is dropped, but the dialog still closes.
     */
    private fun notifyAndDismiss(filter: OrderHistoryFilter) {
        (parentFragment as? Listener)?.onFilterChanged(filter)
        dismiss()
    }

    companion object {
        /**
         * Same key is written by newInstance and read in onViewCreated.
         */
        private const val ARG_FILTER = "filter"

        fun newInstance(filter: OrderHistoryFilter) = FilterDialogFragment().apply {
            arguments = bundleOf(ARG_FILTER to filter.copy())
        }
    }
}
