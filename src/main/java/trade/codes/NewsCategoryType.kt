/*
 * Maps news category codes to constants, each with a short label, a string resource, and a
 * toString that returns the code. fromValue parses a code and, when the code is unknown, either
 * throws or returns a default supplied by the caller.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class NewsCategoryType(val value: String) {

    ALL("99"),

    NEWS("0001"),

    TIMELY("0002"),

    EDINET("0004"),

    REPORT("0003"),

;

    fun shortName(): String {
        return when (this) {
            ALL -> ""
            EDINET -> "ED"
            NEWS -> "N"
            TIMELY -> "TD"
            REPORT -> "AR"
        }
    }

    /**
     * Overridden so that string templates and concatenation produce the code, such as "0001" for
     * NEWS, rather than the constant name.
     */
    override fun toString(): String {
        return this.value
    }

    fun textId(needsFullWidth: Boolean = false): Int {
        return when (this) {
            ALL -> R.string.allCategorie
            EDINET -> R.string.text_edinet
            NEWS -> R.string.text_news
            TIMELY -> R.string.text_timelydisclose
            // Only REPORT has two resources: needsFullWidth true picks text_rpt, and the default
            // false picks text_rpt_list.
            REPORT -> {
                if (needsFullWidth) R.string.text_rpt else R.string.text_rpt_list
            }
        }
    }

    companion object {
        fun fromValue(value: String, defaultType: NewsCategoryType? = null): NewsCategoryType {
            values().forEach { if (it.value == value) return it }
            // Without a default, an unknown code throws UnknownEnumValueException. With one, the
            // default is returned, so fromValue("5", ALL) gives ALL.
            return if (defaultType == null) {
                throw UnknownEnumValueException(value, NewsCategoryType::class.java.simpleName)
            } else {
                defaultType
            }
        }
    }
}
