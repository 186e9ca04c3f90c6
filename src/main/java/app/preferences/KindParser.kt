/*
 * Function object mapping a stored string to a nullable BottomMenuItem through fromValue.
 */
package app.preferences

import trade.codes.BottomMenuItem

internal object KindParser : (String?) -> BottomMenuItem? {
    override fun invoke(v: String?): BottomMenuItem? = BottomMenuItem.fromValue(v)
}
