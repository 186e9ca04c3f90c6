/*
 * Aggregates the several positions held in one stock into a single Parcelable summary, with total
 * and on-order amounts kept as Long. Its derived properties are for display and charting: a market
 * value with a fallback, the net amount not yet on order, and a chart position type chosen from
 * account and credit type. buildSummaryText turns the summary into three lines of localized text.
 * The Parcel and fromValues round trips follow the same rules as the single-position entity,
 * including the shared field order.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.fenlazo.kabu.kaburoid.R

import app.util.formatSigned

import com.fenlazo.util.chart.CLChartConstants.PositionStockType

import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.CreditType as CreditType2
import trade.codes.RepaymentPeriod
import trade.codes.StockMarket

/**
 * 自分の建玉リストの銘柄毎（複数建玉）のサマリ情報を保持するEntity
 */
data class StockTatePositionSummaryEntity(
    val stockCode: String,
    val stockName: String,
    val accountType: AccountType,
    val marketThatShouldBeUsedCarefully: StockMarket,
    val buySellType: BuySellType,
    val creditType: CreditType2,
    val currentPrice: String,
    val totalTateAmount: Long,
    val orderingAmount: Long,
    val averageTatePrice: String,
    val totalTatePrice: String,
    val overheadCost: String,
    val evalGainLoss: String,
    val paymentType: RepaymentPeriod
) : Parcelable {

    /**
     * When the stored market is NONE or UNKNOWN, TOSHO's value is returned instead. Read the
     * market through this property rather than the raw field.
     */
    val marketValue: String get() =
        if ((marketThatShouldBeUsedCarefully == StockMarket.NONE) || (marketThatShouldBeUsedCarefully == StockMarket.UNKNOWN)) {
            StockMarket.TOSHO.value
        } else {
            marketThatShouldBeUsedCarefully.value
        }

    /**
     * This is the amount not yet tied up in orders, and it is not clamped. For example, 500 total
     * with 200 on order gives 300, and 100 with 150 gives -50.
     */
    val netTateAmount: Long get() =
        totalTateAmount - orderingAmount

    /**
     * Only the GENERAL or SPECIFIC account combined with SYSTEM or NO_LIMIT credit maps to a real
     * type. For example, SPECIFIC with NO_LIMIT gives SPECIALACC_GENERALMARGIN, and every other
     * combination gives NULL.
     */
    val positionStockType: PositionStockType get() =
        when (accountType) {
            AccountType.GENERAL -> when ( creditType ) {
                CreditType2.SYSTEM -> PositionStockType.GENERALACC_SYSTEMMARGIN
                CreditType2.NO_LIMIT -> PositionStockType.GENERALACC_GENERALMARGIN
                else -> PositionStockType.NULL
            }
            AccountType.SPECIFIC -> when ( creditType ) {
                CreditType2.SYSTEM -> PositionStockType.SPECIALACC_SYSTEMMARGIN
                CreditType2.NO_LIMIT -> PositionStockType.SPECIALACC_GENERALMARGIN
                else -> PositionStockType.NULL
            }
            else -> PositionStockType.NULL
        }

    /**
     * The two amounts are read with readLong, matching writeLong in writeToParcel. Every other
     * field is read as a string in the same order it was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        AccountType.valueOf(parcel.readString()!!),
        StockMarket.valueOf(parcel.readString()!!),
        BuySellType.valueOf(parcel.readString()!!),
        CreditType2.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        RepaymentPeriod.valueOf(parcel.readString()!!)
    )

    /**
     * Only BUY counts, so any other BuySellType value returns false.
     */
    fun isBuy(): Boolean {
        return buySellType == BuySellType.BUY
    }

    /**
     * The field order must mirror the Parcel constructor. The two amounts are written as longs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockCode)
        parcel.writeString(stockName)
        parcel.writeString(accountType.name)
        parcel.writeString(marketThatShouldBeUsedCarefully.name)
        parcel.writeString(buySellType.name)
        parcel.writeString(creditType.name)
        parcel.writeString(currentPrice)
        parcel.writeLong(totalTateAmount)
        parcel.writeLong(orderingAmount)
        parcel.writeString(averageTatePrice)
        parcel.writeString(totalTatePrice)
        parcel.writeString(overheadCost)
        parcel.writeString(evalGainLoss)
        parcel.writeString(paymentType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Takes the same arguments as the single-position entity's toActionKey, so a summary and its
     * positions build keys from identical values.
     */
    fun toActionKey(): TatePositionActionKey {
        return TatePositionActionKey(stockName, stockCode, buySellType, creditType, accountType)
    }

    /**
     * The first line joins the account, credit and side texts with ":". The second line shows the
     * total amount, then the on-order amount in parentheses, each followed by the R.string.stock
     * unit. The third line is the average price. Each number passes through formatSigned first.
     */
    fun buildSummaryText(context: Context): String {
        val sheet = context.getString(R.string.stock)
        val items = arrayListOf<String>()
        // １行目
        items.add(context.getString(accountType.textId()))
        items.add(context.getString(creditType.textId()))
        items.add(context.getString(buySellType.stockTextId()))
        val line1 = items.joinToString(":")
        // ２行目
        val line2 =
            totalTateAmount.toString().formatSigned() + sheet + "(" + orderingAmount.toString().formatSigned() + sheet + ")"
        // ３行目
        val line3 = averageTatePrice.formatSigned()
        // The result always has three lines, joined with "\n".
        return listOf(line1, line2, line3).joinToString("\n")
    }

    companion object CREATOR : Parcelable.Creator<StockTatePositionSummaryEntity> {
        override fun createFromParcel(parcel: Parcel): StockTatePositionSummaryEntity {
            return StockTatePositionSummaryEntity(parcel)
        }

        override fun newArray(size: Int): Array<StockTatePositionSummaryEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Expects at least 14 entries in this fixed order. Entries 2, 4 and 5 must parse as Int,
         * and 7 and 8 as Long, or a NumberFormatException is thrown.
         */
        fun fromValues(values: List<String>): StockTatePositionSummaryEntity {
            return StockTatePositionSummaryEntity(
                values[0],
                values[1],
                AccountType.fromValue(values[2].toInt()),
                StockMarket.fromValue(values[3]),
                BuySellType.fromValue(values[4].toInt()),
                CreditType2.fromValue(values[5].toInt()),
                values[6],
                values[7].toLong(),
                values[8].toLong(),
                values[9],
                values[10],
                values[11],
                values[12],
                RepaymentPeriod.fromValue(values[13])
            )
        }

    }
}
