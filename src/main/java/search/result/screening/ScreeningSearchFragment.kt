/*
 * Shows a paged list of screening search results in a RecyclerView, with a retry footer below the
 * items. The sort key from the arguments configures the item adapter, and tapping an item switches
 * the root menu to that product. Pull to refresh, footer retry and scrolling near the end call
 * into ScreeningSearchViewModel. Its loading, items, count and state flows are collected for the
 * view's lifetime to drive the spinner, both adapters, the parent's title and the empty message.
 * Create it through newInstance so the required arguments are present.
 */
package search.result.screening

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.RefreshListBinding2 as FragmentScreeningSearchBinding
import com.fenlazo.kabu.kaburoid.model.RootMenu
import app.model.ScreeningSearchEntity
import app.paging.PagingSource
import app.paging2.RetryFooterAdapter
import trade.codes.SortKey
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import app.util.addNearEndListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import app.util.setRootMenu
import com.fenlazo.kabu.kaburoid.ui.search.screening2.search.result.ScreeningSearchViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScreeningSearchFragment : BaseFragment(R.layout.fragment_screening_search) {

    /**
     * Implemented by the parent fragment to receive the result count text as its title.
     */
    interface TitleListener {
        fun setTitle(title: String)
    }
    private val binding: FragmentScreeningSearchBinding by dataBinding()
    private val viewModel: ScreeningSearchViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))

        // A missing or non-SortKey argument fails fast here instead of later in the adapter.
        val sortType = requireArguments().getSerializable("sort_type") as? SortKey ?: throw IllegalArgumentException("set sort type" )
        val itemAdapter = SortTypeAdapter(sortType) { ruleModel -> setRootMenu(RootMenu.Product(ruleModel.stockCode, ruleModel.market.value)) }
        val footerAdapter = RetryFooterAdapter { viewModel.refresh() }
        // With view types not isolated, both adapters share one view type space, so their type ids
        // must not clash.
        binding.recyclerView.adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            itemAdapter,
            footerAdapter
        )
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
        binding.recyclerView.addNearEndListener { viewModel.retryIfNeeded() }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        viewModel.loadingFlow.onEach { binding.swipeRefreshLayout.isRefreshing = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The adapters are looked up from the current ConcatAdapter each time
        viewModel.itemsFlow.onEach {
            (binding.recyclerView.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<SortTypeAdapter>()?.firstOrNull()?.setItems(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.extraFlow.onEach { count ->
            (parentFragment as? TitleListener)?.setTitle(count ?: "")
            // The empty message shows only for the exact text "0"; a null count hides it.
            binding.textEmpty.visibility = if (count == "0") View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.stateFlow.onEach {
            (binding.recyclerView.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<RetryFooterAdapter>()?.firstOrNull()?.setState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    companion object {
        fun newInstance(pagingSource: PagingSource<ScreeningSearchEntity, String, Int?>, sortType: SortKey) =
            ScreeningSearchFragment().apply {
                // This fragment reads only "sort_type"; "paging_source" is simply carried in the
                // arguments.
                arguments = bundleOf(
                    "paging_source" to pagingSource,
                    "sort_type" to sortType,
                )
            }
    }
}
