/*
 * Stock markets keyed by string codes, with NONE as "000" and UNKNOWN as the entry fromValue
 * returns for null or unmatched input. Each market maps to an availability flag, a QML code and a
 * title. For TOSHO, the title can be refined by MarketSection.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class StockMarket(val value: String) {
    TOSHO("001"),
    DAISHO("002"),
    JASDAQ("006"),
    Cboe("015"),
    SOR("315"),
    NONE("000"),
    UNKNOWN("");

    // 対象市場かどうか
    val isAvailableStockMarket: Boolean
        get() = when (this) {
            // NONE and UNKNOWN are the only markets reported as unavailable.
            TOSHO, Cboe, SOR, DAISHO, JASDAQ -> true
            NONE, UNKNOWN -> false
        }

    // QMLに渡す市場コード
    fun qmlCode(): String {
        return when (this) {
            // Cboe and SOR share TOSHO's code, so QML receives "T" for all three, and unavailable
            // markets give an empty code.
            TOSHO, Cboe, SOR -> "T"
            DAISHO -> "O"
            JASDAQ -> "JQ"
            NONE, UNKNOWN -> ""
        }
    }

    fun titleId(): Int {
        return when (this) {
            TOSHO -> R.string.stock_market1
            DAISHO -> R.string.stock_market2
            JASDAQ -> R.string.stock_market3
            Cboe -> R.string.stock_market4
            SOR -> R.string.stock_market5
            NONE, UNKNOWN -> R.string.stock_market0
        }
    }

    fun titleIdWithListingType(listingType: MarketSection): Int {
        return when (this) {
            // Only TOSHO varies by listing type, and any section not listed here falls back to the
            // plain TOSHO title.
            TOSHO -> {
                when (listingType) {
                    MarketSection.FIRST_SECTION, MarketSection.FIRST_FOREIGN -> R.string.stock_market1_1
                    MarketSection.SECOND_SECTION, MarketSection.SECOND_FOREIGN -> R.string.stock_market1_2
                    MarketSection.MOTHERS, MarketSection.MOTHERS_FOREIGN -> R.string.stock_market1_3
                    MarketSection.REIT -> R.string.stock_market1_4
                    MarketSection.ETF -> R.string.stock_market1_5
                    MarketSection.ETN -> R.string.stock_market1_6
                    else -> R.string.stock_market1
                }
            }
            DAISHO -> R.string.stock_market2
            // JASDAQ uses a different string here than in titleId.
            JASDAQ -> R.string.stock_market3_1
            NONE -> R.string.stock_market0
            // Cboe, SOR and UNKNOWN all get TOSHO's plain title here, unlike titleId, which gives
            // each its own.
            Cboe, SOR, UNKNOWN -> R.string.stock_market1
        }
    }

    companion object {
        fun fromValue(value: String?) =
            values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
