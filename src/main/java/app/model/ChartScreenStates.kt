/*
 * Immutable snapshot of one chart screen's view settings, such as the drawing tool, crosshair
 * position and scroll offset.
 */
package app.model

import com.fenlazo.util.chart.CLChartOscillatorLineInfo
import trade.codes.DrawingTool

data class ChartScreenStates(
    val stockCode: String,
    val paintMode: DrawingTool,
    val crossValueRaw: Double,
    val oscillatorLineInfo: CLChartOscillatorLineInfo,
    val crossDate: Long,
    val scrollPosition: Double,
    val isLeftBottomButtonChecked: Boolean
)
