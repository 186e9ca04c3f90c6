/*
 * Maps integer trade type codes to types and to label strings, where the label for
 * GENBIKI_GENWATASHI also depends on the buy or sell side. The two label methods differ only in
 * the text chosen for TRUST_NEW and TRUST_RETURN.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class TradeType(val value: Int) {
    /**
     * fromValue returns NONE only when passed -1, and both label methods give it the no-condition
     * text.
     */
    NONE(-1),
    ACTUALS(11),
    BROKEN_AMOUNT(12),
    TRUST_NEW(21),
    TRUST_RETURN(22),
    GENBIKI_GENWATASHI(23);

    @StringRes
    fun noneCreditTextId(buySellType: BuySellType?): Int = when (this) {
        ACTUALS -> R.string.column_yakujou_actual_credit
        BROKEN_AMOUNT -> R.string.column_yakujou_broken_down_amount
        TRUST_NEW -> R.string.column_yakujou_trust_deals_new
        TRUST_RETURN -> R.string.column_yakujou_trust_deals_return
        // A null side, or any side other than SELL or BUY, gives the no-condition text.
        GENBIKI_GENWATASHI -> when (buySellType) {
            BuySellType.SELL -> R.string.column_yakujou_sell_back
            BuySellType.BUY -> R.string.column_yakujou_sell_back_return
            else -> R.string.search_condition_none
        }
        else -> R.string.search_condition_none
    }

    /**
     * Matches noneCreditTextId, except that the TRUST_NEW and TRUST_RETURN labels use the
     * general-credit strings.
     */
    @StringRes
    fun textId(buySellType: BuySellType?): Int = when (this) {
        ACTUALS -> R.string.column_yakujou_actual_credit
        BROKEN_AMOUNT -> R.string.column_yakujou_broken_down_amount
        TRUST_NEW -> R.string.column_yakujou_general_credit_new
        TRUST_RETURN -> R.string.column_yakujou_general_credit_return
        GENBIKI_GENWATASHI -> when (buySellType) {
            BuySellType.SELL -> R.string.column_yakujou_sell_back
            BuySellType.BUY -> R.string.column_yakujou_sell_back_return
            else -> R.string.search_condition_none
        }
        else -> R.string.search_condition_none
    }

    companion object {
        /**
         * Unknown codes, e.g. 0, throw UnknownEnumValueException.
         */
        fun fromValue(value: Int): TradeType =
            TradeType.values().find { it.value == value }
                ?: throw UnknownEnumValueException(value, TradeType::class.java.simpleName)
    }
}
