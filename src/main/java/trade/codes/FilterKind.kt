/*
 * Defines two filter kinds keyed by string codes, each resolving its display title through a
 * Context.
 */
package trade.codes

import android.content.Context
import com.fenlazo.kabu.kaburoid.R

enum class FilterKind(val value: String) {
    STOCK_CODE("0"),
    ORDER_LIMIT("3"),
    ;

    fun getTitle(context: Context): String {
        return when (this) {
            STOCK_CODE -> context.getString(R.string.stock_code)
            ORDER_LIMIT -> context.getString(R.string.order_limit)
        }
    }

    companion object {
        /**
         * Any code other than "0" or "3" falls back to STOCK_CODE.
         */
        fun fromValue(value: String): FilterKind {
            return values().firstOrNull { it.value == value } ?: STOCK_CODE
        }
    }
}
