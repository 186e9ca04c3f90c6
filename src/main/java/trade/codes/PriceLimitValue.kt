/*
 * Lists the price limit choices as string codes, which are signed amounts plus a NULL entry, and
 * maps each one to a dialog title. fromValue decodes stored codes and falls back to VALUE_NULL, so
 * an unmatched or malformed code never throws.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class PriceLimitValue(val value: String) {
    VALUE_NULL("NULL"),
    VALUE_MINUS_1000000("-1000000"),
    VALUE_MINUS_10000("-10000"),
    VALUE_MINUS_5000("-5000"),
    VALUE_MINUS_1000("-1000"),
    VALUE_MINUS_300("-300"),
    /**
     * Entries run from negative to positive amounts, and this declaration order is the order
     * values() returns.
     */
    VALUE_50("50"),
    VALUE_100("100"),
    VALUE_1000("1000"),
    VALUE_5000("5000"),
    VALUE_10000("10000"),
    VALUE_50000("50000"),
    VALUE_100000("100000"),
    VALUE_300000("300000"),
    VALUE_500000("500000"),
    VALUE_1000000("1000000");

    /**
     * Resource suffixes do not follow declaration order: VALUE_MINUS_300 uses value0 and
     * VALUE_500000 uses value11. Each entry therefore needs its own explicit mapping, not one
     * derived from its position.
     */
    fun titleId(): Int {
        return when(this) {
            VALUE_NULL -> R.string.guf_dialog_price_limit_value5
            VALUE_MINUS_1000000 -> R.string.guf_dialog_price_limit_value2
            VALUE_MINUS_10000 -> R.string.guf_dialog_price_limit_value3
            VALUE_MINUS_5000 -> R.string.guf_dialog_price_limit_value1
            VALUE_MINUS_1000 -> R.string.guf_dialog_price_limit_value4
            VALUE_MINUS_300 -> R.string.guf_dialog_price_limit_value0
            VALUE_50 -> R.string.guf_dialog_price_limit_value6
            VALUE_100 -> R.string.guf_dialog_price_limit_value7
            VALUE_1000 -> R.string.guf_dialog_price_limit_value8
            VALUE_5000 -> R.string.guf_dialog_price_limit_value9
            VALUE_10000 -> R.string.guf_dialog_price_limit_value10
            VALUE_50000 -> R.string.guf_dialog_price_limit_value12
            VALUE_100000 -> R.string.guf_dialog_price_limit_value13
            VALUE_300000 -> R.string.guf_dialog_price_limit_value15
            VALUE_500000 -> R.string.guf_dialog_price_limit_value11
            VALUE_1000000 -> R.string.guf_dialog_price_limit_value14
        }
    }

    companion object {
        /**
         * Compares the exact string, so "1,000" or "+1000" does not match "1000" and becomes
         * VALUE_NULL.
         */
        fun fromValue(value: String) = PriceLimitValue.values().find { it.value == value } ?: VALUE_NULL
    }
}
