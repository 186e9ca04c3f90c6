/*
 * Decodes "0" and "1" into OFF and ON, and any other string defaults to ON.
 */
package trade.codes

enum class ToggleState(val value: String) {
    OFF("0"),
    ON("1"),
    ;

    companion object {
        fun fromValue(value: String) = ToggleState.values().find { it.value == value } ?: ON
    }
}
