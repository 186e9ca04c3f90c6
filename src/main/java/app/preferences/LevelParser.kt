/*
 * Function object mapping a stored string to a nullable RefreshInterval through fromValue.
 */
package app.preferences

import trade.codes.RefreshInterval

internal object LevelParser : (String?) -> RefreshInterval? {
    override fun invoke(v: String?): RefreshInterval? = RefreshInterval.fromValue(v)
}
