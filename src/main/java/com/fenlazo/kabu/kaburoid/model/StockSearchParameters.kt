/*
 * Carries the sort key, sort direction and keyword-search switch for a stock search, storing them
 * as two strings and a boolean so that both JSON (through Moshi) and Parcel carry only those raw
 * values. The typed properties convert the strings on each access, and toQueryMap lays the values
 * onto a copy of caller-supplied query parameters.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.enums.StockSearchSortType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.SortOrder

/**
 * generateAdapter = true makes Moshi use StockSearchParametersJsonAdapter, which takes these
 * constructor defaults for any missing keys.
 */
@JsonClass(generateAdapter = true)
data class StockSearchParameters(
    @Json(name = "stockSearchSortValue")
    var stockSearchSortValue: String = StockSearchSortType.STOCK_CODE.value,
    @Json(name = "ascDescValue")
    var ascDescValue: String = SortOrder.ASC.value,
    @Json(name = "isKeywordSearchEnabled")
    var isKeywordSearchEnabled: Boolean = true
) : Parcelable {

    /**
     * Not a stored field: each get parses ascDescValue and each set writes the enum's value back,
     * so only the string survives serialization.
     */
    var ascDescType: SortOrder
        get() = SortOrder.fromValue(ascDescValue)
        set(value) {
            ascDescValue = value.value
        }

    var stockSearchSortType: StockSearchSortType
        get() = StockSearchSortType.findByValue(stockSearchSortValue)
        set(value) {
            stockSearchSortValue = value.value
        }

    /**
     * StockSearchParameters の値をMap<String, String>に変換するメソッド。
     */
    fun toQueryMap(baseQueries: Map<String, String>): Map<String, String> {
        // Works on a copy, so baseQueries is left unchanged; any base entries named dot, adt or
        // kwf are overwritten. The flag is sent as "1" or "0".
        return baseQueries.toMutableMap().apply {
            this["dot"] = stockSearchSortValue
            this["adt"] = ascDescValue
            this["kwf"] = if (isKeywordSearchEnabled) "1" else "0"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stockSearchSortValue)
        out.writeString(ascDescValue)
        // The boolean goes out as an int, and createFromParcel treats any non-zero int as true.
        out.writeInt(if (isKeywordSearchEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockSearchParameters> = object : Parcelable.Creator<StockSearchParameters> {
            override fun createFromParcel(parcel: Parcel): StockSearchParameters {
                return StockSearchParameters(
                    parcel.readString()!!,              // Read String
                    parcel.readString()!!,              // Read String
                    parcel.readInt() != 0                   // Read Boolean as Int
                )
            }

            override fun newArray(size: Int): Array<StockSearchParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
