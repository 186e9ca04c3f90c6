/*
 * Holds one immutable summary row built from a list of strings. Entries 2 to 5 are parsed as
 * integers and turned into code types with fromValue. The amount, price and cost entries stay raw
 * strings, and an empty repayment entry becomes null.
 */
package app.model

import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.RepaymentPeriod

/**
 * CreditType here is the alias for trade.codes.TradeType, and CreditType2 is
 * trade.codes.CreditType.
 */
data class RenriVanSummaryEntity(

    // 銘柄コード
    val stockCode: String,
    // 銘柄名
    val stockName: String,
    // 取引種別
    val tradeType: CreditType,
    // 売買区分
    val buySellType: BuySellType,
    // 信用取引区分
    val creditType: CreditType2,
    // 口座種別
    val accountType: AccountType,
    // 約定数量
    val totalRentariaAmount: String,
    // 約定単価
    val averageRentariaPrice: String,
    // 約定代金
    val totalRentariaPrice: String,
    // 手数料
    val charge: String,
    //その他費用
    val overheadCost: String,
    // 受渡代金
    val totalDeliveryMoney: String,
    // 返済期日
    val repaymentPeriod: RepaymentPeriod?,

    ) {

    companion object {

        /**
         * Needs at least 13 entries, otherwise indexing throws. A non-numeric code in entries 2..5
         * makes toInt throw NumberFormatException.
         */
        fun fromValues(values: List<String>) = RenriVanSummaryEntity(
            stockCode = values[0],
            stockName = values[1],
            tradeType = CreditType.fromValue(values[2].toInt()),
            buySellType = BuySellType.fromValue(values[3].toInt()),
            creditType = CreditType2.fromValue(values[4].toInt()),
            accountType = AccountType.fromValue(values[5].toInt()),
            totalRentariaAmount = values[6],
            averageRentariaPrice = values[7],
            totalRentariaPrice = values[8],
            charge = values[9],
            overheadCost = values[10],
            totalDeliveryMoney = values[11],
            // 空文字なら値を入れないようにする
            repaymentPeriod = if (values[12].isNotEmpty()) RepaymentPeriod.fromValue(values[12]) else null
        )
    }
}
