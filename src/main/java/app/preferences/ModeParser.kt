/*
 * Converts a nullable string to ChartPeriod2 by delegating to fromValue.
 */
package app.preferences

import trade.codes.ChartPeriod2

internal object ModeParser : (String?) -> ChartPeriod2? {
    override fun invoke(v: String?): ChartPeriod2? = ChartPeriod2.fromValue(v)
}
