/*
 * Maps integer account status codes to states, and groups those states into the pairs that callers
 * test.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class AccountState(val value: Int) {
    NONE(0),
    APPLY(1),
    OPEN(2),
    CLOSE(3),
    STOP(4),
    WAIT(5);

    /**
     * Grouped checks treat OPEN and STOP alike here, and NONE and CLOSE alike below.
     */
    val isOpenedOrStopped: Boolean get() = (this == OPEN || this == STOP)
    val isOpened: Boolean get() = this == OPEN
    val isApplyOrWait: Boolean get() = (this == APPLY || this == WAIT)
    val isStopped: Boolean get() = this == STOP
    val isNoneOrClose: Boolean get() = (this == NONE || this == CLOSE)

    companion object {
        // An unmatched code such as 6 throws UnknownEnumValueException naming this enum instead of
        // defaulting.
        @Throws(UnknownEnumValueException::class)
        fun fromValue(value: Int): AccountState =
            AccountState.values().find { it.value == value }
                ?: throw UnknownEnumValueException(value, AccountState::class.java.simpleName)
    }
}
