/*
 * Function object mapping a stored string to a nullable LoginMethod through fromValue.
 */
package app.preferences

import trade.codes.LoginMethod

internal object StatusParser : (String?) -> LoginMethod? {
    override fun invoke(v: String?): LoginMethod? = LoginMethod.fromValue(v)
}
