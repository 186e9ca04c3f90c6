/*
 * Shows a list of positions with a summary header, driven by a view model. The view model's
 * loading flow drives the pull-to-refresh spinner. Its state flow decides whether the content, a
 * loading view or an error view is shown, and content states fill the header and list.
 * Pull-to-refresh, the retry button and refresh requests all call back into the view model, and
 * tapping a row opens an action dialog for that item.
 */
package app.history.tateposition

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScrollableListBinding as FragmentTatePositionListBinding
import app.model.Resource
import app.ui.typeselect.PopupActionListener
import app.util.formatSigned
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.TatePositionList
import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionDialogFragment
import com.fenlazo.kabu.kaburoid.ui.history.tateposition.list.TatePositionListViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TatePositionListFragment : TatePositionBaseFragment(R.layout.fragment_tate_position_list), PopupActionListener,
    ItemsChangedListener {
    private val binding: FragmentTatePositionListBinding by dataBinding()

    private val viewModel: TatePositionListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the view model as an observer of the fragment's lifecycle, so it receives that
        // lifecycle's events.
        lifecycle.addObserver(viewModel)

        binding.recyclerView.apply {
            // The row click callback wraps the tapped item in a MarginPosition action type and
            // shows the action dialog as a child fragment.
            adapter = StockTatePositionAdapter { item ->
                HistoryActionDialogFragment
                    .newInstance(HistoryActionType.MarginPosition(item))
                    .show(childFragmentManager, null)
            }
            addItemDecoration(DividerItemDecoration(requireContext()))
            addItemDecoration(AlternatingRowDecoration(requireContext()))
            // With no item animator, each submitted list is drawn at once, with no change
            // animations.
            itemAnimator = null
        }

        // Keeps the list and the refresh indicator lined up with the horizontal scroll view by
        // passing them its current center X.
        binding.scrollView.setOnDisplayCenterXChanged { absoluteCenterX ->
            binding.recyclerView.setAbsoluteCenterX(absoluteCenterX)
            binding.refreshLayout.setCenterX(absoluteCenterX.toFloat())
        }
        // A pull-to-refresh gesture reloads with the loading indicator. A refresh request in
        // onRefreshRequested calls refresh instead.
        binding.refreshLayout.setOnRefreshListener { viewModel.reloadWithLoading() }
        binding.errorView.setOnRetryClickListener { viewModel.retry() }

        viewModel.loading
            .onEach { loading ->
                val wasRefreshing = binding.refreshLayout.isRefreshing
                binding.refreshLayout.setRefreshing(loading)
                // Only the change from refreshing to not refreshing scrolls to the top. A loading
                // value of false while the spinner was idle does nothing.
                if (wasRefreshing && !loading) {
                    // Reset the scroll position only when refreshing is finished.
                    viewLifecycleOwner.lifecycleScope
                        .launch {
                            // The scroll waits 100 ms first. It runs in the view's lifecycle
                            // scope, so it is cancelled if the view is destroyed.
                            delay(100)
                            binding.recyclerView.scrollToPosition(0)
                        }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state
            .onEach { state ->
                when (state) {
                    is Resource.Success -> {
                        // The child indices must match the layout order: 0 for content, 1 for
                        // loading, 2 for the error view.
                        binding.viewAnimator.displayedChild = 0
                        renderState(state.data)
                    }

                    is Resource.Loading -> {
                        binding.viewAnimator.displayedChild = 1
                    }

                    is Resource.ErrorState -> {
                        binding.viewAnimator.displayedChild = 2
                        binding.errorView.showError(state.error.peekContent())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderState(stockPositions: TatePositionList) {
        binding.subtitleText.text = stockPositions.positionCount.toString().formatSigned()
        binding.titleText.text = stockPositions.totalAmount.formatSigned()
        binding.priceText.text = stockPositions.totalPrice.formatSigned()
        binding.textGainLossTotal.setColoredValue(stockPositions.gainLossTotal, true)
        // The empty message appears only when positionCount is exactly 0. A count of 3 hides it,
        // but the list is still submitted either way.
        binding.textEmpty.visibility = if (stockPositions.positionCount == 0L) View.VISIBLE else View.GONE

        (binding.recyclerView.adapter as? StockTatePositionAdapter)
            ?.submitList(stockPositions.positions)
    }

    override fun onRefreshRequested() {
        viewModel.refresh()
    }

    /**
     * This fragment ignores both popup callbacks, this one and onDismissRequested.
     */
    override fun onItemSelected(
        orderPanel: OrderPanel,
        originalLimitPrice: String
    ) {
        // Ignore.
    }

    override fun onDismissRequested() {
        // Ignore.
    }

    /**
     * When the items change, the list jumps back to the first row. The safe cast makes this do
     * nothing if the layout manager is not a LinearLayoutManager.
     */
    override fun onItemsChanged() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    companion object {
        /**
         * The queries map is stored in the arguments under the "queries" key.
         */
        fun newInstance(queries: Map<String, String>): TatePositionListFragment {
            return TatePositionListFragment().apply {
                arguments = bundleOf("queries" to queries)
            }
        }
    }
}
