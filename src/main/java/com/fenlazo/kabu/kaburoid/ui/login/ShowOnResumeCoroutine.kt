/*
 * Suspending block that shows the biometric prompt on the fragment's activity, first giving the
 * fragment a short chance to reach RESUMED.
 */
package com.fenlazo.kabu.kaburoid.ui.login

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.util.showBiometricPrompt

/**
 * RESUMED になっていなければ少し待ってから生体認証を表示する
 */
internal class ShowOnResumeCoroutine(private val fragment: LoginFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 100 ms once and does not check the state again afterwards.
        if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            delay(100)
        }
        fragment.requireActivity().showBiometricPrompt(fragment.BiometricAuthCallback())
    }
}
