/*
 * Carries the chosen sort key and direction for a search, with JSON names matching its properties,
 * and turns them into the dot and adt query parameters. Defaults are the GET_GUIDE sort value in
 * ascending order. It is also Parcelable: writeToParcel writes the int then the string, and
 * CREATOR reads them back in that order.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.GuideItem
import trade.codes.SortOrder
import trade.codes.TelvolixSortType

@JsonClass(generateAdapter = true)
data class TelvolixSearchSorter(
    @Json(name = "sortValue") val sortValue: Int = TelvolixSortType.GET_GUIDE.value,
    @Json(name = "ascDescValue") val ascDescValue: String = SortOrder.ASC.value
) : Parcelable {
    val sortType
        get() = TelvolixSortType.fromValue(sortValue)
    val ascDescOrder
        get() = SortOrder.fromValue(ascDescValue)

    /**
     * Compares the raw string, so any value other than the DESC value, including unknown ones,
     * counts as not descending.
     */
    val isDescending get() = ascDescValue == SortOrder.DESC.value

    fun toQueryMap(): Map<String, String> {
        val queryMap: LinkedHashMap<String, String> =
            LinkedHashMap()
        queryMap["dot"] = sortValue.toString()
        queryMap["adt"] = ascDescValue
        return queryMap
    }

    /**
     * Scans GuideItem entries for one whose value equals sortValue and returns its title; returns
     * null when none matches.
     */
    fun getSortTitle(context: Context): String? {
        for (sort in GuideItem.values()) {
            if (sort.value == sortValue) {
                return sort.getTitle(context)
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelvolixSearchSorter) return false
        return sortValue == other.sortValue && ascDescValue == other.ascDescValue
    }

    override fun hashCode(): Int {
        var result = sortValue
        result = 31 * result + ascDescValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "TelvolixSearchSorter(sortValue=$sortValue, ascDescValue=$ascDescValue)"
    }

    class SorterCreator : Parcelable.Creator<TelvolixSearchSorter> {
        override fun createFromParcel(parcel: Parcel) : TelvolixSearchSorter {
            // Reads in the order writeToParcel wrote; a null string fails the non-null assertion.
            return TelvolixSearchSorter(parcel.readInt(), parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<TelvolixSearchSorter?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sortValue)
        out.writeString(ascDescValue)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TelvolixSearchSorter> = SorterCreator()
    }
}
