/*
 * A trend indicator entry with its chart type, name, description and a mutable checked flag, all
 * filled from snake_case JSON keys.
 */
package com.fenlazo.kabu.kaburoid.model

import trade.codes.ChartIndicator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendItem(
    @Json(name = "chart_type")
    val chartType: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "is_checked")
    var isChecked: Boolean = false,
    @Json(name = "description")
    val description: String = ""
) {
    /**
     * Recomputed from `chartType` on every access rather than stored, so it always reflects the
     * current string.
     */
    val chartTypeEnum: ChartIndicator
        get() = ChartIndicator.fromType(chartType)
}
