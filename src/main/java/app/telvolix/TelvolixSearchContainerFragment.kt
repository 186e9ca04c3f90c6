/*
 * Hosts a paged search screen that swaps in a new child results fragment whenever the sort order
 * or the keepState flag changes. The base query parameters come from the fragment arguments and
 * are kept in baseQueries. For each rebuild they are merged with the sorter's query map and an
 * isImgOnly value to build a paging source. The sort dialog reports the chosen index and order
 * through the listener callback, which updates the view model's sorter and so feeds the combined
 * observer. The other buttons toggle the filter, show the child's browsing view, or go back.
 */
package app.telvolix

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.TelvolixSearchBinding
import app.ui.sort.SortDialogFragment
import app.livedata.NonNullLiveDataCombiner.combine2
import com.fenlazo.kabu.kaburoid.data.paging.TelvolixSearchEntityPagingSource
import app.util.formatSigned
import app.brarario.search.TelvolixSearchFragment
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.TelvolixSearchSorter
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.TelvolixSearchContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import trade.codes.InfoCategory
import trade.codes.SortOrder
import trade.codes.TelvolixSortType

class TelvolixSearchContainerFragment : HiltSearchFragment(R.layout.telvolix_search),
    SortDialogFragment.SortListener {
    private val binding: TelvolixSearchBinding by dataBinding()
    private val viewModel: TelvolixSearchContainerViewModel by viewModels()
    private lateinit var baseQueries: Map<String, String>

    /**
     * index is a position in TelvolixSortType.values(), the same order as the titles passed to the
     * dialog, so an index outside that range throws.
     */
    override fun onAskDescTypeSelected(index: Int, selectedAskDescType: SortOrder) {
        val sort = TelvolixSortType.values()[index]
        val sorter = TelvolixSearchSorter(sort.value, selectedAskDescType.value)
        viewModel.setSorter(sorter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val queries =
            requireArguments().getSerializable("queries") as? Map<String, String> ?: throw IllegalArgumentException("set queries")
        baseQueries = queries

        binding.buttonAdd.apply {
            // The initial checked state mirrors the view model, and null counts as unchecked.
            isChecked = viewModel.filterEnabled.value ?: false
            setOnClickListener(::onSearchClick)
        }
        binding.buttonSort.setSafeOnClickListener {
            val sorter = viewModel.sorter.value ?: return@setSafeOnClickListener
            SortDialogFragment.newInstance(
                TelvolixSortType.values().map { it.getTitle(requireContext()) },
                TelvolixSortType.values().indexOf(sorter.sortType),
                sorter.ascDescOrder
            ).show(childFragmentManager, null)
        }
        binding.buttonBrowse.setSafeOnClickListener {
            // Uses the same "child_fragment" tag as the replace call, so if no child is attached
            // yet the click does nothing.
            val fragment =
                childFragmentManager.findFragmentByTag("child_fragment") as? TelvolixSearchFragment
            fragment?.showBrowsingView()
        }
        binding.buttonBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        viewModel.itemCount.observe(viewLifecycleOwner) {
            binding.hintText.setText(it.formatSigned())
            // A count that does not parse counts as zero, so "12" enables browsing and "0"
            // disables it.
            binding.buttonBrowse.isEnabled = (it.toIntOrNull() ?: 0) > 0
        }

        // Each emission builds a fresh paging source and replaces the child fragment.
        combine2(viewModel.sorter, viewModel.keepState).observe(viewLifecycleOwner) { (sorter, imageOnlyOptionEnabled) ->
            binding.buttonSort.apply {
                text = sorter.getSortTitle(requireContext())
                isSelected = sorter.isDescending
            }
            val sortMap = sorter.toQueryMap().toMutableMap()
            sortMap["isImgOnly"] = if (imageOnlyOptionEnabled) "1" else "0"
            // baseQueries are merged last, so a base key such as isImgOnly overrides the value set
            // just above.
            sortMap += baseQueries
            val src = TelvolixSearchEntityPagingSource(sortMap)
            val fragment = TelvolixSearchFragment.newInstance(src)
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "child_fragment")
                .commit()
        }

    }

    private fun onSearchClick(view: View) {
        // Only forwards the toggle's checked state to the view model.
        viewModel.setFilterEnabled(binding.buttonAdd.isChecked)
    }

    companion object {
        fun newInstance(
            queries: Map<String, String>,
            transitionSource: InfoCategory,
        ): TelvolixSearchContainerFragment {
            val f = TelvolixSearchContainerFragment()
            f.arguments = bundleOf(
                "queries" to queries,
                "transition_source" to transitionSource
            )
            return f
        }
    }
}
