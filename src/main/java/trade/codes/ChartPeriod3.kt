/*
 * Daily, weekly and monthly chart periods keyed by lowercase strings. Each can convert to
 * ChartInterval and to the chart library's interval type, give a title resource, and step through
 * the three periods in a cycle.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.util.chart.CLChartSettings

enum class ChartPeriod3(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly");

    /**
     * Cycles DAILY to WEEKLY to MONTHLY and back to DAILY, so three calls return the starting
     * value.
     */
    fun next(): ChartPeriod3 {
        return when (this) {
            DAILY -> WEEKLY
            WEEKLY -> MONTHLY
            MONTHLY -> DAILY
        }
    }

    fun titleId(): Int {
        return when (this) {
            DAILY -> R.string.chart_period_daily
            WEEKLY -> R.string.chart_period_weekly
            MONTHLY -> R.string.chart_period_monthly
        }
    }

    fun toChartInterval() =
        when (this) {
            DAILY -> ChartInterval.DAILY
            WEEKLY -> ChartInterval.WEEKLY
            MONTHLY -> ChartInterval.MONTHLY
        }

    fun toChartIntervalType() =
        when (this) {
            DAILY -> CLChartSettings.ChartIntervalType.kChartInterval1day
            WEEKLY -> CLChartSettings.ChartIntervalType.kChartInterval1week
            MONTHLY -> CLChartSettings.ChartIntervalType.kChartInterval1month
        }

    /**
     * Returns the raw code, so string interpolation gives "weekly" rather than the entry name
     * WEEKLY.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Accepts null; null or any unmatched string such as "Daily" falls back to DAILY.
         */
        fun fromValue(value: String?) =
            ChartPeriod3.values().find { it.value == value } ?: DAILY
    }
}
