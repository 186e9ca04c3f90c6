/*
 * Lists the main-chart drawing styles, each with an icon, a title and a stored string code. It
 * builds the chart library's settings object for a style from the app's ChartSettings. The line,
 * dot and bar styles only copy colors parsed from strings in basicSettings. The candle style may
 * instead reuse an average-candle setting produced by the active technical settings.
 */
package trade.codes

import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.model.TechnicalSettings
import com.fenlazo.util.chart.ChartSettings.ChartSettingsAverageCandle
import com.fenlazo.util.chart.ChartSettings.ChartSettingsBar
import com.fenlazo.util.chart.ChartSettings.ChartSettingsBase
import com.fenlazo.util.chart.ChartSettings.ChartSettingsCandle
import com.fenlazo.util.chart.ChartSettings.ChartSettingsDot
import com.fenlazo.util.chart.ChartSettings.ChartSettingsLine

enum class ChartType(val value: String) {
    CANDLE("candle"),
    LINE("line"),
    DOT("dot"),
    BAR("bar");

    @DrawableRes
    fun iconId(): Int {
        return when (this) {
            CANDLE -> R.drawable.candle
            LINE -> R.drawable.line
            DOT -> R.drawable.dot
            BAR -> R.drawable.bar
        }
    }

    @StringRes
    fun titleId(): Int {
        return when (this) {
            CANDLE -> R.string.candle
            LINE -> R.string.line
            DOT -> R.string.dot
            BAR -> R.string.bar
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed color string, so each color
     * field read for the chosen style must hold a parseable value. forMainChartPreview only has an
     * effect for CANDLE.
     */
    fun createMainChartSettings(appSettings:ChartSettings, forMainChartPreview : Boolean = false): ChartSettingsBase {
        return when (this) {
            LINE ->
                ChartSettingsLine().apply {
                    lineColor = Color.parseColor(appSettings.basicSettings.lineColor)
                }

            DOT ->
                ChartSettingsDot().apply {
                    color = Color.parseColor(appSettings.basicSettings.dotColor)
                }

            BAR ->
                ChartSettingsBar().apply {
                    upColor = Color.parseColor(appSettings.basicSettings.barUpColor)
                    downColor = Color.parseColor(appSettings.basicSettings.barDownColor)
                }

            else -> {
                // This branch is reached only by CANDLE. Only positions 0 to 2 are looked up; any
                // other position, such as -1, yields null, so plain candles are drawn. The list
                // element is cast to TechnicalSettings, and the first ChartSettingsAverageCandle
                // among its trend settings is taken, or null if there is none.
                val averageCandle : ChartSettingsAverageCandle? = when (appSettings.activeTechnicalSettingsPosition) {
                    0, 1, 2 -> (appSettings.technicalSettingsList.get(appSettings.activeTechnicalSettingsPosition) as TechnicalSettings).createTrendSettings(appSettings.chartLines).filterIsInstance<ChartSettingsAverageCandle>().firstOrNull()
                    else -> null
                }
                // In preview mode, plain candles are always drawn. Otherwise the average-candle
                // object is returned after its autoWickColor is overwritten in place with the
                // current basic setting.
                if (!forMainChartPreview && averageCandle != null) {
                    // マルチインジケーター（平均足）の設定が選択されている
                    averageCandle.autoWickColor = appSettings.basicSettings.autoWickColor
                    averageCandle
                } else
                    ChartSettingsCandle().apply {
                        upColor = Color.parseColor(appSettings.basicSettings.candleUpColor)
                        downColor = Color.parseColor(appSettings.basicSettings.candleDownColor)
                        autoWickColor = appSettings.basicSettings.autoWickColor
                    }
            }
        }
    }

    companion object {
        /**
         * Any code that matches no constant falls back to CANDLE instead of throwing.
         */
        fun fromCode(value: String): ChartType {
            return values().firstOrNull { it.value == value } ?: CANDLE
        }
    }
}
