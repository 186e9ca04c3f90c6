/*
 * Describes one chart oscillator entry from JSON: its type code, name, description and mutable
 * on/off flags for the portrait and landscape layouts; chartTypeEnum resolves the type code
 * through ChartIndicator on every read.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.ChartIndicator

@JsonClass(generateAdapter = true)
data class OscillatorItem(
        @Json(name = "chart_type")
        val chartType: String = "",
        @Json(name = "name")
        val name: String = "",
        @Json(name = "is_activated_in_portrait_mode")
        var isCheckedInPortraitMode: Boolean = false,
        @Json(name = "is_activated_in_landscape_mode")
        var isCheckedInLandscapeMode: Boolean = false,
        @Json(name = "description")
        val description: String = ""
) {

        val chartTypeEnum: ChartIndicator
                get() = ChartIndicator.fromType(chartType)
}
