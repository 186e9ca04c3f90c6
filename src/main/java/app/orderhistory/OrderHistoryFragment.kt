/*
 * Shows a list of order history entries, driven by the view model's loading and state flows. The
 * view model is attached to the fragment lifecycle before the list, refresh and retry controls are
 * wired to it. Each state switches the ViewAnimator between content, loading and error. A
 * successful result fills the count header and the adapter. When a pull-to-refresh ends, the list
 * returns to the top.
 */
package app.orderhistory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.model.OrderHistoryInfoEntity
import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionDialogFragment
import com.fenlazo.kabu.kaburoid.ui.history.orderhistory.list.OrderHistoryViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.databinding.SideNavErrorBinding as FragmentOrderHistoryBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.Resource

class OrderHistoryFragment : OrderHistoryBaseFragment(R.layout.fragment_order_history), ItemsChangedListener {
    private val binding by fragmentBinding<FragmentOrderHistoryBinding>()

    private val viewModel: OrderHistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering the view model as a lifecycle observer lets it respond to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        binding.arrowNavList.apply {
            // Tapping a row opens an action dialog for that item through the parent fragment
            // manager.
            adapter = OrderHistoryAdapter { item ->
                val historyAction = HistoryActionType.OrderHistory(item)
                HistoryActionDialogFragment.newInstance(historyAction)
                    .show(parentFragmentManager, null)
            }
            addItemDecoration(DividerItemDecoration(requireContext()))
            addItemDecoration(AlternatingRowDecoration(requireContext()))
            // With no item animator, list updates are applied without animation.
            itemAnimator = null
        }
        // The same center value moves both the list and the refresh indicator, so they stay
        // aligned.
        binding.sideNavScroll.setOnDisplayCenterXChanged {
            binding.arrowNavList.setAbsoluteCenterX(it)
            binding.swipeRefresh.setCenterX(it.toFloat())
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.resetAndFetch()
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.showLoadingAndFetch()
        }

        viewModel.loading.onEach {
            // The previous refreshing flag is read before it is overwritten, so the change from
            // refreshing to not refreshing can be detected.
            val isRefreshing = binding.swipeRefresh.isRefreshing
            binding.swipeRefresh.isRefreshing = it
            if (isRefreshing && !it) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The scroll waits 100 ms inside the view's lifecycle scope, so it is
                    // cancelled if the view is destroyed first.
                    delay(100)
                    binding.arrowNavList.scrollToPosition(0)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.state.onEach {
            when (it) {
                is Resource.Success -> {
                    // Indices 0, 1 and 2 must match the order of the ViewAnimator's children:
                    // content, loading and error.
                    binding.viewAnimator.displayedChild = 0
                    renderSummary(it.value)
                }
                is Resource.Loading -> binding.viewAnimator.displayedChild = 1
                is Resource.ErrorState -> {
                    binding.viewAnimator.displayedChild = 2
                    binding.errorView.showError(it.error.peekContent())
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderSummary(averageData: OrderHistoryInfoEntity) {
        val resultTotal = averageData.resultTotal
        // Totals are capped for display: 1500 shows "1,000" with the "over" label, and 999 shows
        // "999" with the plain label.
        if (resultTotal >= 1000) {
            binding.primaryText.text = "1,000"
            binding.secondaryText.text = getString(R.string.mail_inbox_tab_over)
        } else {
            binding.primaryText.text = resultTotal.toString()
            binding.secondaryText.text = getString(R.string.mail_inbox_tab)
        }
        // The empty message depends only on the total being exactly zero, not on the size of the
        // contents list.
        binding.textEmpty.isVisible = resultTotal == 0L
        (binding.arrowNavList.adapter as? OrderHistoryAdapter)?.submitList(averageData.contents)
    }

    /**
     * If the layout manager is not a LinearLayoutManager, the safe cast skips the scroll.
     */
    override fun onItemsChanged() {
        (binding.arrowNavList.layoutManager as? LinearLayoutManager?)?.scrollToPosition(0)
    }

    companion object Factory {
        fun newInstance(queries: Map<String, String?>): OrderHistoryFragment {
            return OrderHistoryFragment().apply {
                // The query map is stored in the arguments under the "queries" key.
                arguments = bundleOf("queries" to queries)
            }
        }
    }
}
