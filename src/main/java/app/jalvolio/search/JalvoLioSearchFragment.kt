/*
 * Shows margin stock search results as a list with a retry footer, pull-to-refresh and an order
 * panel that opens when a row is tapped. JalvoLioSearchViewModel supplies four flows, collected
 * for the view's lifetime: loading drives the refresh spinner, items fill PaymentAdapter, state
 * drives RetryFooterAdapter, and an extra pair sets the empty text, the parent's header and the
 * noLimit flag. The tap handler reads that flag, so a panel reflects the latest non-null result.
 */
package app.jalvolio.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListRefreshBinding as FragmentJalvoLioSearchBinding
import app.model.MarginStockSearchEntity
import app.model.MarginStockSearchListEntity
import app.model.ScreenOrigin
import app.paging.PagingSource
import app.paging2.RetryFooterAdapter
import app.util.addNearEndListener
import app.util.hideKeyboard
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.JalvoLioSearchContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.result.JalvoLioSearchViewModel
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import trade.codes.BuySellType
import trade.codes.CreditType as CreditType2

class JalvoLioSearchFragment : BaseFragment(R.layout.fragment_margin_sell_search), ItemsChangedListener {
    companion object {
        fun createWithPagingSource(
            pagingSource: PagingSource<MarginStockSearchEntity, Pair<MarginStockSearchListEntity, Boolean>, Int?>
        ): JalvoLioSearchFragment {
            return JalvoLioSearchFragment().apply {
                // The paging source is stored in the fragment arguments under "paging_source",
                // which Android keeps when it recreates the fragment.
                arguments = bundleOf("paging_source" to pagingSource)
            }
        }
    }

    /**
     * Returns to the top row. The safe cast makes this a no-op if the layout manager is missing or
     * not a LinearLayoutManager.
     */
    override fun onItemsChanged() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    private val binding: FragmentJalvoLioSearchBinding by fragmentBinding()
    private val searchViewModel by viewModels<JalvoLioSearchViewModel>()
    /**
     * Scoped to the parent fragment, so the header set here reaches the container.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val containerViewModel: JalvoLioSearchContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // Set from the latest search result; order panels then open as no-limit sell orders
    private var noLimit = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        binding.recyclerView.addItemDecoration(AlternatingRowDecoration(requireContext()))

        // A tap builds a new order panel for that row's stock. If the latest result set noLimit,
        // the panel becomes a no-limit credit sell before the dialog is shown.
        val adapter = PaymentAdapter {
            val panel = OrderPanel.createNewOrderPanel(
                ScreenOrigin.Search,
                stockCode = it.stockCode,
                marketCode = it.market.value,
            )
            if (noLimit) {
                panel.panelState = CreditType2.NO_LIMIT
                panel.type = BuySellType.SELL
            }
            OrderPanelDialog.newInstance(
                orderPanel = panel, ScreenOrigin.Search
            ).show(parentFragmentManager, null)
        }

        val footerAdapter = RetryFooterAdapter { searchViewModel.refresh() }

        // With isolation off, sub-adapters share view type ids, so the list and footer adapters
        // must not reuse an id for different holders.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()

        binding.recyclerView.adapter = ConcatAdapter(config, adapter, footerAdapter)
        binding.recyclerView.setOnTouchDownOutsideItems {
            binding.root.hideKeyboard()
            binding.root.requestFocus()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            searchViewModel.reload()
        }

        // Scrolling near the end of the list asks the view model to retry only if it needs to.
        binding.recyclerView.addNearEndListener {
            searchViewModel.retryIfNeeded()
        }

        searchViewModel.loadingFlow.onEach { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The adapter is looked up from the ConcatAdapter on each emission; if none is found, the
        // items are dropped.
        searchViewModel.itemsFlow.onEach { items ->
            (binding.recyclerView.adapter as? ConcatAdapter)
                ?.adapters
                ?.filterIsInstance<PaymentAdapter>()
                ?.firstOrNull()
                ?.setItems(items)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A null emission is skipped, so the previous empty text, header and flag stay as they
        // were.
        searchViewModel.extraFlow.onEach { search ->
            search ?: return@onEach

            // The empty message follows the total count, for example pageTotal 0L shows it and 3L
            // hides it.
            binding.textEmpty.visibility = if (search.first.pageTotal == 0L) View.VISIBLE else View.GONE
            containerViewModel.setHeader(search.first)

            // This changes only panels opened by later taps.
            noLimit = search.second
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        searchViewModel.stateFlow.onEach { state ->
            (binding.recyclerView.adapter as? ConcatAdapter)
                ?.adapters
                ?.filterIsInstance<RetryFooterAdapter>()
                ?.firstOrNull()
                ?.setState(state)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
