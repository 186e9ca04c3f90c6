/*
 * Holds one open margin position (建玉) as display strings plus trade-code enums, and moves it
 * between screens as an Android Parcelable. A row can be built from a positional string list with
 * fromValues, which maps codes through each enum's fromValue. The parcel path instead stores enum
 * constant names and restores them with valueOf. writeToParcel and the Parcel constructor must
 * list the same fields in the same order, or every later field is read into the wrong slot.
 * toActionKey reduces the row to the fields that identify which position an action applies to.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable

import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.CreditType as CreditType2
import trade.codes.OnOffFlag
import trade.codes.RepaymentPeriod
import trade.codes.StockMarket

/**
 * 自分の建玉リストの単一銘柄情報を保持するEntity
 */
data class StockTatePositionEntity(
    val tatePositionKey: String,
    val stockCode: String,
    val stockName: String,
    val accountType: AccountType,
    val market: StockMarket,
    val buySellType: BuySellType,
    val creditType: CreditType2,
    val tateDate: String,
    val returnLimitDate: String,
    val currentPrice: String,
    val tateUnitPrice: String,
    val tateAmount: String,
    val orderingAmount: String,
    val totalTatePrice: String,
    val overheadCost: String,
    val evalGainLoss: String,
    val paymentType: RepaymentPeriod,
    val repaymentDateFlg: OnOffFlag
) : Parcelable {

    /** 返済可能数量があるかどうか */
    fun hasRemainingAmount(): Boolean {
        // Count strings that are empty or non-numeric are treated as 0. For example, "300" held
        // with "100" on order gives 200 > 0, so true, while "100" and "100" give 0, so false.
        return ((tateAmount.toLongOrNull() ?: 0L) - (orderingAmount.toLongOrNull() ?: 0L)) > 0L
    }

    /**
     * Reads in exactly writeToParcel's order. A null string fails the !! check, and a name that
     * matches no enum constant makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AccountType.valueOf(parcel.readString()!!),
        StockMarket.valueOf(parcel.readString()!!),
        BuySellType.valueOf(parcel.readString()!!),
        CreditType2.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        RepaymentPeriod.valueOf(parcel.readString()!!),
        OnOffFlag.valueOf(parcel.readString()!!)
    ) {
    }

    /**
     * Enums are written by name so the Parcel constructor can restore them with valueOf. A new
     * field must be added here and in that constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tatePositionKey)
        parcel.writeString(stockCode)
        parcel.writeString(stockName)
        parcel.writeString(accountType.name)
        parcel.writeString(market.name)
        parcel.writeString(buySellType.name)
        parcel.writeString(creditType.name)
        parcel.writeString(tateDate)
        parcel.writeString(returnLimitDate)
        parcel.writeString(currentPrice)
        parcel.writeString(tateUnitPrice)
        parcel.writeString(tateAmount)
        parcel.writeString(orderingAmount)
        parcel.writeString(totalTatePrice)
        parcel.writeString(overheadCost)
        parcel.writeString(evalGainLoss)
        parcel.writeString(paymentType.name)
        parcel.writeString(repaymentDateFlg.name)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only name, code, side, credit type and account are passed. Positions that differ only in
     * key, dates, prices or amounts give the same arguments.
     */
    fun toActionKey(): TatePositionActionKey {
        return TatePositionActionKey(stockName, stockCode, buySellType, creditType, accountType)
    }

    /**
     * Parcelable requires a static field named CREATOR, which this named companion object
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<StockTatePositionEntity> {
        override fun createFromParcel(parcel: Parcel): StockTatePositionEntity {
            return StockTatePositionEntity(parcel)
        }

        override fun newArray(size: Int): Array<StockTatePositionEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Expects at least 18 entries in this fixed order, or an IndexOutOfBoundsException is
         * thrown. Entries 3, 5 and 6 must parse as Int, or toInt throws NumberFormatException.
         * Market, repayment period and flag are passed to fromValue as raw strings.
         */
        fun fromValues(values: List<String>): StockTatePositionEntity {
            return StockTatePositionEntity(
                values[0],
                values[1],
                values[2],
                AccountType.fromValue(values[3].toInt()),
                StockMarket.fromValue(values[4]),
                BuySellType.fromValue(values[5].toInt()),
                CreditType2.fromValue(values[6].toInt()),
                values[7],
                values[8],
                values[9],
                values[10],
                values[11],
                values[12],
                values[13],
                values[14],
                values[15],
                RepaymentPeriod.fromValue(values[16]),
                OnOffFlag.fromValue(values[17])
            )
        }
    }
}
