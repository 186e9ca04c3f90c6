/*
 * Builds the default ChartSettings: three technical-settings pages, each switching on one trend
 * indicator and one oscillator indicator, plus the colour of every indicator line. Each page gets
 * its own copy of the same parameter list, with default and current values starting equal, and
 * each line starts with its current colour equal to its default. Parameters and lines are tagged
 * as trend or oscillator by whether their indicator appears in trendNames.
 */
package app.util

import com.fenlazo.kabu.kaburoid.model.ChartLine
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.model.OscillatorItem
import com.fenlazo.kabu.kaburoid.model.TechnicalParameter
import com.fenlazo.kabu.kaburoid.model.TechnicalSettings
import com.fenlazo.kabu.kaburoid.model.TrendItem
import trade.codes.ChartIndicator

/**
 * The chart settings used until the user has saved any: three technical-settings pages (トレンド系 and オシレーター系
 * indicators with their parameters) and the line colours of every indicator, with the chart library's own defaults.
 */
object ChartPresets {
    /**
     * These are the group tags written into each parameter and line.
     */
    private const val TREND = "trend"
    private const val OSCILLATOR = "oscillator"

    /**
     * The order of these pairs is the order of the trend items on every page. Each name fills both
     * name fields of a TrendItem.
     */
    private val trendNames = listOf(
        ChartIndicator.SMA to "単純移動平均線",
        ChartIndicator.EMA to "指数平滑移動平均線",
        ChartIndicator.BB to "ボリンジャーバンド",
        ChartIndicator.PARABOLIC to "パラボリック",
        ChartIndicator.ICHIMOKU to "一目均衡表",
        ChartIndicator.AVERAGE_CANDLE to "平均足",
    )

    /**
     * These are the oscillator items in page order. In page, VOLUME also gets its fourth
     * OscillatorItem flag set on every page.
     */
    private val oscillatorNames = listOf(
        ChartIndicator.VOLUME to "出来高",
        ChartIndicator.MACD to "MACD",
        ChartIndicator.RSI to "RSI",
        ChartIndicator.DMI to "DMI",
        ChartIndicator.STOCASTICS to "ストキャスティクス",
        ChartIndicator.RCI to "RCI",
    )

    /** type, index, name, default, unit, min, max, checkable */
    private fun param(type: ChartIndicator, index: Int, name: String, value: Float, unit: Float = 1f,
                      min: Float = 1f, max: Float = 200f, checkable: Boolean = false): TechnicalParameter {
        // Any indicator not in trendNames is tagged as oscillator, including one that is in
        // neither list.
        val trendOscillator = if (trendNames.any { it.first == type }) TREND else OSCILLATOR
        // The value is passed twice, so default and current value start equal; the last argument
        // is always true.
        return TechnicalParameter(trendOscillator, type.value, index, name, value, value, unit, min, max, checkable, true)
    }

    /**
     * This is called anew for each page, so the pages never share parameter instances. Unless
     * overridden, a parameter has min 1, max 200 and step 1; for example, BB σ1 ranges from 1 to
     * 3, and PARABOLIC AF steps by 0.01 from 0.01 to 0.2.
     */
    private fun parameters(): List<TechnicalParameter> = listOf(
        param(ChartIndicator.SMA, 0, "短期", 5f, checkable = true),
        param(ChartIndicator.SMA, 1, "中期", 13f, checkable = true),
        param(ChartIndicator.SMA, 2, "長期", 25f, checkable = true),
        param(ChartIndicator.EMA, 0, "短期", 5f, checkable = true),
        param(ChartIndicator.EMA, 1, "中期", 13f, checkable = true),
        param(ChartIndicator.EMA, 2, "長期", 25f, checkable = true),
        param(ChartIndicator.BB, 0, "移動平均", 20f, checkable = true),
        param(ChartIndicator.BB, 1, "σ1", 1f, max = 3f, checkable = true),
        param(ChartIndicator.BB, 2, "σ2", 2f, max = 3f, checkable = true),
        param(ChartIndicator.PARABOLIC, 0, "AF", 0.02f, unit = 0.01f, min = 0.01f, max = 0.2f),
        param(ChartIndicator.PARABOLIC, 1, "最大AF", 0.2f, unit = 0.01f, min = 0.1f, max = 1f),
        param(ChartIndicator.ICHIMOKU, 0, "転換線", 9f, checkable = true),
        param(ChartIndicator.ICHIMOKU, 1, "基準線", 26f, checkable = true),
        param(ChartIndicator.ICHIMOKU, 2, "先行スパン", 26f, checkable = true),
        param(ChartIndicator.AVERAGE_CANDLE, 0, "期間", 3f, max = 50f),
        param(ChartIndicator.VOLUME, 0, "短期", 5f, checkable = true),
        param(ChartIndicator.VOLUME, 1, "中期", 13f, checkable = true),
        param(ChartIndicator.VOLUME, 2, "長期", 25f, checkable = true),
        param(ChartIndicator.MACD, 0, "短期", 12f),
        param(ChartIndicator.MACD, 1, "長期", 26f),
        param(ChartIndicator.MACD, 2, "シグナル", 9f, checkable = true),
        param(ChartIndicator.RSI, 0, "期間", 14f),
        param(ChartIndicator.DMI, 0, "DI", 14f, checkable = true),
        param(ChartIndicator.DMI, 1, "ADX", 9f, checkable = true),
        param(ChartIndicator.STOCASTICS, 0, "%K", 5f, checkable = true),
        param(ChartIndicator.STOCASTICS, 1, "%D", 3f, checkable = true),
        param(ChartIndicator.STOCASTICS, 2, "Slow%D", 3f, checkable = true),
        param(ChartIndicator.RCI, 0, "短期", 5f, checkable = true),
        param(ChartIndicator.RCI, 1, "中期", 9f, checkable = true),
        param(ChartIndicator.RCI, 2, "長期", 22f, checkable = true),
    )

