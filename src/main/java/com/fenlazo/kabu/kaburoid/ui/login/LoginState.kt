/*
 * Closed set of screen states, so a when over LoginState can be exhaustive. States without data
 * are objects; the classes carry a version-up URL or the Throwable behind a failure.
 */
package com.fenlazo.kabu.kaburoid.ui.login

sealed class LoginState {
    object IdleState : LoginState()
    object LoadingState : LoginState()
    object CompletedState : LoginState()
    object SuccessState : LoginState()
    object CancelledState : LoginState()
    object DismissedState : LoginState()
    object RetryState : LoginState()
    object LockedState : LoginState()
    class VersionUpRequiredState(val versionUpUrl: String) : LoginState()
    class ConnectionFailureState(val throwable: Throwable) : LoginState()
    class AuthFailureState(val throwable: Throwable) : LoginState()
    class UnknownFailureState(val throwable: Throwable) : LoginState()
    object NavigatingState : LoginState()
}
