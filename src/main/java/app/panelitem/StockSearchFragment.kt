/*
 * Shows stock search results in a list: rows come from a panel adapter, and the last row is a
 * retry footer, both joined in one ConcatAdapter. User actions go to StockSearchViewModel:
 * pull-to-refresh reloads, while reaching the list end or pressing retry asks it to load again.
 * The fragment collects four of that view model's flows to drive the spinner, the rows, the empty
 * text and the footer state. Row taps go to the parent fragment, and the result count goes to a
 * view model shared through the parent.
 */
package app.panelitem

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.StockSearchEntity
import app.paging.PagingSource
import app.paging2.RetryFooterAdapter
import app.util.addNearEndListener
import app.util.hideKeyboard
import com.fenlazo.kabu.kaburoid.R
import app.databinding.RefreshListBinding4 as FragmentStockSearchBinding
import com.fenlazo.kabu.kaburoid.ui.search.stock.SearchStockContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.search.stock.result.StockSearchViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StockSearchFragment: LayoutFragment(R.layout.recycler_refresh), ItemsChangedListener {

    private val binding: FragmentStockSearchBinding by dataBinding()

    private val stockSearchViewModel by viewModels<StockSearchViewModel>()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val containerViewModel by viewModels<SearchStockContainerViewModel>(
        { requireParentFragment() }
    )

    interface ItemSelectListener {
        fun onItemSelected(item: StockSearchEntity)
    }

    companion object {

        fun newInstance(pagingSource: PagingSource<StockSearchEntity, String, Int?>): StockSearchFragment =
            StockSearchFragment().apply {
                // bundleOf throws IllegalArgumentException if the paging source is a type a Bundle
                // cannot hold.
                arguments = bundleOf(
                    "paging_source" to pagingSource
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        // PanelItemでセルの定義
        val panelAdapter = PanelItemAdapter(containerViewModel.type) {
            (parentFragment as? ItemSelectListener)?.onItemSelected(it)
        }
        val loadStateAdapter = RetryFooterAdapter(
            retryCallback = { stockSearchViewModel.refresh() }
        )
        val adapterConfig = ConcatAdapter.Config.Builder().apply {
            // With shared view types, the two adapters must not reuse the same view type id for
            // different layouts.
            setIsolateViewTypes(false)
        }.build()
        binding.recyclerView.adapter = ConcatAdapter(adapterConfig, panelAdapter, loadStateAdapter)
        // Moving focus to the root takes it away from any search input, so the keyboard stays
        // closed.
        binding.recyclerView.setOnTouchDownOutsideItems {
            binding.root.hideKeyboard()
            binding.root.requestFocus()
        }
        binding.swipeRefresh.setOnRefreshListener {
            stockSearchViewModel.reload()
        }
        // 一番下までいったら呼ばれる
        binding.recyclerView.addNearEndListener {
            stockSearchViewModel.retryIfNeeded()
        }
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and the binding is not touched afterward.
        stockSearchViewModel.loadingFlow
            .onEach { loading ->
                binding.swipeRefresh.isRefreshing = loading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        stockSearchViewModel.itemsFlow
            .onEach { items ->
                val adapter = binding.recyclerView.adapter as? ConcatAdapter
                val panelItemAdapter = adapter?.adapters?.filterIsInstance<PanelItemAdapter>()?.firstOrNull()
                panelItemAdapter?.setItems(items)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        stockSearchViewModel.extraFlow
            .onEach { count ->
                containerViewModel.setResultCount(count ?: "")
                binding.textEmpty.visibility = if (count == "0") View.VISIBLE else View.GONE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        stockSearchViewModel.stateFlow
            .onEach { outcome ->
                val adapter = binding.recyclerView.adapter as? ConcatAdapter
                val loadStateAdapter = adapter?.adapters?.filterIsInstance<RetryFooterAdapter>()?.firstOrNull()
                loadStateAdapter?.setState(outcome)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onItemsChanged() {
        val manager = binding.recyclerView.layoutManager as? LinearLayoutManager
        // Does nothing if the layout manager is not a LinearLayoutManager.
        manager?.scrollToPosition(0)
    }
}
