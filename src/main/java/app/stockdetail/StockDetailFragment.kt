/*
 * Shows the stock detail screen as four tables, three of which sit in collapsible sections whose
 * open or closed state is stored in settings. onViewCreated sets up dividers and scrolling,
 * restores each section's state, attaches the listeners, and then collects the view model's
 * loading and state flows. Each Success emission rebuilds all four tables from the loaded entity.
 * Loading and ErrorState each switch the view flipper to their own child instead. Pull to refresh
 * reloads through the view model and also tells the parent fragment, if it listens for selections.
 */
package app.stockdetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.TableAdapter
import app.model.Resource
import app.model.StockDetailEntity
import app.preferences.SettingsStore
import app.util.addVerticalDivider
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ScrollRefreshBinding as FragmentStockDetailBinding
import com.fenlazo.kabu.kaburoid.ui.product.stockdetail.StockDetailViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.SelectionListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class StockDetailFragment : StockDetailBaseFragment(R.layout.fragment_stock_detail), ItemsChangedListener {
    /**
     * Field-injected by Hilt, so it is only usable once injection has run, which is before
     * onViewCreated.
     */
    @Inject
    lateinit var prefHelper: SettingsStore

    private val binding: FragmentStockDetailBinding by dataBinding()
    private val viewModel: StockDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the view model as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        binding.rv0.addVerticalDivider(requireActivity())
        binding.rv1.addVerticalDivider(requireActivity())
        binding.rv2.addVerticalDivider(requireActivity())
        binding.rv3.addVerticalDivider(requireActivity())

        // RecyclerViewがNestedScrollViewの内部にあるので、それぞれのRecyclerViewで
        // スクロールさせずにNestedScrollViewのみでスクロールを制御する
        binding.rv0.isNestedScrollingEnabled = false;
        binding.rv1.isNestedScrollingEnabled = false;
        binding.rv2.isNestedScrollingEnabled = false;
        binding.rv3.isNestedScrollingEnabled = false;

        // Each section's saved flag is applied to its label first, and the table's visibility is
        // then taken from the label, so the two always start out agreeing; rv0 has no toggle and
        // keeps its layout visibility.
        binding.sectionInfoTradingMarginLabel.isChecked = prefHelper.isStockDetailMarginOpened
        binding.rv1.isVisible = binding.sectionInfoTradingMarginLabel.isChecked
        binding.sectionMarginInfoLabel.isChecked = prefHelper.isStockDetailDepositOpened
        binding.rv2.isVisible = binding.sectionMarginInfoLabel.isChecked
        binding.sectionIndexAndPerformanceLabel.isChecked = prefHelper.isStockDetailIndexAndPerformanceOpened
        binding.rv3.isVisible = binding.sectionIndexAndPerformanceLabel.isChecked

        // All three handlers work the same way: they copy the label's current checked state into
        // both the table's visibility and the matching settings flag.
        binding.sectionInfoTradingMarginLabel.setOnClickListener { onSectionOneToggled(it) }
        binding.sectionMarginInfoLabel.setOnClickListener { onSectionTwoToggled(it) }
        binding.sectionIndexAndPerformanceLabel.setOnClickListener { onSectionThreeToggled(it) }

        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        binding.sectionBackIdea.setOnRetryClickListener { viewModel.retry() }

        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed and the binding is never touched afterwards.
        viewModel.loading.onEach { loading ->
            binding.refreshLayout.isRefreshing = loading
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The flipper child index has to match the child order in the layout: 0 shows the content
        // tables, 1 the loading view and 2 the error view.
        viewModel.state.onEach {
            when (it) {
                is Resource.Success -> {
                    binding.sectionViewFlipper.displayedChild = 0
                    // The cast requires the Success value to be a StockDetailEntity.
                    val s = it.value as StockDetailEntity

                    // 価格情報
                    val priceListAdapter = TableAdapter(s.buildPriceRows(requireContext()))
                    binding.rv0.adapter = priceListAdapter

                    // 取引情報
                    val tradeListAdapter = TableAdapter(s.buildTradeRows(requireContext()))
                    binding.rv1.adapter = tradeListAdapter

                    // 保証金等取扱情報
                    val rateListAdapter = TableAdapter(s.buildMarginRows(requireContext()))
                    binding.rv2.adapter = rateListAdapter
                    binding.layourDepositListLabelWrapper.text = s.creditDate
                    binding.syokinDateLabel.text = s.syokinDate

                    // 指数ほか
                    val indicatorListAdapter = TableAdapter(s.buildIndicatorRows(requireContext()))
                    binding.rv3.adapter = indicatorListAdapter
                }

                is Resource.Loading -> {
                    binding.sectionViewFlipper.displayedChild = 1
                }

                is Resource.ErrorState -> {
                    binding.sectionViewFlipper.displayedChild = 2
                    binding.sectionBackIdea.showError(it.error.peekContent())
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * セクション１ ON/OFF
     */
    private fun onSectionOneToggled(view: View) {
        binding.rv1.isVisible = binding.sectionInfoTradingMarginLabel.isChecked
        // Writing the flag here means the choice is restored by the next onViewCreated.
        prefHelper.isStockDetailMarginOpened = binding.sectionInfoTradingMarginLabel.isChecked
    }

    /**
     * セクション２ ON/OFF
     */
    private fun onSectionTwoToggled(view: View) {
        binding.rv2.isVisible = binding.sectionMarginInfoLabel.isChecked
        prefHelper.isStockDetailDepositOpened = binding.sectionMarginInfoLabel.isChecked
    }

    /**
     * セクション３ ON/OFF
     */
    private fun onSectionThreeToggled(view: View) {
        binding.rv3.isVisible = binding.sectionIndexAndPerformanceLabel.isChecked
        prefHelper.isStockDetailIndexAndPerformanceOpened = binding.sectionIndexAndPerformanceLabel.isChecked
    }

    /**
     * Returns the outer scroll view to its top edge; with nested scrolling turned off, this is the
     * only scroll position on the screen.
     */
    override fun onItemsChanged() {
        // スクロール位置をリセット
        binding.sectionScrollView.scrollTo(0, 0)
    }

    /**
     * pull to refresh, ビューの引き下げによるリフレッシュ
     */
    private fun onRefreshRequested() {
        // The safe cast makes the parent notification a no-op when there is no parent fragment or
        // when it does not implement SelectionListener.
        viewModel.reload()
        (parentFragment as? SelectionListener)?.onSelected()
    }

    companion object {
        /**
         * Stores the codes under "stock_code" and "market_code", so any code reading these
         * arguments must use the same keys.
         */
        fun newInstance(stockCode: String, marketCode: String): StockDetailFragment {
            val f = StockDetailFragment()
            f.arguments = bundleOf(
                "stock_code" to stockCode,
                "market_code" to marketCode
            )
            return f
        }
    }
}
