/*
 * Shows a list of RenriVan entries from RenriVanListViewModel and keeps the screen in step with
 * that view model's flows. onViewCreated registers the view model as a lifecycle observer and
 * builds the adapter, whose row taps open an action dialog. It then links horizontal scrolling and
 * wires refresh and retry actions. Last, it collects the loading and state flows in the view
 * lifecycle scope, so collection stops with the view. Success states fill the header count and
 * list through renderContent, while loading and error states switch the animator page.
 */
package app.renrivan

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NavListViewBinding as FragmentRenriVanListBinding
import app.model.Resource
import app.model.RenriVanListEntity
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionDialogFragment
import com.fenlazo.kabu.kaburoid.ui.history.renrivan.list.RenriVanListViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.DividerItemDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 約定一覧フラグメント
 */
class RenriVanListFragment : RenriVanListFragmentBase(R.layout.common_nav_list_view), ItemsChangedListener {

    private val binding: FragmentRenriVanListBinding by dataBinding()
    private val viewModel: RenriVanListViewModel by viewModels()

    /**
     * データ取得
     */
    private fun refreshData() {
        // Only starts the reload; the swipe spinner is then driven by the loading flow collected
        // in onViewCreated.
        viewModel.refresh()
    }

    /**
     * コンテンツ表示
     *
     * @param listData 受信データ
     */
    private fun renderContent(listData: RenriVanListEntity) {
        // Results
        if (listData.resultTotal >= 1000L) {
            // Totals of 1000 or more are capped: a total of 1500 shows "1,000" with the 1000-limit
            // subtitle, while 999 shows "999" with the normal subtitle.
            binding.titleText.text = "1,000"
            binding.subtitleText.text = getString(R.string.common_renrivan_numberofdata_1000)
        } else {
            binding.titleText.text = "${listData.resultTotal}"
            binding.subtitleText.text = getString(R.string.common_renrivan_numberofdata)
        }
        // The empty message appears only when the total is exactly zero.
        binding.textEmpty.visibility = if (listData.resultTotal == 0L) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // List
        (binding.recyclerView.adapter as? HistoryAdapter)?.submitList(listData.contents)
    }

    /**
     * 表示変更時
     */
    override fun onItemsChanged() {
        // 最上段までスクロールする
        val manager = binding.recyclerView.layoutManager
        (manager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelと連携
        lifecycle.addObserver(viewModel)

        // RecycleView
        binding.recyclerView.run {
            // A tapped row becomes a RenriVan action type built from its stock name, code and
            // market value, shown as a dialog on the parent fragment manager without a tag.
            adapter = HistoryAdapter(listener = { item ->
                val type = HistoryActionType.RenriVan(
                    _stockName = item.stockName,
                    _stockCode = item.stockCode,
                    _marketCode = item.marketThatShouldBeUsedCarefully.value
                )
                HistoryActionDialogFragment.newInstance(type).show(parentFragmentManager, null)
            })
            // RecyclerView draws decorations in the order they are added, so dividers are drawn
            // before the alternating row backgrounds.
            addItemDecoration(DividerItemDecoration(requireContext()))
            addItemDecoration(AlternatingRowDecoration(requireContext()))
            // With no item animator, lists passed to submitList change without item animations.
            itemAnimator = null
        }

        // 横中央連携
        binding.scrollView.setOnDisplayCenterXChanged { centerX ->
            binding.recyclerView.setAbsoluteCenterX(centerX)
            // The list and the spinner get the same center X, so both track the horizontal scroll
            // position.
            binding.swipeRefresh.setCenterX(centerX.toFloat())
        }

        // ロード
        binding.swipeRefresh.setOnRefreshListener {
            refreshData()
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.reset()
        }

        // Loading
        viewModel.loading.onEach { loading ->
            // Progress
            val wasRefreshing = binding.swipeRefresh.isRefreshing
            // wasRefreshing is read before this overwrite so that a change from refreshing to
            // finished can be detected below.
            binding.swipeRefresh.isRefreshing = loading

            // 新規取得完了後
            if (wasRefreshing && !loading) {
                // 少し待ってから先頭にスクロールする
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs only after a load that had the spinner showing, and the job is
                    // cancelled if the view is destroyed during the delay.
                    delay(100)
                    binding.recyclerView.scrollToPosition(0)
                }
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // State
        viewModel.state.onEach { state ->
            if (state is Resource.Success) {
                // Animator pages are 0 for content, 1 for loading and 2 for the error view.
                binding.animator.displayedChild = 0
                renderContent(state.data)
            } else if (state is Resource.Loading) {
                binding.animator.displayedChild = 1
            } else if (state is Resource.ErrorState) {
                binding.animator.displayedChild = 2
                binding.errorView.showError(state.error.peekContent())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * 約定一覧フラグメント生成
         *
         * @param queries 検索パラメーター
         */
        fun newInstance(queries: Map<String, String>): RenriVanListFragment = RenriVanListFragment().apply {
            // The map is stored under the "queries" key, so anything reading the arguments must
            // use that same key.
            arguments = bundleOf("queries" to queries)
        }
    }
}
