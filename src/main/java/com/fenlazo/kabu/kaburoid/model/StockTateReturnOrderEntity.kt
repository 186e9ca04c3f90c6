/*
 * Represents one open position offered for a repayment order. fromValues builds it from a position
 * row, and calculateAmount prices a planned repayment of it. A hand-written Parcelable lets it,
 * and the StockTateReturnOrderListEntity that holds it, pass between screens. Enums are parcelled
 * by name and rebuilt with valueOf, while fromValues reads numeric codes.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.CreditType as CreditType2
import trade.codes.RepaymentPeriod

/**
 * 返済注文対象の建玉1件 (returnStockOrderPositionList.do の1行)
 */
data class StockTateReturnOrderEntity(
    val tatePositionKey: String,
    val accountType: AccountType,
    val marginType: CreditType2,
    val openDate: String,
    val dueDate: String,
    val currentPrice: String,
    val price: String,
    val quantity: Long,
    val orderingQuantity: Long,
    val expenses: String,
    val evalGainLoss: String,
    val orderAttribute: RepaymentPeriod,
) : Parcelable {

    /** 指定値段で返済した場合の損益（建玉ごとの返済数量分） */
    fun calculateAmount(orderPrice: BigDecimal, orderAmounts: Map<String, Long?>, buySellType: BuySellType): BigDecimal {
        // The quantity comes from the caller's map, keyed by this position's tatePositionKey. A
        // missing key or a null entry gives 0, and so a result of 0.
        val amount = BigDecimal.valueOf(orderAmounts[tatePositionKey] ?: 0L)
        val diff = orderPrice - (price.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        // For price 1000, orderPrice 1100 and an amount of 200, diff is 100 and the result is
        // 20000; with SELL it is -20000. A price that doesn't parse counts as 0.
        return (if (buySellType == BuySellType.SELL) diff.negate() else diff) * amount
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side alone
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        AccountType.valueOf(parcel.readString()!!),
        CreditType2.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        RepaymentPeriod.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tatePositionKey)
        parcel.writeString(accountType.name)
        parcel.writeString(marginType.name)
        parcel.writeString(openDate)
        parcel.writeString(dueDate)
        parcel.writeString(currentPrice)
        parcel.writeString(price)
        parcel.writeLong(quantity)
        parcel.writeLong(orderingQuantity)
        parcel.writeString(expenses)
        parcel.writeString(evalGainLoss)
        parcel.writeString(orderAttribute.name)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field, which
     * StockTateReturnOrderListEntity also passes to createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<StockTateReturnOrderEntity> {
        override fun createFromParcel(parcel: Parcel): StockTateReturnOrderEntity = StockTateReturnOrderEntity(parcel)

        override fun newArray(size: Int): Array<StockTateReturnOrderEntity?> = arrayOfNulls(size)

        /** 建玉一覧と同じ18列: 建玉キー, 銘柄コード, 銘柄名, 口座, 市場, 売買, 信用区分, 建日, 返済期日, 現在値, 建単価, 建株数, 注文中, 建代金, 諸経費, 評価損益, 返済期限, 期日フラグ */
        fun fromValues(values: List<String>): StockTateReturnOrderEntity {
            // Cells 1, 2, 4, 5, 13 and 17 are skipped. Cells 3, 6, 11 and 12 must be whole
            // numbers, or the conversion throws.
            return StockTateReturnOrderEntity(
                tatePositionKey = values[0],
                accountType = AccountType.fromValue(values[3].toInt()),
                marginType = CreditType2.fromValue(values[6].toInt()),
                openDate = values[7],
                dueDate = values[8],
                currentPrice = values[9],
                price = values[10],
                quantity = values[11].toLong(),
                orderingQuantity = values[12].toLong(),
                expenses = values[14],
                evalGainLoss = values[15],
                orderAttribute = RepaymentPeriod.fromValue(values[16]),
            )
        }
    }
}
