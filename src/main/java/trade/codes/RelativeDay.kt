/*
 * Converts relative day codes to constants and to display strings.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

// "今日", "昨日", "一週間前"
enum class RelativeDay(val value: Int) {
    TODAY(0),
    YESTERDAY(1),
    A_WEEK_AGO(2);

    fun textId(): Int =
        when(this) {
            TODAY -> R.string.relativeDay_0
            YESTERDAY -> R.string.relativeDay_1
            A_WEEK_AGO -> R.string.relativeDay_2
        }

    companion object {
        /**
         * Unknown codes fall back to TODAY, so fromValue(5) yields TODAY, just as fromValue(0)
         * does.
         */
        fun fromValue(value: Int): RelativeDay {
            RelativeDay.values().find { it.value == value }?.let {
                return it
            }
            return TODAY
        }
    }
}
