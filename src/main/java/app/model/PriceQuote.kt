/*
 * Keeps a price together with its decimal count, so that format shows the number of digits the
 * source Price gave.
 */
package app.model

import app.util.formatDouble
import market.quote.Price

/** 時価情報の価格（値と小数桁数） */
data class PriceQuote(
    val price: Double,
    val decimals: Int,
) {
    fun format(): String = price.formatDouble(decimals)

    companion object {
        fun from(price: Price): PriceQuote = PriceQuote(price.price, price.decimals)
    }
}
