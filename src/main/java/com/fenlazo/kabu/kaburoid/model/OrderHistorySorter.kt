/*
 * Holds the chosen order-history sort column and sort direction as raw string codes, defaulting to
 * OrderColumn.DATE_TIME_NUMBER and descending. The same two strings travel three ways: as Moshi
 * JSON under the keys sortValue and ascDescValue, through an Android Parcel written and read in
 * field order, and as a parameter map from toMap. The enum and title helpers resolve the stored
 * strings on each call, so the fields may be reassigned freely between calls.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.SortOrder as AscDescType
import trade.codes.OrderColumn

@JsonClass(generateAdapter = true)
class OrderHistorySorter(
        @field:Json(name = "sortValue")
        var sortValue: String = OrderColumn.DATE_TIME_NUMBER.value,
        @field:Json(name = "ascDescValue")
        var ascDescValue: String = AscDescType.DESC.value
) : Parcelable {
    /**
     * Scans every OrderColumn in declaration order and returns the title of the first one whose
     * value equals sortValue; returns null when no column matches, for example after sortValue was
     * set to an unrecognised code.
     */
    fun getSortTitle(context: Context): String? {
        for( sortColumn in OrderColumn.values()) {
            if (sortColumn.value == sortValue) {
                return sortColumn.getTitle(context)
            }
        }
        return null
    }

    fun sortEnum(): OrderColumn {
        return OrderColumn.fromValue(sortValue)
    }

    fun ascDescEnum(): AscDescType {
        return AscDescType.fromValue(ascDescValue)
    }

    fun toMap(): Map<String,String> {
        // LinkedHashMap keeps insertion order, so the map always iterates as dot, then adt.
        val map: MutableMap<String,String> = LinkedHashMap()
        map["dot"] = sortValue
        map["adt"] = ascDescValue
        return map
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OrderHistorySorter) {
            return false
        } else {
            val it = other
            if (sortValue != it.sortValue) {
                return false
            } else {
                return ascDescValue == it.ascDescValue
            }
        }
    }

    override fun hashCode(): Int {
        return sortValue.hashCode() * 31 + ascDescValue.hashCode()
    }

    override fun toString(): String {
        return "OrderHistorySorter(sortValue=$sortValue, ascDescValue=$ascDescValue)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Creator reads the two strings back in this same order, sortValue first.
        out.writeString(sortValue)
        out.writeString(ascDescValue)
    }

    class OrderHistorySorterCreator : Parcelable.Creator<OrderHistorySorter> {
        override fun createFromParcel(parcel: Parcel): OrderHistorySorter {
            return OrderHistorySorter(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderHistorySorter?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = OrderHistorySorterCreator()
    }
}
