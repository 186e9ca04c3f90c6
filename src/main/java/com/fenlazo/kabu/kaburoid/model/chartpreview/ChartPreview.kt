/*
 * Defines the preview contract for chart color settings. Each implementation builds a
 * CLChartSettings from the app's ChartSettings, writes a chosen color back into those settings and
 * rebuilds, and supplies a label, a title, an offset ratio and a height for display.
 * Implementations start from createDefaultSettings, which hides the position, order and alert
 * lines, the current value and the bottom and right label areas, but keeps the legend.
 */
package com.fenlazo.kabu.kaburoid.model.chartpreview

import android.content.Context
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.util.chart.CLChartSettings

interface ChartPreview {
    /** プレビュー表示用のCLChartSettingsを生成する */
    fun createChartSettings(appSettings: ChartSettings): CLChartSettings

    /** 対応する項目の色を更新して CLChartSettings を返す */
    fun applyColor(newColor: String, appSettings: ChartSettings): CLChartSettings

    /** 対応する項目の文字列を返す */
    fun getLabel(appSettings: ChartSettings): String

    /** タイトル文字列を返す */
    fun getTitle(context: Context, appSettings: ChartSettings): String

    /** プレビューのオフセット比率 */
    val offsetRatio: Double

    /** プレビューの高さ */
    val previewHeight: Double

    companion object Defaults {
        /** プレビュー用の既定のチャート設定を生成する */
        fun createDefaultSettings(): CLChartSettings {
            // A new instance is built on every call, so a caller can change the returned settings
            // without affecting other previews.
            return CLChartSettings().apply {
                ignoreTechnicalRange = true
                showPositionLine = false
                showOrderLine = false
                showAlertLine = false
                showCurrentValue = false
                showLegend = true
                intervalType = CLChartSettings.ChartIntervalType.kChartInterval10minutes
                hideClippedLabel = true
                hideBottomLabelArea = true
                hideRightLabelArea = true
            }
        }
    }
}
