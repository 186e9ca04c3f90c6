/*
 * Maps stored holding-list column codes to columns and their localized header titles.
 */
package trade.codes

import android.content.Context
import com.fenlazo.kabu.kaburoid.R

/**
 * Codes are not sequential ("0", "1", "7", "13", "5") and declaration order differs from code
 * order, so match by value, not ordinal.
 */
enum class HoldingColumn(val value: String) {
    STOCK_CODE("0"),
    OWN_QUANTITY("1"),
    EVALUATION_VALUE("7"),
    GAIN_LOSS_RATIO("13"),
    GAIN_LOSS_VALUE("5");

    /**
     * Only STOCK_CODE uses a holding-specific string; the rest reuse yakujou column strings.
     */
    fun getTitle(context: Context): String {
        return when (this) {
            STOCK_CODE -> context.getString(R.string.column_holding_stock_code)
            OWN_QUANTITY -> context.getString(R.string.column_yakujou_own_quantity)
            EVALUATION_VALUE -> context.getString(R.string.column_yakujou_holding_evaluation)
            GAIN_LOSS_RATIO -> context.getString(R.string.column_yakujou_gain_loss_ratio)
            GAIN_LOSS_VALUE -> context.getString(R.string.column_yakujou_gain_loss_value)
        }
    }

    companion object {
        /**
         * Unknown or empty codes fall back to STOCK_CODE.
         */
        fun fromValue(value: String): HoldingColumn =
            HoldingColumn.values().find { it.value == value } ?: STOCK_CODE
    }
}
