/*
 * Previews one line of a technical indicator. chartType picks the indicator, index picks which of
 * the app's ChartLines for that indicator is shown, and isTrend places it either as a trend
 * overlay or as a portrait sub chart. applyColor, getTitle and getLabel each filter chartLines
 * down to this indicator, in list order, and index into that filtered list. index must therefore
 * be less than the number of matching lines. Height and offset ratio depend only on the indicator.
 */
package com.fenlazo.kabu.kaburoid.model.chartpreview

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.ChartIndicator
import com.fenlazo.kabu.kaburoid.model.ChartLine
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.util.chart.CLChartSettings
import com.fenlazo.util.chart.ChartSettings.ChartSettingsBase
import com.fenlazo.util.chart.ChartSettings.ChartSettingsCandle

class TechnicalChartPreview(
    private val chartType: ChartIndicator,
    private val index: Int,
    private val isTrend: Boolean
) : ChartPreview, Parcelable {

    override fun createChartSettings(appSettings: ChartSettings): CLChartSettings {
        val cs = ChartPreview.createDefaultSettings()
        val chartLines = appSettings.chartLines
        // Only the first entry of technicalSettingsList is used, and an empty list makes this
        // lookup fail.
        val technicalSettings = appSettings.technicalSettingsList[0]
        val chartSettings =
            technicalSettings.createChartSettings(chartType, chartLines)
        // AVERAGE_CANDLE replaces the main chart itself. Every other indicator gets a candle main
        // chart with its up, down and wick colors set to 0, and the indicator is attached beside
        // it.
        if (chartType == ChartIndicator.AVERAGE_CANDLE) {
            cs.mainChartSettings = chartSettings
        } else {
            cs.mainChartSettings = ChartSettingsCandle().apply {
                upColor = 0
                downColor = 0
                wickColor = 0
            }
            // subChartSettingsPortrait receives the whole one-element list as a single entry,
            // while trendChartSettings takes its element directly through addAll.
            val subList = java.util.ArrayList<ChartSettingsBase>()
            subList.add(chartSettings)
            if (isTrend) {
                cs.trendChartSettings.addAll(subList)
            } else {
                cs.subChartSettingsPortrait.add(subList)
            }
        }
        return cs
    }

    override fun applyColor(newColor: String, appSettings: ChartSettings): CLChartSettings {
        val items = java.util.ArrayList<ChartLine>()
        for (item in appSettings.chartLines) {
            // The matches keep their chartLines order, so index 0 is the first line of this
            // indicator.
            if (ChartIndicator.fromType(item.type) == chartType) {
                items.add(item)
            }
        }
        // The list holds the same ChartLine objects as appSettings, so the rebuild below sees the
        // new color.
        items[index].color = newColor
        return createChartSettings(appSettings)
    }

    override fun getTitle(context: Context, appSettings: ChartSettings): String {
        val items = java.util.ArrayList<ChartLine>()
        for (item in appSettings.chartLines) {
            if (ChartIndicator.fromType(item.type) == chartType) {
                items.add(item)
            }
        }
        // Cuts the name at the first full-width bracket. "X［25］" becomes "X", and a name without
        // the bracket is returned unchanged.
        return items[index].name.substringBefore("［")
    }

    override fun getLabel(appSettings: ChartSettings): String {
        val items = java.util.ArrayList<ChartLine>()
        for (item in appSettings.chartLines) {
            if (ChartIndicator.fromType(item.type) == chartType) {
                items.add(item)
            }
        }
        // Unlike the title, the label keeps the full name, including any bracketed part.
        return items[index].name
    }

    override val previewHeight: Double
        get() {
            // The value looked up here is subtracted from 600 below. For example, SMA gives 600 −
            // 242 = 358, ICHIMOKU gives 181, and unlisted indicators give 347.
            var height = when (chartType) {
                ChartIndicator.SMA -> 242.0
                ChartIndicator.EMA -> 235.0
                ChartIndicator.BB -> 206.0
                ChartIndicator.PARABOLIC -> 203.0
                ChartIndicator.ICHIMOKU -> 419.0
                ChartIndicator.AVERAGE_CANDLE -> 222.5
                ChartIndicator.MACD -> 204.0
                ChartIndicator.STOCASTICS -> 322.0
                ChartIndicator.RCI -> 223.0
                ChartIndicator.RSI, ChartIndicator.DMI -> 200.0
                else -> 253.0
            }
            return 600.0 - height
        }

    override val offsetRatio: Double
        get() = when (chartType) {
            // STOCASTICS uses 0.4, PARABOLIC and ICHIMOKU use 0.1, and every other indicator falls
            // back to 0.2.
            ChartIndicator.STOCASTICS -> 0.4
            ChartIndicator.PARABOLIC, ChartIndicator.ICHIMOKU -> 0.1
            else -> 0.2
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written as name, index, then flag. createFromParcel must read in this same order.
        out.writeString(chartType.name)
        out.writeInt(index)
        out.writeInt(if (isTrend) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = TechnicalChartPreviewCreator()
    }

    class TechnicalChartPreviewCreator : Parcelable.Creator<TechnicalChartPreview> {
        override fun createFromParcel(parcel: Parcel): TechnicalChartPreview {
            // Kotlin evaluates arguments left to right, so index is read before the flag, matching
            // the write order.
            return TechnicalChartPreview(ChartIndicator.valueOf(parcel.readString()!!), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TechnicalChartPreview?> {
            return arrayOfNulls(size)
        }
    }
}
