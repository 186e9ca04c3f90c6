/*
 * Holds chart display flags and colors as one mutable data class that Moshi turns to and from
 * JSON. Every property has a default, so a JSON object missing a key takes that default. Colors
 * are plain "#rrggbb" strings that nothing here checks.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasicSettings(
  @Json(name = "is_auto_scale") var isAutoScale: Boolean = false, // 自動拡大縮小状態
  @Json(name = "ignore_technical_range") var ignoreTechnicalRangeValue: Boolean = false, // テクニカルの基線計算範囲無視設定
  @Json(name = "is_paint_show_mode") var isPaintShowMode: Boolean = false,
  @Json(name = "display_settings_enabled") var displaySettingsEnabled: Boolean = true, // チャートの表示設定有効
  @Json(name = "show_order_line") var showOrderLine: Boolean = true, // 注文ラインの表示設定
  @Json(name = "show_position_line") var showPositionLine: Boolean = true, // ポジションラインの表示設定
  @Json(name = "show_painter") var showPainter: Boolean = true, // ペインタースクロールバーの表示設定
  @Json(name = "show_legend") var showLegend: Boolean = true, // 凡例の表示設定
  @Json(name = "auto_wick_color") var autoWickColor: Boolean = false,
  @Json(name = "candle_down_color") var candleDownColor: String = "#03b5e0",
  @Json(name = "candle_up_color") var candleUpColor: String = "#ea1419",
  @Json(name = "bar_down_color") var barDownColor: String = "#03b5e0",
  @Json(name = "bar_up_color") var barUpColor: String = "#ea1419",
  @Json(name = "line_color") var lineColor: String = "#ffffff",
  @Json(name = "dot_color") var dotColor: String = "#ffffff",
) {
}
