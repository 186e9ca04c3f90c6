/*
 * Maps integer period codes 0 to 4 to query period choices and their label strings.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

enum class PeriodRange(val value: Int) {
    TODAY(0),
    YESTERDAY(1),
    ONE_WEEK(2),
    ALL(3),
    SPECIFY(4);

    @StringRes
    fun textId(): Int = when (this) {
        TODAY -> R.string.yakujou_query_period_today
        YESTERDAY -> R.string.yakujou_query_period_yesterday
        ONE_WEEK -> R.string.yakujou_query_period_one_week
        ALL -> R.string.yakujou_query_period_all
        SPECIFY -> R.string.yakujou_query_period_specify
    }

    companion object {
        /**
         * Unknown codes, e.g. 5 or -1, fall back to ALL rather than throwing.
         */
        fun fromValue(value: Int): PeriodRange =
            PeriodRange.values().find { it.value == value } ?: ALL
    }
}
