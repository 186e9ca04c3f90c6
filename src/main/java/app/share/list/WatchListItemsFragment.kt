/*
 * Lists one portfolio's watch-list items in a RecyclerView and decides when live price streaming
 * may run. onViewCreated connects the adapter, scroll listener, pull-to-refresh, retry and several
 * LiveData observers. The items observer switches the ViewFlipper between the list (child 0),
 * loading (child 1) and error (child 2), and reports list state to a parent that implements
 * ContentCallback. Streaming is switched on through viewModel.setConnected only when the combined
 * inputs allow it. Layout style and chart-interval changes come from a view model scoped to the
 * parent fragment, and they reconfigure the list and restart the stream.
 */
package app.share.list

import android.os.Bundle
import app.util.DebugLog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Resource
import app.model.SessionManager
import ui.product.chart.StreamingState
import app.preferences.SettingsStore
import app.util.addVerticalDividerLight
import app.util.clearItemDecorations
import app.util.findCenteredItem
import app.util.getVisibleRange
import app.util.isWebSocketError
import app.util.setRootMenu
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ErrorListBinding4 as FragmentWatchListItemsBinding
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.SpacingItemDecoration
import com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.BrowsingViewPagerFragment
import com.fenlazo.kabu.kaburoid.ui.watchlist.list.WatchListItemsViewModel
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trade.codes.ViewStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WatchListItemsFragment : BaseBindingFragment(R.layout.error_refresh), ItemsChangedListener {

    /**
     * The parent fragment implements this to learn whether this page has items. It is called from
     * onResume and after every successful load.
     */
    interface ContentCallback {
        fun onListStateChanged(hasItems: Boolean, portfolioKey: String?)
    }

    @Inject
    lateinit var prefHelper: SettingsStore

    @Inject
    lateinit var sessionManager: SessionManager

    private val binding: FragmentWatchListItemsBinding by viewBinding()

    private val viewModel: WatchListItemsViewModel by viewModels()

    // 親フラグメントをスコープとして WatchListPagerViewModel を取得します
    private val pagerViewModel: WatchListPagerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Holds the WebSocket-error retry dialog so that the next Loading state can dismiss it.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * True only while the scroll state is idle, or after the first fill of an empty list. It feeds
     * the streaming condition.
     */
    private val scrollIdle = MutableLiveData<Boolean>()

    /**
     * 銘柄リストの表示形式（リスト/グリッド）を更新します
     * ユーザーの設定変更時に呼び出され、RecyclerViewの表示状態を適切に調整します
     */
    private fun updateRecyclerViewParameters() {
        with(binding.recyclerView) {
            // アイテムデコレーション
            clearItemDecorations()
            // If the manager is not a GridLayoutManager, the span change is skipped, but the
            // decorations and padding are still applied.
            val layoutManager = layoutManager as? GridLayoutManager
            if (prefHelper.watchListViewType == ViewStyle.LIST) {
                layoutManager?.spanCount = 1
                addVerticalDividerLight(requireActivity())
                setPadding(0, 0, 0, 0)
            } else {
                layoutManager?.spanCount = 2
                addItemDecoration(SpacingItemDecoration(4))
                val density = resources.displayMetrics.density
                // Converts 4dp to pixels. For example, a density of 2.75 gives (4 * 2.75).toInt()
                // = 11 px on every side.
                val padding = (4 * density).toInt()
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    /**
     * Does nothing unless items is a non-empty Success. The sheet opens at the row nearest the
     * centre of the list.
     */
    fun showBrowsingSheet() {
        val list = (viewModel.items.value as? Resource.Success)?.value
        if(list.isNullOrEmpty()) return

        val index = binding.recyclerView.findCenteredItem(R.id.item_watch_list)
        BrowsingViewPagerFragment.newInstance(list, index)
            .show(childFragmentManager, null)
    }

    /**
     * Reports the state again when this page comes back to the foreground, but only if a
     * successful result is already cached.
     */
    override fun onResume() {
        super.onResume()
        (viewModel.items.value as? Resource.Success<List<WatchListItem>>)?.value?.let {
            (parentFragment as? ContentCallback)?.onListStateChanged(
                hasItems = it.isNotEmpty(),
                portfolioKey = viewModel.portfolioKey
            )
        }
    }

    override fun onItemsChanged() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The view model receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        val recyclerView = binding.recyclerView
        updateRecyclerViewParameters()

        // リスト表示とカード表示を切り替え可能に
        val viewType = prefHelper.watchListViewType
        val intervalType = prefHelper.watchListChartInterval

        // The adapter starts with the saved layout style and chart interval. flashTime falls back
        // to 500 when the client config or any nested value is null.
        val adapter = WatchListItemAdapter(
            watchListViewType = viewType, chartInterval = intervalType,
            coroutineScope = lifecycleScope,
            // 設定が取得できなかった場合は暫定値とする
            flashTime = sessionManager.clientConfig?.time?.priceFlashTime?.toLong() ?: 500
        ).apply {
            itemClickListener = {
                setRootMenu(RootMenu.Product(it.stockCode, it.market.value))
            }
            // Long press opens the browsing sheet on a copy of the adapter's list, at the pressed
            // position.
            itemLongClickListener = { list, position ->
                DebugLog.log(list.toString())
                BrowsingViewPagerFragment.newInstance(list.toList(), position)
                    .show(childFragmentManager, null)
            }
        }
        recyclerView.adapter = adapter
        // With no item animator, rows are not animated when frequent price updates change them.
        recyclerView.itemAnimator = null

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // On every scroll-state change, the visible range goes to the view model. Leaving
                // the idle state sets scrollIdle to false, which stops streaming through the
                // combined observer below.
                viewModel.setIntRange(recyclerView.getVisibleRange())
                scrollIdle.value =  newState == RecyclerView.SCROLL_STATE_IDLE
            }
        })

        binding.textEmpty.apply {
            // A null key shows the session-expired text, "0" shows the default-list empty text,
            // and any other key shows the custom-list text.
            val (textId, imageId) = when (viewModel.portfolioKey) {
                null -> Pair(R.string.list_exception_session_expired, R.drawable.child_2)
                "0" -> Pair(R.string.list_empty_default, R.drawable.hiragana_mo)
                else -> Pair(R.string.list_empty_custom, R.drawable.hiragana_mo)
            }
            setText(textId)
            setCompoundDrawablesWithIntrinsicBounds(0, imageId, 0, 0)
        }

        // 引っ張って更新
        binding.refreshLayout.apply {
            setOnRefreshListener {
                viewModel.refetch()
            }
        }

        binding.errorView.apply {
            setOnRetryClickListener {
                viewModel.retry()
            }
        }

        // ストリーミング監視
        StreamingState.updates.observe(viewLifecycleOwner) {
            // Streaming is reported as allowed only while this fragment has no child fragments, so
            // an open browsing sheet blocks it.
            viewModel.setStreaming(childFragmentManager.fragments.isEmpty())
        }

        // Streaming needs all of these: StreamingState is not active, both flags are true, the
        // items are a Success, the scroll is idle and no pull-to-refresh is running. A null value
        // in any input counts as not allowed.
        app.livedata.LiveDataCombiner.combine4(
            viewModel.streaming,
            viewModel.resumed,
            viewModel.items,
            scrollIdle
        ).observe(viewLifecycleOwner) { (startVisible, endVisible, itemsResource, isIdle) ->

            val isStreamingAvail = if(StreamingState.isActive) false
            else  (startVisible == true && endVisible == true) &&
                (itemsResource is Resource.Success) && isIdle == true && !binding.refreshLayout.isRefreshing

            viewModel.setConnected(isStreamingAvail)
        }

        // 表示形式とチャート期間の変更を監視し、アダプタを更新する
        pagerViewModel.filter.observe(viewLifecycleOwner) { filter ->
            val adapter = binding.recyclerView.adapter as? WatchListItemAdapter ?: return@observe
            // Returns early when neither value changed, which avoids a full rebind and a stream
            // restart.
            if(adapter.watchListViewType == filter.first && adapter.chartInterval == filter.second) return@observe
            // The layout style here is read from prefHelper, not from filter.first.
            updateRecyclerViewParameters()
            adapter.watchListViewType = filter.first
            adapter.chartInterval = filter.second
            // A change of style or interval affects every row, so all bound rows are rebound.
            adapter.notifyDataSetChanged()
            viewModel.restartStream()
        }

        viewModel.items.observe(viewLifecycleOwner) { res ->
            if (res is Resource.Success) {
                // This is read before submitList, so it reflects the list as it was before this
                // result.
                val wasEmpty = binding.recyclerView.adapter?.itemCount == 0

                binding.viewFlipper.displayedChild = 0
                binding.refreshLayout.isRefreshing = false
                (binding.recyclerView.adapter as? WatchListItemAdapter)?.submitList(res.value)
                binding.textEmpty.visibility = if (res.value.isEmpty()) View.VISIBLE else View.GONE

                // 銘柄リストが変わる可能性があるので再通知
                (parentFragment as? ContentCallback)?.onListStateChanged(
                    hasItems = res.value.isNotEmpty(),
                    portfolioKey = viewModel.portfolioKey
                )

                // リストが空だった場合は、少し待ってから表示範囲を通知する
                if(wasEmpty) {
                    // Waits 100 ms so the submitted rows can be laid out before the visible range
                    // is read. No scroll event has happened yet, so scrollIdle is set by hand,
                    // which lets streaming start.
                    lifecycleScope.launch {
                        delay(100)
                        viewModel.setIntRange(binding.recyclerView.getVisibleRange())
                        scrollIdle.value = true
                    }
                }

            } else if (res is Resource.Loading) {
                // If the list is already visible and the refresh spinner is running, the list
                // stays on screen. Otherwise the loading child is shown.
                val isFirstRefreshing =
                    binding.viewFlipper.displayedChild == 0 && binding.refreshLayout.isRefreshing

                if (!isFirstRefreshing) binding.viewFlipper.displayedChild = 1
                progressDialog?.dismiss()

            } else if (res is Resource.Error) {
                // getContentIfNotHandled returns the error only once, so each dialog appears once.
                // peekContent always returns the error, so the error view can still show it.
                val msg = res.error.getContentIfNotHandled()
                val error = res.error.peekContent()
                // WebSocket errors show a retry dialog instead of the error view. The dialog is
                // kept in progressDialog.
                if(error.isWebSocketError()) {
                    if (msg != null) progressDialog = AlertDialog.Builder(requireActivity())
                        .setMessage(msg.toErrorMessage(requireContext()))
                        .setPositiveButton(R.string.button_retry) { _, _ ->
                            viewModel.retry()
                        }
                        .setNegativeButton(R.string.button_cancel, null)
                        .show()
                } else when (error) {
                    is KaburoidApiException -> when (error.statusCode) {
                        // Status 6 shows a dialog that cannot be cancelled. Its back button goes
                        // to the watch-list root with no current portfolio selected.
                        6 -> {
                            if (msg != null) MaterialAlertDialogBuilder(requireActivity())
                                .setTitle(R.string.element_no_watchlist)
                                .setPositiveButton(R.string.button_back) { _, _ ->
                                    val index = prefHelper.watchListTabOrders.indexOf("0")
                                    // The tab moves to the position of "0" in the saved tab order,
                                    // or to 0 if it is absent. For example, ["3","0","5"] gives 1,
                                    // and ["3","5"] gives 0.
                                    sessionManager.myPositions.watchListTabPosition = if (index < 0) 0 else index
                                    KaburoidApplication.currentPortfolio = null
                                    // リスト編集画面は表示できないので閉じる
                                    setRootMenu(RootMenu.WatchList)
                                }
                                .setCancelable(false)
                                .show()
                        }

                        else -> {
                            // Any other API status code shows the error view.
                            binding.viewFlipper.displayedChild = 2
                            binding.errorView.showError(error)
                        }
                    }

                    else -> {
                        // Non-API errors are shown the same way as other API status codes.
                        binding.viewFlipper.displayedChild = 2
                        binding.errorView.showError(error)
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_KEY = "portfolio_key"

        /**
         * ポートフォリオキーを持つファクトリーメソッド
         */
        fun newInstance(portfolioKey: String) =
            WatchListItemsFragment().apply {
                // The portfolio key is stored under ARG_KEY in the fragment arguments, so it is
                // kept when the fragment is recreated.
                arguments = bundleOf(ARG_KEY to portfolioKey)
            }
    }
}
