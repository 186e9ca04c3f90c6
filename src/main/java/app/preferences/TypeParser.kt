/*
 * Function object mapping a stored string to a nullable ViewStyle through fromValue.
 */
package app.preferences

import trade.codes.ViewStyle

internal object TypeParser : (String?) -> ViewStyle? {
    override fun invoke(v: String?): ViewStyle? = ViewStyle.fromValue(v)
}
