/*
 * Shows an order-history list beneath sort and filter buttons and keeps it in step with the view
 * model's current sorter/filter pair. Each button opens a dialog seeded from the latest pair, and
 * the dialog's callback sends the user's choice back to the view model. Every pair the view model
 * emits relabels the buttons and subtitle, then swaps in a new child list fragment built from the
 * merged query parameters. Item-change notices are passed on to whichever child currently holds
 * the shared tag.
 */
package app.orderhistory2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.OrderHistoryFilter
import com.fenlazo.kabu.kaburoid.model.OrderHistorySorter
import com.fenlazo.kabu.kaburoid.ui.history.orderhistory.OrderHistoriesContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import trade.codes.OrderColumn
import trade.codes.SortOrder
import app.databinding.FragmentContainerBinding2 as FragmentOrderHistoriesContainerBinding
import com.fenlazo.kabu.kaburoid.ui.history.orderhistory.FilterDialogFragment
import app.orderhistory.OrderHistoryFragment
import app.ui.sort.SortDialogFragment

class OrderHistoriesContainerFragment : OrderHistoryBaseFragment(R.layout.fragment_container),
    FilterDialogFragment.Listener, SortDialogFragment.SortListener, ItemsChangedListener {

    private val viewModel by viewModels<OrderHistoriesContainerViewModel>()
    private val binding: FragmentOrderHistoriesContainerBinding by dataBinding()

    /**
     * The notice reaches the child only if the fragment under the tag implements
     * ItemsChangedListener; otherwise nothing happens.
     */
    override fun onItemsChanged() {
        (childFragmentManager.findFragmentByTag(CHILD_FRAGMENT_TAG) as? ItemsChangedListener)?.onItemsChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSort.setSafeOnClickListener {
            // Until the view model has emitted a pair, clicking the button does nothing.
            val (currentSorter, _) = viewModel.sortFilter.value ?: return@setSafeOnClickListener
            SortDialogFragment
                .newInstance(
                    data = OrderColumn.values().map { it.getTitle(requireContext()) },
                    selectedIndex = OrderColumn.values().indexOf(currentSorter.sortEnum()),
                    selectedAskDescType = currentSorter.ascDescEnum()
                )
                .show(childFragmentManager, null)
        }

        binding.buttonFilter.setSafeOnClickListener {
            val (_, currentFilter) = viewModel.sortFilter.value ?: return@setSafeOnClickListener
            FilterDialogFragment.newInstance(currentFilter)
                .show(childFragmentManager, null)
        }

        viewModel.sortFilter.observe(viewLifecycleOwner, ::bindSummary)
    }

    override fun onAskDescTypeSelected(index: Int, selectedAskDescType: SortOrder) {
        // The index maps back through the same enum order the sort dialog was built from; an index
        // outside that range throws.
        val sorterEnum = OrderColumn.values()[index]
        viewModel.updateSort(sorterEnum, selectedAskDescType)
    }

    override fun onFilterChanged(item: OrderHistoryFilter) {
        viewModel.updateFilter(item)
    }

    private fun bindSummary(sorterFilter: Pair<OrderHistorySorter, OrderHistoryFilter>) {
        val (sorter, filter) = sorterFilter
        binding.buttonSort.text = sorter.getSortTitle(requireContext())
        binding.buttonSort.setIconResource(sorter.ascDescEnum().resourceId())
        binding.buttonFilter.isSelected = filter.isActive
        binding.subtitleText.text = filter.toDisplayText(requireContext())

        // Filter entries are added after sorter entries, so if both use the same key, the filter's
        // value wins.
        val queryParams = mutableMapOf<String, String>().apply {
            putAll(sorter.toMap())
            putAll(filter.toQueryMap())
        }

        // Each emission replaces the child with a fresh list fragment. Reusing the same tag lets
        // onItemsChanged find the current child.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                OrderHistoryFragment.newInstance(queryParams),
                CHILD_FRAGMENT_TAG
            )
            .commit()
    }


    companion object {
        private const val CHILD_FRAGMENT_TAG = "child_fragment"
    }
}
