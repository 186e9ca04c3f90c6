/*
 * Defines login modes stored as strings; toString returns the stored string, and fromValue maps
 * null or unknown text to NONE.
 */
package trade.codes

enum class LoginMethod(val value: String) {
    NONE("none"),
    AUTO("auto"),
    BIOMETRIC("biometric");

    override fun toString(): String {
        return value
    }

    companion object {
        fun fromValue(value: String?): LoginMethod {
            return values().firstOrNull { it.value == value } ?: NONE
        }
    }
}
