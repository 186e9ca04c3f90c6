/*
 * Shows a list of announcements whose screen state follows the view model's announcements
 * resource: success fills the adapter, loading shows the spinner pane, and an error shows the
 * error view. Tapping a row opens a detail dialog with the whole loaded list and the tapped
 * position. Dismissing that dialog, pulling to refresh and pressing retry each call back into the
 * view model. The loading LiveData drives the refresh spinner, and the ids LiveData is forwarded
 * to the adapter.
 */
package announcements.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ListLoadingBinding2 as FragmentAnnouncementsBinding
import trade.codes.UserType
import app.model.Resource
import com.fenlazo.kabu.kaburoid.ui.home.announcements.detail.AnnouncementsDetailDialogFragment
import com.fenlazo.kabu.kaburoid.ui.home.announcements.list.AnnouncementsListViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import app.util.addVerticalDividerLight
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementsFragment : Hilt_AnnouncementsFragment(R.layout.fragment_announcements),
        AnnouncementsDetailDialogFragment.DismissListener,
        ItemsChangedListener {

    private val binding by bindingProperty<FragmentAnnouncementsBinding>()
    private val viewModel by viewModels<AnnouncementsListViewModel>()

    /**
     * The as? cast makes this do nothing when the list's layout manager is not a
     * LinearLayoutManager.
     */
    override fun onItemsChanged() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model observes the fragment's own lifecycle, not the view lifecycle used by the
        // observers below.
        lifecycle.addObserver(viewModel)

        binding.recyclerView.apply {
            addVerticalDividerLight(requireActivity())
            // The announcements value is read when the row is tapped, so taps made while loading
            // or after an error open nothing.
            adapter = AnnouncementsAdapter { position ->
                val value = viewModel.announcements.value

                if (value is Resource.Success) {
                    value.data.let {
                        val dialog = AnnouncementsDetailDialogFragment.newInstance(it, position)
                        // Using childFragmentManager makes this fragment the dialog's parent
                        // fragment.
                        dialog.show(childFragmentManager, null)
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.errorView.setOnRetryClickListener {
            viewModel.retry()
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with each new view.
        viewModel.ids.observe(viewLifecycleOwner) { ids ->
            (binding.recyclerView.adapter as? AnnouncementsAdapter)?.updateIds(ids)
        }

        viewModel.loading.observe(viewLifecycleOwner) { isRefreshing ->
            binding.refreshLayout.isRefreshing = isRefreshing
        }

        viewModel.announcements.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // The indexes 0, 1 and 2 must match the order of viewAnimator's children in
                    // the layout.
                    binding.viewAnimator.displayedChild = 0
                    (binding.recyclerView.adapter as? AnnouncementsAdapter)?.setItems(result.data)
                    // An empty result still shows the list pane (child 0) and only reveals the
                    // empty-state text.
                    binding.textEmpty.visibility = if (result.data.isEmpty()) View.VISIBLE else View.GONE
                }
                is Resource.Loading -> {
                    binding.viewAnimator.displayedChild = 1
                }
                is Resource.ErrorState -> {
                    binding.viewAnimator.displayedChild = 2
                    binding.errorView.showError(result.error.peekContent())
                }
            }
        }
    }

    /**
     * Closing the detail dialog reloads the list.
     */
    override fun onDialogDismissed() {
        viewModel.refresh()
    }

    companion object {

        /**
         * The user type is stored in arguments under the key TYPE, so it is kept when the fragment
         * is recreated.
         */
        fun newInstance(type: UserType) = AnnouncementsFragment().apply {
            arguments = bundleOf(
                    "TYPE" to type)
        }
    }
}
