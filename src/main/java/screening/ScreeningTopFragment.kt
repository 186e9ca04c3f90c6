/*
 * Lists screening entries above a detail panel and opens the editing dialog or a search from them.
 * The view model's pages resource switches a flipper between content, loading and error. The list
 * size in that resource sets the five-entry add limit and the number in new default titles. The
 * detail panel is a child fragment found by its tag. Its model is saved to settings on resume and
 * read back to seed a fresh panel, and dialog edits come back through onEditDone as a reload.
 */
package screening

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SwipeListBinding2 as FragmentScreeningTopBinding
import app.market.hilt.ScreeningSearchContainerFragment
import app.model.Resource
import app.preferences.SettingsStore
import app.screening.adapter.ScreeningDetailFragment
import app.util.addVerticalDividerLight
import app.util.showAlertDialogRes
import app.util.showFragment
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.fenlazo.kabu.kaburoid.ui.search.screening2.ScreeningTopViewModel
import com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.CalraVexDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScreeningTopFragment : ScreeningBaseFragment(R.layout.fragment_screening_top), CalraVexDialogFragment.Callback,
    ItemsChangedListener {

    private val binding: FragmentScreeningTopBinding by viewBinding()
    private val viewModel: ScreeningTopViewModel by viewModels()

    @Inject
    lateinit var prefHelper: SettingsStore

    /**
     * Saving on every resume lets the next fresh panel in onViewCreated start from the last model.
     * A missing panel or a null model keeps the stored value.
     */
    override fun onResume() {
        super.onResume()
        val detailFragment = childFragmentManager.findFragmentByTag("detail_fragment") as? ScreeningDetailFragment
        detailFragment?.getModel()?.also {
            prefHelper.screeningData = it
        }
    }

    override fun onEditDone() {
        viewModel.reload()
    }

    /**
     * Responds to a change of items only by scrolling the content back to the top.
     */
    override fun onItemsChanged() {
        binding.scrollView.scrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addVerticalDividerLight(requireActivity())
        binding.recyclerView.itemAnimator = null
        val adapter = ScreeningAdapter().apply {
            onEditClick = {
                CalraVexDialogFragment.newInstance(it.model).show(childFragmentManager, null)
            }
            // The count is 0 unless pages holds a Success, since only Success carries data.
            onItemClick = {
                val pages = (viewModel.pages.value as? Resource.Success)?.data
                val size = pages?.second?.size ?: 0
                showFragment(
                    ScreeningSearchContainerFragment.newInstance(
                        item = it.model,
                        myScreeningCount = size
                    )
                )
            }
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.buttonAdd.setSafeOnClickListener {
            val pages = (viewModel.pages.value as? Resource.Success)?.data
            val size = pages?.second?.size ?: 0
            // With five or more entries the button only shows a message. Otherwise the title is
            // the next number followed by the save-setting string, so 3 entries give a title
            // starting with 4.
            if (size >= 5) {
                requireActivity().showAlertDialogRes(R.string.screening_count_msg)
            } else {
                val model = MyScreeningUiModel(
                    title = "${size + 1}${getString(R.string.save_setting)}"
                )
                CalraVexDialogFragment.newInstance(model).show(childFragmentManager, null)
            }
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.retry()
        }
        // The search uses the panel's current model, retitled with the next number in the same way
        // as a new entry. Without a panel or a model, the tap does nothing.
        binding.buttonSearch.setSafeOnClickListener {
            val detailFragment = childFragmentManager.findFragmentByTag("detail_fragment") as? ScreeningDetailFragment
            detailFragment?.getModel()?.also {
                val pages = (viewModel.pages.value as? Resource.Success)?.data
                val size = pages?.second?.size ?: 0
                val model = it.copy(
                    title = "${size + 1}${getString(R.string.save_setting)}"
                )
                showFragment(
                    ScreeningSearchContainerFragment.newInstance(
                        item = model,
                        myScreeningCount = size
                    )
                )
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }
        // Only Success updates the list and the subtitle, which shows loaded entries over the
        // total, for example (3/4). Loading and error switch the flipper to children 1 and 2 and
        // leave the last list in the adapter.
        viewModel.pages.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                val pages = it.value
                val total = pages.first
                val list = pages.second
                binding.flipper.displayedChild = 0
                binding.subtitleText.text = "(${list.size}/$total)"
                binding.textEmptyMessage.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
                (binding.recyclerView.adapter as? ScreeningAdapter)?.also { adapter ->
                    adapter.submitList(list)
                }
            } else if (it is Resource.Loading) {
                binding.flipper.displayedChild = 1
            } else if (it is Resource.ErrorState) {
                binding.flipper.displayedChild = 2
                binding.errorView.showError(it.error.peekContent())
            }
        }

        // This runs only on first creation, because after a restore the child manager already
        // holds the panel under the same tag. Replacing it again would discard its restored state.
        if (savedInstanceState == null) {
            val model = prefHelper.screeningData

            val fragment = ScreeningDetailFragment.newInstance(
                item = model,
                showSorter = false
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "detail_fragment")
                .commit()
        }
    }

    companion object
}
