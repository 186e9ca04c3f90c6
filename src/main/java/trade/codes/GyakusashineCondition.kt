/*
 * Maps two-character threshold condition codes to a condition, its display text and the matching
 * AboveBelowType.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class GyakusashineCondition(val value: String) {
    NONE("00"),
    OVER("01"),
    BELOW("02");

    @StringRes
    fun textId(): Int = when (this) {
        NONE -> R.string.threshold_none
        OVER -> R.string.threshold_over
        BELOW -> R.string.threshold_below
    }

    /**
     * Codes line up one to one, so OVER ("01") becomes EQUAL_OR_ABOVE ("01").
     */
    fun toAboveBelowType(): AboveBelowType = when (this) {
        NONE -> AboveBelowType.NOT_SELECTED
        OVER -> AboveBelowType.EQUAL_OR_ABOVE
        BELOW -> AboveBelowType.EQUAL_OR_BELOW
    }

    companion object {
        /**
         * Unlike AboveBelowType.fromValue, an unknown code throws UnknownEnumValueException rather
         * than defaulting to NONE.
         */
        fun fromValue(value: String): GyakusashineCondition =
            GyakusashineCondition.values().find { it.value == value }
                ?: throw UnknownEnumValueException(value, GyakusashineCondition::class.java.simpleName)
    }
}
