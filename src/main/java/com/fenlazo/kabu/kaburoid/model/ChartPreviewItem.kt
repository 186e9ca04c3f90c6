/*
 * Holds one price bar (open, high, low, close, volume and a datetime string) parsed from JSON and
 * converts it into a CLChartData.
 */
package com.fenlazo.kabu.kaburoid.model

import com.fenlazo.util.chart.CLChartData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartPreviewItem(
    @Json(name = "open") val open: Double,
    @Json(name = "high") val high: Double,
    @Json(name = "low") val low: Double,
    @Json(name = "close") val close: Double,
    @Json(name = "datetime") val datetime: String,
    @Json(name = "volume") val volume: Long,
) {
    fun toChartData() = CLChartData().apply {
        this.open = this@ChartPreviewItem.open
        this.high = this@ChartPreviewItem.high
        this.low = this@ChartPreviewItem.low
        this.close = this@ChartPreviewItem.close
        // datetime must be a decimal integer string, or toLong throws NumberFormatException.
        this.date = this@ChartPreviewItem.datetime.toLong()
        this.volume = this@ChartPreviewItem.volume
    }
}
