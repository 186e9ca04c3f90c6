/*
 * Parses the new/old codes "0" and "1", treating any unrecognised code as NEW instead of throwing.
 */
package trade.codes

/**
 * 新旧区分
 */
enum class NewOldType(val value: String) {

    NEW("0"),

    OLD("1"),
    ;

    companion object {
        fun fromValue(value: String): NewOldType {
            values().forEach { if (it.value == value) return it }
            return NEW
        }
    }
}
