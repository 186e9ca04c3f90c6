/*
 * Maps designation codes to entries and to fixed Japanese labels; an unmatched code becomes
 * UNKNOWN.
 */
package trade.codes

enum class MarketDesignation(val value: String) {
    NONE("0"),

    MANAGE("1"),
    SUPERVISORY("2"),
    LIQUIDATION("3"),

    SUPERVISORY_STOCK_REVIEWING("4"),
    SUPERVISORY_STOCK_CHECKING("5"),
    LIQUIDATION_STOCK("6"),
    SPECIAL_CAUTION_MARKET_STOCK("7"),
    UNKNOWN("");

    fun toDisplayText() : String {
        // The branch switches on the string code, not the entry, so NONE, UNKNOWN and any unlisted
        // code all give an empty label.
        return when (value) {
            "1" -> "管理ポスト"
            "2" -> "監理ポスト"
            "3" -> "整理ポスト"
            "4" -> "監理銘柄(審査中)"
            "5" -> "監理銘柄(確認中)"
            "6" -> "整理銘柄"
            "7" -> "特設注意市場銘柄"
            else -> ""
        }
    }

    companion object {
        fun fromValue(value: String): MarketDesignation {
            values().forEach {
                if (it.value == value) return it
            }
            return UNKNOWN
        }
    }
}
