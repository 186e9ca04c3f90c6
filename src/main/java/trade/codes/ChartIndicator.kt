/*
 * Maps indicator names given as strings to a fixed set of chart indicator kinds, and those on to
 * the chart library's CLChartType.Type. Strings come in through fromType, which falls back to
 * UNKNOWN, and toCLChartType turns UNKNOWN into CLChartType.Type.NULL, so an unrecognised name
 * never throws.
 */
package trade.codes

import com.fenlazo.util.chart.CLChartType

enum class ChartIndicator(val value: String) {
    SMA("SMA"),
    EMA("EMA"),
    BB("BB"),
    PARABOLIC("PARABOLIC"),
    ICHIMOKU("ICHIMOKU"),
    AVERAGE_CANDLE("AVERAGE_CANDLE"),
    VOLUME("VOLUME"),
    MACD("MACD"),
    RSI("RSI"),
    DMI("DMI"),
    STOCASTICS("STOCASTICS"),
    RCI("RCI"),
    UNKNOWN("unknown");

    companion object {
        /**
         * The match is exact and case-sensitive on value, so "sma" yields UNKNOWN rather than SMA.
         */
        fun fromType(value: String): ChartIndicator =
            values().find { it.value == value } ?: UNKNOWN
    }

    fun toCLChartType(): CLChartType.Type =
        when (this) {
            SMA -> CLChartType.Type.SMA
            EMA -> CLChartType.Type.EMA
            BB -> CLChartType.Type.BB
            PARABOLIC -> CLChartType.Type.PARABOLIC
            ICHIMOKU -> CLChartType.Type.ICHIMOKU
            AVERAGE_CANDLE -> CLChartType.Type.AVERAGE_CANDLE
            VOLUME -> CLChartType.Type.VOLUME
            MACD -> CLChartType.Type.MACD
            RSI -> CLChartType.Type.RSI
            DMI -> CLChartType.Type.DMI
            STOCASTICS -> CLChartType.Type.STOCASTICS
            RCI -> CLChartType.Type.RCI
            UNKNOWN -> CLChartType.Type.NULL
        }
}
