/*
 * Maps integer buy/sell codes to enum entries, and each entry to its display text, stock-type text
 * and background colour resources. fromValue is the way in from a raw code, and it fails on any
 * code that does not match.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class BuySellType(val value: Int) {
    NONE(-1),
    ALL(0),
    BUY(2),
    SELL(1),;

    companion object {
        /**
         * Searches the entries one by one. Any code other than -1, 0, 1 or 2 throws
         * UnknownEnumValueException instead of falling back to NONE.
         */
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: throw UnknownEnumValueException(value, BuySellType::class.java.simpleName)
    }

    /**
     * Not a strict inverse: SELL, ALL and NONE all map to BUY. So reverse().reverse() returns the
     * starting value only for BUY and SELL.
     */
    fun reverse(): BuySellType {
        return when (this) {
            BUY -> SELL
            else -> BUY
        }
    }

    fun textId(): Int {
        return when(this) {
            SELL -> R.string.shizuku_buy_sell_sell
            BUY -> R.string.shizuku_buy_sell_buy
            NONE -> R.string.market_buy_sell_none
            ALL -> R.string.shizuku_buy_sell_all
        }
    }

    fun stockTextId(): Int {
        return when (this) {
            SELL -> R.string.shizuku_stock_type1
            BUY -> R.string.shizuku_stock_type2
            NONE -> R.string.market_buy_sell_none
            ALL -> R.string.shizuku_stock_type3
        }
    }

    /**
     * Only BUY and SELL get their own colour, and ALL and NONE share the neutral background.
     */
    fun backgroundColorId(): Int {
        return when (this) {
            SELL -> R.color.item_sell_background
            BUY -> R.color.item_buy_tint
            else -> R.color.item_none_background
        }
    }
}
