/*
 * Models session status as singleton states plus two error states that carry detail.
 */
package trade.codes

sealed class SessionState {
    object IdleState : SessionState()
    object LoadingState : SessionState()
    object ReadyState : SessionState()
    object RefreshingState : SessionState()
    object ExpiredState : SessionState()
    /**
     * The message defaults to null when none is given.
     */
    data class SessionError(val message: String? = null) : SessionState()
    data class SessionRefreshError(val throwable: Throwable) : SessionState()
}
