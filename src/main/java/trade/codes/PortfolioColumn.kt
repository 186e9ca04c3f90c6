/*
 * Maps stored portfolio column codes "0" to "3" to columns and their localized header titles.
 */
package trade.codes

import android.content.Context
import com.fenlazo.kabu.kaburoid.R

enum class PortfolioColumn(val value: String) {
    STOCK_CODE("0"),
    OPEN_POSITION_TOTAL("1"),
    GAIN_LOSS_TOTAL("2"),
    CONSTRUCTION_PRICE_TOTAL("3");

    /**
     * CONSTRUCTION_PRICE_TOTAL takes its title from the bid-unit-price-average string.
     */
    fun getTitle(context: Context): String {
        return when (this) {
            STOCK_CODE -> context.getString(R.string.column_portfolio_stock_codes)
            OPEN_POSITION_TOTAL -> context.getString(R.string.column_portfolio_open_position)
            GAIN_LOSS_TOTAL -> context.getString(R.string.column_portfolio_gain_loss)
            CONSTRUCTION_PRICE_TOTAL -> context.getString(R.string.column_portfolio_bid_unit_price_avg)
        }
    }

    companion object {
        /**
         * Unknown or empty codes fall back to STOCK_CODE, the same default as HoldingColumn.
         */
        fun fromValue(value: String): PortfolioColumn =
            PortfolioColumn.values().find { it.value == value } ?: STOCK_CODE
    }
}
