/*
 * Maps string codes to above-or-below comparison choices.
 */
package trade.codes

enum class AboveBelowType(val value: String) {
    NOT_SELECTED("00"),
    EQUAL_OR_ABOVE("01"),
    EQUAL_OR_BELOW("02");

    companion object {
        /**
         * Unknown codes yield NOT_SELECTED instead of throwing.
         */
        fun fromValue(value: String): AboveBelowType =
            AboveBelowType.values().find { it.value == value } ?: NOT_SELECTED
    }
}
