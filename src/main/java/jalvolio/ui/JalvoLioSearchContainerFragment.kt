/*
 * Drives a search screen whose list contents come from a filter-and-sorter value held in the view
 * model. The period buttons, the filter dialog and the keyword field all write into that view
 * model, and each new filter value comes back through one observer. That observer syncs the
 * controls, swaps in a fresh child list fragment built from a new paging source, and saves the
 * filter to the settings store. The filter dialog reports back through onFilterChanged, and item
 * changes are passed down to the current child list.
 */
package jalvolio.ui

import android.os.Bundle
import javax.inject.Inject
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.JalvoLioSearchBinding
import app.jalvolio.search.JalvoLioSearchFragment
import app.paging.JalvoLioSearchPagingSource
import app.preferences.SettingsStore
import app.util.formatSigned
import app.util.hideKeyboard
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.JalvoLioSearchFilterAndSorter
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.JalvoLioSearchContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.filter.JalvoLioFilterFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.RepaymentFilter

class JalvoLioSearchContainerFragment :
    BaseBindingFragment(R.layout.margin_sell_search),
    JalvoLioFilterFragment.FilterListener,
    ItemsChangedListener {

    private val binding by fragmentBinding<JalvoLioSearchBinding>()
    private val viewModel: JalvoLioSearchContainerViewModel by viewModels()
    /**
     * Must be injected before the filter observer first fires, since that observer writes every
     * filter value to this store.
     */
    @Inject
    lateinit var prefHelper: SettingsStore

    override fun onItemsChanged() {
        // The lookup tag must match the one used when the filter observer replaces the child, or
        // changes are silently dropped.
        val fragment =
            childFragmentManager.findFragmentByTag("child_fragment")
        if (fragment is ItemsChangedListener) fragment.onItemsChanged()
    }

    override fun onFilterChanged(filterAndSorter: JalvoLioSearchFilterAndSorter) {
        viewModel.setFilter(filterAndSorter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.filterListener = this

        binding.buttonPeriodAll.setSafeOnClickListener {
            viewModel.setType(RepaymentFilter.ALL)
        }

        binding.buttonPeriodShort.setSafeOnClickListener {
            viewModel.setType(RepaymentFilter.SHORT)
        }

        binding.buttonPeriodNoLimit.setSafeOnClickListener {
            viewModel.setType(RepaymentFilter.NO_LIMIT)
        }

        binding.buttonFilter.setSafeOnClickListener {
            // With no filter value yet there is nothing to edit, so the dialog is not opened.
            val sorter = viewModel.filter.value ?: return@setSafeOnClickListener
            JalvoLioFilterFragment.newInstance(sorter).show(childFragmentManager, null)
        }

        viewModel.keywordData.observe(viewLifecycleOwner) {
            viewModel.setKeyword(it)
        }

        binding.editTextKeyword.setOnFocusChangeListener { view1, b ->
            onFocusChanged(
                view1,
                b
            )
        }

        // Clearing focus also runs onFocusChanged with false, which hides the cancel button and
        // the keyboard.
        binding.buttonCancel.setSafeOnClickListener {
            binding.editTextKeyword.setText("")
            binding.editTextKeyword.clearFocus()
        }

        viewModel.header.observe(viewLifecycleOwner) { entity ->
            binding.hintText.text = entity.resultTotal.toString().formatSigned()
            binding.containerAlert.visibility =
                if (entity.headerMessageFlg) View.VISIBLE else View.GONE
            binding.titleText.text =
                getString(R.string.margin_stock_date_message, entity.marginStockDate)
            binding.quantityText.text = entity.rentariaBaseDate
        }

        viewModel.filter.observe(viewLifecycleOwner) { sorter ->
            if (binding.editTextKeyword.text.toString() != sorter.keyword) {
                binding.editTextKeyword.setText(sorter.keyword)
            }
            // The filter has one period type, so exactly one of the three buttons ends up checked.
            binding.buttonPeriodAll.isChecked = sorter.periodType() == RepaymentFilter.ALL
            binding.buttonPeriodShort.isChecked = sorter.periodType() == RepaymentFilter.SHORT
            binding.buttonPeriodNoLimit.isChecked = sorter.periodType() == RepaymentFilter.NO_LIMIT

            // Marks the filter button when any filter is active.
            binding.buttonFilter.isSelected = sorter.hasAnyFilter()


            binding.priceText.text = sorter.buildSummary(requireContext())

            // Rebuild the result list for the current filter
            val queryMap = sorter.toQueryMap()
            // Each filter value gets a new paging source, so results restart from the query map
            // instead of reusing old pages.
            val pagingSource = JalvoLioSearchPagingSource(queryMap)
            val fragment =
                JalvoLioSearchFragment.createWithPagingSource(pagingSource)

            // The replace discards the previous list fragment; the tag is what onItemsChanged uses
            // to find the new one.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    fragment,
                    "child_fragment"
                )
                .commit()

            // Every emission is saved, including the first one delivered when observation starts.
            prefHelper.jalvoLioSearchFilterAndSorter = sorter
        }
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // The cancel button is shown only while the keyword field has focus.
        binding.buttonCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        if (!hasFocus) {
            binding.editTextKeyword.hideKeyboard()
        }
    }

    companion object
}
