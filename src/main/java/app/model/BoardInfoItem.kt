/*
 * Holds one order-book row and picks a color resource for its price. Sentinel prices get the
 * keyword color, and a price equal to currentPrice gets its own color. Any other price is colored
 * by comparing it with closePrice.
 */
package app.model

import com.fenlazo.kabu.kaburoid.R
import trade.codes.TradeStatusMark

data class BoardInfoItem(
    val isAsk: Boolean,
    val amount: Int?,
    val price: String,
    val priceFlag: TradeStatusMark?,
    val currentPrice: String,
    val closePrice: String?
) {

    companion object

    fun isMarketOrder(): Boolean {
        return this.price == "-1"
    }

    fun isAtCloseOrder(): Boolean {
        return this.price == "-2"
    }

    fun getPriceColor(): Int {
        // Compares price with currentPrice as strings and with closePrice as numbers. With
        // closePrice "1000", price "990" gives plusReasonColor and "1010" gives minusReasonColor;
        // an unparseable side counts as 0.0, and a null or empty closePrice gives keywordColor.
        val priceColor = if (!this.isMarketOrder() && !this.isAtCloseOrder()) {
            if (this.price == this.currentPrice) {
                R.color.currentPriceColor
            } else {
                if (this.closePrice.isNullOrEmpty()) {
                    R.color.keywordColor
                } else {
                    val currentPriceDouble = this.closePrice.toDoubleOrNull()
                    val priceDouble = this.price.toDoubleOrNull()

                    if(currentPriceDouble == priceDouble) {
                        R.color.sofiaSkyBlue
                    } else
                    if ((priceDouble ?: 0.0) < (currentPriceDouble ?: 0.0)) {
                        R.color.plusReasonColor
                    } else {
                        R.color.minusReasonColor
                    }
                }
            }
        } else R.color.keywordColor
        return priceColor
    }


}
