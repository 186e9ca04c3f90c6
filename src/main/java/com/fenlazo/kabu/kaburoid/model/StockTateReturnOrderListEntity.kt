/*
 * Groups the positions that a repayment order can close into one Parcelable summary. parse builds
 * each row with StockTateReturnOrderEntity.fromValues, then sums quantity, gain/loss and expenses
 * and averages the price over them. Account type and current price are taken from the first
 * position only.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import app.model.mapTsvRows
import java.math.BigDecimal
import java.math.RoundingMode
import trade.codes.AccountType

/**
 * 返済注文の対象建玉一覧 (returnStockOrderPositionList.do)
 */
data class StockTateReturnOrderListEntity(
    val accountType: AccountType,
    val quantity: String,
    val price: String,
    val evalGainLoss: String,
    val currentPrice: String,
    val expenses: String,
    val returnOrders: List<StockTateReturnOrderEntity>,
) : Parcelable {

    /**
     * Must read in writeToParcel's order; the list is rebuilt with the entity's CREATOR, matching
     * writeTypedList.
     */
    constructor(parcel: Parcel) : this(
        AccountType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(StockTateReturnOrderEntity.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType.name)
        parcel.writeString(quantity)
        parcel.writeString(price)
        parcel.writeString(evalGainLoss)
        parcel.writeString(currentPrice)
        parcel.writeString(expenses)
        parcel.writeTypedList(returnOrders)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StockTateReturnOrderListEntity> {
        override fun createFromParcel(parcel: Parcel): StockTateReturnOrderListEntity = StockTateReturnOrderListEntity(parcel)

        override fun newArray(size: Int): Array<StockTateReturnOrderListEntity?> = arrayOfNulls(size)

        /** 1行目: 件数ヘッダ, 2行目以降: 建玉行。建玉が無ければ null */
        fun parse(tsv: String): StockTateReturnOrderListEntity? {
            val orders = tsv.mapTsvRows(2) { StockTateReturnOrderEntity.fromValues(it) }
            // Unlike the other list parsers, this checks no header row; it returns null only when
            // no position row is produced.
            if (orders.isEmpty()) return null
            val quantity = orders.sumOf { it.quantity }
            // The average price is weighted by quantity and rounded half up to one decimal: 100 at
            // 1000 and 300 at 1200 give 460000 / 400 = 1150.0. A total quantity of 0 yields "0"
            // instead of a division by zero. Unparsable cells count as 0.
            val totalPrice = orders.sumOf { (it.price.toBigDecimalOrNull() ?: BigDecimal.ZERO) * BigDecimal.valueOf(it.quantity) }
            return StockTateReturnOrderListEntity(
                accountType = orders[0].accountType,
                quantity = quantity.toString(),
                price = if (quantity == 0L) "0" else totalPrice.divide(BigDecimal.valueOf(quantity), 1, RoundingMode.HALF_UP).toPlainString(),
                evalGainLoss = orders.sumOf { it.evalGainLoss.toBigDecimalOrNull() ?: BigDecimal.ZERO }.toPlainString(),
                currentPrice = orders[0].currentPrice,
                expenses = orders.sumOf { it.expenses.toBigDecimalOrNull() ?: BigDecimal.ZERO }.toPlainString(),
                returnOrders = orders,
            )
        }
    }
}
