/*
 * Shows one watch-list stock inside a parent pager: its name, price and change, a chart fed by the
 * view model's stream, and buttons to step to neighbouring pages or close. The chart interval
 * lives in a view model scoped to the parent fragment, so every page follows one selection. Each
 * selection change restarts the stream and launches a chart settings sync. The stream stops on
 * pause and starts again on resume.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ProductDetailBinding3 as FragmentBrowsingViewBinding
import app.file.FileRepository
import app.model.Resource
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setRootMenu
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ウォッチリスト銘柄の全画面表示の1ページ（銘柄の現値とチャート、前後の銘柄へ移動）
 */
class BrowsingViewFragment : HiltBrowsingFragment(R.layout.fragment_browsing_view) {

    /** ページ送りと閉じる操作を親のページャーへ伝える */
    interface PagerActions {
        fun onNext()
        fun onPrevious()
        fun onClose()
    }

    @Inject
    lateinit var fileRepository: FileRepository

    private val binding: FragmentBrowsingViewBinding by dataBinding()

    private val viewModel: BrowsingViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so all pages share one interval selection.
     * requireParentFragment() throws if this page has no parent fragment.
     */
    private val pagerViewModel: BrowsingViewPagerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = viewModel.item
        val position = requireArguments().getInt("position")
        val count = requireArguments().getInt("count")
        // Null when the parent does not implement PagerActions, in which case the previous, next
        // and close buttons do nothing.
        val actions = parentFragment as? PagerActions

        binding.nameText.text = item.stockName.htmlToPlainText()
        binding.codeText.text = "[${item.stockCode}]"
        binding.marketText.setText(item.market.titleId())
        // Position is zero-based: the first of five pages shows 1/5.
        binding.countText.text = "${position + 1}/$count"
        showPrice(item)

        binding.firstButton.isEnabled = position > 0
        // For five pages, position 4 disables this button and position 0 disables the first, so
        // neither steps past either end.
        binding.secondButton.isEnabled = position < count - 1
        binding.firstButton.setSafeOnClickListener { actions?.onPrevious() }
        binding.secondButton.setSafeOnClickListener { actions?.onNext() }
        binding.thirdButton.setSafeOnClickListener { actions?.onClose() }
        binding.summaryCard.setSafeOnClickListener {
            setRootMenu(RootMenu.Product(item.stockCode, item.market.value))
        }
        binding.topButton.setSafeOnClickListener {
            // Changes the selection held by the parent's view model, which the observer below on
            // every page reacts to.
            pagerViewModel.selectNext()
        }
        binding.errorView.setOnRetryClickListener {
            // Restarts the stream with the current interval. With no selection yet, the retry does
            // nothing.
            pagerViewModel.selection.value?.let { viewModel.startStream(it) }
        }

        pagerViewModel.selection.observe(viewLifecycleOwner) { interval ->
            binding.topButton.setText(interval.titleId())
            viewModel.startStream(interval)
            // Launched in the fragment's lifecycle scope, not the view's, so the job follows the
            // fragment's lifetime.
            lifecycleScope.launch(block = ChartSettingsSyncJob(this, interval.toChartIntervalForProduct()))
        }

        viewModel.streamState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = state is Resource.Loading
            binding.errorView.isVisible = state is Resource.Error
            when (state) {
                is Resource.Success -> when (val value = state.data) {
                    is BrowsingViewState.ChartDataLoaded -> binding.chartView.setChartDataWithMaxCount(value.data)
                    is BrowsingViewState.ChartDataUpdated -> {
                        // An update mutates the item and redraws only the price fields. The chart
                        // keeps the data it got when it loaded.
                        item.updateFromProduct(value.data)
                        showPrice(item)
                    }
                }
                is Resource.Error -> binding.errorView.showError(state.error.peekContent())
                else -> {}
            }
        }
    }

    private fun showPrice(item: WatchListItem) {
        binding.priceText.text = item.currentPrice.formatSigned()
        binding.changeText.text = "${item.diffFromYesterday.formatSigned(true)} (${item.diffFromYesterdayRatio.formatSigned(true)}%)"
        binding.arrowView.setArrowType(item.arrowType)
        binding.dateText.text = "${item.currentPriceStatus} ${item.currentPriceDate}"
    }

    /**
     * Set only by onPause, so the first onResume does not start a second stream on top of the one
     * the selection observer starts.
     */
    private var streamPaused = false

    override fun onResume() {
        super.onResume()
        if (streamPaused) {
            streamPaused = false
            pagerViewModel.selection.value?.let { viewModel.startStream(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopStream()
        streamPaused = true
    }

    companion object {
        fun newInstance(item: WatchListItem, position: Int, count: Int) = BrowsingViewFragment().apply {
            // Position and count are read back in onViewCreated through requireArguments(), so a
            // page built without this method fails there.
            arguments = bundleOf("item" to item, "position" to position, "count" to count)
        }
    }
}
