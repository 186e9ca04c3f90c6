/*
 * Parses two-character marker colour codes and falls back to NONE for any unmatched string.
 */
package trade.codes

enum class MarkerColor(val value: String) {
    NONE("01"),
    BLUE("02"),
    RED("03");

    companion object {
        fun fromValue(value: String): MarkerColor = values().find { it.value == value } ?: NONE
    }

}
