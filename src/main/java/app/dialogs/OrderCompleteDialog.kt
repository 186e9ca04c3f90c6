/*
 * Shows an acknowledgement dialog whose title is a string resource id passed through newInstance.
 * onViewCreated reads the arguments, hides the message and secondary button, and wires the one
 * remaining button to close this dialog and then the enclosing dialog fragment, if there is one.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.databinding.LottieButtonBinding as DialogOrderCompleteBinding
import app.model.ScreenOrigin
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding

/**
 * 注文（訂正・取消）受付完了ダイアログ。閉じると注文ダイアログも閉じる。
 */
class OrderCompleteDialog : DialogFragment(R.layout.dialog_order_complete) {

    private val binding by fragmentBinding<DialogOrderCompleteBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // With cancelability off, back presses and outside touches do nothing, so the positive
        // button is the only way to close the dialog.
        isCancelable = false
        // ARG_TITLE holds a string resource id; getInt returns 0 when the key is absent, and
        // setText(0) cannot resolve a resource.
        binding.titleText.setText(args.getInt(ARG_TITLE))
        binding.messageText.isVisible = false
        binding.secondaryButton.isVisible = false
        binding.positiveButton.setSafeOnClickListener {
            // This dialog closes first. The safe cast yields null when the parent is not a
            // DialogFragment, for example when the dialog is shown directly from an activity, and
            // then only this dialog closes.
            dismiss()
            (parentFragment as? DialogFragment)?.dismiss()
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_IS_EDIT = "is_edit"
        private const val ARG_TRANSITION_SOURCE = "transition_source"

        /**
         * Values go into the arguments Bundle rather than fields so the framework can restore them
         * when it recreates the fragment.
         */
        fun newInstance(titleId: Int, isEdit: Boolean, transitionSource: ScreenOrigin) = OrderCompleteDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to titleId,
                ARG_IS_EDIT to isEdit,
                ARG_TRANSITION_SOURCE to transitionSource,
            )
        }
    }
}
