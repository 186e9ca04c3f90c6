/*
 * Holds a filter's form values, read from and written to JSON under the same names as its
 * properties, and flattens them into the string map that toQueryMap returns as request query
 * parameters. Every property has a default, so an all-default instance produces only kwd and the
 * three syt keys.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelvolixFilter(
    @Json(name = "keyword") val keyword: String = "",
    @Json(name = "checkedMonths") val checkedMonths: List<String> = emptyList(),
    @Json(name = "checkedGenreIds") val checkedGenreIds: List<String> = emptyList(),
    @Json(name = "minLeastAmount") val minLeastAmount: String = "",
    @Json(name = "maxLeastAmount") val maxLeastAmount: String = "",
    @Json(name = "minYield") val minYield: String = "",
    @Json(name = "maxYield") val maxYield: String = "",
    @Json(name = "sytMu") val sytMu: Boolean = false,
    @Json(name = "sytSe") val sytSe: Boolean = false,
    @Json(name = "sytTa") val sytTa: Boolean = false
) {
    fun toQueryMap(): Map<String, String> {
        val queryMap: LinkedHashMap<String, String> = LinkedHashMap()
        queryMap["kwd"] = keyword

        // Each list entry becomes an indexed key, so months ["3", "9"] yield targetMonth[0]=3 and
        // targetMonth[1]=9; an empty list adds no keys.
        for ((index, month) in checkedMonths.withIndex()) {
            queryMap["targetMonth[${index}]"] = month
        }

        for ((index, id) in checkedGenreIds.withIndex()) {
            queryMap["type[${index}]"] = id
        }

        // Amount and yield bounds are only sent when set
        if (minLeastAmount.isNotEmpty()) {
            queryMap["minLeastAmount"] = minLeastAmount
        }
        if (maxLeastAmount.isNotEmpty()) {
            queryMap["maxLeastAmount"] = maxLeastAmount
        }
        if (minYield.isNotEmpty()) {
            queryMap["minYield"] = minYield
        }
        if (maxYield.isNotEmpty()) {
            queryMap["maxYield"] = maxYield
        }

        // The three flags are always sent, as the strings true or false.
        queryMap["sytMu"] = sytMu.toString()
        queryMap["sytSe"] = sytSe.toString()
        queryMap["sytTa"] = sytTa.toString()
        return queryMap
    }
}
