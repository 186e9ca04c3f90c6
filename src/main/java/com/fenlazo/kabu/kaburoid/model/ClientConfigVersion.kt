/*
 * Holds a client version's availability window and its version parts, all strings that default to
 * empty.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientConfigVersion(
        @Json(name = "availableFrom") val availableFrom: String = "",
        @Json(name = "availableTo") val availableTo: String = "",
        @Json(name = "major") val major: String = "",
        @Json(name = "minor") val minor: String = "",
        @Json(name = "revision") val revision: String = ""
) {
    /**
     * Joins the parts with dots: major 1, minor 2 and revision 3 give 1.2.3, and empty parts still
     * keep their dots.
     */
    fun getVersionName(): String {
        return listOf(major, minor, revision).joinToString(".")
    }
}
