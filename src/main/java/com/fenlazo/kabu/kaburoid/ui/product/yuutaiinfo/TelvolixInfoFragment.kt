/*
 * Shows a stock's benefit-detail screen by following two view model flows, both tied to the view
 * lifecycle: one for loading and one for state. The state picks the animator's child: 0 shows the
 * content, 1 the loading view and 2 the error view. A success state fills the date, the minimum
 * amount, a peeking horizontal pager, a section list and an external link button. Swipe refresh,
 * retry and link taps call back into the view model or use the latest success value.
 */
package com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.R
import app.databinding.MainScreenBinding as FragmentTelvolixInfoBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import trade.codes.StockMarket
import app.model.Resource
import app.util.addVerticalDividerLight
import app.util.applyRelativeSizeExceptUnit
import app.util.formatSigned
import app.util.openUrl
import brivilor.HorizontalSpaceDecoration
import brivilor.InfoSectionAdapter
import brivilor.BriviLorAdapter

/**
 * 優待詳細画面
 */
@AndroidEntryPoint
class TelvolixInfoFragment :
    TelvolixInfoHiltFragment(R.layout.fragment_telvolix_info), ItemsChangedListener {

    private val binding by dataBinding<FragmentTelvolixInfoBinding>()
    private val viewModel: TelvolixInfoViewModel by viewModels()

    /**
     * Jumps the outer scroll view back to the top when the shown items change.
     */
    override fun onItemsChanged() {
        binding.scrollView.scrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the view model for this fragment's lifecycle events, so it can react to them
        // without explicit calls here.
        lifecycle.addObserver(viewModel)

        binding.recyclerView.apply {
            // With nested scrolling off, the list scrolls together with the outer scroll view.
            isNestedScrollingEnabled = false
            addVerticalDividerLight(requireActivity())
        }

        binding.viewPager.apply {
            // Keeps two pages on each side of the current page laid out, so neighbouring pages are
            // ready to peek in.
            offscreenPageLimit = 2
            adapter = BriviLorAdapter()
            // TabLayout without titles for the pager
            TabLayoutMediator(binding.tabLayout, this) { _, _ -> }.attach()
            // 補正用計算
            // 42dp のピッチ分を飛ばしてオフスクリーンのコンテンツをチラ見せする
            // ピッチに加える 26dp は見栄えを良くするためのパラメータ値で、適宜調整する
            val density = resources.displayMetrics.density
            val pitch = (42 * density).toInt()
            // Worked example: at density 2, pitch = 84px and offset = 52 + 84 = 136px.
            val offset = (26 * density).toInt() + pitch
            // A page at position 1 is shifted by -136px and one at -1 by +136px, so the neighbours
            // peek past the 84px gap.
            setPageTransformer { page, position ->
                page.translationX = -offset * position
            }
            // ピッチと同じ幅のアイテム間の空白を追加
            addItemDecoration(HorizontalSpaceDecoration(pitch))
        }

        binding.buttonExternalLink.setSafeOnClickListener {
            (viewModel.state.value as? Resource.Success)?.value?.also {
                requireActivity().openUrl(it.linkUrl)
            }
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.errorView.setOnRetryClickListener { viewModel.retry() }

        // Mirrors the loading flag onto the pull-to-refresh spinner.
        viewModel.loading
            .onEach { isLoading ->
                binding.swipeRefresh.isRefreshing = isLoading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state
            .onEach { state ->
                when (state) {
                    is Resource.Loading -> {
                        // If content is showing and a pull-to-refresh is running, the content
                        // stays visible instead of switching to the loading child.
                        if (!(binding.animator.displayedChild == 0 && binding.swipeRefresh.isRefreshing)) {
                            binding.animator.displayedChild = 1
                        }
                    }
                    is Resource.Success -> {
                        binding.animator.displayedChild = 0
                        val yenUnit = getString(R.string.yen)
                        state.value.also { value ->
                            binding.firstText.text = value.vestingDate
                            // An amount of exactly "0" is shown as "--"; the yen unit is added
                            // after it in both cases.
                            binding.secondText.text = (if (value.telvolixMinMoney != "0") value.telvolixMinMoney.formatSigned() else "--")
                                .plus(" ${yenUnit}")
                                .applyRelativeSizeExceptUnit(2)
                            (binding.viewPager.adapter as? BriviLorAdapter)?.submitItems(value.getNonBlankTelvolixItems())
                            // The pager and its tabs are hidden when there are no non-blank items.
                            binding.viewPager.visibility = if (value.getNonBlankTelvolixItems().isEmpty()) View.GONE else View.VISIBLE
                            binding.tabLayout.visibility = if (value.getNonBlankTelvolixItems().isEmpty()) View.GONE else View.VISIBLE
                            // Each success replaces the list adapter with a new one built from the
                            // contents.
                            binding.recyclerView.adapter =
                                InfoSectionAdapter(value.contents)
                            binding.buttonExternalLink.visibility = if (value.linkUrl.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    is Resource.ErrorState -> {
                        binding.animator.displayedChild = 2
                        binding.errorView.showError(state.error.peekContent())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * The market code defaults to TOSHO; both codes go into the fragment arguments as strings.
         */
        fun newInstance(stockCode: String, marketCode: String = StockMarket.TOSHO.value) =
            TelvolixInfoFragment().apply {
                arguments = bundleOf(
                    "stock_code" to stockCode,
                    "market_code" to marketCode,
                )
            }
    }
}
