/*
 * Holds up the order until the user either goes back or ticks the checkbox and confirms. Going
 * back resets the order panel through the view model shared with the parent fragment. Confirming
 * with the box ticked sends the single fixed id "no5" to that view model and dismisses. Confirming
 * without the tick shows a note in a further alert and keeps this dialog open.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonGroupBinding as DialogInsiderConfirmationBinding
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks the user to confirm the insider note before the order goes on.
 */
class InsiderConfirmationDialog : InsiderConfirmationDialogBase(R.layout.dialog_insider_confirmation) {

    private val binding: DialogInsiderConfirmationBinding by dataBinding()
    private val viewModel by viewModels<OrderPanelViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog can only be left through its buttons.
        isCancelable = false
        binding.buttonReturn.setSafeOnClickListener {
            viewModel.resetPanel()
            dismiss()
        }
        binding.buttonConfirm.setSafeOnClickListener {
            if (binding.checkBox.isChecked) {
                viewModel.setItemIds(listOf("no5"))
                dismiss()
            } else {
                // The alert's OK button has no listener and only closes the alert, and the alert
                // cannot be cancelled any other way. The user then returns here to tick the box.
                MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.insider_confirmation_note)
                        .setPositiveButton(R.string.ok, null)
                        .setCancelable(false)
                        .show()
            }
        }
    }

}
