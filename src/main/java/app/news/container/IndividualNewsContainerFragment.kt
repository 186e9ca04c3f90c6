/*
 * Hosts a filterable news list for one set of base queries, swapping in a fresh child NewsFragment
 * each time the view model's filter changes. The filter dialog and the child list report back
 * through the listener callbacks, and the filter button's checked state mirrors whether the filter
 * has any search condition. The child is always registered under the tag "child_fragment", so
 * onItemsChanged can reach whichever list is current.
 */
package app.news.container

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.paging.IndividualNewsPagingSource
import app.util.formatSigned
import com.fenlazo.kabu.kaburoid.R
import app.databinding.FragmentButtonBinding2 as FragmentIndividualNewsContainerBinding
import com.fenlazo.kabu.kaburoid.model.NewsFilter
import com.fenlazo.kabu.kaburoid.ui.share.news.IndividualNewsContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.news.filter.NewsFilterDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.newslist.NewsFragment

@AndroidEntryPoint
class IndividualNewsContainerFragment :
    ContainerFragment(R.layout.fragment_individual_news_container),
    NewsFragment.OnKeywordListener,
    NewsFilterDialog.FilterListener,
    ItemsChangedListener {

    private val binding: FragmentIndividualNewsContainerBinding by viewBinding()
    private val viewModel by viewModels<IndividualNewsContainerViewModel>()

    /**
     * Called by NewsFilterDialog once the user applies a filter, and hands it to the view model.
     */
    override fun onFilterChanged(newsFilter: NewsFilter) {
        viewModel.updateFilter(newsFilter)
    }

    /**
     * Shows the value sent by the child list in the title, passed through formatSigned first.
     */
    override fun onKeywordChanged(itemCount: String) {
        binding.titleText.text = itemCount.formatSigned()
    }

    /**
     * Forwards to the current child only if it implements ItemsChangedListener. Before the first
     * replace commits, this does nothing.
     */
    override fun onItemsChanged() {
        (childFragmentManager
            .findFragmentByTag("child_fragment") as? ItemsChangedListener)?.onItemsChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonFilter.setSafeOnClickListener {
            // With no filter loaded yet, the click is ignored and no dialog opens.
            with(
                viewModel.filter.value ?: return@setSafeOnClickListener
            ) {
                NewsFilterDialog
                    .newInstance(
                        newsFilter = this,
                        isIndividualNews = true
                    )
                    .show(childFragmentManager, null)
                // Sets the checked state from the current filter, so that the click itself does
                // not decide whether the button shows as active.
                binding.buttonFilter.isChecked =
                    hasSearchCondition(
                        isIndividualNews = true
                    )
            }
        }

        viewModel.filter.observe(
            viewLifecycleOwner
        ) {
            binding.buttonFilter.isChecked =
                it.hasSearchCondition(
                    isIndividualNews = true
                )
            // Merges the filter's conditions into the view model's base queries, which the paging
            // source then uses.
            val queries = it.buildQueryMap(
                baseQueries = viewModel.queries
            )
            val fragment = NewsFragment
                .newInstance(
                    pagingSource = IndividualNewsPagingSource(
                        baseQueries = queries
                    )
                )
            // Each emission replaces the whole child, so paging starts over from the new source.
            // commit() is asynchronous, so the tag may still find the old child for a short time.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "child_fragment")
                .commit()
        }
    }

    /**
     * Applies a default NewsFilter() through the same view-model call as onFilterChanged.
     */
    fun resetFilter() {
        viewModel.updateFilter(newsFilter = NewsFilter())
    }

    companion object {
        /**
         * Stores the queries map in the arguments bundle under the key "queries".
         */
        fun newInstance(queries: Map<String, String>): IndividualNewsContainerFragment {
            return IndividualNewsContainerFragment().apply {
                arguments = bundleOf("queries" to queries)
            }
        }
    }
}
