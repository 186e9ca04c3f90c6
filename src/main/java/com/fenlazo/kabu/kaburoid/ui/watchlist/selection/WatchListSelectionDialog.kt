/*
 * Shows a dialog for picking a watch list to add a stock to, or for opening an editor to create a
 * new list. It reads the short stock name from its arguments, then observes two view model
 * streams: tabs drives a three-page animator and the list, and message drives a progress dialog
 * and the final snackbar. The parent fragment, if it implements DismissListener, is told when the
 * dialog closes by cancel, by a watch list change, or when message reaches Success.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.selection

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ErrorRecyclerBinding2 as DialogWatchListSelectionBinding
import com.fenlazo.kabu.kaburoid.model.StockData
import com.fenlazo.kabu.kaburoid.ui.share.widget.TextSnackbar
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListDialog
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.Resource
import app.util.addVerticalDividerLight
import app.util.isServiceUnavailable
import app.util.showAlertDialog
import app.util.toErrorMessage

class WatchListSelectionDialog : SelectionBaseFragment(R.layout.dialog_watch_list_selection), EditWatchListDialog.WatchListChangeListener {

    private val binding: DialogWatchListSelectionBinding by bindingProperty()
    private val viewModel: WatchListSelectionViewModel by viewModels()

    /**
     * Shown while message is Loading and dismissed on its Success or Error.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    /**
     * Set at the start of onViewCreated; reading it before then throws.
     */
    private lateinit var stockNameShort: String

    interface DismissListener {
        fun onDismiss2()
    }

    /**
     * Notifies the parent before dismissing so the parent can react while this fragment is still
     * attached.
     */
    override fun onWatchListChanged() {
        (parentFragment as? DismissListener)?.onDismiss2()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key matches the one written by newInstance; a missing value fails fast here.
        stockNameShort = requireArguments().getString("stock_name_short") ?: throw IllegalArgumentException("set STOCK_NAME_SHORT")
        binding.recyclerView.also {
            // If message already holds Success, for example when the view is recreated, no adapter
            // or divider is set, so the list stays empty and taps cannot select a second list.
            if (viewModel.message.value is Resource.Success) return@also
            // Each tap asks for confirmation, and only the positive button calls onItemSelected.
            it.adapter = ItemListAdapter { item ->
                val message = getString(R.string.select_watch_list_message, stockNameShort, item.title)
                MaterialAlertDialogBuilder(requireActivity()).setMessage(message)
                    .setPositiveButton(R.string.yes) { _, _ -> viewModel.onItemSelected(item) }
                    .setNegativeButton(R.string.no, null).show()
            }
            it.addVerticalDividerLight(requireActivity())
        }

        binding.buttonAddWatchList.setSafeOnClickListener {
            if (viewModel.message.value is Resource.Success) return@setSafeOnClickListener
            val tabs = viewModel.tabs.value
            if (tabs is Resource.Success) {
                // With 20 or more tabs an alert replaces the editor; with 19 the editor opens.
                // Nothing happens unless tabs holds Success.
                if (tabs.value.size >= 20) {
                    requireActivity().showAlertDialog(getString(R.string.top_tabs_full_exception_message))
                } else {
                    val dialog = EditWatchListDialog.newInstance(null,
                        StockData(viewModel.stockCode, viewModel.marketCode, stockNameShort)
                    )
                    dialog.show(parentFragmentManager, null)
                }
            }
        }

        binding.buttonCancel.setSafeOnClickListener {
            (parentFragment as? DismissListener)?.onDismiss2()
            dismiss()
        }

        binding.errorView.setOnRetryClickListener {
            viewModel.retry()
        }

        // Animator pages are 0 for the list, 1 for loading and 2 for the error view.
        viewModel.tabs.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.stateAnimator.displayedChild = 0
                    (binding.recyclerView.adapter as? ItemListAdapter)?.submitList(
                        it.value)
                    binding.titleText.text = getString(R.string.selectable_watch_list_name, it.value.size)
                }
                is Resource.Loading -> binding.stateAnimator.displayedChild = 1
                is Resource.Error -> {
                    binding.stateAnimator.displayedChild = 2
                    // Uses peekContent, whereas the message branch below uses
                    // getContentIfNotHandled and shows no alert when that yields null.
                    binding.errorView.showError(it.error.peekContent())
                }
            }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    progressDialog.dismiss()
                    (parentFragment as? DismissListener)?.onDismiss2()
                    showSnackBarMessageAndDismiss(it.value)
                }
                is Resource.Loading -> progressDialog.show()
                is Resource.Error -> {
                    progressDialog.dismiss()
                    it.error.getContentIfNotHandled()?.let { error ->
                        if (!error.isServiceUnavailable()) {
                            AlertDialog.Builder(requireActivity()).setMessage(error.toErrorMessage(requireContext()))
                                .setNegativeButton(R.string.ok, null).show()
                        }
                    }
                }
            }
        }
    }

    private fun showSnackBarMessageAndDismiss(sheetName: String) {
        val message = getString(R.string.added_to_x, sheetName)
        TextSnackbar.make(binding.coordinatorLayout, -1)
            .setMessage(message)
            .show()
        // The wait starts only when the fragment is resumed; the 1500 ms delay keeps the snackbar
        // visible before the dialog closes.
        lifecycleScope.launchWhenResumed {
            delay(1500)
            dismiss()
        }
    }

    companion object Factory {
        /**
         * Only stock_name_short is read in this class; stock_code and market_code are stored under
         * the keys given here.
         */
        fun newInstance(skc: String, sjt: String, stockNameShort: String): WatchListSelectionDialog {
            return WatchListSelectionDialog().apply {
                arguments = bundleOf(
                    "stock_code" to skc,
                    "market_code" to sjt,
                    "stock_name_short" to stockNameShort
                )
            }
        }
    }
}
