/*
 * Maps the integer 取扱区分 codes to enum constants and to string resources. NONE, coded -1, is a
 * listed value and uses the same text in both label methods.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

// 取扱区分
enum class CreditType(val value: Int) {
    NONE(-1),
    ACTUALS(0),
    SYSTEM(1),
    NO_LIMIT(2);

    @SuppressWarnings("ReplaceJavaStaticMethodWithKotlinAnalog", "LocalVariableName")
    companion object {
        fun fromValue(value: Int): CreditType {
            // Any unlisted code, for example 3, throws UnknownEnumValueException carrying the code
            // and the simple class name, so callers must be ready to handle it.
            return values().find { it.value == value } ?: throw UnknownEnumValueException(
                value,
                CreditType::class.java.simpleName
            )
        }
    }

    @StringRes
    fun textId(): Int =
        when (this) {
            NONE -> R.string.creditType2_none
            ACTUALS -> R.string.creditType2_0
            SYSTEM -> R.string.creditType2_1
            NO_LIMIT -> R.string.creditType2_2
        }

    /**
     * History labels differ from textId for every constant except NONE.
     */
    fun tradeHistoryTextId(): Int =
        when (this) {
            NONE -> R.string.creditType2_none
            ACTUALS -> R.string.creditType2_0_history
            SYSTEM -> R.string.creditType2_1_history
            NO_LIMIT -> R.string.creditType2_2_history
        }
}
