/*
 * Holds one execution row as typed fields and builds it from fifteen positional string columns.
 * The import aliases matter here: tradeType is trade.codes.TradeType under the name CreditType,
 * and creditType is trade.codes.CreditType under the name CreditType2. Quantities, prices, money
 * amounts and dates stay as raw strings.
 */
package app.model

import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.RepaymentPeriod
import trade.codes.StockMarket

data class RenriVanEntity(
    // 銘柄コード
    val stockCode: String,
    // 銘柄名
    val stockName: String,
    // 取引区分
    val tradeType: CreditType,
    // 売買区分
    val buySellType: BuySellType,
    // 市場コード
    val marketThatShouldBeUsedCarefully: StockMarket,
    // 口座区分
    val accountType: AccountType,
    // 信用区分
    val creditType: CreditType2,
    // 約定数量
    val rentariaAmount: String,
    // 約定価格
    val rentariaPrice: String,
    // 約定代金
    val rentariaTotalPrice: String,
    // 受渡代金
    val deliveryMoney: String,
    // 約定日
    val rentariaTime: String,
    // 受渡予定日
    val deliveryDate: String,
    // 約定番号
    val rentariaNumber: String,
    // 弁済期限
    val repaymentPeriod: RepaymentPeriod? // 値が空なら null
) {
    companion object {
        fun fromList(values: List<String>): RenriVanEntity {
            // Needs at least fifteen columns, or indexing throws IndexOutOfBoundsException.
            // Columns 2, 3, 5 and 6 go through toInt before lookup, so empty or non-numeric text
            // throws NumberFormatException. Column 4 is passed to StockMarket as text, and an
            // empty column 14 gives a null repaymentPeriod.
            return RenriVanEntity(
                stockCode = values[0],
                stockName = values[1],
                tradeType = CreditType.fromValue(values[2].toInt()),
                buySellType = BuySellType.fromValue(values[3].toInt()),
                marketThatShouldBeUsedCarefully = StockMarket.fromValue(values[4]),
                accountType = AccountType.fromValue(values[5].toInt()),
                creditType = CreditType2.fromValue(values[6].toInt()),
                rentariaAmount = values[7],
                rentariaPrice = values[8],
                rentariaTotalPrice = values[9],
                deliveryMoney = values[10],
                rentariaTime = values[11],
                deliveryDate = values[12],
                rentariaNumber = values[13],
                repaymentPeriod = if (values[14].isNotEmpty()) RepaymentPeriod.fromValue(values[14]) else null
            )
        }
    }
}
