/*
 * Holds a search screen's filter and sort choices as plain strings and string lists. It turns them
 * into a display summary, a query map and a Parcel. Callers change it in place through the toggle
 * methods or the var fields, then read it back through toQueryMap or buildSummary. The typed
 * getters decode the stored strings through each enum's fromValue. The Moshi annotations pair it
 * with a generated JSON adapter, and the Parcel methods must write and read fields in the same
 * order.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.ProductBadge as BrandCategoryType
import trade.codes.FilterKind
import trade.codes.RepaymentFilter
import trade.codes.SellOrderType
import trade.codes.SortOrder
import com.fenlazo.kabu.kaburoid.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JalvoLioSearchFilterAndSorter(
    @field:Json(name = "keyword")
    var keyword: String = "",
    @field:Json(name = "period")
    var period: String = RepaymentFilter.ALL.value,
    @field:Json(name = "checkedMonths")
    var checkedMonths: List<String> = emptyList(),
    @field:Json(name = "jcwValues")
    var jcwValues: MutableList<String> = mutableListOf(),
    @field:Json(name = "mgcValues")
    var mgcValues: MutableList<String> = mutableListOf(),
    @field:Json(name = "sortValue")
    var sortValue: String = FilterKind.ORDER_LIMIT.value,
    @field:Json(name = "ascDescValue")
    var ascDescValue: String = SortOrder.DESC.value,
) : Parcelable {

    /**
     * Labels come in a fixed order: the period first, then the known jcw and mgc types, then one
     * entry per checked month; values outside those five types are left out of the text. For
     * jcwValues holding TRIANGLE's value and checkedMonths = ["3"], the result is the period
     * label, " | ", the triangle label, " | ", then "3" followed by the repayment-term header
     * string.
     */
    fun buildSummary(context: Context): String {
        val results = mutableListOf<String>()
        results.add(context.getString(periodType().textId()))
        if (jcwValues.contains(SellOrderType.CIRCLE.value)) {
            results.add(context.getString(SellOrderType.CIRCLE.textId()))
        }
        if (jcwValues.contains(SellOrderType.TRIANGLE.value)) {
            results.add(context.getString(SellOrderType.TRIANGLE.textId()))
        }
        if (jcwValues.contains(SellOrderType.STOP.value)) {
            results.add(context.getString(SellOrderType.STOP.textId()))
        }
        if (mgcValues.contains(BrandCategoryType.NEW.value)) {
            results.add(context.getString(BrandCategoryType.NEW.textId()))
        }
        if (mgcValues.contains(BrandCategoryType.SPECIAL.value)) {
            results.add(context.getString(BrandCategoryType.SPECIAL.textId()))
        }
        checkedMonths.forEach { month ->
            val monthString = context.getString(R.string.header_repayment_term)
            results.add("$month$monthString")
        }
        return if (results.isEmpty()) {
            context.getString(R.string.none)
        } else {
            results.joinToString(separator = " | ")
        }
    }

    /**
     * Lists become indexed keys, so jcwValues ["a", "b"] yields jcw[0]=a and jcw[1]=b. An empty
     * list adds no keys and an empty keyword drops kwd, while qis, dat, dot and adt are in every
     * result.
     */
    fun toQueryMap(): Map<String, String> {
        val results = mutableMapOf<String, String>()
        if (keyword.isNotEmpty()) {
            results["kwd"] = keyword
        }
        jcwValues.forEachIndexed { index, s ->
            results["jcw[$index]"] = s
        }
        mgcValues.forEachIndexed { index, s ->
            results["mgc[$index]"] = s
        }
        checkedMonths.forEachIndexed { index, month ->
            results["ykk[$index]"] = month
        }
        results["qis"] = "0"
        results["dat"] = period
        results["dot"] = sortValue
        results["adt"] = ascDescValue
        return results
    }

    fun getSortOrderType(): FilterKind {
        return FilterKind.fromValue(sortValue)
    }

    fun getAscDescType(): SortOrder {
        return SortOrder.fromValue(ascDescValue)
    }

    fun periodType(): RepaymentFilter {
        return RepaymentFilter.fromValue(period)
    }

    /**
     * Only the three list filters count; keyword, period and sort settings never make this true.
     */
    fun hasAnyFilter(): Boolean {
        if (jcwValues.isNotEmpty()) {
            return true
        }
        if (mgcValues.isNotEmpty()) {
            return true
        }
        if (checkedMonths.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Adds the value when it is absent and removes it when present, so toggling alone keeps at
     * most one copy. The list is changed in place, and because data class copy() is shallow, a
     * copy shares this same list.
     */
    fun toggleMgcValue(type: BrandCategoryType) {
        if (mgcValues.contains(type.value)) {
            mgcValues.remove(type.value)
        } else {
            mgcValues.add(type.value)
        }
    }

    fun toggleJcwValue(type: SellOrderType) {
        if (jcwValues.contains(type.value)) {
            jcwValues.remove(type.value)
        } else {
            jcwValues.add(type.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the constructor argument order in createFromParcel. Every read
     * there uses !!, so a Parcel holding a null string throws on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(period)
        parcel.writeStringList(checkedMonths)
        parcel.writeStringList(jcwValues)
        parcel.writeStringList(mgcValues)
        parcel.writeString(sortValue)
        parcel.writeString(ascDescValue)
    }

    companion object CREATOR : Parcelable.Creator<JalvoLioSearchFilterAndSorter> {
        override fun createFromParcel(parcel: Parcel): JalvoLioSearchFilterAndSorter {
            return JalvoLioSearchFilterAndSorter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<JalvoLioSearchFilterAndSorter?> {
            return arrayOfNulls(size)
        }
    }
}
