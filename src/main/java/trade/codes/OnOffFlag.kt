/*
 * Defines a two-state flag coded "0" and "1"; fromValue reads any other string as OFF.
 */
package trade.codes

enum class OnOffFlag(val value: String) {
    OFF("0"),
    ON("1"),
    ;

    companion object {
        fun fromValue(value: String): OnOffFlag {
            return values().firstOrNull { it.value == value } ?: OFF
        }
    }
}
