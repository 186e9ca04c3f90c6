/*
 * Shows a dialog for renaming a saved screening and reports the outcome to the screen that opened
 * it. The Factory puts the item into the arguments, and EditScreeningTitleViewModel reads it back
 * under the same key. The layout is bound to the view model, and Save asks the view model to
 * validate and store the title. The saveResult LiveData then drives the rest of the flow: a
 * progress dialog while loading, notifying the parent and closing on success, or an alert on
 * failure.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.model.Resource
import app.util.isServiceUnavailable
import app.util.showAlertDialog
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.R
import app.databinding.EditScreeningTitleBinding as DialogEditScreeningTitleBinding
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import javax.inject.Inject

class EditScreeningTitleDialog : EditTitleBaseFragment(R.layout.dialog_edit_screening_title) {

    companion object Factory {

        operator fun invoke(item: MyScreeningUiModel) = EditScreeningTitleDialog().apply {
            // The "item" key must match the key the view model reads from SavedStateHandle.
            // bundleOf accepts only Bundle-compatible types, so MyScreeningUiModel must be one of
            // them.
            arguments = bundleOf("item" to item)
        }
    }

    /**
     * Implemented by the parent fragment, which is told after a successful save before this dialog
     * closes.
     */
    interface OnSavedListener {
        fun onSaved()
    }

    @Inject
    lateinit var progressDialog: AlertDialog

    private val binding: DialogEditScreeningTitleBinding by dataBinding()

    private val viewModel by viewModels<EditScreeningTitleViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.buttonSave.setSafeOnClickListener {
            viewModel.onSaveClicked()
        }
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }

        viewModel.saveResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    progressDialog.dismiss()
                    (parentFragment as? OnSavedListener)?.onSaved()
                    dismiss()
                }
                is Resource.Loading -> {
                    progressDialog.show()
                }
                is Resource.ErrorState -> {
                    progressDialog.dismiss()
                    // A null error from getContentIfNotHandled, or a service-unavailable error,
                    // only hides the progress dialog and shows no alert here.
                    val t = result.error.getContentIfNotHandled()
                    if (t != null && !t.isServiceUnavailable()) {
                        requireActivity().showAlertDialog(t.toErrorMessage(requireContext()))
                    }
                }
            }
        }
    }
}