    /**
     * A line's index is its position among the given pairs, and its colour is stored twice so that
     * the current colour starts at the default. For example, MACD's シグナル gets index 1.
     */
    private fun lines(type: ChartIndicator, vararg colors: Pair<String, String>): List<ChartLine> {
        val trendOscillator = if (trendNames.any { it.first == type }) TREND else OSCILLATOR
        return colors.mapIndexed { index, (name, color) -> ChartLine(trendOscillator, type.value, index, name, color, color) }
    }

    /**
     * Line names and counts need not match the parameters. ICHIMOKU has three parameters but five
     * lines, and PARABOLIC's lines are 上昇 and 下降 while its parameters are AF and 最大AF.
     */
    private fun chartLines(): List<ChartLine> =
        lines(ChartIndicator.SMA, "短期" to "#00FFBF", "中期" to "#4A92FF", "長期" to "#3DCEED") +
            lines(ChartIndicator.EMA, "短期" to "#FFDD77", "中期" to "#CCFF99", "長期" to "#CCFFFF") +
            lines(ChartIndicator.BB, "移動平均" to "#A053FD", "σ1" to "#EA68FD", "σ2" to "#FF07B1") +
            lines(ChartIndicator.PARABOLIC, "上昇" to "#FF0000", "下降" to "#FFFF00") +
            lines(ChartIndicator.ICHIMOKU, "転換線" to "#94FF01", "基準線" to "#FFF600", "先行スパン1" to "#EEAD00",
                "先行スパン2" to "#EF7B02", "遅行スパン" to "#FF0100") +
            lines(ChartIndicator.AVERAGE_CANDLE, "陰線" to "#03B5E0", "陽線" to "#EA1419") +
            lines(ChartIndicator.VOLUME, "短期" to "#00FFBF", "中期" to "#4A92FF", "長期" to "#3DCEED",
                "上昇" to "#EA1419", "下降" to "#03B5E0") +
            lines(ChartIndicator.MACD, "MACD" to "#00FF00", "シグナル" to "#FF8000", "上昇" to "#FF0000", "下降" to "#0000FF") +
            lines(ChartIndicator.RSI, "RSI" to "#00FFFF") +
            lines(ChartIndicator.DMI, "+DI" to "#FF0000", "-DI" to "#00FF80", "ADX" to "#8000FF") +
            lines(ChartIndicator.STOCASTICS, "%K" to "#FF00FF", "%D" to "#FFFF00", "Slow%D" to "#008080") +
            lines(ChartIndicator.RCI, "短期" to "#0000FF", "中期" to "#80FF80", "長期" to "#FF0080")

    /** One technical-settings page: the given trend and oscillator indicators switched on. */
    private fun page(trend: ChartIndicator, oscillator: ChartIndicator) = TechnicalSettings(
        trendItems = trendNames.map { (type, name) -> TrendItem(type.value, name, type == trend, name) },
        oscillatorItems = oscillatorNames.map { (type, name) ->
            OscillatorItem(type.value, name, type == oscillator, type == oscillator || type == ChartIndicator.VOLUME, name)
        },
        technicalParameters = parameters(),
    )

    /**
     * The three pages pair SMA with VOLUME, BB with MACD, and ICHIMOKU with RSI. Within a page,
     * only the chosen pair is switched on, while VOLUME's fourth OscillatorItem flag is true on
     * all three pages.
     */
    fun defaultChartSettings() = ChartSettings(
        technicalSettingsList = listOf(
            page(ChartIndicator.SMA, ChartIndicator.VOLUME),
            page(ChartIndicator.BB, ChartIndicator.MACD),
            page(ChartIndicator.ICHIMOKU, ChartIndicator.RSI),
        ),
        chartLines = chartLines(),
    )
}
