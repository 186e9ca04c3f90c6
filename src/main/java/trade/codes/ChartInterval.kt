/*
 * Lists the chart bar intervals, each with a string code and a size. The size is the bar length in
 * minutes for the minute and hour intervals, and 1 otherwise. Each interval converts to the chart
 * library's CLChartSettings.ChartIntervalType and to a string resource for its label.
 * isChartDateInInterval tests whether a numeric timestamp falls on a bar boundary, using only its
 * trailing decimal digits. fromCode parses a code back and falls back to MINUTE_5.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.util.chart.CLChartSettings

enum class ChartInterval(val value: String, val correctSize: Int) {

    TICK("tick",1),

    MINUTE_1("1minute",1),

    MINUTE_3("3minutes", 3),

    MINUTE_5("5minutes", 5),

    MINUTE_10("10minutes",10),

    MINUTE_15("15minutes",15),

    MINUTE_20("20minutes", 20),

    MINUTE_30("30minutes", 30),

    HOUR_1("1hour", 60),

    DAILY("daily", 1),

    WEEKLY("weekly", 1),

    MONTHLY("monthly", 1)

    ;

    /**
     * True only for MINUTE_1 through HOUR_1; TICK, DAILY, WEEKLY and MONTHLY are not minute
     * charts.
     */
    val isMinitesChart : Boolean
        get() {
            return when (this) {
                MINUTE_1, MINUTE_3, MINUTE_5, MINUTE_10, MINUTE_15, MINUTE_20, MINUTE_30, HOUR_1 -> true
                else -> false
            }
        }

    /**
     * CLChartSettings.ChartIntervalTypeに変換する
     */
    fun toChartIntervalType(): CLChartSettings.ChartIntervalType {
        // This when covers all twelve constants with no else branch, so a new constant will not
        // compile until it is mapped here and in textId.
        return when (this) {
            TICK -> CLChartSettings.ChartIntervalType.kChartIntervalTick
            MINUTE_1 -> CLChartSettings.ChartIntervalType.kChartInterval1minute
            MINUTE_3 -> CLChartSettings.ChartIntervalType.kChartInterval3minutes
            MINUTE_5 -> CLChartSettings.ChartIntervalType.kChartInterval5minutes
            MINUTE_10 -> CLChartSettings.ChartIntervalType.kChartInterval10minutes
            MINUTE_15 -> CLChartSettings.ChartIntervalType.kChartInterval15minutes
            MINUTE_20 -> CLChartSettings.ChartIntervalType.kChartInterval20minutes
            MINUTE_30 -> CLChartSettings.ChartIntervalType.kChartInterval30minutes
            HOUR_1 -> CLChartSettings.ChartIntervalType.kChartInterval1hour
            DAILY -> CLChartSettings.ChartIntervalType.kChartInterval1day
            WEEKLY -> CLChartSettings.ChartIntervalType.kChartInterval1week
            MONTHLY -> CLChartSettings.ChartIntervalType.kChartInterval1month
        }
    }

    fun textId(): Int {
        return when (this) {
            TICK -> R.string.button_title_interval_tick
            MINUTE_1 -> R.string.menu_interval_1minute
            MINUTE_3 -> R.string.menu_interval_3minutes
            MINUTE_5 -> R.string.menu_interval_5minutes
            MINUTE_10 -> R.string.menu_interval_10minutes
            MINUTE_15 -> R.string.menu_interval_15minutes
            MINUTE_20 -> R.string.menu_interval_20minutes
            MINUTE_30 -> R.string.menu_interval_30minutes
            HOUR_1 -> R.string.menu_interval_1hour
            DAILY -> R.string.button_title_interval_daily
            WEEKLY -> R.string.button_title_interval_weekly
            MONTHLY -> R.string.button_title_interval_monthly
        }
    }

    /**
     * dateがこの時間足の区切りに当たるか否か
     */
    fun isChartDateInInterval(date: Long) : Boolean {
        // 末尾2桁と末尾4桁を取り出す
        var hh = date.toString().takeLast(2).toInt()
        // Both values come from the decimal text of date, so 201250 gives hh 50 and hhmm 1250. A
        // value with fewer digits yields its whole number.
        val hhmm = date.toString().takeLast(4).toInt()

        // 1200以降は分をずらして判定する
        val result = when(this) {
            TICK, MINUTE_1 -> true
            // Plain minute intervals accept any last two digits that are a multiple of the
            // interval, so 45 passes MINUTE_15 and MINUTE_5 but not MINUTE_10.
            MINUTE_3 -> hh.rem(3) == 0
            MINUTE_5 -> hh.rem(5) == 0
            MINUTE_10 -> hh.rem(10) == 0
            MINUTE_15 -> hh.rem(15) == 0
            MINUTE_20 -> {
                // From hhmm 1200 on, the boundaries shift by 10. For example, 1250 gives (50 - 10)
                // % 20 == 0 and passes, while 1240 gives 30 % 20 and fails. Before 1200, 1140
                // passes because 40 % 20 == 0.
                if (hhmm < 1200) hh.rem(20) == 0 else (hh - 10).rem(20) == 0
            }
            MINUTE_30 -> hh.rem(30) == 0
            HOUR_1 -> {
                // Before 1200 only last digits 00 match; from 1200 on only 30 matches, so 1230 is
                // a boundary and 1300 is not.
                if (hhmm < 1200) hh == 0 else hh - 30 == 0
            }
            // Daily, weekly and monthly all accept only values whose last four digits are zero.
            DAILY -> date % 10000 == 0L
            WEEKLY -> date % 10000 == 0L
            MONTHLY -> date % 10000 == 0L
        }

        return result
    }

    companion object {
        /**
         * デフォルト表示の時間足
         */
        fun defaultIntervals(): List<ChartInterval> {
            return listOf(TICK, MINUTE_1, MINUTE_5, DAILY, WEEKLY, MONTHLY)
        }

        fun fromCode(value: String): ChartInterval {
            values().forEach { if (it.value == value) return it }
            // Unmatched codes do not throw; they fall back to MINUTE_5.
            return MINUTE_5
        }

    }
}
