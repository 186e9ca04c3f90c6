/*
 * Shows one error message passed in through newInstance, with a single button that closes the
 * dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.LottieItemBinding as DialogOrderErrorBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding

/**
 * 注文エラーのメッセージを表示するダイアログ。
 */
class OrderErrorDialog : DialogFragment(R.layout.dialog_order_error) {

    private val binding by fragmentBinding<DialogOrderErrorBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getString returns null when the key is missing, which leaves the text view empty.
        binding.messageText.text = requireArguments().getString(ARG_MESSAGE)
        binding.actionButton.setSafeOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        /**
         * The message is kept in the arguments Bundle so it survives recreation of the fragment.
         */
        fun newInstance(message: String) = OrderErrorDialog().apply {
            arguments = bundleOf(ARG_MESSAGE to message)
        }
    }
}
