/*
 * Defines repayment periods coded "900", "998" and "999", each with a text resource.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class RepaymentPeriod(val value: String) {
    SHORT("900"),
    MONTHS6("998"),
    NO_LIMIT("999");

    @StringRes
    fun textId(): Int {
        return when (this) {
            SHORT -> R.string.repayment_short
            MONTHS6 -> R.string.repayment_months6_filter_title
            NO_LIMIT -> R.string.repayment_no_limit_filter_title
        }
    }

    companion object {
        /**
         * An unmatched value gets no default here. It throws UnknownEnumValueException carrying
         * the value and the simple name "RepaymentPeriod", so callers must pass one of the three
         * codes or catch the exception.
         */
        fun fromValue(value: String): RepaymentPeriod {
            return values().firstOrNull { it.value == value }
                ?: throw UnknownEnumValueException(value, RepaymentPeriod::class.java.simpleName)
        }
    }
}
