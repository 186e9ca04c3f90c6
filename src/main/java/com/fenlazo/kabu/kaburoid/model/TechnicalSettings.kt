/*
 * Turns a JSON-loaded set of indicator selections and numeric parameters into chart settings
 * objects for drawing, and into a one-line text summary of that selection. Moshi fills the three
 * lists from the snake_case keys named in the annotations. createTrendSettings and
 * createOscillatorSettings keep only the checked items, with oscillators checked per screen
 * orientation, and hand each item's indicator to createChartSettings. createChartSettings builds
 * one settings subclass per indicator from the parameter rows and from the ChartLine colors the
 * caller passes in. The class keeps no mutable state, so each call gives the same result for the
 * same lists and colors.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.graphics.Color

import com.fenlazo.util.chart.ChartSettings.ChartSettingsAverageCandle
import com.fenlazo.util.chart.ChartSettings.ChartSettingsBase
import com.fenlazo.util.chart.ChartSettings.ChartSettingsBollingerBand
import com.fenlazo.util.chart.ChartSettings.ChartSettingsDMI
import com.fenlazo.util.chart.ChartSettings.ChartSettingsEMA
import com.fenlazo.util.chart.ChartSettings.ChartSettingsIchimoku
import com.fenlazo.util.chart.ChartSettings.ChartSettingsMACD
import com.fenlazo.util.chart.ChartSettings.ChartSettingsParabolic
import com.fenlazo.util.chart.ChartSettings.ChartSettingsRCI
import com.fenlazo.util.chart.ChartSettings.ChartSettingsRSI
import com.fenlazo.util.chart.ChartSettings.ChartSettingsSMA
import com.fenlazo.util.chart.ChartSettings.ChartSettingsStocastics
import com.fenlazo.util.chart.ChartSettings.ChartSettingsVolume

import com.fenlazo.kabu.kaburoid.R

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.util.isPortrait

import trade.codes.ChartIndicator

/**
 * generateAdapter makes Moshi generate the JSON adapter at build time, so the constructor
 * parameters must keep the names and types the annotations map.
 */
