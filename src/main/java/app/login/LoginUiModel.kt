/*
 * Immutable snapshot of entered credentials, remember flags and chosen login method.
 */
package app.login

import trade.codes.LoginMethod

data class LoginUiModel(
    val userId: String,
    val password: String,
    val rememberUserId: Boolean,
    val rememberPassword: Boolean,
    val loginSupportType: LoginMethod,
)
