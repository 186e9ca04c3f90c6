/*
 * Lists chart periods keyed by strings and converts each to a title resource, the app's
 * ChartInterval and the chart library's interval type. DUMMY keeps its own title, but both
 * converters treat it as five minutes. fromValue falls back to MINUTE_5 for a null or unknown key.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.util.chart.CLChartSettings

enum class ChartPeriod(val value: String) {
    MINUTE_1("1minute"),
    MINUTE_5("5minutes"),
    MINUTE_15("15minutes"),
    MINUTE_30("30minutes"),
    HOUR_1("1hour"),
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    DUMMY("dummy");

    /**
     * Returns the key, so string templates yield e.g. "15minutes" rather than the entry name.
     */
    override fun toString(): String {
        return value
    }

    fun titleId(): Int {
        return when(this) {
            MINUTE_1 -> R.string.title_chart_1m
            MINUTE_5 -> R.string.title_chart_5m
            MINUTE_15 -> R.string.title_chart_15m
            MINUTE_30 -> R.string.title_chart_30m
            HOUR_1 -> R.string.title_chart_1h
            DAILY -> R.string.title_chart_d
            WEEKLY -> R.string.title_chart_w
            MONTHLY -> R.string.title_chart_m
            DUMMY -> R.string.title_chart_dummy
        }
    }

    fun toChartInterval(): ChartInterval {
        return when(this) {
            MINUTE_1 -> ChartInterval.MINUTE_1
            MINUTE_5 -> ChartInterval.MINUTE_5
            MINUTE_15 -> ChartInterval.MINUTE_15
            MINUTE_30 -> ChartInterval.MINUTE_30
            HOUR_1 -> ChartInterval.HOUR_1
            DAILY -> ChartInterval.DAILY
            WEEKLY -> ChartInterval.WEEKLY
            MONTHLY -> ChartInterval.MONTHLY
            // DUMMY has no interval of its own; it reuses MINUTE_5 here and in
            // toChartIntervalType, which keeps the two conversions in step.
            DUMMY -> ChartInterval.MINUTE_5
        }
    }

    fun toChartIntervalType(): CLChartSettings.ChartIntervalType {
        return when(this) {
            MINUTE_1 -> CLChartSettings.ChartIntervalType.kChartInterval1minute
            MINUTE_5 -> CLChartSettings.ChartIntervalType.kChartInterval5minutes
            MINUTE_15 -> CLChartSettings.ChartIntervalType.kChartInterval15minutes
            MINUTE_30 -> CLChartSettings.ChartIntervalType.kChartInterval30minutes
            HOUR_1 -> CLChartSettings.ChartIntervalType.kChartInterval1hour
            DAILY -> CLChartSettings.ChartIntervalType.kChartInterval1day
            WEEKLY -> CLChartSettings.ChartIntervalType.kChartInterval1week
            MONTHLY -> CLChartSettings.ChartIntervalType.kChartInterval1month
            DUMMY -> CLChartSettings.ChartIntervalType.kChartInterval5minutes
        }
    }

    companion object {

        /**
         * The default list has six entries. It leaves out MINUTE_15, MINUTE_30 and HOUR_1 and
         * keeps DUMMY in third place.
         */
        fun defaultIntervals() : List<ChartPeriod> {
            return listOf(MINUTE_1, MINUTE_5, DUMMY, DAILY, WEEKLY, MONTHLY)
        }

        fun fromValue(value: String?): ChartPeriod {
            ChartPeriod.values().forEach {
                if (it.value == value) return it
            }
            // Unmatched or null input, e.g. "2hours", gives MINUTE_5 rather than an error.
            return MINUTE_5
        }
    }
}
