/*
 * Shows the help top screen: the subtitle carries the app version, and each button builds a web
 * address from the session and opens it through the host activity. A button whose address builder
 * returns null does nothing on tap. The back button hands control to the activity's back handling.
 */
package app.injection

import android.os.Bundle
import android.view.View
import app.model.SessionManager
import app.preferences.Tracker
import com.fenlazo.kabu.kaburoid.BuildConfig
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonGridBinding2 as FragmentHelpBinding
import trade.codes.WebLinkType
import trade.codes.WebPageLink
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.openUrl
import javax.inject.Inject

/**
 * ヘルプ：トップ画面
 *
 */
@AndroidEntryPoint
class HelpFragment : HiltFragmentBase(R.layout.fragment_help) {

    private val binding by fragmentBinding<FragmentHelpBinding>()

    /**
     * Passed to every URL builder below, so each address is built from the current session at tap
     * time rather than when the screen opens.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var tracker: Tracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val version = BuildConfig.VERSION_NAME
        // The version name is placed into a formatted string resource, so the resource must take
        // one argument.
        binding.subtitleText.setText(getString(R.string.company_app_version, version))

        binding.buttonManual.setSafeOnClickListener {
            // The URL is rebuilt on every tap; a null result skips opening.
            WebLinkType.Help.createUrl(sessionManager)
                ?.let { url -> openUrl(url) }
        }

        binding.buttonShoken.setSafeOnClickListener {
            WebLinkType.Corporate.createUrl(sessionManager)
                ?.let { url -> openUrl(url) }
        }

        binding.buttonContactUs.setSafeOnClickListener {
            // Unlike the other buttons, this one adds a fixed channel query parameter to the built
            // address before opening it.
            WebPageLink.QaList.url(sessionManager)
                ?.let { url -> openUrl("$url?channel=26") }
        }

        binding.buttonTermsOfService.setSafeOnClickListener {
            WebLinkType.Regulation.createUrl(sessionManager)
                ?.let { url -> openUrl(url) }
        }

        binding.buttonDisclaimer.setSafeOnClickListener {
            WebLinkType.Disclaimer.createUrl(sessionManager)
                ?.let { url -> openUrl(url) }
        }

        binding.buttonBestExe.setSafeOnClickListener {
            WebLinkType.BestExe.createUrl(sessionManager)
                ?.let { url -> openUrl(url) }
        }

        binding.buttonBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Inside the let block, openUrl is called on the activity, so it goes to the activity
     * extension and not back to this method; requireActivity throws if the fragment is detached.
     */
    fun openUrl(url: String) {
        requireActivity().let { activity ->
            activity.openUrl(url)
        }
    }
}
