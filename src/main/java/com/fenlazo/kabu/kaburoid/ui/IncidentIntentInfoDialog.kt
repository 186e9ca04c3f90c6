/*
 * Shows a two-button dialog whose confirm action builds a web address from the injected session
 * and opens it in the hosting activity, while the other button only closes the dialog.
 */
package com.fenlazo.kabu.kaburoid.ui

import android.os.Bundle
import android.view.View
import trade.codes.WebPageLink
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonPairBinding4 as DialogIncidentIntentInfoBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.model.SessionManager
import app.util.openUrl

@AndroidEntryPoint
class IncidentIntentInfoDialog : HiltWidgetFragment(R.layout.dialog_incident_intent_info) {

    private val binding by dataBinding<DialogIncidentIntentInfoBinding>()

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonLater.setSafeOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setSafeOnClickListener {
            // When the session yields no address, nothing is opened, but the dialog is still
            // dismissed on the next line.
            WebPageLink.IncidentIntentConfirmURL.url(sessionManager)?.let {
                requireActivity().openUrl(it)
            }
            dismiss()
        }


    }

}
