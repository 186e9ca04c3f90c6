/*
 * Holds a filter made of a stock code plus a lending-status value and an account-type value, both
 * stored as ints. Moshi serializes it as JSON, Android passes it as a Parcel, and callers turn it
 * into display text or a query map. The typed getters and setters convert through each enum's
 * fromValue and value.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.AccountType
import trade.codes.LendingStatus
import com.fenlazo.kabu.kaburoid.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.DebugLog as Logger

/**
 * The defaults are the unfiltered state: an empty stock code and both ALL values, so a new
 * instance reports isFiltering as false.
 */
@JsonClass(generateAdapter = true)
data class ActualPositionFilter(
    @Json(name = "stockCode")
    var stockCode: String = "",
    @Json(name = "buySellType")
    var lendStockSettingValue: Int = LendingStatus.ALL.value,
    @Json(name = "accountType")
    var accountTypeValue: Int = AccountType.ALL.value
) : Parcelable {
    fun accountType(): AccountType = AccountType.fromValue(accountTypeValue)

    fun setAccountType(type: AccountType) {
        accountTypeValue = type.value
    }

    fun lendStockSetting(): LendingStatus = LendingStatus.fromValue(lendStockSettingValue)

    fun setLendStockSetting(type: LendingStatus) {
        lendStockSettingValue = type.value
    }

    /**
     * Named CREATOR so Android finds it when unparceling; it reads the fields in the same order
     * writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<ActualPositionFilter> {
        override fun createFromParcel(parcel: Parcel): ActualPositionFilter =
            ActualPositionFilter(parcel.readString()!!, parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ActualPositionFilter?> = arrayOfNulls(size)
    }

    /**
     * Gets the filter values joined into one text.
     */
    fun getDisplayText(context: Context): String {
        val list = mutableListOf<String>()
        if (stockCode.isNotEmpty()) {
            list.add("[$stockCode]")
        }
        // Both enum texts are always added, so stock code "1234" gives "[1234] | <lending text> |
        // <account text>".
        list.add(context.getString(lendStockSetting().textId()))
        list.add(context.getString(accountType().textId()))
        return if (list.isEmpty()) {
            context.getString(R.string.all)
        } else {
            list.joinToString(" | ")
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Every key is always present; an empty stock code is sent as an empty string and the ints as
     * decimal text.
     */
    fun toQueryMap(): Map<String, String> = mapOf(
        "skc" to stockCode,
        "kks" to lendStockSettingValue.toString(),
        "kzt" to accountTypeValue.toString()
    )

    val isFiltering: Boolean
        get() {
            // Each read of this property logs the whole filter.
            Logger.log(toString())
            return when {
                stockCode.isNotEmpty() -> true
                lendStockSettingValue != LendingStatus.ALL.value -> true
                accountTypeValue != AccountType.ALL.value -> true
                else -> false
            }
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stockCode)
        out.writeInt(lendStockSettingValue)
        out.writeInt(accountTypeValue)
    }
}
