/*
 * Shows a result count header, a scrollable list and loading or error views for data from
 * RenriVanSummaryViewModel. onViewCreated sets up the adapter, row decoration, horizontal
 * centering, and refresh and retry handlers. It then collects the ViewModel's loading and state
 * flows in the view lifecycle scope. Success data goes through showSummary into the adapter, and
 * the list returns to the top after a load finishes.
 */
package app.rentaria.summary

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ScrollListBinding3
import app.model.Resource
import app.model.RenriVanSummaryListEntity
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionDialogFragment
import com.fenlazo.kabu.kaburoid.ui.history.renrivan.summary.RenriVanSummaryViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RenriVanSummaryFragment()
	: RentariaSummaryHiltFragment(R.layout.scroll_list), ItemsChangedListener {
	private val binding: ScrollListBinding3 by fragmentBinding()
	private val viewModel by viewModels<RenriVanSummaryViewModel>()

	companion object {
		fun newInstance(queries: Map<String, String>) =
			RenriVanSummaryFragment().apply {
				// The map is stored under the "queries" argument key, so any code reading it must
				// use that same key.
				arguments = bundleOf("queries" to queries)
			}
	}

	/** サマリを表示する.件数が0件の場合は空表示を出す */
	private fun showSummary(summary: RenriVanSummaryListEntity) {
		// Totals at or above 1000 are capped in the display. For example, 1500 shows "1,000" with
		// the more_than_thousand text, while 999 shows "999" with the count unit.
		if (summary.resultTotal >= 1000) {
			binding.titleText.setText("1,000")
			binding.subtitleText.text = getString(R.string.more_than_thousand)
		} else {
			binding.titleText.text = summary.resultTotal.toString()
			binding.subtitleText.text = getString(R.string.result_count_unit)
		}
		// The footer appears only when the total is exactly zero.
		binding.footerText.isVisible = summary.resultTotal == 0L

		//データ更新
		val adapter = binding.recyclerView.adapter
		// The adapter is set in onViewCreated. If it is not a RenriVanAdapter, the new contents
		// are ignored.
		if (adapter is RenriVanAdapter) {
			adapter.submitList(summary.contents)
		}
	}

	/**
	 * Scrolls back to the first row, but only when the layout manager is a LinearLayoutManager.
	 */
	override fun onItemsChanged() {
		(binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
	}

	/** Viewの基本セットアップ */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		//ライフサイクル監視登録
		lifecycle.addObserver(viewModel)

		//リサイクラービューのセットアップ
		val context = requireContext()
		// Tapping a row opens the history action dialog with the row's stock name and code and an
		// empty market code.
		binding.recyclerView.adapter = RenriVanAdapter { history ->
			//履歴アクションダイアログ表示
			HistoryActionDialogFragment.newInstance(
				HistoryActionType.RenriVan(
					history.stockName,
					history.stockCode,
					_marketCode = ""
				)
			)
				.show(parentFragmentManager, null)
		}
		binding.recyclerView.addItemDecoration(AlternatingRowDecoration(context))
		// Setting the item animator to null turns off change animations when the list is
		// resubmitted.
		binding.recyclerView.itemAnimator = null

		//横スクロールリスナ、スワイプリフレッシュレイアウトセットアップ
		binding.scrollView.setOnDisplayCenterXChanged { centerX ->
			//リサイクラービューセンター位置とレイアウトアクションのセンター位置を合わせる
			binding.recyclerView.setAbsoluteCenterX(centerX)
			//更新アイコンをセンターに合わせる
			binding.refreshLayout.setCenterX(centerX.toFloat())
		}
		binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
		//リトライボタンクリックでviewModel.reset()
		binding.errorView.setOnRetryClickListener { viewModel.reset() }

		//ロード状況に応じて更新アイコンを回転させる
		viewModel.loading.onEach { isLoading ->
			val lastIsLoading = binding.refreshLayout.isRefreshing == true
			binding.refreshLayout.isRefreshing = isLoading
			//ロード完了時
			if (lastIsLoading && !isLoading) {
				viewLifecycleOwner.lifecycleScope.launch {
					// The scroll to the top waits 100 ms. It runs in the view lifecycle scope, so
					// it is cancelled if the view is destroyed.
					delay(100)
					//先頭に移動する
					binding.recyclerView.scrollToPosition(0)
				}
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)

		//ステートに応じたViewの切り替え
		viewModel.state.onEach { resource ->
			when (resource) {
				is Resource.Success -> {
					// The child indices 0, 1 and 2 must match the order of the children in the
					// state animator.
					binding.stateAnimator.displayedChild = 0
					//データのセット
					showSummary(resource.data)
				}
				is Resource.Loading -> {
					binding.stateAnimator.displayedChild = 1
				}
				is Resource.ErrorState -> {
					binding.stateAnimator.displayedChild = 2
					//エラー表示
					binding.errorView.showError(
						resource.error.peekContent()
					)
				}
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}
}
