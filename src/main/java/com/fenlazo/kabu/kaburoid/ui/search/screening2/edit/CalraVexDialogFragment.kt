/*
 * Dialog for creating or editing a saved screening. It places a detail fragment tagged
 * "detail_fragment" in a child container. On submit it reads that child's search params and passes
 * them to saveScreening; delete first asks for confirmation, then calls deleteScreening. Both
 * outcomes arrive through viewModel.result, which shows a progress dialog while loading, notifies
 * a parent implementing Callback and closes on success, or shows an alert on error. A missing item
 * or empty scnKey is treated as a new screening.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2.edit

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.CalraVexBinding as DialogEditScreeningBinding
import com.fenlazo.kabu.kaburoid.model.MyScreeningUiModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.screening.adapter.ScreeningDetailFragment
import app.util.hideKeyboard
import app.util.isServiceUnavailable
import app.util.showAlertDialog
import app.util.toErrorMessage
import javax.inject.Inject
import app.model.Resource

@AndroidEntryPoint
class CalraVexDialogFragment : CalraVexBaseFragment(R.layout.dialog_edit_screening) {

    /**
     * A parent fragment implementing this is told only after a successful save or delete, just
     * before this dialog closes.
     */
    interface Callback {
        fun onEditDone()
    }

    private val binding by dataBinding<DialogEditScreeningBinding>()

    companion object {
        fun newInstance(item: MyScreeningUiModel?) =
            CalraVexDialogFragment().apply {
                arguments = bundleOf(
                    "item" to item
                )
            }
    }

    private val viewModel: EditScreeningViewModel by viewModels()

    @Inject
    lateinit var progressDialog: AlertDialog

    /**
     * Because losing focus hides the keyboard, the cancel-title button only has to clear focus to
     * end title editing.
     */
    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        binding.buttonCancelTitleEdit.isVisible = hasFocus
        binding.editText.isCursorVisible = hasFocus
        if (!hasFocus) {
            binding.editText.hideKeyboard()
        }
    }

    private fun onResultChanged(it: Resource<*>) {
        when (it) {
            is Resource.Loading -> {
                progressDialog.show()
            }
            is Resource.Success<*> -> {
                progressDialog.dismiss()
                (parentFragment as? Callback)?.onEditDone()
                dismiss()
            }
            is Resource.ErrorState -> {
                progressDialog.dismiss()
                // A null cause, or a service-unavailable one, closes the progress dialog without
                // showing any alert.
                val cause = it.error.getContentIfNotHandled() as Throwable?
                if (cause != null && !cause.isServiceUnavailable()) {
                    requireActivity().showAlertDialog(cause.toErrorMessage(requireContext()))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // A null item gives "", so the title becomes my_screening and the delete button is hidden.
        val id = viewModel.item?.scnKey ?: ""
        binding.titleText.setText(if (id.isEmpty()) R.string.my_screening else R.string.screening_edit_title)
        binding.buttonDelete.isVisible = id.isNotEmpty()
        binding.buttonDelete.setSafeOnClickListener {
            val name = viewModel.item?.title ?: ""
            MaterialAlertDialogBuilder(requireActivity())
                .setMessage(getString(R.string.dlg_delete_saved_screening, name))
                .setPositiveButton(R.string.delete) { _, _ -> viewModel.deleteScreening() }
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show()
        }
        binding.editText.setOnFocusChangeListener(::onSearchFocusChanged)
        binding.buttonCancelTitleEdit.setSafeOnClickListener {
            binding.editText.clearFocus()
        }
        binding.buttonSubmit.setSafeOnClickListener {
            // If the child fragment is absent or returns null or empty params, submit does
            // nothing.
            val params =
                (childFragmentManager.findFragmentByTag("detail_fragment") as? ScreeningDetailFragment)?.getModel()?.searchParams
            if (!params.isNullOrEmpty()) {
                viewModel.saveScreening(params)
            }
        }
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }
        // Observing with viewLifecycleOwner stops updates once this view is destroyed.
        viewModel.result.observe(viewLifecycleOwner, ::onResultChanged)
        // Only on first creation: after recreation the child fragment manager restores the tagged
        // child itself, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            val fragment = ScreeningDetailFragment.newInstance(viewModel.item?.copy(), true)
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, "detail_fragment")
                .commit()
        }
    }
}
