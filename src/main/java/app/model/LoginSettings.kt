/*
 * Holds one set of login preferences (user id, password, transaction pin, remember flags and login
 * method) as an immutable value with field-by-field equality. equals and hashCode cover the same
 * seven properties, and toString hides both secrets.
 */
package app.model

import trade.codes.LoginMethod

class LoginSettings(val userId: String,
                    val password: String,
                    val rememberUserId: Boolean,
                    val rememberPassword: Boolean,
                    val loginSupportType: LoginMethod,
                    val rememberTransactionPin: Boolean,
                    val transactionPin: String) {
    /**
     * Returns true at once for the same instance, then compares each property in turn and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginSettings) return false

        if (userId != other.userId) return false
        if (password != other.password) return false
        if (rememberUserId != other.rememberUserId) return false
        if (rememberPassword != other.rememberPassword) return false
        if (loginSupportType != other.loginSupportType) return false
        if (rememberTransactionPin != other.rememberTransactionPin) return false
        if (transactionPin != other.transactionPin) return false

        return true
    }

    /**
     * Folds the same seven properties as equals with multiplier 31, counting each flag as 1 or 0,
     * so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + (if (rememberUserId) 1 else 0)
        result = 31 * result + (if (rememberPassword) 1 else 0)
        result = 31 * result + loginSupportType.hashCode()
        result = 31 * result + (if (rememberTransactionPin) 1 else 0)
        result = 31 * result + transactionPin.hashCode()
        return result
    }

    /**
     * Prints the user id, flags and login method, but writes asterisks in place of the password
     * and transaction pin.
     */
    override fun toString(): String {
        return "Version1AppSettings(userId=$userId, password=****, rememberUserId=$rememberUserId, rememberPassword=$rememberPassword, loginSupportType=$loginSupportType, rememberTransactionPin=$rememberTransactionPin, transactionPin=****)"
    }


}
