/*
 * Maps numeric priority codes 1 to 3 onto message priority levels; fromCode throws for any other
 * code, such as 0.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class InformationMessagePriority(val value: Int) {
    LOW(1),
    MIDDLE(2),
    HIGH(3);

    companion object {
        fun fromCode(value: Int): InformationMessagePriority {
            values().forEach {
                if (it.value == value) return it
            }
            throw UnknownEnumValueException(value, InformationMessagePriority::class.java.simpleName)
        }
    }
}
