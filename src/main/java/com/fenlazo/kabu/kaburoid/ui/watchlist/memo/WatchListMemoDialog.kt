/*
 * Shows the memo of the watch list sheet passed in its arguments as an editable dialog, and drives
 * its UI from the view model's fetch and save states. The view model loads the current memo as
 * soon as it is created. The switcher shows the editor (child 0), a loading view (1) or an error
 * view with retry (2). Save clicks go to the view model, and its save state shows a progress
 * dialog and closes the dialog on success. Cancel by button or back key asks for confirmation only
 * when the memo differs from the last fetched value.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.memo

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LoadingMemoBinding as DialogWatchListMemoBinding
import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.util.hideKeyboard
import app.util.isServiceUnavailable
import app.util.setOnBackKeyListener
import app.util.showAlertDialog
import app.util.showKeyboard
import app.util.toErrorMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.Resource

class WatchListMemoDialog : MemoBaseFragment(R.layout.dialog_watch_list_memo) {

    companion object {
        fun newInstance(sheet: WatchListSheetEntity): WatchListMemoDialog =
            WatchListMemoDialog().apply {
                // The key must match the one WatchListMemoViewModel reads from SavedStateHandle,
                // or the view model throws on creation.
                arguments = bundleOf("portfolio_key" to sheet)
            }
    }

    private val binding by dataBinding<DialogWatchListMemoBinding>()
    private val viewModel: WatchListMemoViewModel by viewModels()
    @Inject
    lateinit var progressDialog: AlertDialog


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Turning off horizontal scrolling and allowing unlimited lines makes long memos wrap and
        // grow downward instead of scrolling sideways.
        binding.editText.setHorizontallyScrolling(false)
        binding.editText.maxLines = Integer.MAX_VALUE

        binding.buttonSave.setSafeOnClickListener {
            viewModel.onSaveClicked()
        }

        binding.buttonCancel.setSafeOnClickListener {
            handleCancel()
        }

        dialog?.setOnBackKeyListener {
            handleCancel()
        }

        binding.errorView.setOnRetryClickListener { viewModel.retryFetch() }

        viewModel.fetchState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    binding.switcher.displayedChild = 1
                }
                is Resource.Success -> {
                    binding.switcher.displayedChild = 0
                    // Save is enabled here, once the memo has loaded and originalMemo holds the
                    // server value.
                    binding.buttonSave.isEnabled = true
                    // Focus, keyboard and cursor are set after a 100 ms delay rather than right
                    // away; the cursor goes to the end of the loaded text.
                    lifecycleScope.launch {
                        delay(100)
                        binding.editText.requestFocus()
                        binding.editText.showKeyboard()
                        binding.editText.setSelection(binding.editText.length());
                    }
                }
                is Resource.Error -> {
                    binding.switcher.displayedChild = 2
                    // peekContent reads the error without marking it handled, so the error view is
                    // filled again whenever the state is redelivered.
                    binding.errorView.showError(state.error.peekContent())
                }
            }
        }

        viewModel.saveState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    progressDialog.show()
                }
                is Resource.Success -> {
                    progressDialog.dismiss()
                    binding.editText.hideKeyboard()
                    this.dismiss()
                }

                is Resource.Error -> {
                    progressDialog.dismiss()
                    // getContentIfNotHandled lets the alert show only once per error, even if
                    // LiveData redelivers the state to a new observer. Service-unavailable errors
                    // close the progress dialog but show no alert.
                    state.error.getContentIfNotHandled()?.let {
                        if (!it.isServiceUnavailable()) {
                            requireActivity().showAlertDialog(it.toErrorMessage(requireContext()))
                        }
                    }
                }
            }
        }
    }

    /**
     * With unsaved edits, OK closes the dialog and drops the edits, and the negative button keeps
     * editing. The confirmation is not cancelable, so the user must pick a button.
     */
    private fun handleCancel() {
        if (viewModel.isMemoChanged) {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.confirm_cancel_memo)
                .setPositiveButton(R.string.label_ok) { _, _ ->
                    this@WatchListMemoDialog.dismiss()
                }
                .setNegativeButton(R.string.cancel_label, null)
                .setCancelable(false)
                .show()
        } else {
            binding.editText.hideKeyboard()
            this.dismiss()
        }
    }

}
