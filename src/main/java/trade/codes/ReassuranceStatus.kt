/*
 * Maps the three-digit credit status codes "001" to "015", plus an empty code, to enum constants,
 * and each constant to its own string resource. fromValue throws UnknownEnumValueException for any
 * code outside that set. So an empty string parses to NULL, while a value like "016" fails.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

/** 信用公社内ステータス */
enum class ReassuranceStatus(val value: String) {
    /**
     * NULL carries the empty code, so an empty status field parses without an exception and shows
     * the reassurance_none text.
     */
    NULL(""),
    REASSURANCE_SHORT_OCCURRED("001"),
    REASSURANCE_OCCURRED_SHORT_OVERDUE("002"),
    REASSURANCE_OCCURRED("003"),
    REASSURANCE_OVERDUE_SHORT_OCCURRED("004"),
    REASSURANCE_SHORT_OVERDUE("005"),
    REASSURANCE_OVERDUE("006"),
    DEPOSIT_CRACKING_SHORT_OCCURRED("007"),
    DEPOSIT_CRACKING_OCCURRED_SHORT_OVERDUE("008"),
    DEPOSIT_CRACKING_OCCURRED("009"),
    DEPOSIT_CRACKING_OVERDUE_SHORT_OCCURRED("010"),
    DEPOSIT_CRACKING_SHORT_OVERDUE("011"),
    DEPOSIT_CRACKING_OVERDUE("012"),
    SHORT_OCCURRED("013"),
    SHORT_OVERDUE("014"),
    REGULATION("015");

    fun getTextId(): Int {
        // Every constant has its own branch and there is no else, so a new constant will not
        // compile here until it is given a string.
        return when (this) {
            NULL -> R.string.reassurance_none
            REASSURANCE_SHORT_OCCURRED -> R.string.reassurance_short_occurred
            REASSURANCE_OCCURRED_SHORT_OVERDUE -> R.string.reassurance_occurred_overdue
            REASSURANCE_OCCURRED -> R.string.reassurance_occurred
            REASSURANCE_OVERDUE_SHORT_OCCURRED -> R.string.reassurance_overdue_occurred
            REASSURANCE_SHORT_OVERDUE -> R.string.reassurance_short_overdue
            REASSURANCE_OVERDUE -> R.string.reassurance_overdue
            DEPOSIT_CRACKING_SHORT_OCCURRED -> R.string.deposit_cracking_short_occurred
            DEPOSIT_CRACKING_OCCURRED_SHORT_OVERDUE -> R.string.deposit_cracking_occurred_overdue
            DEPOSIT_CRACKING_OCCURRED -> R.string.deposit_cracking_occurred
            DEPOSIT_CRACKING_OVERDUE_SHORT_OCCURRED -> R.string.deposit_cracking_overdue_occurred
            DEPOSIT_CRACKING_SHORT_OVERDUE -> R.string.deposit_cracking_short_overdue
            DEPOSIT_CRACKING_OVERDUE -> R.string.deposit_cracking_overdue
            SHORT_OCCURRED -> R.string.short_occurred
            SHORT_OVERDUE -> R.string.short_overdue
            REGULATION -> R.string.regulation
        }
    }

    companion object {
        /** 通信値から型生成 */
        @Throws(UnknownEnumValueException::class)
        fun fromValue(value: String): ReassuranceStatus {
            // Matching is exact and leading zeros matter: "001" gives REASSURANCE_SHORT_OCCURRED,
            // but "1" throws.
            return ReassuranceStatus.values().find { it.value == value } ?: throw UnknownEnumValueException(value, ReassuranceStatus::class.java.simpleName)
        }
    }
}
