/*
 * Names one group of positions by stock, side, credit type and account, and serves both as request
 * parameters and as a Parcelable argument. requestMap sends the enums' numeric values, while the
 * parcel stores their names.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.CreditType

/**
 * 建玉の操作対象を特定するキー（銘柄・売買・信用区分・口座区分）
 */
data class TatePositionActionKey(
    val stockName: String,
    val stockCode: String,
    val buySellType: BuySellType,
    val creditType: CreditType,
    val accountType: AccountType,
) : Parcelable {

    /** 返済建玉一覧（returnStockOrderPositionList）のリクエストパラメータ */
    val requestMap: Map<String, String>
        get() = mapOf(
            "skc" to stockCode,
            "bbt" to "${buySellType.value}",
            "syt" to "${creditType.value}",
            "kzt" to "${accountType.value}",
        )

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel. Enums go by name, so a parcel can only be read
     * back while those constant names stay the same.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stockName)
        dest.writeString(stockCode)
        dest.writeString(buySellType.name)
        dest.writeString(creditType.name)
        dest.writeString(accountType.name)
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<TatePositionActionKey> {
        override fun createFromParcel(parcel: Parcel): TatePositionActionKey =
            TatePositionActionKey(
                parcel.readString()!!,
                parcel.readString()!!,
                BuySellType.valueOf(parcel.readString()!!),
                CreditType.valueOf(parcel.readString()!!),
                AccountType.valueOf(parcel.readString()!!),
            )

        override fun newArray(size: Int): Array<TatePositionActionKey?> = arrayOfNulls(size)
    }
}
