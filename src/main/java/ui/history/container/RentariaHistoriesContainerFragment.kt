/*
 * Shows a toggle switch with sort and filter buttons, and swaps the child fragment below them to
 * match the view model's combined state. Switch clicks and choices from the sort and filter
 * dialogs go to the view model. Each emission of combinedState refreshes the buttons and message
 * text, builds a query map, and puts a summary fragment (switch on) or a list fragment (switch
 * off) into fragment_container. The child is tagged "child_fragment" so item-change calls can be
 * passed on to it.
 */
package ui.history.container

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.rentaria.summary.RenriVanSummaryFragment
import app.renrivan.RenriVanListFragment
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ToggleSwitchBinding as FragmentRentariaHistoriesContainerBinding
import com.fenlazo.kabu.kaburoid.ui.history.renrivan.RentariaHistoriesContainerViewModel
import com.fenlazo.kabu.kaburoid.model.RenriVanFilter
import com.fenlazo.kabu.kaburoid.model.RenriVanSorter
import com.fenlazo.kabu.kaburoid.ui.history.renrivan.filter.RenriVanFilterDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.sort.SortDialogFragment
import trade.codes.ContractColumn
import trade.codes.SortOrder

@AndroidEntryPoint
class RentariaHistoriesContainerFragment :
    BaseContainerFragment(R.layout.toggle_switch),
    SortDialogFragment.SortListener,
    RenriVanFilterDialog.FilterListener,
    ItemsChangedListener {

    private val binding: FragmentRentariaHistoriesContainerBinding by viewBinding()

    private val viewModel: RentariaHistoriesContainerViewModel by viewModels()

    companion object

    @Suppress("UNUSED_PARAMETER")
    private fun onCheckboxClick(view: View) {
        // Reads isChecked after the click has already toggled it; the combinedState observer then
        // sets the switch from the view model's value.
        viewModel.setEnabled(binding.switchView.isChecked)
    }

    override fun onFilterSelected(filter: RenriVanFilter) {
        viewModel.setFilter(filter)
    }

    override fun onAskDescTypeSelected(index: Int, selectedAskDescType: SortOrder) {
        val columns = ContractColumn.values()
        // The index counts into ContractColumn.values() in the same order used to build the dialog
        // items, so the two stay aligned; an out-of-range index throws.
        val column = columns[index]

        viewModel.setSort(column, selectedAskDescType)
    }

    override fun onItemsChanged() {
        // Passes the call on only if a child exists under this tag and implements
        // ItemsChangedListener; otherwise it does nothing.
        val fragment = childFragmentManager.findFragmentByTag("child_fragment")
        (fragment as? ItemsChangedListener)?.onItemsChanged()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // チェックボックス
        binding.switchView.setOnClickListener(::onCheckboxClick)

        // ソートボタン
        binding.buttonSort.setSafeOnClickListener {
            val filter: RenriVanSorter = viewModel.sorterFlow.value
            val columns = ContractColumn.values()
            val items = columns.map { it.getTitle(requireContext()) }
            // If the current sortType is not among the columns, indexOf gives -1 as the
            // preselected index.
            SortDialogFragment.newInstance(items, columns.indexOf(filter.sortType), filter.ascDescType).show(childFragmentManager, null)
        }

        // 絞り込みボタン
        binding.buttonFilter.setSafeOnClickListener {
            val rentariaFilter = viewModel.filterFlow.value
            RenriVanFilterDialog.newInstance(rentariaFilter).show(childFragmentManager, null)
        }

        viewModel.combinedState.onEach { (isEnabled, sort, filter) ->
            binding.switchView.isChecked = isEnabled
            // While the switch is on, sorting is disabled and the button shows a fixed stock-code
            // ascending label instead of the stored sort.
            binding.buttonSort.isEnabled = !isEnabled
            if (isEnabled) {
                binding.buttonSort.text = ContractColumn.STOCK_CODE.getTitle(requireContext())
                binding.buttonSort.setIconResource(SortOrder.ASC.resourceId())
            } else {
                binding.buttonSort.text = sort.getSortTitle(requireContext())
                binding.buttonSort.setIconResource(sort.ascDescType.resourceId())
            }
            binding.buttonFilter.isSelected = filter.isFiltering

            binding.messageText.text = filter.displayText(requireContext())

            val query = if (isEnabled) {
                buildMap {
                    putAll(filter.toQueryMap())
                    // These two entries are put after the filter entries, so they win if the
                    // filter map uses the same keys.
                    putAll(mapOf("dot" to "0", "adt" to "1"))
                }
            } else {
                buildMap {
                    // Filter entries go in after sort entries, so on a shared key the filter value
                    // is kept.
                    putAll(sort.toQueryMap())
                    putAll(filter.toQueryMap())
                }
            }

            val tag = "child_fragment"
            val fragment: Fragment = if (isEnabled) {
                RenriVanSummaryFragment.newInstance(query)
            } else {
                RenriVanListFragment.newInstance(query)
            }

            // Every emission commits a fresh child instance, even when only the filter changed.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
