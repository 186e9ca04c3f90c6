/*
 * Holds one row of a margin stock search result and builds it from a list of strings in fixed
 * column order. Only the market, sell order type and repayment period columns become enums; the
 * other columns stay raw strings.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException
import trade.codes.RepaymentPeriod
import trade.codes.SellOrderType
import trade.codes.StockMarket

data class MarginStockSearchEntity(
    val stockCode: String,
    val stockName: String,
    val market: StockMarket,
    val sellOrderFrame: SellOrderType,
    val sellUpperLimit: String,
    val paymentType: RepaymentPeriod,
    val paymentDate: String,
    val repaymentDate: String,
) {
    companion object {
        /**
         * Reads indexes 0 to 7, so the list needs at least eight entries (fewer throw
         * IndexOutOfBoundsException), and any extra entries are ignored.
         */
        @Throws(UnknownEnumValueException::class)
        fun parse(values: List<String>): MarginStockSearchEntity {
            return MarginStockSearchEntity(
                values[0],
                values[1],
                StockMarket.fromValue(values[2]),
                SellOrderType.fromValue(values[3]),
                values[4],
                RepaymentPeriod.fromValue(values[5]),
                values[6],
                values[7]
            )
        }
    }
}
