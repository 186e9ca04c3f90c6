/*
 * Holds one chart's saved configuration, which ChartSettingsJsonAdapter reads from and writes to
 * JSON under snake_case keys; the first six properties take their defaults when a key is absent.
 */
package com.fenlazo.kabu.kaburoid.model

import trade.codes.ChartInterval
import trade.codes.ChartType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartSettings(
    @Json(name = "basic_settings") var basicSettings: BasicSettings = BasicSettings(),
    @Json(name = "interval") var interval: String = "5minutes",
    @Json(name = "main_chart_type") var mainChartType: String = "candle",
    @Json(name = "zoom_size") var zoomSize: Int = 50,
    @Json(name = "is_magnet_on") var isMagnetOn: Boolean = false,
    @Json(name = "active_technical_settings_position") var activeTechnicalSettingsPosition: Int = 0,
    @Json(name = "technical_settings_list") var technicalSettingsList: List<TechnicalSettings>,
    @Json(name = "chart_lines") val chartLines: List<ChartLine>
) {
    /**
     * Recomputed from mainChartType on every read, so reassigning mainChartType changes it at
     * once.
     */
    val chartType: ChartType
        get() = ChartType.fromCode(mainChartType)

    /**
     * Likewise derived from interval on every read.
     */
    val intervalType: ChartInterval
        get() = ChartInterval.fromCode(interval)
}
