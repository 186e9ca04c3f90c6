/*
 * Shows a news list in a RecyclerView that chains an item adapter and a retry footer in one
 * ConcatAdapter, with NewsViewModel flows driving it. Each flow is collected in the view lifecycle
 * scope, so collection stops when the view is destroyed. The flows set the refresh spinner, list
 * contents, empty text and footer state. Tapping an item opens a NewsDetailPagerFragment, which
 * later lists also reach through its tag. Scrolling near the end, or the pager reaching its last
 * page, calls retryIfNeeded.
 */
package ui.newslist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding8 as FragmentNewsBinding
import ui.product.chart.StreamingState
import app.paging.PagingSource
import app.paging2.RetryFooterAdapter
import app.util.addNearEndListener
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.NewsEntity
import com.fenlazo.kabu.kaburoid.ui.product.ProductPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.news.detail.NewsDetailPagerFragment
import com.fenlazo.kabu.kaburoid.ui.share.news.list.NewsViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import product.ProductPagerFragment

/**
 * ニュースリスト画面のFragment
 */
class NewsFragment : BaseNewsListFragment(R.layout.fragment_news) ,
    ItemsChangedListener, NewsDetailPagerFragment.LastPageListener {

    /**
     * キーワード変更された場合のInterfaceListener
     */
    interface OnKeywordListener{
        /**
         * Called with each extraFlow value, or an empty string when the value is null.
         */
        fun onKeywordChanged(keyword: String)
    }

    companion object {
        /**
         * The paging source goes into the arguments under "paging_source"; bundleOf throws if its
         * type cannot be stored in a Bundle.
         */
        fun newInstance(pagingSource: PagingSource<NewsEntity, String, String?>): NewsFragment {
            return NewsFragment().apply {
                arguments = bundleOf("paging_source" to pagingSource)
            }
        }

    }

    /**
     * Stays null unless this fragment sits two levels below a ProductPagerFragment.
     */
    private var productPagerViewModel: ProductPagerViewModel? = null

    private val binding by dataBinding<FragmentNewsBinding>()

    private val newsViewModel by viewModels<NewsViewModel>()

    // 最下端の監視Listener
    override fun onLastPageReached() {
        // Same call as the near-end scroll listener, so reaching the end either in the pager or in
        // the list asks for more.
        newsViewModel.retryIfNeeded()
    }

    // Itemsが更新された場合にトップまで戻る
    override fun onItemsChanged() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 表示初期化処理
        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(requireContext()))
            // Total is the extraFlow value as an Int, falling back to the list size; for example
            // "120" with 20 loaded items gives 120, and null gives 20.
            val itemAdapter = ItemListAdapter(){ list, index ->
                val total = newsViewModel.extraFlow.value?.run{ toInt() } ?: list.size
                val pagerFragment= NewsDetailPagerFragment.newInstance(list, index, total)
                pagerFragment.show(childFragmentManager, "tag_pager_fragment")
            }
            val retryAdapter = RetryFooterAdapter() { newsViewModel.refresh() }
            // With isolated view types off, both adapters share one view-type space, so they must
            // not use the same type id for different layouts.
            adapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), itemAdapter, retryAdapter)
        }

        // 親の親（ProductPagerFragment）のViewModelを取得
        if (parentFragment?.parentFragment is ProductPagerFragment) {
            // The owner producer scopes the ViewModel to the grandparent, so both fragments share
            // one instance; on each streaming update, loading is set true when no child fragment,
            // such as the detail pager, is attached.
            productPagerViewModel = viewModels<ProductPagerViewModel>({ requireParentFragment().requireParentFragment() }).value
            // イベント通知時に子Fragmentの有無をViewModelへ反映
            StreamingState.updates.observe(this.viewLifecycleOwner) { _ ->
                productPagerViewModel?.setLoading(childFragmentManager.fragments.isEmpty())
            }
        }

        // 画面を更新
        binding.refreshLayout.setOnRefreshListener { newsViewModel.reload() }

        // 画面onScroll時の対応
        binding.recyclerView.addNearEndListener { newsViewModel.retryIfNeeded() }

        // ローディング表示の ON/OFF
        newsViewModel.loadingFlow
            .onEach {
                // Mirrors every loading change, so the spinner also shows for loads not started by
                // a swipe.
                binding.refreshLayout.isRefreshing = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // ニュースリストのリスト更新時の処理
        newsViewModel.itemsFlow
            .onEach { newsList ->
                // AdapterにList表示
                val adapter = (binding.recyclerView.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<ItemListAdapter>()?.firstOrNull()
                // The adapter is found by type inside the ConcatAdapter; if it is absent, the
                // update is skipped.
                adapter?.setItems(newsList)

                //PagerFragmentのリストにも通知する。
                (childFragmentManager.findFragmentByTag("tag_pager_fragment") as? NewsDetailPagerFragment)
                    ?.setItems(newsList)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 親Fragmentへ通知し、値が"0"の場合は空表示を出す
        newsViewModel.extraFlow
            .onEach { keyword ->
                (parentFragment as? OnKeywordListener)?.onKeywordChanged(keyword ?: "")
                // Only the exact string "0" shows the empty text; null or any other value hides
                // it.
                binding.textEmpty.visibility = if(keyword == "0") View.VISIBLE else View.GONE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // ステータス取得時の処理
        newsViewModel.stateFlow
            .onEach { outcome ->
                // リトライフッターに状態を反映
                val retryAdapter = (binding.recyclerView.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<RetryFooterAdapter>()?.firstOrNull()
                // The footer's retry button calls refresh, while a swipe calls reload.
                retryAdapter?.setState(outcome)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

}
