/*
 * Maps the string codes "0" and "1" to suitability types; any other code gives UNKNOWN.
 */
package trade.codes

enum class SuitabilityType(val value: String) {
    KITEI("0"),
        TEKISEI("1"),
        UNKNOWN("");

        companion object {
            fun fromValue(value: String): SuitabilityType {
                values().forEach {
                    if (it.value == value) return it
                }
                return UNKNOWN
            }
        }
}
