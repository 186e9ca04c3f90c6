/*
 * Holds a screening sort choice as raw key and order strings, so it can round-trip through JSON
 * and parcels. The defaults are brand code, ascending, and the getters map the strings back to
 * enums.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcelable
import trade.codes.SortKey
import trade.codes.SortOrder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ScreeningSorter(
    @Json(name = "sortValue") val sortValue: String = SortKey.BRAND_CODE.value,//ソート条件
    @Json(name = "ascDescValue") val ascDescValue: String = SortOrder.ASC.value//昇順or降順
) : Parcelable {
    /**
     * Scans every SortKey in turn and returns null when no key's value equals sortValue.
     */
    fun getSortTitle(context: Context): String? {
        for(va in SortKey.values()) {
            if(va.value == sortValue) {
                return va.getTitle(context)
            }
        }
        return null
    }

    fun getSortEnum():SortKey {
        return SortKey.fromValue(sortValue)
    }

    fun getAscDescEnum():SortOrder {
        return SortOrder.fromValue(ascDescValue)
    }

    /**
     * Any string other than the exact DESC value, including an unrecognised one, counts as
     * ascending.
     */
    fun isDesc():Boolean {
        return ascDescValue == SortOrder.DESC.value
    }

}
