package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.HoldingColumn
import trade.codes.SortOrder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This class represents sorting parameters for actual position data.
 */
@JsonClass(generateAdapter = true)
class ActualPositionSorter(
    @Json(name = "sortValue")
    var sortValue: String = HoldingColumn.STOCK_CODE.value,
    @Json(name = "ascDescValue")
    var ascDescValue: String = SortOrder.ASC.value
) : Parcelable {

    /**
     * Returns the sort direction (ascending or descending).
     *
     * 並べ替え順序を取得します。
     *
     * @return The sort direction. 並べ替え順序.
     */
    val ascDesc: SortOrder
        get() = SortOrder.fromValue(ascDescValue)

    /**
     * Converts this object to a query parameter map.
     *
     * このオブジェクトをクエリパラメータのマップに変換します。
     *
     * @return Map of query parameters. クエリパラメータのマップ.
     */
    fun toQueryMap(): Map<String, String> {
        return mapOf(
            "dot" to sortValue,
            "adt" to ascDescValue
        )
    }

    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActualPositionSorter) return false

        if (sortValue != other.sortValue) return false
        if (ascDescValue != other.ascDescValue) return false

        return true
    }

    val sortType: HoldingColumn
        get() = HoldingColumn.fromValue(sortValue)

    /**
     * Returns the title corresponding to the sort type.
     *
     * 並べ替え種別に対応する文言を返します。
     *
     * @param context The context. コンテキスト.
     * @return The title, or null if not found. 文言(該当なしの場合null).
     */
    fun getSortTitle(context: Context): String? {
        return HoldingColumn.values().find { sortValue == it.value }?.getTitle(context)
    }

    override fun hashCode(): Int {
        var result = sortValue.hashCode()
        result = 31 * result + ascDescValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActualPositionSorter(sortValue=$sortValue, ascDescValue=$ascDescValue)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sortValue)
        out.writeString(ascDescValue)
    }

    companion object CREATOR : Parcelable.Creator<ActualPositionSorter> {
        override fun createFromParcel(parcel: Parcel): ActualPositionSorter =
            ActualPositionSorter(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ActualPositionSorter?> = arrayOfNulls(size)
    }
}
