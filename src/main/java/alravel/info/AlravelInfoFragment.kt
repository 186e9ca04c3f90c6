/*
 * Shows a stock's information as a table in a RecyclerView, with a toggle between a summary and a
 * performance view, all driven by flows from AlravelInfoViewModel. Button clicks, pull-to-refresh
 * and retry call view model actions. The fragment then collects the loading flow and the combined
 * state and tab flows to update the refresh spinner, the toggle group, the switcher page and the
 * adapter's items.
 */
package alravel.info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TableAdapter
import app.model.Resource
import app.util.addVerticalDivider
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ListFilterBinding as FragmentAlravelInfoBinding
import com.fenlazo.kabu.kaburoid.ui.product.alravel.AlravelInfoViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AlravelInfoFragment : ReloadableFragment(R.layout.fragment_alravel_info), ItemsChangedListener {
    private val binding by dataBinding<FragmentAlravelInfoBinding>()
    private val viewModel by viewModels<AlravelInfoViewModel>()

    /**
     * Jumps back to the top whenever the shown items change; nothing happens if the layout manager
     * is not a LinearLayoutManager.
     */
    override fun onItemsChanged() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)

        with(binding.recyclerView) {
            addVerticalDivider(requireActivity())
            // The adapter is set here, before any collection starts, because the state collector
            // below casts it back to TableAdapter and drops the items if the cast fails.
            adapter = TableAdapter()
        }

        binding.buttonSummary.setSafeOnClickListener {
            // Scrolls to the top before switching tabs so the new list starts at its first row.
            binding.recyclerView.scrollToPosition(0)
            viewModel.selectTab(0)
        }
        binding.buttonPerformance.setSafeOnClickListener {
            binding.recyclerView.scrollToPosition(0)
            viewModel.selectTab(1)
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.errorView.setOnRetryClickListener { viewModel.retry() }

        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and never touch a stale binding.
        viewModel.loading
            .onEach { isLoading -> binding.refreshLayout.isRefreshing = isLoading }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // combine emits again when either flow changes, once both have a value. A tab change alone
        // therefore rebuilds the list from the last Success state, for example summary items
        // become detail items, without a new load.
        viewModel.state.combine(viewModel.selectedTab, ::Pair).onEach {   (state, tab) ->
            // Tab 1 is the performance view, any other tab the summary
            if (tab == 1) {
                binding.toggleGroup.check(R.id.button_performance)
            } else {
                binding.toggleGroup.check(R.id.button_summary)
            }
            when (state) {
                is Resource.Success -> {
                    // The switcher's children are content (0), loading (1) and error (2).
                    binding.switcher.setDisplayedChild(0)
                    val context = requireContext()
                    val list = if (tab == 1) {
                        state.value.buildDetailItems(context)
                    } else {
                        state.value.buildSummaryItems(context)
                    }
                    (binding.recyclerView.adapter as? TableAdapter)?.setItems(list)
                }

                is Resource.Loading -> {
                    binding.switcher.setDisplayedChild(1)
                }

                is Resource.Error -> {
                    binding.switcher.setDisplayedChild(2)
                    binding.errorView.showError(state.error.peekContent())
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        fun newInstance(stockCode: String, marketCode: String): AlravelInfoFragment {
            return AlravelInfoFragment().apply {
                // The codes go in the arguments under "stock_code" and "market_code"; nothing
                // shown here reads them back.
                arguments = bundleOf(
                    "stock_code" to stockCode,
                    "market_code" to marketCode,
                )
            }
        }
    }
}
