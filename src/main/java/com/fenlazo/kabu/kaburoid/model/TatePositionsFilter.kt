/*
 * Holds the position-list filter: a stock code plus buy/sell, deadline and account types stored as
 * their raw Int values, all defaulting to no filtering. The typed getters and setters translate
 * between those Ints and the enums. The same fields feed the display text, the request parameters,
 * the filtering check, Moshi JSON and the Parcel form.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.DeadlineType
import app.util.DebugLog as Logger

@JsonClass(generateAdapter = true)
data class TatePositionsFilter(
        @Json(name = "stockCode")
        var stockCode: String = "",
        @Json(name = "buySellType")
        var buySellTypeValue: Int = BuySellType.ALL.value,
        @Json(name = "deadlineType")
        var deadlineTypeValue: Int = DeadlineType.ALL.value,
        @Json(name = "accountType")
        var accountTypeValue: Int = AccountType.ALL.value
): Parcelable {

    /**
     * Getters map the stored Int back through fromValue, and setters store the enum's value, so
     * the Int fields stay the only stored state.
     */
    fun accountType(): AccountType = AccountType.fromValue(accountTypeValue)
    fun setAccountType(type: AccountType) { this.accountTypeValue = type.value}

    fun buySellType(): BuySellType = BuySellType.fromValue(buySellTypeValue)
    fun setBuySellType(type: BuySellType) { this.buySellTypeValue = type.value}

    fun deadlineType(): DeadlineType = DeadlineType.fromValue(deadlineTypeValue)
    fun setDeadlineType(type: DeadlineType) { this.deadlineTypeValue = type.value}

    fun toDisplayText(context: Context): String {
        // An empty stock code is left out. For example, stock code 1234 gives "[1234]" followed by
        // the account, buy/sell and deadline texts, all joined with " | ".
        return mutableListOf<String>().apply {
            if (0 < stockCode.length) {
                add("[$stockCode]")
            }
            add(context.getString(accountType().textId()))
            add(context.getString(buySellType().stockTextId()))
            add(context.getString(deadlineType().textId()))
        }.ifEmpty {
            mutableListOf<String>(context.getString(R.string.all))
        }.joinToString(" | ")
    }

    /**
     * リクエストに使えるパラメータ形式を出力する
     */
    fun toRequestParams(): Map<String, String> = mutableMapOf<String, String>().apply {
        // The three type codes are sent as decimal strings of the stored Ints.
        put("skc", stockCode)
        put("bbt", "$buySellTypeValue")
        put("syt", "$deadlineTypeValue")
        put("kzt", "$accountTypeValue")
    }

    /**
     * 絞り込み中の状況であるかを返却する
     *
     * [return] 絞り込み中であれば true, そうでなければ false
     */
    fun isFiltering(): Boolean {
        // Logs the whole filter, then returns true at the first field that differs from its
        // default: a non-empty stock code, or any type other than ALL.
        kotlin.run {
            Logger.log(toString())
            if (0 < stockCode.length) return true
            if (buySellTypeValue != BuySellType.ALL.value) return true
            if (deadlineTypeValue != DeadlineType.ALL.value) return true
            if (accountTypeValue != AccountType.ALL.value) return true
        }
        return false
    }

    override fun describeContents(): Int = 0

    /**
     * The filter is written as one string and three Ints in constructor order, and FilterCreator
     * must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(stockCode)
            writeInt(buySellTypeValue)
            writeInt(deadlineTypeValue)
            writeInt(accountTypeValue)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TatePositionsFilter> = FilterCreator()
    }

    class FilterCreator: Parcelable.Creator<TatePositionsFilter> {
        override fun newArray(size: Int) = arrayOfNulls<TatePositionsFilter>(size)

        override fun createFromParcel(source: Parcel): TatePositionsFilter = source.run {
            TatePositionsFilter(
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt()
            )
        }
    }
}
