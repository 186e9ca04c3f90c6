/*
 * Lists the chart drawing tools, each keyed by a string value, and maps each tool to an icon, a
 * title string and the chart view's paint mode. toolsForDisplayMode picks which tools to offer
 * from a display-mode count. The other methods turn a chosen tool into what the UI and CLChartView
 * need. Dummy has no icon or title resource and maps to the same paint mode as Off.
 */
package trade.codes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.util.chart.CLChartView

enum class DrawingTool(val value: String) {
    Off("none"),
    Select("select"),
    TrendLine("trend_line"),
    ParallelLine("parallel_line"),
    VerticalLine("vertical_line"),
    HorizontalLine("horizontal_line"),
    Rect("rect"),
    Triangle("triangle"),
    Ellipse("ellipse"),
    Fibonacci("fibonacci"),
    FibonacciTimeZone("fibonacci_time_zone"),
    FibonacciFan("fibonacci_fan"),
    FibonacciArc("fibonacci_arc"),
    /**
     * Dummy fills one slot of the count-4 tool list; it returns 0 for both resources.
     */
    Dummy("dummy");

    /**
     * Off and Select share the off icon; Dummy returns 0, which is never a valid Android resource
     * id.
     */
    @DrawableRes
    fun iconId(): Int = when (this) {
        Off, Select -> R.drawable.ic_indicator_off
        TrendLine -> R.drawable.ic_trend_line
        ParallelLine -> R.drawable.ic_parallel_line
        VerticalLine -> R.drawable.ic_vertical_line
        HorizontalLine -> R.drawable.ic_horizontal_line
        Rect -> R.drawable.ic_rect
        Triangle -> R.drawable.ic_triangle
        Ellipse -> R.drawable.ic_ellipse
        Fibonacci -> R.drawable.ic_fibonacci
        FibonacciTimeZone -> R.drawable.ic_fibonacci_time_zone
        FibonacciFan -> R.drawable.ic_fibonacci_fan
        FibonacciArc -> R.drawable.ic_fibonacci_arc
        Dummy -> 0
    }

    /**
     * Off, Select and Dummy have no title and return 0.
     */
    @StringRes
    fun titleId(): Int = when (this) {
        Off, Select, Dummy -> 0
        TrendLine -> R.string.drawing_tools_trend_line
        ParallelLine -> R.string.drawing_tools_parallel_line
        VerticalLine -> R.string.drawing_tools_vertical_line
        HorizontalLine -> R.string.drawing_tools_horizontal_line
        Rect -> R.string.drawing_tools_rectangle
        Triangle -> R.string.drawing_tools_triangle
        Ellipse -> R.string.drawing_tools_ellipse
        Fibonacci -> R.string.drawing_tools_fibonacci
        FibonacciTimeZone -> R.string.drawing_tools_fibonacci_time_zone
        FibonacciFan -> R.string.drawing_tools_fibonacci_fan
        FibonacciArc -> R.string.drawing_tools_fibonacci_arc
    }

    /**
     * Each drawing tool maps to its matching paint mode; Dummy maps to the off mode, the same as
     * Off.
     */
    fun toChartPaintMode(): CLChartView.PaintMode = when (this) {
        Off -> CLChartView.PaintMode.kPaintModeOff
        Select -> CLChartView.PaintMode.kPaintModeSelect
        TrendLine -> CLChartView.PaintMode.kPaintModeTrendLine
        ParallelLine -> CLChartView.PaintMode.kPaintModeParallelLine
        VerticalLine -> CLChartView.PaintMode.kPaintModeVerticalLine
        HorizontalLine -> CLChartView.PaintMode.kPaintModeHorizontalLine
        Rect -> CLChartView.PaintMode.kPaintModeRect
        Triangle -> CLChartView.PaintMode.kPaintModeTriangle
        Ellipse -> CLChartView.PaintMode.kPaintModeEllipse
        Fibonacci -> CLChartView.PaintMode.kPaintModeFibonacci
        FibonacciTimeZone -> CLChartView.PaintMode.kPaintModeFibonacciTimeZone
        FibonacciFan -> CLChartView.PaintMode.kPaintModeFibonacciFan
        FibonacciArc -> CLChartView.PaintMode.kPaintModeFibonacciArc
        Dummy -> CLChartView.PaintMode.kPaintModeOff
    }

    companion object {
        /**
         * Lists are laid out in pairs, a shape or line tool followed by a Fibonacci tool. Any
         * count other than 3 or 4, including 0 or a negative count, gets the nine-tool list, whose
         * last entry, Ellipse, has no partner.
         */
        fun toolsForDisplayMode(displayModeCount: Int): List<DrawingTool> = when (displayModeCount) {
            // Count 3 drops VerticalLine, leaving eight tools in four pairs.
            3 -> listOf(
                HorizontalLine, Fibonacci,
                Rect, FibonacciTimeZone,
                Triangle, FibonacciFan,
                Ellipse, FibonacciArc
            )
            // Count 4 drops both line tools, and Dummy takes the empty first slot so FibonacciArc
            // stays second in its pair.
            4 -> listOf(
                Rect, Fibonacci,
                Triangle, FibonacciTimeZone,
                Ellipse, FibonacciFan,
                Dummy, FibonacciArc
            )
            else -> listOf(
                VerticalLine, Fibonacci,
                HorizontalLine, FibonacciTimeZone,
                Rect, FibonacciFan,
                Triangle, FibonacciArc,
                Ellipse
            )
        }
    }
}
