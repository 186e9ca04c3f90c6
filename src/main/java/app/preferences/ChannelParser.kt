/*
 * Function object mapping a stored string to a nullable ChartPeriod through fromValue.
 */
package app.preferences

import trade.codes.ChartPeriod

internal object ChannelParser : (String?) -> ChartPeriod? {
    override fun invoke(v: String?): ChartPeriod? = ChartPeriod.fromValue(v)
}
