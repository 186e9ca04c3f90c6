/*
 * Shows a stock's chart data as a table, with the year high and low above it and a daily, weekly
 * or monthly period toggle. The fragment only forwards taps, pull-to-refresh and retry to
 * ChartTableViewModel, then redraws from three flows it collects in the view lifecycle scope:
 * loading drives the refresh spinner, periodType drives the toggle and title, and state switches
 * between the content, loading and error panes.
 */
package app.chart.table

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.Resource
import app.util.formatSigned
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ListScreenBinding as FragmentChartTableBinding
import com.fenlazo.kabu.kaburoid.ui.product.charttable.ChartTableViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.SelectionListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * チャート -> テーブル表示画面
 */
class ChartTableFragment : BaseFragment(R.layout.list_screen), ItemsChangedListener {

    private val binding: FragmentChartTableBinding by dataBinding()

    private val viewModel: ChartTableViewModel by viewModels()

    companion object Factory {

        /**
         * インスタンスを生成する
         */
        fun newInstance(stockCode: String, marketCode: String) =
            ChartTableFragment().apply {
                // Both codes travel only as string-keyed arguments, so these key names must match
                // whatever later reads the arguments.
                arguments = bundleOf(
                    "stock_code" to stockCode,
                    "market_code" to marketCode
                )
            }
    }

    /**
     * リスト更新時
     */
    override fun onItemsChanged() {
        (binding.listView.layoutManager as? LinearLayoutManager)?.let {
            // Jumps back to the first row whenever the items change, so a new period or reload
            // starts at the top.
            it.scrollToPosition(0)
        }
    }

    /**
     * 初期化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        lifecycle.addObserver(viewModel)

        // 1行おきにリスト背景の色を変える
        binding.listView.addItemDecoration(AlternatingRowDecoration(requireContext()))

        // Period codes are 0 for daily, 1 for weekly and 2 for monthly; the periodType collector
        // below decodes the same codes.
        binding.buttonDaily.setSafeOnClickListener {
            viewModel.setPeriod(0)
        }

        binding.buttonWeekly.setSafeOnClickListener {
            viewModel.setPeriod(1)
        }

        binding.buttonMonthly.setSafeOnClickListener {
            viewModel.setPeriod(2)
        }

        // 更新操作で再読込
        binding.refreshLayout.setOnRefreshListener {
            // Besides reloading, it notifies the parent fragment, but only when the parent
            // implements SelectionListener.
            viewModel.refreshWithLoading()
            (parentFragment as? SelectionListener)?.onSelected()
        }

        // リトライボタンで再読込
        binding.errorView.setOnRetryClickListener {
            viewModel.reload()
        }

        // Keeps the list and the refresh layout on the same horizontal center as the navigation
        // scroll view.
        binding.navScrollView.setOnDisplayCenterXChanged { centerX ->
            binding.listView.setAbsoluteCenterX(centerX)
            binding.refreshLayout.setCenterX(centerX.toFloat())
        }

        // 画面更新準備中
        viewModel.loading.onEach {
            binding.refreshLayout.isRefreshing = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 表示期間の変更
        viewModel.periodType.onEach { period ->
            val (buttonId, titleId) = when (period) {
                // Any code other than 1 or 2 falls back to daily, so an unknown value still
                // selects a button and sets a title.
                1 -> {
                    R.id.button_weekly to R.string.chart_table_period_six
                }

                2 -> {
                    R.id.button_monthly to R.string.chart_table_period_one
                }

                else -> {
                    R.id.button_daily to R.string.chart_table_period_all
                }
            }
            // The toggle is checked from the flow rather than in the click handlers, so it stays
            // in step with whatever period the view model reports.
            binding.toggleGroup.check(buttonId)
            binding.titleText.setText(titleId)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // リソース状態の変更（データ有無）
        viewModel.state.onEach { state ->
            if (state is Resource.Success) {
                // The switcher's children are indexed 0 for content, 1 for loading and 2 for
                // error.
                binding.switcher.displayedChild = 0
                val (current, chartData) = state.value

                binding.priceText.text = current.yearHigh.formatSigned()
                // The date is wrapped in parentheses only when it is present; otherwise the text
                // is cleared.
                binding.valueText.text = if (current.yearHighDate.isNotEmpty()) {
                    "(${current.yearHighDate})"
                } else {
                    ""
                }
                binding.countText.text = current.yearLow.formatSigned()
                binding.timeText.text = if (current.yearLowDate.isNotEmpty()) {
                    "(${current.yearLowDate})"
                } else {
                    ""
                }
                // Only the first series is shown, and only its last 72 values: 100 values show the
                // newest 72, and 30 values show all 30.
                chartData.chartDataList[0].fourValues.toList().run {
                    binding.listView.adapter = ChartTableAdapter(takeLast(72))
                    // The empty message is shown only when the series has no values at all.
                    binding.containerChartTable.isVisible = isNotEmpty()
                    binding.containerEmptyMessage.isVisible = isEmpty()
                }
            } else if (state is Resource.Loading) {
                binding.switcher.displayedChild = 1
                // While loading, and on error, the table container stays visible and the empty
                // message is hidden, whatever the earlier data was.
                binding.containerChartTable.isVisible = true
                binding.containerEmptyMessage.isVisible = false
            } else if (state is Resource.ErrorState) {
                binding.switcher.displayedChild = 2
                binding.errorView.showError(state.error.peekContent())
                binding.containerChartTable.isVisible = true
                binding.containerEmptyMessage.isVisible = false
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
