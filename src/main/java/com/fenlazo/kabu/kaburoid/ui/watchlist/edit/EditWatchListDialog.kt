/*
 * Shows a dialog fragment for editing a watch list's name and stocks, or for adding one given
 * stock to a list, with state held in EditWatchListViewModel. newInstance stores the portfolio key
 * and stock in the arguments. onViewCreated picks one of three layouts from the view model's
 * stockData and portfolioKey, wires the buttons, and then observes three view-model streams.
 * watchList drives a three-child switcher (list, loading, error), portfolioName enables saving,
 * and editResult runs a progress dialog and, on success, notifies the parent and closes. Cancel
 * and the back key both go through confirmDismiss.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.edit

import javax.inject.Inject
import android.view.View
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.R
import app.databinding.WatchListEditBinding2 as DialogEditWatchListBinding
import com.fenlazo.kabu.kaburoid.model.StockData
import com.fenlazo.kabu.kaburoid.ui.share.widget.TextSnackbar
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.Resource
import watchlist.search.SearchStockContainerDialog
import app.util.addVerticalDividerLight
import app.util.enableKeyboardDismissHandler
import app.util.hideKeyboard
import app.util.isServiceUnavailable
import app.util.setOnBackKeyListener
import app.util.showAlertDialogRes
import app.util.toErrorMessage

@AndroidEntryPoint
class EditWatchListDialog : EditBaseFragment(R.layout.dialog_edit_watch_list) {
    private val binding by dataBinding<DialogEditWatchListBinding>()

    private val viewModel: EditWatchListViewModel by viewModels()
    /**
     * Injected by Hilt; it is shown while editResult is Loading and dismissed on both Success and
     * ErrorState.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    companion object {
        /**
         * Both values may be null, and stockData defaults to null, so a caller editing a list can
         * pass only the key.
         */
        fun newInstance(
            key: String?,
            stockData: StockData? = null
        ): EditWatchListDialog {
            return EditWatchListDialog().apply {
                arguments = bundleOf(
                    "portfolio_key" to key,
                    "stock_data" to stockData
                )
            }
        }
    }

    /**
     * Looked up with a safe cast on parentFragment rather than the activity, so a parent that does
     * not implement it gets no callback and no error.
     */
    interface WatchListChangeListener {
        fun onWatchListChanged()
    }

    /**
     * A focused name field shows the dismiss-keyboard button, and losing focus hides the keyboard,
     * so the button's clearFocus call is what closes the keyboard.
     */
    private fun onSheetNameFocusChanged(v: View, hasFocus: Boolean) {
        binding.buttonDismissKeyboard.isVisible = hasFocus
        if (hasFocus.not()) {
            v.hideKeyboard()
        }
    }

    /**
     * Dismisses at once when nothing is unsaved; otherwise the non-cancelable warning means only
     * OK closes the dialog, while Cancel keeps editing.
     */
    private fun confirmDismiss() {
        if (viewModel.hasUnsavedChanges()) {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.warning_editing)
                .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show()
        } else {
            dismiss()
        }
    }

    private fun showSnackBarMessageAndDismiss(sheetName: String) {
        val message = getString(R.string.added_to_x, sheetName)
        TextSnackbar.make(binding.coordinatorRoot, BaseTransientBottomBar.LENGTH_SHORT)
            .setMessage(message)
            .show()

        // The wait runs in lifecycleScope, so it stops if the fragment is destroyed. The 1500 ms
        // delay keeps the short snackbar in view before closing, and dismissAllowingStateLoss
        // still closes if state was saved during the wait.
        lifecycleScope.launch {
            delay(1500)
            (parentFragment as? WatchListChangeListener)?.onWatchListChanged()
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.containerButtonAndList.enableKeyboardDismissHandler()

        // Three modes: with a stock given, the add button and count are hidden; with no stock and
        // a null portfolioKey, it is a new list; otherwise it is an existing list with its own
        // empty text.
        if (viewModel.stockData != null) {
            binding.emptyText.setText(R.string.empty_watch_list)
            binding.buttonAddMeigara.isVisible = false
            binding.textWatchListItemCount.isVisible = false
        } else if (viewModel.portfolioKey == null) {
            binding.emptyText.setText(R.string.empty_watch_list)
            binding.buttonAddMeigara.isVisible = true
            binding.textWatchListItemCount.isVisible = true
        } else {
            binding.emptyText.setText(R.string.empty_detail)
            binding.buttonAddMeigara.isVisible = true
            binding.textWatchListItemCount.isVisible = true
        }

        binding.watchListView.apply {
            val watchListAdapter = WatchListAdapter(viewModel)
            adapter = watchListAdapter
            // The adapter owns the touch helper, so the helper must be attached to this same
            // RecyclerView for its gestures to reach the items.
            watchListAdapter.itemTouchHelper.attachToRecyclerView(binding.watchListView)
            addVerticalDividerLight(requireActivity())
            // A tap outside the items hides the keyboard and moves focus to the root, which also
            // fires the name field's focus listener.
            setOnTouchDownOutsideItems {
                binding.root.hideKeyboard()
                binding.root.requestFocus()
            }
        }

        binding.buttonDeleteList.setSafeOnClickListener {
            val sheetName = binding.searchInput.text.toString()
            // The message uses the text now in the name field, not the view model's portfolioName.
            val message = getString(2131820635, sheetName)
            MaterialAlertDialogBuilder(requireActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.onDeleteListClicked()
                }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show()
        }
        binding.searchInput.setOnFocusChangeListener { v, hasFocus ->
            onSheetNameFocusChanged(v, hasFocus)
        }
        binding.buttonDismissKeyboard.setSafeOnClickListener {
            binding.searchInput.clearFocus()
        }
        binding.buttonAddMeigara.setSafeOnClickListener {
            // Any state other than Success counts as zero items, so the limit check passes while
            // loading or after an error.
            val watchListCount = viewModel.watchList.value.let {
                if (it is Resource.Success)
                    it.value.size
                else
                    0
            }

            // Lists hold at most 50 stocks: with 49 the search opens, while with 50 an alert is
            // shown instead.
            if (watchListCount < 50) {
                val sheetName = binding.searchInput.text.toString()
                // Shown through childFragmentManager, so this dialog becomes the search dialog's
                // parentFragment.
                SearchStockContainerDialog.create(sheetName)
                    .show(childFragmentManager, null)
            } else {
                requireActivity().showAlertDialogRes(R.string.add_at_limit_watch_list)
            }
        }
        binding.buttonSave.setSafeOnClickListener {
            // In add-stock mode, saving first asks for confirmation with the stock's short name
            // and the list name, each with orEmpty in case it is null. In the other modes,
            // onSaveClicked runs directly.
            viewModel.stockData?.let {
                val stockShortName = it.stockNameShort.orEmpty()
                val sheetName = viewModel.portfolioName.value.orEmpty()
                val message = getString(2131820632, stockShortName, sheetName)
                MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        viewModel.onSaveClicked()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            } ?: viewModel.onSaveClicked()
        }
        binding.buttonCancel.setSafeOnClickListener {
            confirmDismiss()
        }
        // The back key takes the same unsaved-changes check as the cancel button.
        dialog?.setOnBackKeyListener { confirmDismiss() }
        binding.errorView.setOnRetryClickListener { viewModel.refresh() }
        // An empty list name disables saving.
        viewModel.portfolioName.observe(viewLifecycleOwner) { sheetName ->
            binding.buttonSave.isEnabled = sheetName.isNotEmpty()
        }

        viewModel.watchList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.switcher.displayedChild = 0
                    binding.textWatchListItemCount.text = getString(R.string.edit_title_watch, it.value.size)
                    // Only an existing list, one with a non-null portfolioKey, can be deleted.
                    binding.buttonDeleteList.isGone = viewModel.portfolioKey == null

                    // The items reach the adapter 100 ms later from the captured Success value. If
                    // the adapter is not a WatchListAdapter, the safe cast skips the update.
                    lifecycleScope.launch {
                        delay(100)
                        (binding.watchListView.adapter as? WatchListAdapter)?.setItems(it.value)
                    }
                }
                is Resource.Loading -> {
                    binding.switcher.displayedChild = 1
                }
                is Resource.ErrorState -> {
                    binding.switcher.displayedChild = 2
                    // peekContent reads the error without consuming it. In contrast, editResult
                    // errors go through getContentIfNotHandled, so each one gives at most one
                    // alert.
                    binding.errorView.showError(it.error.peekContent())
                }
            }
        }
        viewModel.editResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    progressDialog.dismiss()

                    // In add-stock mode, the inputs are disabled during the delayed close so
                    // nothing can be saved or cancelled again.
                    if (viewModel.stockData != null) {
                        val sheetName = binding.searchInput.text.toString()
                        showSnackBarMessageAndDismiss(sheetName)
                        binding.searchInput.isEnabled = false
                        binding.buttonSave.isEnabled = false
                        binding.buttonCancel.isEnabled = false
                    } else {
                        (parentFragment as? WatchListChangeListener)?.onWatchListChanged()
                        dismiss()
                    }
                }
                is Resource.Loading -> {
                    progressDialog.show()
                }
                is Resource.ErrorState -> {
                    progressDialog.dismiss()

                    // Service-unavailable errors produce no alert here; only the progress dialog
                    // is closed.
                    it.error.getContentIfNotHandled()?.let { error ->
                        if (error.isServiceUnavailable().not()) {
                            AlertDialog.Builder(requireActivity())
                                .setMessage(error.toErrorMessage(requireContext()))
                                .setNegativeButton(R.string.close, null)
                                .show()
                        }
                    }
                }
            }
        }
    }
}
