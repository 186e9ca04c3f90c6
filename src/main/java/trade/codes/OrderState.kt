/*
 * Converts the two-digit order status codes "01" to "17" into constants, and each constant into
 * its display string. The first fifteen codes run in three groups of five, for a new order, a
 * change and a cancel: accepted, before, in progress, completed, failed. Codes 16 and 17 follow
 * those groups. Parsing is strict: an unknown code throws UnknownEnumValueException rather than
 * mapping to a default.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class OrderState(val value: String) {
    ORDER_ACCEPTED("01"),
    BEFORE_ORDER("02"),
    NOW_ORDERING("03"),
    ORDER_COMPLETED("04"),
    ORDER_FAILED("05"),
    CHANGE_ACCEPTED("06"),
    BEFORE_CHANGE("07"),
    NOW_CHANGING("08"),
    CHANGE_COMPLETED("09"),
    CHANGE_FAILED("10"),
    CANCEL_ACCEPTED("11"),
    BEFORE_CANCEL("12"),
    NOW_CANCELING("13"),
    CANCEL_COMPLETED("14"),
    CANCEL_FAILED("15"),
    ALL_RENTARIA("16"),
    EXPIRED("17");

    @SuppressWarnings("LocalVariableName", "ReplaceJavaStaticMethodWithKotlinAnalog")
    companion object {
        /**
         * Matching is exact on the string, so "1" without the leading zero throws, as does a
         * padded code.
         */
        fun fromValue(value: String): OrderState {
            return values().find { it.value == value } ?: throw UnknownEnumValueException(
                value,
                OrderState::class.java.simpleName
            )
        }
    }

    @StringRes
    fun textId(): Int =
        when (this) {
            // Each resource name carries the same two-digit code as its constant; for example,
            // EXPIRED "17" uses orderState_17.
            ORDER_ACCEPTED -> R.string.orderState_01
            BEFORE_ORDER -> R.string.orderState_02
            NOW_ORDERING -> R.string.orderState_03
            ORDER_COMPLETED -> R.string.orderState_04
            ORDER_FAILED -> R.string.orderState_05
            CHANGE_ACCEPTED -> R.string.orderState_06
            BEFORE_CHANGE -> R.string.orderState_07
            NOW_CHANGING -> R.string.orderState_08
            CHANGE_COMPLETED -> R.string.orderState_09
            CHANGE_FAILED -> R.string.orderState_10
            CANCEL_ACCEPTED -> R.string.orderState_11
            BEFORE_CANCEL -> R.string.orderState_12
            NOW_CANCELING -> R.string.orderState_13
            CANCEL_COMPLETED -> R.string.orderState_14
            CANCEL_FAILED -> R.string.orderState_15
            ALL_RENTARIA -> R.string.orderState_16
            EXPIRED -> R.string.orderState_17
        }
}
