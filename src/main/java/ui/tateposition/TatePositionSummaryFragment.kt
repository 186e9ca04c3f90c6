/*
 * Shows a position summary, a header of totals above a list of rows, driven by
 * TatePositionSummaryViewModel. onViewCreated wires the list, scroll sync, swipe-to-refresh and
 * retry, then collects two flows for the view's lifetime. The loading flow drives the refresh
 * spinner, and the state flow picks the animator child and, on success, hands data to
 * renderSummary. Tapping a row opens HistoryActionDialogFragment as a child dialog, and host
 * callbacks either refresh the data or scroll back to the top.
 */
package ui.tateposition

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.TatePositionSummary
import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionDialogFragment
import com.fenlazo.kabu.kaburoid.ui.history.tateposition.summary.TatePositionSummaryViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import app.databinding.ScrollErrorBinding as FragmentTatePositionSummaryBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.Resource
import app.ui.typeselect.PopupActionListener
import app.util.formatSigned
import app.util.setColoredValue

class TatePositionSummaryFragment : TatePositionBaseFragment(R.layout.fragment_tate_position_summary),
    PopupActionListener,
    ItemsChangedListener {

    private val binding: FragmentTatePositionSummaryBinding by viewBinding()

    private val viewModel by viewModels<TatePositionSummaryViewModel>()

    override fun onDismissRequested() {}

    override fun onRefreshRequested() {
        viewModel.refresh()
    }

    /**
     * The as? cast means a layout manager other than LinearLayoutManager leaves the scroll
     * position unchanged.
     */
    override fun onItemsChanged() {
        (binding.arrowNavList.layoutManager as? LinearLayoutManager)
            ?.scrollToPosition(0)
    }

    override fun onItemSelected(orderPanel: OrderPanel, originalLimitPrice: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model observes the fragment's lifecycle rather than viewLifecycleOwner, so it
        // keeps observing across view recreation.
        lifecycle.addObserver(viewModel)

        binding.arrowNavList.adapter = (
            TatePositionSummaryAdapter { item ->
                HistoryActionDialogFragment.newInstance(
                    HistoryActionType
                        .MarginSummary(item)
                ).show(childFragmentManager, null)
            }
        )
        binding.arrowNavList.addItemDecoration(DividerItemDecoration(requireContext()))
        binding.arrowNavList.addItemDecoration(AlternatingRowDecoration(requireContext()))
        // With no item animator, resubmitted lists update without change animations.
        binding.arrowNavList.itemAnimator = null
        // The horizontal scroll's center X is forwarded to both the list and the refresh indicator
        // so they stay aligned with the scrolled content.
        binding.scrollView.setOnDisplayCenterXChanged {
            binding.arrowNavList.setAbsoluteCenterX(it)
            binding.swipeRefresh.setCenterX(it.toFloat())
        }
        binding.swipeRefresh.setOnRefreshListener { viewModel.reloadWithLoading() }
        binding.errorView.setOnRetryClickListener {
            viewModel.retry()
        }

        viewModel.loading.onEach {
            // isRefreshing is read before setRefreshing(it) overwrites it, so only a finished
            // refresh triggers the scroll: spinner showing then loading false scrolls to top,
            // while loading false with no spinner does nothing.
            val isRequested = binding.swipeRefresh.isRefreshing
            binding.swipeRefresh.setRefreshing(it)
            if (isRequested && !it) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // 100ms 待ってから実行する
                    delay(100)
                    binding.arrowNavList.scrollToPosition(0)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state.onEach {
            // Child indices 0, 1 and 2 select content, loading and error views and must match the
            // animator's child order in the layout.
            when (it) {
                is Resource.Success -> {
                    binding.animator.displayedChild =
                        0
                    renderSummary(it.data)
                }

                is Resource.Loading ->
                    binding.animator.displayedChild =
                        1

                is Resource.ErrorState -> {
                    binding.animator.displayedChild =
                        2
                    binding.errorView.showError(it.error.peekContent())
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderSummary(result: TatePositionSummary) {
        binding.firstFiveData.text = result.positionCount.toString()
        binding.middleData.text =
            result.totalMarketValue.toString().formatSigned()
        binding.topData.text =
            result.totalAmount.toString().formatSigned()
        binding.textTotalGainLossValue.setColoredValue(
            value = result.totalGainLoss.toString(),
            applySign = true
        )
        // The empty message appears only when positionCount is exactly 0, and the item list is
        // still submitted either way.
        binding.textEmpty.visibility = if (result.positionCount == 0L) View.VISIBLE else View.GONE
        (binding.arrowNavList.adapter as? TatePositionSummaryAdapter)
            ?.submitList(result.items)
    }

    companion object {
        fun newInstance(queries: Map<String, String>): TatePositionSummaryFragment =
            TatePositionSummaryFragment().apply {
                // The map is stored under the key "queries", and whatever reads these arguments
                // must use the same key.
                arguments = bundleOf("queries" to queries)
            }
    }
}
