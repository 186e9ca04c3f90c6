/*
 * Shows a company-info table that switches between three sections picked with toggle buttons. Each
 * button passes a period number from 0 to 2 to the view model. The view model's state and period
 * flows are combined, and each emission checks the matching toggle and then shows the table, the
 * loading view or the error view. A separate loading flow drives the pull-to-refresh spinner, and
 * both flows are collected in the view's lifecycle scope, so collection ends with the view.
 */
package companyinfo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TableAdapter
import app.model.Resource
import app.util.addVerticalDivider
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ListScreenBinding2 as FragmentCompanyInfoBinding
import com.fenlazo.kabu.kaburoid.ui.product.companyinfo.CompanyInfoViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 株式情報のフラグメントです
 */
class CompanyInfoFragment : BaseFragment(R.layout.fragment_company_info),ItemsChangedListener {
    private val binding by dataBinding<FragmentCompanyInfoBinding>()
    private val viewModel by viewModels<CompanyInfoViewModel>()

    /**
     * The safe cast means a layout manager that is not a LinearLayoutManager is left alone and
     * nothing scrolls.
     */
    override fun onItemsChanged() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This uses the fragment's lifecycle, which can outlive several views, and
        // LifecycleRegistry ignores adding an observer that is already registered.
        lifecycle.addObserver(viewModel)

        binding.recyclerView.addVerticalDivider(requireActivity())

        binding.buttonPerformance.setSafeOnClickListener {
            viewModel.setPeriod(0)
        }

        binding.buttonFinance.setSafeOnClickListener {
            viewModel.setPeriod(1)
        }

        binding.buttonIndexes.setSafeOnClickListener {
            viewModel.setPeriod(2)
        }

        // SwipeRefreshが引っ張られたら更新. setRefreshing(false)を呼ぶとnot-refresh-stateに戻る
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshWithLoading()
        }
        // ERROR表示からの復帰ボタン
        binding.errorView.setOnRetryClickListener {
            viewModel.reload()
        }

        // The spinner follows every load the view model reports, not only those started by a pull.
        viewModel
            .loading
            .onEach {
                binding.refreshLayout.isRefreshing = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // combine emits once both flows have a value, then again when either changes, so switching
        // the period rebuilds the rows from the last state without a reload.
        viewModel
            .state
            .combine(viewModel.periodType) { state, periodType ->
                state to periodType
            }.onEach { (state, periodType) ->

                // UI制御用

                when (val periodType = periodType) {
                    // Any period other than 1 or 2 falls back to the performance button, matching
                    // the else branch used for the rows.
                    1 -> {
                        binding.toggleGroup.check(R.id.button_finance)
                    }
                    2 -> {
                        binding.toggleGroup.check(R.id.button_indexes)
                    }
                    else -> {
                        binding.toggleGroup.check(R.id.button_performance)
                    }
                }


                when (state) {
                    is Resource.Success -> {
                        // Child indices 0, 1 and 2 must match the order of the animator's
                        // children: content, loading, error.
                        binding.contentAnimator.displayedChild = 0
                        // For example, period 1 checks the finance button and builds the price
                        // section.
                        val rows = when (periodType) {
                            1 -> {
                                state.value.buildPriceSection(requireContext())
                            }
                            2 -> {
                                state.value.buildChangeSection(requireContext())
                            }
                            else -> {
                                state.value.buildVolumeSection(requireContext())
                            }
                        }

                        // A new adapter is set on each emission, replacing the previous rows.
                        binding.recyclerView.adapter = TableAdapter(rows)
                    }
                    is Resource.Loading -> {
                        binding.contentAnimator.displayedChild = 1
                    }
                    is Resource.ErrorState -> {
                        binding.contentAnimator.displayedChild = 2
                        binding.errorView.showError(state.error.peekContent())
                    }

                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {

        /**
         * 引数生成用
         */
        fun newInstance(stockCode: String, marketCode: String): CompanyInfoFragment =
            CompanyInfoFragment().apply {
                // Code that reads these arguments must use the same key strings.
                arguments = bundleOf(
                    "stock_code" to stockCode,
                    "market_code" to marketCode
                )
            }
    }
}
