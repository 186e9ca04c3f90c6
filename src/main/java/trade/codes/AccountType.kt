/*
 * Converts numeric account-type codes into entries, then into label string resources and chart
 * spot types; unknown codes fail rather than fall back.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException
import com.fenlazo.util.chart.CLChartConstants

/**
 * Declaration order differs from the codes: SPECIFIC has ordinal 1 but value 2, so compare and
 * store value rather than ordinal.
 */
enum class AccountType(val value: Int) {
    ALL(0),
    SPECIFIC(2),    // 特定
    GENERAL(1),   // 一般
    NISA(3);

    fun textId() : Int {
        return when (this) {
            ALL -> R.string.title_all
            SPECIFIC -> R.string.title_special
            GENERAL -> R.string.title_general
            NISA -> R.string.title_nisa
        }
    }

    fun toSpotType(): CLChartConstants.SpotType {
        return when (this) {
            // ALL has no spot type of its own and maps to NULL.
            ALL -> CLChartConstants.SpotType.NULL
            SPECIFIC -> CLChartConstants.SpotType.SPECIAL
            GENERAL -> CLChartConstants.SpotType.GENERAL
            NISA -> CLChartConstants.SpotType.NISA
        }
    }

    companion object {
        fun fromValue(value: Int): AccountType {
            values().forEach {
                if (it.value == value) return it
            }
            // No entry matched, e.g. 4, so the caller gets an exception naming this enum.
            throw UnknownEnumValueException(value, AccountType::class.java.simpleName)
        }
    }
}
