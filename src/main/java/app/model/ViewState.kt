/*
 * Three fixed states for a screen: loading, succeeded or failed.
 */
package app.model

sealed class ViewState {
    object Loading : ViewState()
    object Success : ViewState()
    object Failure : ViewState()
}
