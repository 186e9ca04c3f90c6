/*
 * A Moshi-mapped chart line setting whose mutable color, read from the "value" key, can be put
 * back to its stored default.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartLine(
    @Json(name = "trend_oscillator_type") val trendOscillatorType: String = "",
    @Json(name = "chart_type") val type: String = "",
    @Json(name = "index") val index: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "value") var color: String,
    @Json(name = "defaultValue") var defaultValue: String
) {
    /**
     * Overwrites the current color with defaultValue and changes nothing else.
     */
    fun resetValue() {
        color = defaultValue
    }
}
