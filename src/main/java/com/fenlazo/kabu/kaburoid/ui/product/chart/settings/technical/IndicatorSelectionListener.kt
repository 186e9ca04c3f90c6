/*
 * Callback given whether the indicator is trend-type and its chart type.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical

/**
 * テクニカル指標（トレンド系 / オシレーター系）のパラメータ設定を開く
 */
interface IndicatorSelectionListener {
    fun onIndicatorSelected(isTrend: Boolean, type: String)
}
