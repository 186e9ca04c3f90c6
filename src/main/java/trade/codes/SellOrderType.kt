/*
 * Decodes the string codes "1" to "3" into circle, triangle and stop sell orders. Each gets its
 * icon, tint, text colour and label, and fromValue throws UnknownEnumValueException on any other
 * code.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class SellOrderType(val value: String) {
    CIRCLE("1"),
    TRIANGLE("2"),
    STOP("3"),
    ;

    companion object {
        fun fromValue(value: String) = values().find { it.value == value } ?: throw UnknownEnumValueException(value, SellOrderType::class.java.simpleName)
    }

    fun resourceId(): Int {
        return when (this) {
            CIRCLE -> R.drawable.sell_circle
            TRIANGLE -> R.drawable.sell_triangle
            STOP -> R.drawable.sell_stop
        }
    }

    fun tintColorId(): Int {
        return when (this) {
            // CIRCLE uses the buy tint, the same colour resource BuySellType.BUY uses for its
            // background.
            CIRCLE -> R.color.item_buy_tint
            TRIANGLE -> R.color.item_sell_tint
            STOP -> R.color.item_stop_tint
        }
    }

    /**
     * Returns the same colour resources as tintColorId for every entry, but the two are kept
     * separately, so editing one does not change the other.
     */
    fun textColorId(): Int {
        return when (this) {
            CIRCLE -> R.color.item_buy_tint
            TRIANGLE -> R.color.item_sell_tint
            STOP -> R.color.item_stop_tint
        }
    }

    fun textId(): Int {
        return when(this) {
            CIRCLE -> R.string.order_type_name_circle
            TRIANGLE -> R.string.order_type_name_triangle
            STOP -> R.string.order_type_name_stop
        }
    }
}
