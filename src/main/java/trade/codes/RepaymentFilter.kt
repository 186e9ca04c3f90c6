/*
 * Defines repayment filter choices coded "0" to "2", each with a title resource.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

enum class RepaymentFilter(val value: String) {
    ALL("0"),
    NO_LIMIT("1"),
    SHORT("2");

    /**
     * NO_LIMIT and SHORT share their text resources with the matching RepaymentPeriod constants.
     */
    @StringRes
    fun textId(): Int {
        return when (this) {
            ALL -> R.string.repayment_all_filter_title
            NO_LIMIT -> R.string.repayment_no_limit_filter_title
            SHORT -> R.string.repayment_short
        }
    }

    companion object {
        /**
         * Unmatched codes fall back to ALL rather than throwing.
         */
        fun fromValue(value: String): RepaymentFilter {
            return values().firstOrNull { it.value == value } ?: ALL
        }
    }
}
