/*
 * Dialog built from arguments that newInstance sets: a title, body text, a background resource for
 * the icon frame and an optional URL. Its one button opens the URL in the activity, if there is
 * one, and then dismisses.
 */
package app.ui.datepicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.PriceSummaryBinding
import app.util.openUrl
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding

/** A notice from the server that stops the login (initial setup, important notice), with a link to the member page. */
class ApiErrorDialog : DialogFragment(R.layout.dialog_login_error) {
    private val binding by fragmentBinding<PriceSummaryBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        binding.titleText.text = args.getString(ARG_TITLE)
        binding.subtitleText.text = args.getString(ARG_BODY)
        // ARG_ICON must hold a drawable resource id; if it is unset, getInt returns 0, which
        // clears the background.
        binding.frameLayout.setBackgroundResource(args.getInt(ARG_ICON))
        binding.button.setSafeOnClickListener {
            // A null URL skips opening the page, but the dialog still dismisses.
            args.getString(ARG_URL)?.let { requireActivity().openUrl(it) }
            dismiss()
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_BODY = "body"
        private const val ARG_ICON = "icon"
        private const val ARG_URL = "url"

        /**
         * The values go into the arguments Bundle so that they survive recreation of the fragment.
         */
        fun newInstance(title: String, body: String, icon: Int, url: String?) = ApiErrorDialog().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_BODY to body, ARG_ICON to icon, ARG_URL to url)
        }
    }
}
