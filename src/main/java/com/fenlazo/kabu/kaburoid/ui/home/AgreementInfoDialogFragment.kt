/*
 * Shows an agreement notice with two buttons: one only closes it, the other builds a link from the
 * injected session and settings objects, opens it through the activity, then closes the dialog.
 */
package com.fenlazo.kabu.kaburoid.ui.home

import android.os.Bundle
import android.view.View
import app.model.SessionManager
import app.preferences.SettingsStore
import app.util.openUrl
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonPairBinding2 as DialogAgreementInfoBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.WebPageLink
import javax.inject.Inject

class AgreementInfoDialogFragment : HomeBaseFragment(R.layout.dialog_agreement_info) {
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var prefHelper: SettingsStore

    private val binding by fragmentBinding<DialogAgreementInfoBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonLater.setSafeOnClickListener {
            dismiss()
        }

        binding.buttonConfirm.setSafeOnClickListener {
            // When no link is produced nothing opens, but the dismiss below still runs, so the
            // dialog closes either way.
            WebPageLink.AgreementInfo.url(sessionManager, prefHelper)?.let { uri ->
                requireActivity().openUrl(uri)
            }
            dismiss()
        }
    }
}
