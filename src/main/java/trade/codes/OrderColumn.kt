/*
 * Maps the sort column codes of the order list to constants and to their localized titles.
 */
package trade.codes

import android.content.Context
import com.fenlazo.kabu.kaburoid.R

// 注文一覧選択ソート条件
enum class OrderColumn(val value: String) {
    STOCK_CODE("0"),
    TRANSACTION("1"),
    BUY_SELL_TYPE("2"),
    CONSTANT_TYPE("4"),
    /**
     * The codes are not contiguous: 3, 5 through 12 and 14 are absent.
     */
    DATE_TIME_NUMBER("13"),
    ORDER_NUMBER("15");

    companion object {
        /**
         * An unlisted code such as "3" falls back to sorting by STOCK_CODE instead of failing.
         */
        fun fromValue(value: String): OrderColumn = values().find { it.value == value } ?: STOCK_CODE
    }

    fun getTitle(context: Context): String {
        return when(this) {
            STOCK_CODE -> context.getString(R.string.sort_1)
            TRANSACTION -> context.getString(R.string.sort_2)
            BUY_SELL_TYPE -> context.getString(R.string.sort_3)
            CONSTANT_TYPE -> context.getString(R.string.sort_4)
            DATE_TIME_NUMBER -> context.getString(R.string.sort_5)
            ORDER_NUMBER -> context.getString(R.string.sort_6)
        }
    }
}
