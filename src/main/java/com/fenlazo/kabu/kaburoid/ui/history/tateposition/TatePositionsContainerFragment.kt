/*
 * Hosts either the position summary or the position list as a child fragment, switched by two
 * toggle buttons, and opens sort and filter dialogs for whichever mode is current. Every button
 * and dialog callback goes to TatePositionsContainerViewModel, and the selection observer redraws
 * the header from the emitted TatePositionSelection. The header shows the filter text, the checked
 * toggle, the sort label and icon, and the filter button state. The observer then replaces the
 * child with a new one built from the sorter and filter params. The selection's subtype decides
 * which column enum and which child fragment are used.
 */
package com.fenlazo.kabu.kaburoid.ui.history.tateposition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ToggleFragmentBinding
import app.history.tateposition.TatePositionListFragment
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.TatePositionsFilter
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import app.ui.sort.SortDialogFragment
import trade.codes.ColumnType
import trade.codes.PortfolioColumn
import trade.codes.SortOrder
import ui.tateposition.TatePositionSummaryFragment
import java.util.LinkedHashMap

class TatePositionsContainerFragment :
    TatePositionBaseFragment(R.layout.toggle_fragment),
    SortDialogFragment.SortListener,
    FilterDialogFragment.OnFilterSelectedListener,
    ItemsChangedListener {

    private val binding: ToggleFragmentBinding by dataBinding()
    private val viewModel: TatePositionsContainerViewModel by viewModels()

    /**
     * Forwards the change to the current child, found by the tag each replace transaction gives
     * it; nothing happens when no child is attached or it is not a listener.
     */
    override fun onItemsChanged() {
        val fragment = childFragmentManager.findFragmentByTag("child_fragment")
        if (fragment is ItemsChangedListener)
            fragment.onItemsChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonTatePositionSummary.setSafeOnClickListener {
            viewModel.showSummaryMode()
        }
        binding.buttonTatePositionList.setSafeOnClickListener {
            viewModel.showListMode()
        }
        binding.buttonSort.setSafeOnClickListener {
            // The view model sets this value in its init, so the null check only satisfies the
            // nullable type; on null no dialog opens.
            val selection = viewModel.selection.value ?: return@setSafeOnClickListener
            if (selection is TatePositionSelection.PositionSummarySelection) {
                SortDialogFragment.newInstance(
                    data = PortfolioColumn.values().map { it.getTitle(requireContext()) },
                    selectedIndex = PortfolioColumn.values().indexOf(selection.sorter.sortValueType),
                    selectedAskDescType = selection.sorter.ascDescType
                ).show(childFragmentManager, null)
            }
            else if (selection is TatePositionSelection.PositionListSelection) {
                SortDialogFragment.newInstance(
                    data = ColumnType.values().map { it.getTitle(requireContext()) },
                    selectedIndex = ColumnType.values().indexOf(selection.sorter.sortValueType),
                    selectedAskDescType = selection.sorter.ascDescType
                ).show(childFragmentManager, null)
            }
        }
        // Both modes open the same dialog with their own filter; the choice returns through
        // onFilterSelected.
        binding.buttonFilter.setSafeOnClickListener {
            val selection = viewModel.selection.value ?: return@setSafeOnClickListener
            if (selection is TatePositionSelection.PositionSummarySelection) {
                FilterDialogFragment.newInstance(selection.filter)
                    .show(childFragmentManager, null)
            } else if (selection is TatePositionSelection.PositionListSelection) {
                FilterDialogFragment.newInstance(selection.filter)
                    .show(childFragmentManager, null)
            }
        }
        // Runs for each value the view model emits, and the child is rebuilt every time, so a
        // changed sorter or filter reaches it only through the newInstance params.
        viewModel.selection.observe(viewLifecycleOwner) { selection: TatePositionSelection ->
            val fragment = when (selection) {
                is TatePositionSelection.PositionSummarySelection -> {
                    binding.textTwo.text = selection.filter.toDisplayText(requireContext())
                    binding.buttonTatePositionSummary.isChecked = true
                    binding.buttonSort.text = selection.sorter.getSortValueTitle(requireContext())
                    binding.buttonSort.setIconResource(selection.sorter.ascDescType.resourceId())
                    binding.buttonFilter.isSelected = selection.filter.isFiltering()
                    // Sorter params go in first and filter params second, so a key present in both
                    // keeps the filter's value; LinkedHashMap keeps this insertion order.
                    TatePositionSummaryFragment.newInstance(LinkedHashMap<String, String>().also { map ->
                        map.putAll(selection.sorter.toParams())
                        map.putAll(selection.filter.toRequestParams())
                    })
                }
                is TatePositionSelection.PositionListSelection -> {
                    binding.textTwo.text = selection.filter.toDisplayText(requireContext())
                    binding.buttonTatePositionList.isChecked = true
                    binding.buttonSort.text = selection.sorter.getSortValueTitle(requireContext())
                    binding.buttonSort.setIconResource(selection.sorter.ascDescType.resourceId())
                    binding.buttonFilter.isSelected = selection.filter.isFiltering()
                    TatePositionListFragment.newInstance(LinkedHashMap<String, String>().also { map ->
                        map.putAll(selection.sorter.toParams())
                        map.putAll(selection.filter.toRequestParams())
                    })
                }
            }
            // replace drops the previous child and tags the new one child_fragment, the tag
            // onItemsChanged looks up.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "child_fragment")
                .commit()
        }
    }

    override fun onFilterSelected(item: TatePositionsFilter) {
        viewModel.applyFilter(item)
    }

    /**
     * index is the row picked in the dialog, which listed the current mode's enum values in
     * declaration order, so values()[index] maps it back; for example, index 2 in list mode gives
     * ColumnType.values()[2], and an index outside the array throws.
     */
    override fun onAskDescTypeSelected(index: Int, selectedAskDescType: SortOrder) {
        val selection = viewModel.selection.value ?: return
        if (selection is TatePositionSelection.PositionSummarySelection) {
            viewModel.updateSummarySort(
                sortType = PortfolioColumn.values()[index],
                selectedAskDescType = selectedAskDescType
            )
        }
        else if (selection is TatePositionSelection.PositionListSelection) {
            viewModel.updateListSort(
                sortType = ColumnType.values()[index],
                selectedAskDescType = selectedAskDescType
            )
        }
    }

    companion object
}
