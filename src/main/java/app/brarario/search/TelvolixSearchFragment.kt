/*
 * Shows search results in a list and opens a browsing dialog for a chosen result. The list adapter
 * is joined with a retry footer in a ConcatAdapter. Pull-to-refresh, the footer's retry and
 * nearing the list end call reload(), refresh() and retryIfNeeded() on the view model. Its
 * loading, items and state flows drive the spinner, adapter, empty text and footer.
 */
package app.brarario.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding as FragmentTelvolixSearchBinding
import app.paging.PagingSource
import app.preferences.SettingsStore
import app.paging2.RetryFooterAdapter
import app.util.addNearEndListener
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing.TelvolixBrowsingDialogFragment
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.result.TelvolixSearchViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * 株主優待検索の結果一覧。項目を選ぶと閲覧ビューを開く。
 */
class TelvolixSearchFragment : TelvolixSearchBaseFragment(R.layout.fragment_telvolix_search), ItemsChangedListener {

    @Inject
    lateinit var prefHelper: SettingsStore
    private val binding: FragmentTelvolixSearchBinding by fragmentBinding()
    private val viewModel by viewModels<TelvolixSearchViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = BrararioSearchAdapter().apply {
            // A click passes the item's index in the adapter. A long click passes the list and
            // position it is handed, which then replace the view model's list.
            onItemClick = { item -> showBrowsingView(items.indexOf(item)) }
            onItemLongClick = { items, position -> showBrowsingView(position, items) }
        }
        // With isolated view types off, the two adapters' view type ids are not remapped, so they
        // must not clash.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        binding.recyclerView.adapter = ConcatAdapter(config, adapter, RetryFooterAdapter { viewModel.refresh() })
        binding.refreshLayout.setOnRefreshListener { viewModel.reload() }
        binding.recyclerView.addNearEndListener { viewModel.retryIfNeeded() }

        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewModel.loadingFlow.onEach { binding.refreshLayout.isRefreshing = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.itemsFlow.onEach { items ->
            adapter.setItems(items)
            binding.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The footer is looked up again on each emission; if the adapter is not a ConcatAdapter,
        // the update is skipped.
        viewModel.stateFlow.onEach { state ->
            (binding.recyclerView.adapter as? ConcatAdapter)?.adapters
                ?.filterIsInstance<RetryFooterAdapter>()?.firstOrNull()?.setState(state)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** 検索結果を閲覧ビューで表示する */
    fun showBrowsingView(position: Int = 0, items: List<SearchTkTelvolixEntity> = viewModel.itemsFlow.value) {
        // An empty list returns without a dialog, so a position is never used against an empty
        // list.
        if (items.isEmpty()) return
        TelvolixBrowsingDialogFragment.newInstance(items, position).show(childFragmentManager, null)
    }

    override fun onItemsChanged() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    companion object {
        /**
         * The paging source goes into the arguments under paging_source; bundleOf throws
         * IllegalArgumentException for value types a Bundle cannot hold.
         */
        fun newInstance(pagingSource: PagingSource<SearchTkTelvolixEntity, String, Int?>) = TelvolixSearchFragment().apply {
            arguments = bundleOf("paging_source" to pagingSource)
        }
    }
}
