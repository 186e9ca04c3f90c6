/*
 * Holds a sort column code and an ascending or descending code as raw strings, defaulting to
 * contract date and descending. It turns them into the dot and adt query parameters.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.SortOrder
import trade.codes.ContractColumn as YakujoSortType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenriVanSorter(
    @Json(name = "sortValue") val sortValue: String = YakujoSortType.CONTRACT_DATE.value,
    @Json(name = "ascDescValue") val ascDescValue: String = SortOrder.DESC.value,
) : Parcelable {

    val sortType: YakujoSortType
        get() = YakujoSortType.fromValue(sortValue)

    val ascDescType: SortOrder get() = SortOrder.fromValue(ascDescValue)

    fun toQueryMap(): Map<String, String> = mutableMapOf<String, String>().apply {
        put("dot", sortValue)
        put("adt", ascDescValue)
    }

    /**
     * Unlike sortType, which goes through fromValue, this returns null when no column value equals
     * sortValue.
     */
    fun getSortTitle(context: Context): String? =
        YakujoSortType.values().firstOrNull { it.value == sortValue }?.getTitle(context)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sortValue)
        out.writeString(ascDescValue)
    }

    companion object CREATOR : Parcelable.Creator<RenriVanSorter> {
        override fun createFromParcel(parcel: Parcel): RenriVanSorter {
            return RenriVanSorter(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RenriVanSorter?> {
            return arrayOfNulls(size)
        }
    }
}
