/*
 * Maps the chart table codes D, W and M, plus their comparison variants DC, WC and MC, to
 * constants; isCompare separates the two groups.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class ChartTableType(val value: String) {

    /** 日足チャート */
    DAY("D"),

    /** 日足チャート 比較 */
    DAY_COMPARE("DC"),

    /** 週足チャート */
    WEEK("W"),

    /** 週足チャート 比較 */
    WEEK_COMPARE("WC"),

    /** 月足チャート */
    MONTH("M"),

    /** 月足チャート 比較 */
    MONTH_COMPARE("MC")
    ;

    fun isCompare(): Boolean {
        return when (this) {
            DAY_COMPARE,
            WEEK_COMPARE,
            MONTH_COMPARE -> true

            DAY, WEEK, MONTH -> false
        }
    }

    companion object {
        @Throws(UnknownEnumValueException::class)
        fun fromValue(value: String): ChartTableType {
            // Codes match exactly and case-sensitively, so "d" or any other string throws
            // UnknownEnumValueException, as the annotation declares.
            values().forEach { if (it.value == value) return it }
            throw UnknownEnumValueException(value, ChartTableType::class.java.simpleName)
        }
    }
}
