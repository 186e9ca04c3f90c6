/*
 * Shows a sort button, a filter button and a message above a child list, all driven by the view
 * model's current sort and filter pair. The buttons open dialogs seeded from that pair. The dialog
 * callbacks send the chosen values back to the view model. The observer on `sortFilter` then
 * refreshes the button labels and the message, and swaps in a new list fragment built from the
 * combined query parameters. Item-change notifications go to whichever child currently holds the
 * shared tag.
 */
package app.actualposition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonsFragmentBinding as FragmentActualPositionsContainerBinding
import com.fenlazo.kabu.kaburoid.model.ActualPositionFilter
import com.fenlazo.kabu.kaburoid.model.ActualPositionSorter
import com.fenlazo.kabu.kaburoid.ui.history.actualposition.ActualPositionsContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.actualposition.HiltFragment
import com.fenlazo.kabu.kaburoid.ui.history.actualposition.FilterDialogFragment
import app.positions.list.ActualPositionsFragment
import app.ui.sort.SortDialogFragment
import trade.codes.HoldingColumn
import trade.codes.SortOrder

class ActualPositionsContainerFragment :
    HiltFragment(R.layout.fragment_actual_positions_container),
    SortDialogFragment.SortListener,
    FilterDialogFragment.Listener,
    ItemsChangedListener {

    private val binding: FragmentActualPositionsContainerBinding by fragmentBinding()
    private val viewModel: ActualPositionsContainerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSort.setSafeOnClickListener {
            // Until the view model has emitted a pair, the click does nothing.
            val (sorter) = viewModel.sortFilter.value ?: return@setSafeOnClickListener
            val sortColumns = HoldingColumn.values()
            val titles = sortColumns.map { orderColumn -> orderColumn.getTitle(requireContext()) }
            // The selected index is the current sort type's position in `HoldingColumn.values()`.
            // `onAskDescTypeSelected` maps it back through the same array, so both must use that
            // order.
            SortDialogFragment
                .newInstance(titles, sortColumns.indexOf(sorter.sortType), sorter.ascDesc)
                .show(childFragmentManager, null)
        }
        binding.buttonFilter.setSafeOnClickListener {
            val (_, filter) = viewModel.sortFilter.value ?: return@setSafeOnClickListener
            FilterDialogFragment
                .newInstance(filter)
                .show(childFragmentManager, null)
        }

        viewModel.sortFilter.observe(viewLifecycleOwner, Observer { applyState(it) })
    }

    /**
     * Runs on every emission, including the first one after the view is created. Each run rebuilds
     * the child list.
     */
    private fun applyState(state: Pair<ActualPositionSorter, ActualPositionFilter>) {
        val (sorter, filter) = state

        binding.buttonSort.text = sorter.getSortTitle(requireContext())
        binding.buttonSort.setIconResource(sorter.ascDesc.resourceId())
        binding.buttonFilter.isSelected = filter.isFiltering
        binding.messageText.text = filter.getDisplayText(requireContext())

        // The filter's entries are added after the sorter's, so if a key appears in both, the
        // filter's value wins.
        val queryMap = mutableMapOf<String, String>()
        queryMap.putAll(sorter.toQueryMap())
        queryMap.putAll(filter.toQueryMap())
        val fragment = ActualPositionsFragment.newInstance(queryMap)
        // Replacing rather than adding means only one child sits under `CHILD_FRAGMENT_TAG`, which
        // lets `onItemsChanged` find it.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, CHILD_FRAGMENT_TAG)
            .commit()
    }

    override fun onAskDescTypeSelected(index: Int, order: SortOrder) {
        val column = HoldingColumn.values()[index]
        viewModel.updateSort(column, order)
    }

    override fun onFilterSelected(item: ActualPositionFilter) {
        viewModel.updateFilter(item)
    }

    /**
     * Nothing happens if no child exists yet or if the child does not implement
     * `ItemsChangedListener`.
     */
    override fun onItemsChanged() {
        (childFragmentManager.findFragmentByTag(CHILD_FRAGMENT_TAG) as? ItemsChangedListener)?.onItemsChanged()
    }

    companion object {
        private const val CHILD_FRAGMENT_TAG = "child_fragment"
    }
}
