/*
 * Shows market-wide news with a category tab bar and a filter dialog, rebuilding the child news
 * list whenever the view model's filter emits. The filter drives the button state, the title, the
 * selected tab and the query map given to MarketNewsPagingSource. The child list is tagged
 * "child_fragment" so that item-change events can be forwarded to it.
 */
package app.news.container

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.paging.MarketNewsPagingSource
import app.util.formatSigned
import com.fenlazo.kabu.kaburoid.R
import app.databinding.MarketNewsBinding2 as FragmentMarketNewsContainerBinding
import com.fenlazo.kabu.kaburoid.model.NewsFilter
import com.fenlazo.kabu.kaburoid.ui.share.news.MarketNewsContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.news.filter.NewsFilterDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import trade.codes.NewsCategoryType
import ui.newslist.NewsFragment

@AndroidEntryPoint
class MarketNewsContainerFragment :
    HistoryActionDialogFragment(R.layout.fragment_market_news_container),
    NewsFragment.OnKeywordListener,
    NewsFilterDialog.FilterListener,
    ItemsChangedListener {

    private val binding: FragmentMarketNewsContainerBinding by viewBinding()
    private val viewModel by viewModels<MarketNewsContainerViewModel>()

    override fun onFilterChanged(newsFilter: NewsFilter) {
        // Unlike the individual-news screen, this screen stores the dialog's filter with
        // saveFilter.
        viewModel.saveFilter(newsFilter)
    }

    override fun onKeywordChanged(itemCount: String) {
        // Here the child's value goes to the subtitle, because the title shows the category label.
        binding.subtitleText.text = itemCount.formatSigned()
    }

    override fun onItemsChanged() {
        (childFragmentManager
            .findFragmentByTag("child_fragment") as? ItemsChangedListener)?.onItemsChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the view model to the binding, so layout expressions can read it.
        binding.setViewModel(viewModel)

        binding.buttonFilter.setSafeOnClickListener {
            with(
                viewModel.filter.value ?: return@setSafeOnClickListener
            ) {
                // isIndividualNews = false tells the dialog it is filtering market news.
                NewsFilterDialog.newInstance(
                    newsFilter = this,
                    isIndividualNews = false
                ).show(childFragmentManager, null)
                binding.buttonFilter.isChecked = hasSearchCondition(
                    isIndividualNews = false
                )
            }
        }

        viewModel.filter.observe(
            viewLifecycleOwner
        ) {
            binding.buttonFilter.isChecked = it.hasSearchCondition(false)
            binding.titleText.text = it.getDetailCategoryLabel(requireContext())
            // Maps each category to the tab that should appear selected. NEWS and ALL share the
            // index tab, and any other category leaves the current selection as it is.
            when (it.newsCategoryType) {
                NewsCategoryType.EDINET -> binding.tabEdinetButton.isChecked = true
                NewsCategoryType.REPORT -> binding.tabAllButton.isChecked = true
                NewsCategoryType.TIMELY -> binding.tabOtherButton.isChecked = true
                NewsCategoryType.NEWS, NewsCategoryType.ALL -> binding.tabIndexButton.isChecked =
                    true
                else -> {}
            }
            // There are no base queries here, so the map comes only from the filter, with
            // market-news handling turned on.
            val queries = it.buildQueryMap(
                baseQueries = emptyMap(),
                isMarketNews = true
            )
            val fragment = NewsFragment
                .newInstance(
                    pagingSource = MarketNewsPagingSource(
                        baseQueries = queries
                    )
                )
            // This replaces the list inside R.id.news_page, and paging restarts for the new
            // filter.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.news_page, fragment, "child_fragment")
                .commit()
        }
    }

    companion object
}
