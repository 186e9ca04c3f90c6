/*
 * Routes biometric prompt results either into the session manager or back to the login screen of
 * the activity that showed the prompt.
 */
package com.fenlazo.kabu.kaburoid.ui

import androidx.biometric.BiometricPrompt
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.ui.login.LoginFragment
import trade.codes.SessionState

class BiometricCallback(private val activity: MainActivity) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Lockout becomes a SessionError carrying the system message, which MainActivity shows in
        // a dialog before sending the user to login.
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
            val text = errString.toString()
            activity.sessionManager.setState(SessionState.SessionError(text))
        } else {
            // Any other error, including a user cancel, clears the session and shows login with
            // the splash skipped and no push data.
            KaburoidApplication.clearSession(activity.sessionManager)
            activity.showFragment(LoginFragment.newInstance(null, true))
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.sessionManager.setState(SessionState.IdleState)
    }

    /**
     * A single unrecognised attempt does nothing here; the prompt stays up for another try.
     */
    override fun onAuthenticationFailed() {
    }
}
