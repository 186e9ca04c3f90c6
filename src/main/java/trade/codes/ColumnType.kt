/*
 * Names the columns, coded "0" to "4", and turns each into a localised title.
 */
package trade.codes

import android.content.Context
import com.fenlazo.kabu.kaburoid.R

enum class ColumnType(val value: String) {
    STOCK_CODE("0"),
    OPEN_POSITION("1"),
    GAIN_LOSS("2"),
    CONSTRUCTION_PRICE("3"),
    REPAYMENT_DATE("4");

    /**
     * Titles are read from the given Context on each call, so they follow that Context's
     * resources.
     */
    fun getTitle(context: Context): String = when (this) {
        STOCK_CODE -> context.getString(R.string.stock_code)
        OPEN_POSITION -> context.getString(R.string.position_amount)
        GAIN_LOSS -> context.getString(R.string.gain_loss)
        CONSTRUCTION_PRICE -> context.getString(R.string.contract_price)
        REPAYMENT_DATE -> context.getString(R.string.settlement_date)
    }


    companion object {
        /**
         * Any code that matches nothing, such as "5", falls back to STOCK_CODE and so cannot be
         * told apart from a real stock-code column.
         */
        fun fromValue(value: String): ColumnType = when (value) {
            STOCK_CODE.value -> STOCK_CODE
            OPEN_POSITION.value -> OPEN_POSITION
            GAIN_LOSS.value -> GAIN_LOSS
            CONSTRUCTION_PRICE.value -> CONSTRUCTION_PRICE
            REPAYMENT_DATE.value -> REPAYMENT_DATE
            else -> STOCK_CODE
        }
    }
}
