/*
 * Maps the integer codes 0, 1 and 2 to three change/cancel states; fromValue throws
 * UnknownEnumValueException for any other code.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class ChangeCancelType(val value: Int) {
    DISABLED(0),
    ENABLED(1),
    CANCEL_ONLY(2),
    ;

    companion object {
        fun fromValue(value: Int): ChangeCancelType {
            values().forEach { if (it.value == value) return it }
            throw UnknownEnumValueException(value, ChangeCancelType::class.java.simpleName)
        }
    }
}
