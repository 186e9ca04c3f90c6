/*
 * Parses the integer NISA account 区分 code into NORMAL or STOPPED.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

// 区分
enum class NisaAccountStatus(val value: Int) {
    NORMAL(0),
    STOPPED(1);

    companion object {
        @Throws(UnknownEnumValueException::class)
        fun fromValue(value: Int): NisaAccountStatus {
            // Scans linearly with a labelled return. Falling out of the loop means no constant
            // matched, and the exception then names this enum.
            NisaAccountStatus.values().forEach {
                if (it.value == value) return@fromValue it
            }
            throw UnknownEnumValueException(value, NisaAccountStatus::class.java.simpleName)
        }
    }
}