@JsonClass(generateAdapter = true)
data class TechnicalSettings(
    @Json(name = "trend_items") val trendItems : List<TrendItem>,
    @Json(name = "oscillator_items") val oscillatorItems : List<OscillatorItem>,
    @Json(name = "technical_parameters") val technicalParameters : List<TechnicalParameter>
){
    /**
     * Builds the settings for one indicator: a new object of the matching subclass is made, and
     * each field is filled from the parameter row or color row with a fixed index. `first` throws
     * NoSuchElementException when no row has that index, and Color.parseColor throws
     * IllegalArgumentException for a string it cannot read, so a short or malformed configuration
     * fails here, not at draw time. If two rows share an index, the one earlier in the list wins.
     */
    fun createChartSettings(chartType: ChartIndicator, colors: List<ChartLine>) : ChartSettingsBase
    {
        // Stays null until a branch assigns it; the `!!` on return throws if chartType reached
        // none of the branches below.
        var chartSetting: ChartSettingsBase? = null
        // Parameters and line colors are matched to the indicator by its value, then picked by index.
        val parameters = technicalParameters.filter { it.chartType == chartType.value }
        // Colors are not stored in this object; they come from the caller's list and are filtered
        // by the same indicator value as the parameters.
        val chartLines = colors.filter { it.type == chartType.value }
        when( chartType )
        {
            ChartIndicator.UNKNOWN ->{
                // UNKNOWN reads no parameters or colors, so it works even when no rows exist for
                // it.
                chartSetting = ChartSettingsBase()
            }
            ChartIndicator.SMA ->{
                val chartSettingsSMA = ChartSettingsSMA()
                // One parameter row carries both the span (value) and whether that line is shown
                // (isChecked); each field repeats the lookup and finds the same row.
                chartSettingsSMA.shortSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsSMA.shortOn = parameters.first { param -> param.index == 0 }.isChecked
                chartSettingsSMA.middleSpan = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsSMA.middleOn = parameters.first { param -> param.index == 1 }.isChecked
                chartSettingsSMA.longSpan = parameters.first { param -> param.index == 2 }.value.toInt()
                chartSettingsSMA.longOn = parameters.first { param -> param.index == 2 }.isChecked

                // Color indices follow the parameter indices here: 0 short, 1 middle, 2 long.
                chartSettingsSMA.shortColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsSMA.middleColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsSMA.longColor = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)

                chartSetting = chartSettingsSMA
            }
            ChartIndicator.EMA ->{
                val chartSettingsEMA = ChartSettingsEMA()
                chartSettingsEMA.shortSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsEMA.shortOn = parameters.first { param -> param.index == 0 }.isChecked
                chartSettingsEMA.middleSpan = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsEMA.middleOn = parameters.first { param -> param.index == 1 }.isChecked
                chartSettingsEMA.longSpan = parameters.first { param -> param.index == 2 }.value.toInt()
                chartSettingsEMA.longOn = parameters.first { param -> param.index == 2 }.isChecked

                chartSettingsEMA.shortColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsEMA.middleColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsEMA.longColor = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)

                chartSetting = chartSettingsEMA
            }
            ChartIndicator.BB ->{
                val chartSettingsBB = ChartSettingsBollingerBand()
                chartSettingsBB.smaSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsBB.smaOn = parameters.first { param -> param.index == 0 }.isChecked
                chartSettingsBB.innerSigmaRate = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsBB.innerBandOn = parameters.first { param -> param.index == 1 }.isChecked
                chartSettingsBB.outerSigmaRate = parameters.first { param -> param.index == 2 }.value.toInt()
                chartSettingsBB.outerBandOn = parameters.first { param -> param.index == 2 }.isChecked

                chartSettingsBB.smaColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsBB.innerColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsBB.outerColor = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)

                chartSetting = chartSettingsBB
            }
            ChartIndicator.PARABOLIC ->{
                val chartSettingsParabolic = ChartSettingsParabolic()
                // PARABOLIC reads two numeric values and no isChecked flags, so it has no per-line
                // on/off switch.
                chartSettingsParabolic.AF = parameters.first { param -> param.index == 0 }.value.toDouble()
                chartSettingsParabolic.maxAF = parameters.first { param -> param.index == 1 }.value.toDouble()

                chartSettingsParabolic.upColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsParabolic.downColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)

                chartSetting = chartSettingsParabolic
            }
            ChartIndicator.ICHIMOKU ->{
                val chartSettingsIchimoku = ChartSettingsIchimoku()
                chartSettingsIchimoku.changeLineSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsIchimoku.changeLineOn = parameters.first { param -> param.index == 0 }.isChecked
                chartSettingsIchimoku.baseLineSpan = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsIchimoku.baseLineOn = parameters.first { param -> param.index == 1 }.isChecked
                // Index 2 gives a single span and a single on flag for both span lines, yet five
                // colors are read: indices 2 and 3 for the two senkou lines and 4 for chikou.
                chartSettingsIchimoku.span = parameters.first { param -> param.index == 2 }.value.toInt()
                chartSettingsIchimoku.spanLinesOn = parameters.first { param -> param.index == 2 }.isChecked

                chartSettingsIchimoku.tenkanColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsIchimoku.kijunColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsIchimoku.senkou1Color = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)
                chartSettingsIchimoku.senkou2Color = Color.parseColor(chartLines.first { color -> color.index == 3 }.color)
                chartSettingsIchimoku.chikouColor = Color.parseColor(chartLines.first { color -> color.index == 4 }.color)

                chartSetting = chartSettingsIchimoku
            }
            ChartIndicator.AVERAGE_CANDLE->{
                val chartSettingsAverageCandle = ChartSettingsAverageCandle()
                chartSettingsAverageCandle.span = parameters.first { param -> param.index == 0 }.value.toInt()

                // The color order is the reverse of PARABOLIC: index 0 is the down color and index
                // 1 is the up color.
                chartSettingsAverageCandle.downColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsAverageCandle.upColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)

                chartSetting = chartSettingsAverageCandle
            }
            ChartIndicator.VOLUME->{
                val chartSettingsVolume = ChartSettingsVolume()
                chartSettingsVolume.shortSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsVolume.shortOn = parameters.first { param -> param.index == 0 }.isChecked
                chartSettingsVolume.middleSpan = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsVolume.middleOn = parameters.first { param -> param.index == 1 }.isChecked
                chartSettingsVolume.longSpan = parameters.first { param -> param.index == 2 }.value.toInt()
                chartSettingsVolume.longOn = parameters.first { param -> param.index == 2 }.isChecked

                // Indices 0–2 color the three average lines and 3–4 give the up and down colors,
                // so VOLUME needs five color rows against three parameter rows.
                chartSettingsVolume.shortColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsVolume.middleColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsVolume.longColor = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)
                chartSettingsVolume.upColor = Color.parseColor(chartLines.first { color -> color.index == 3 }.color)
                chartSettingsVolume.downColor = Color.parseColor(chartLines.first { color -> color.index == 4 }.color)

                chartSetting = chartSettingsVolume
            }
            ChartIndicator.MACD->{
                val chartSettingsMACD = ChartSettingsMACD()
                // Only the signal line (index 2) reads an on flag; the short and long spans are
                // always taken without one.
                chartSettingsMACD.shortSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsMACD.longSpan = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsMACD.signalSpan = parameters.first { param -> param.index == 2 }.value.toInt()
                chartSettingsMACD.signalOn = parameters.first { param -> param.index == 2 }.isChecked

                chartSettingsMACD.macdColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsMACD.signalColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsMACD.upColor = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)
                chartSettingsMACD.downColor = Color.parseColor(chartLines.first { color -> color.index == 3 }.color)

                chartSetting = chartSettingsMACD
            }
            ChartIndicator.RSI->{
                val chartSettingsRSI = ChartSettingsRSI()
                // RSI needs exactly one parameter row and one color row, both at index 0.
                chartSettingsRSI.span = parameters.first { param -> param.index == 0 }.value.toInt()

                chartSettingsRSI.color = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSetting = chartSettingsRSI
            }
            ChartIndicator.DMI->{
                val chartSettingsDMI= ChartSettingsDMI()
                // Index 0 sets the averaging span and the DI on flag; index 1 sets the ADX span
                // and flag. The colors are numbered on their own: plus 0, minus 1, ADX 2.
                chartSettingsDMI.averageSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsDMI.diOn = parameters.first { param -> param.index == 0 }.isChecked
                chartSettingsDMI.adxSpan = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsDMI.adxOn = parameters.first { param -> param.index == 1 }.isChecked

                chartSettingsDMI.plusColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsDMI.minusColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsDMI.adxColor = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)

                chartSetting = chartSettingsDMI
            }
            ChartIndicator.STOCASTICS->{
                val chartSettingsStocastics = ChartSettingsStocastics()
                // Same three-row layout as SMA: index 0 for K, 1 for D, 2 for slow D, each with
                // span and on flag.
                chartSettingsStocastics.kSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsStocastics.kOn = parameters.first { param -> param.index == 0 }.isChecked
                chartSettingsStocastics.dSpan = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsStocastics.dOn = parameters.first { param -> param.index == 1 }.isChecked
                chartSettingsStocastics.slowDSpan = parameters.first { param -> param.index == 2 }.value.toInt()
                chartSettingsStocastics.slowDOn = parameters.first { param -> param.index == 2 }.isChecked

                chartSettingsStocastics.kColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsStocastics.dColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsStocastics.slowDColor = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)

                chartSetting = chartSettingsStocastics
            }
            ChartIndicator.RCI->{
                val chartSettingsRCI = ChartSettingsRCI()
                // Same parameter and color layout as SMA and EMA.
                chartSettingsRCI.shortSpan = parameters.first { param -> param.index == 0 }.value.toInt()
                chartSettingsRCI.shortOn = parameters.first { param -> param.index == 0 }.isChecked
                chartSettingsRCI.middleSpan = parameters.first { param -> param.index == 1 }.value.toInt()
                chartSettingsRCI.middleOn = parameters.first { param -> param.index == 1 }.isChecked
                chartSettingsRCI.longSpan = parameters.first { param -> param.index == 2 }.value.toInt()
                chartSettingsRCI.longOn = parameters.first { param -> param.index == 2 }.isChecked

                chartSettingsRCI.shortColor = Color.parseColor(chartLines.first { color -> color.index == 0 }.color)
                chartSettingsRCI.middleColor = Color.parseColor(chartLines.first { color -> color.index == 1 }.color)
                chartSettingsRCI.longColor = Color.parseColor(chartLines.first { color -> color.index == 2 }.color)

                chartSetting = chartSettingsRCI
            }
        }
        // Every branch above assigns chartSetting, so this only throws if chartType matched none
        // of them.
        return chartSetting!!
    }

    /**
     * Orientation is passed in as a flag, not read from a Context, and it picks which of the two
     * check flags counts. The output keeps the order of oscillatorItems. Example: A checked only
     * in portrait and B checked in both gives [A, B] for true and [B] for false. An exception from
     * createChartSettings for any one item fails the whole list.
     */
    fun createOscillatorSettings(isPortrait: Boolean, colors: List<ChartLine>) : List<ChartSettingsBase>
    {
        return (if( isPortrait ) {
            oscillatorItems.filter { item -> item.isCheckedInPortraitMode }
        }else{
            oscillatorItems.filter { item -> item.isCheckedInLandscapeMode }
        }).map { item -> createChartSettings(item.chartTypeEnum, colors) }
    }

    /**
     * Joins checked trend names with "/", then adds the oscillators checked for the current
     * orientation behind the orientation header. Example: trends SMA and BB checked plus MACD
     * checked in portrait gives "SMA/BB【縦表示】 MACD". With nothing checked, the string resource
     * no_selection is returned instead.
     */
    fun describeSelection(context: Context) : String
    {
        val trendDesc = trendItems.filter{ item -> item.isChecked }.map { trend -> trend.name }.joinToString(separator = "/")
        // The header is chosen from the Context's current orientation, the same test the filter on
        // the next line repeats for each item.
        val header = if( context.isPortrait()) { "【縦表示】 " } else { "【横表示】 " }
        val oscillatorNames = oscillatorItems.filter { item -> if( context.isPortrait() ) { item.isCheckedInPortraitMode } else { item.isCheckedInLandscapeMode } }.map { oscillator -> oscillator.name }
        var oscillatorDesc = oscillatorNames.joinToString(separator = "/")
        // The header is only added when some oscillator is selected, so a trend-only selection has
        // no orientation label.
        oscillatorDesc = if( oscillatorNames.isNotEmpty() ) { header + oscillatorDesc } else { "" }
        // The two parts are joined with no separator between them; an empty trend part leaves the
        // string starting with the header.
        var description = trendDesc + oscillatorDesc
        if( description.isEmpty() ) { description = context.getString(R.string.no_selection) }
        return description
    }

    /**
     * Trend items have a single isChecked flag and no orientation split, so the same trends are
     * returned in portrait and landscape. List order and failure behavior match
     * createOscillatorSettings.
     */
    fun createTrendSettings(colors: List<ChartLine>) : List<ChartSettingsBase>
    {
        return trendItems.filter { item -> item.isChecked }.map { item -> createChartSettings(item.chartTypeEnum, colors) }
    }
}
