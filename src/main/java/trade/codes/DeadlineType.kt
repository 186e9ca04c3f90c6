/*
 * Converts integer 期限 codes into constants and gives each constant a display string resource id.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

// 期限
enum class DeadlineType(val value: Int) {
    ALL(0),
    SIX_MONTH(1),
    UNLIMITED(2),
    SHORT_TIME(3);

    @SuppressWarnings("ReplaceJavaStaticMethodWithKotlinAnalog", "LocalVariableName")
    companion object {
        /**
         * Codes outside 0 to 3 throw UnknownEnumValueException naming DeadlineType. There is no
         * default constant, unlike the lenient parsers elsewhere in this package.
         */
        fun fromValue(value: Int): DeadlineType {
            return values().find { it.value == value } ?: throw UnknownEnumValueException(
                value,
                DeadlineType::class.java.simpleName
            )
        }
    }

    @StringRes
    fun textId(): Int =
        when (this) {
            ALL -> R.string.deadline_type_0
            SIX_MONTH -> R.string.deadline_type_1
            UNLIMITED -> R.string.deadline_type_2
            SHORT_TIME -> R.string.deadline_type_3
        }
}
