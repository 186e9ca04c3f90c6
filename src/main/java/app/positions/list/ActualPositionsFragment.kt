/*
 * Shows a summary of actual positions and a list of them, driven by two flows from the view model.
 * The loading flow drives the pull-to-refresh spinner, and the state flow switches the view
 * animator between list, loading and error children. Pull-to-refresh, the error retry button and
 * the popup's refresh request each trigger a different view model call. Tapping a row opens an
 * action dialog for that position, and horizontal scrolling keeps the list and refresh indicator
 * centred together.
 */
package app.positions.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.Resource
import app.ui.typeselect.PopupActionListener
import app.util.formatSigned
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import app.databinding.RefreshBinding as FragmentActualPositionsBinding
import com.fenlazo.kabu.kaburoid.model.ActualPositionResponse
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionDialogFragment
import com.fenlazo.kabu.kaburoid.ui.history.actualposition.list.ActualPositionsViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ActualPositionsFragment(
) : HiltShareFragment(R.layout.fragment_actual_positions), PopupActionListener, ItemsChangedListener {

    companion object {
        /**
         * The queries map is passed in the arguments bundle under the key "queries".
         */
        fun newInstance(queries: Map<String, String>) = ActualPositionsFragment().apply {
            arguments = bundleOf(
                "queries" to queries,
            )
        }
    }

    private val binding: FragmentActualPositionsBinding by dataBinding()
    private val viewModel: ActualPositionsViewModel by viewModels()

    private fun bindPositions(result: ActualPositionResponse) {
        binding.titleText.text = result.totalCount.toString().formatSigned()
        // When totalCount is 0, the value and both gain/loss fields show "--" instead of the
        // response values, and the empty-state text becomes visible.
        binding.priceText.text = if (result.totalCount > 0) {
            result.totalValue.formatSigned()
        } else {
            "--"
        }
        binding.textTotalGainLossValue.setColoredValue(if (result.totalCount > 0) result.totalGainLoss else "--", true)
        binding.textTotalGainLossRatioValue.setColoredValue(if (result.totalCount > 0) result.totalGainLossRatio else "--", true, "(", "%)")
        binding.textEmpty.isVisible = result.totalCount == 0L

        (binding.recyclerView.adapter as? PositionsAdapter)?.showPositions(result)
    }

    override fun onDismissRequested() {
    }

    /**
     * A refresh requested from the popup goes through reload, not through the two fetch paths used
     * by the refresh layout and the retry button.
     */
    override fun onRefreshRequested() {
        viewModel.reload()
    }

    override fun onItemSelected(
        orderPanel: OrderPanel,
        originalLimitPrice: String
    ) {
    }

    override fun onItemsChanged() {
        // If the layout manager is not a LinearLayoutManager, the cast gives null and nothing
        // scrolls.
        val manager = binding.recyclerView.layoutManager as? LinearLayoutManager
        manager?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = PositionsAdapter { item ->
            HistoryActionDialogFragment.newInstance(
                HistoryActionType.StockPosition(item)
            ).show(parentFragmentManager, null)
        }
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        recyclerView.addItemDecoration(AlternatingRowDecoration(requireContext()))
        // With no item animator, rows are redrawn without change animations.
        recyclerView.itemAnimator = null

        // Keeps the list content and the refresh indicator aligned with the horizontal scroll's
        // centre.
        binding.scrollView.setOnDisplayCenterXChanged { x ->
            binding.recyclerView.setAbsoluteCenterX(x)
            binding.refreshLayout.setCenterX(x.toFloat())
        }
        // A pull shows loading and then fetches, while retry from the error view resets the state
        // before fetching.
        binding.refreshLayout.setOnRefreshListener { viewModel.showLoadingAndFetch() }
        binding.errorView.setOnRetryClickListener { viewModel.resetAndFetch() }

        viewModel.loading
            .onEach {
                // The old spinner state is read before it is overwritten, so a change from true to
                // false can be detected. For example, if a pull was refreshing and loading then
                // emits false, a scroll to the top is launched.
                val freeze = binding.refreshLayout.isRefreshing
                binding.refreshLayout.isRefreshing = it
                if (!it && freeze) {
                    // 引っ張って更新が終わったら先頭までスクロール
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The scroll waits 100 ms after loading ends before it runs.
                        delay(100)
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        // Animator children are indexed 0 for the list, 1 for loading and 2 for
                        // the error view.
                        binding.animator.displayedChild = 0
                        bindPositions(it.value)
                    }
                    is Resource.Loading -> {
                        binding.animator.displayedChild = 1
                    }
                    is Resource.ErrorState -> {
                        binding.animator.displayedChild = 2
                        binding.errorView.showError(it.error.peekContent())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
