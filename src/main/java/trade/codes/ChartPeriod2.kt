/*
 * Models the four chart periods a user can pick. Each period is stored as a lowercase string that
 * toString returns, so it can be saved as text and read back with fromValue. Each instance maps
 * itself to a title resource, to a ChartInterval for regular charts and a coarser one for product
 * charts, to the chart library's interval type, and to a data size for the browsing view. next
 * cycles DAILY, WEEKLY, MONTHLY, YEARLY and back to DAILY.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.util.chart.CLChartSettings

enum class ChartPeriod2(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    YEARLY("yearly");

    /**
     * Returning value keeps toString and fromValue symmetric, so fromValue(p.toString()) gives
     * back p for every constant.
     */
    override fun toString(): String {
        return value
    }

    @StringRes
    fun titleId(): Int {
        return when (this) {
            DAILY -> R.string.period_minute
            WEEKLY -> R.string.period_five_minutes
            MONTHLY -> R.string.period_day
            YEARLY -> R.string.period_week
        }
    }

    fun toChartInterval(): ChartInterval {
        return when (this) {
            DAILY -> ChartInterval.MINUTE_1
            WEEKLY -> ChartInterval.MINUTE_5
            MONTHLY -> ChartInterval.DAILY
            YEARLY -> ChartInterval.WEEKLY
        }
    }

    /**
     * This differs from toChartInterval: DAILY goes to five minutes instead of one, WEEKLY and
     * MONTHLY both go to daily, and YEARLY goes to monthly.
     */
    fun toChartIntervalForProduct(): ChartInterval {
        return when (this) {
            DAILY -> ChartInterval.MINUTE_5
            WEEKLY, MONTHLY -> ChartInterval.DAILY
            YEARLY -> ChartInterval.MONTHLY
        }
    }

    fun toChartIntervalType(): CLChartSettings.ChartIntervalType {
        return when (this) {
            DAILY -> CLChartSettings.ChartIntervalType.kChartInterval1minute
            WEEKLY, MONTHLY -> CLChartSettings.ChartIntervalType.kChartInterval1day
            YEARLY -> CLChartSettings.ChartIntervalType.kChartInterval1week
        }
    }

    fun browsingViewDataSize(): Int {
        return when (this) {
            DAILY, WEEKLY -> 400
            MONTHLY -> 21
            YEARLY -> 53
        }
    }

    fun next(): ChartPeriod2 {
        return when (this) {
            DAILY -> WEEKLY
            WEEKLY -> MONTHLY
            MONTHLY -> YEARLY
            YEARLY -> DAILY
        }
    }

    /**
     * This is true exactly for the two periods whose toChartInterval result is minute-based.
     */
    fun needAdjustLunchTime(): Boolean {
        return when (this) {
            DAILY, WEEKLY -> true
            MONTHLY, YEARLY -> false
        }
    }

    companion object {
        /**
         * Null or unmatched text falls back to DAILY rather than failing; for example, "hourly"
         * yields DAILY.
         */
        fun fromValue(value: String?): ChartPeriod2 {
            return values().firstOrNull { it.value == value } ?: DAILY
        }
    }
}
