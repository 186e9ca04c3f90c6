/*
 * Shows a dialog for reordering and managing watch-list tabs, driven by the view model's state
 * LiveData, which setStateToUi renders as the list, a loading view or an error view. Drags in the
 * list and the edit dialog feed changes back to the view model, and onWatchListChanged flags
 * updated and asks it to rebuild using the current on-screen order. Save turns the items into
 * keys, stores them in prefHelper, clears the watch-list cache and resets the root menu. Cancel
 * and back both go through requestClose, which asks for confirmation when the view model reports
 * edits.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.taborder

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LoadingContentBinding2 as DialogEditWatchListTabOrderBinding
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListDialog
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlin.math.min
import app.model.Resource
import app.preferences.SettingsStore
import app.util.addVerticalDividerLight
import app.util.setOnBackKeyListener
import app.util.setRootMenu
import app.util.showAlertDialog

class WatchListTabOrderDialogFragment : TabOrderBaseFragment(R.layout.dialog_edit_watch_list_tab_order)
        , EditWatchListDialog.WatchListChangeListener
{

    @Inject lateinit var prefHelper: SettingsStore

    private val viewModel: WatchListTabOrderViewModel by viewModels()

    // Set once the edit dialog reports a change; after that, closing must refresh the watch list
    // instead of just dismissing.
    private var updated = false

    private val binding: DialogEditWatchListTabOrderBinding by bindingProperty()

    private fun requestClose() {
        // Unsaved reordering triggers a discard confirmation, and that confirmation cannot be
        // cancelled by tapping outside it.
        if (viewModel.edited) {
            MaterialAlertDialogBuilder(requireActivity()).setTitle(R.string.edited)
                .setPositiveButton(R.string.are_you_really_discard) { _, _ ->
                    closeAndNavigate()
                }
                .setNegativeButton(R.string.cancel, null).setCancelable(false).show()
        } else {
            closeAndNavigate()
        }
    }

    private fun closeAndNavigate() {
        // A sheet was added or edited, so the cached watch list is cleared and the root menu is
        // reset rather than only dismissing.
        if (updated) {
            KaburoidApplication.watchListCache = null
            setRootMenu(RootMenu.WatchList)
        } else {
            dismiss()
        }
    }

    private fun setStateToUi(state: Resource<List<TabOrderItem>>) {
        when (state) {
            is Resource.Success -> {
                binding.viewAnimator.displayedChild = 0
                val items = state.value
                (binding.recyclerView.adapter as? WatchListAdapter)?.updateItems(items)

                // The title count is two less than the item count, e.g. 7 items show 5.
                val names = items.size - 2
                binding.titleText.text = getString(R.string.edit_watch_lists_tab_order, names)

                val density = resources.displayMetrics.density
                // Place the content below at most four rows of 49dp each
                val max = min(items.size, 4)
                // Example: 6 items at density 2 use 4 rows, so the top margin is (4*49-10)*2 = 372
                // px.
                val y = (max * 49 - 10) * density
                val params = binding.contentFrame.layoutParams as? ConstraintLayout.LayoutParams
                params?.setMargins(params.leftMargin, y.toInt(), params.rightMargin, params.bottomMargin)
            }
            is Resource.Loading -> {
                binding.viewAnimator.displayedChild = 1
            }
            is Resource.Error -> {
                binding.viewAnimator.displayedChild = 2
                val err = state.error
                binding.errorView.showError(err.peekContent())
            }
        }
    }

    override fun onWatchListChanged() {
        updated = true
        viewModel.onWatchListUpdated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding.recyclerView) {
            val adapter = WatchListAdapter(viewModel) { item ->
                val key = (item as? TabOrderItem.SheetItem)?.sheet?.portfolioKey
                if (key != null) {
                    EditWatchListDialog.newInstance(key)
                        .show(parentFragmentManager, null)
                }
            }
            setAdapter(adapter)
            addVerticalDividerLight(requireActivity())
            adapter.dragHelper.attachToRecyclerView(this)
        }
        dialog?.setOnBackKeyListener {
            requestClose()
        }
        binding.buttonAddWatchList.setSafeOnClickListener {
            (viewModel.state.value as? Resource.Success)?.value?.let {
                // With 22 or more items the add is refused with an alert; the button does nothing
                // unless the state is Success.
                if (it.size - 2 >= 20) {
                    val msg = getString(R.string.message_watch_list_max_count_error)
                    requireActivity().showAlertDialog(msg)
                } else {
                    EditWatchListDialog.newInstance(null).show(parentFragmentManager, null)
                }
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.contentFrame.apply {
                    // Moves the content frame by the scroll delta so that it follows the list.
                    translationY -= dy.toFloat()
                }
            }
        })
        binding.buttonSave.setSafeOnClickListener {
            (viewModel.state.value as? Resource.Success)?.value?.let { items ->
                val keys = items.map {
                    if (it is TabOrderItem.SheetItem) {
                        // Non-sheet items are stored under a fixed literal key so that their
                        // position is kept in the saved order.
                        it.sheet.portfolioKey
                    } else {
                        "dummy_history_portfilio_key"
                    }
                }
                prefHelper.watchListTabOrders = keys

                KaburoidApplication.watchListCache = null
                setRootMenu(RootMenu.WatchList)
            }
        }
        binding.buttonCancel.setSafeOnClickListener {
            requestClose()
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.reload()
        }
        // Each state emission re-renders either the list, title and margin, or the loading or
        // error view.
        viewModel.state.observe(viewLifecycleOwner) {
            setStateToUi(it)
        }
    }
}
