/*
 * Previews the main price chart for one ChartType. For candle and bar types, isUp selects the
 * rising or the falling color; line and dot types ignore it. applyColor changes
 * appSettings.basicSettings in place and then rebuilds through createChartSettings, so the
 * caller's ChartSettings keeps the new color afterwards. The type and flag travel through a Parcel
 * as the enum name followed by an int.
 */
package com.fenlazo.kabu.kaburoid.model.chartpreview

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.ChartType
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.BasicSettings
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.util.chart.CLChartSettings

class MainChartPreview(
    private val mainChartType: ChartType,
    private val isUp: Boolean = false
) : ChartPreview, Parcelable {

    override val offsetRatio: Double = 0.2

    /**
     * メイン指標のプレビュー高さ
     */
    override val previewHeight = 377.5

    override fun createChartSettings(appSettings: ChartSettings): CLChartSettings {
        val cs = ChartPreview.createDefaultSettings()
        cs.mainChartSettings =
            mainChartType.createMainChartSettings(appSettings, true)
        return cs
    }

    override fun applyColor(newColor: String, appSettings: ChartSettings): CLChartSettings {
        when (mainChartType) {
            ChartType.CANDLE -> {
                if (isUp) appSettings.basicSettings.candleUpColor = newColor
                else appSettings.basicSettings.candleDownColor = newColor
            }
            ChartType.BAR -> {
                if (isUp) appSettings.basicSettings.barUpColor = newColor
                else appSettings.basicSettings.barDownColor = newColor
            }
            ChartType.LINE -> appSettings.basicSettings.lineColor = newColor
            ChartType.DOT -> appSettings.basicSettings.dotColor = newColor
        }
        // Rebuilds from the just-modified appSettings, so the returned settings show the new
        // color.
        return createChartSettings(appSettings)
    }

    // 既定の BasicSettings の値を返す
    override fun getLabel(appSettings: ChartSettings): String = when (mainChartType) {
        // Each branch reads a freshly constructed BasicSettings, so the result is the default
        // color string. It ignores appSettings and any color that applyColor has set.
        ChartType.CANDLE -> if (isUp) BasicSettings().candleUpColor else BasicSettings().candleDownColor
        ChartType.BAR -> if (isUp) BasicSettings().barUpColor else BasicSettings().barDownColor
        ChartType.LINE -> BasicSettings().lineColor
        ChartType.DOT -> BasicSettings().dotColor
    }

    override fun getTitle(context: Context, appSettings: ChartSettings): String {
        // The up or down suffix is resolved for every type but is appended only for CANDLE and
        // BAR, for example "<candle title> <up label>".
        val suffix = if (isUp) context.getString(R.string.settings_up_color_label)
                     else context.getString(R.string.settings_down_color_label)
        return when (mainChartType) {
            ChartType.CANDLE, ChartType.BAR ->
                context.getString(mainChartType.titleId()) + " " + suffix
            else -> context.getString(mainChartType.titleId())
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order (name, then flag) must match the read order in createFromParcel.
        out.writeString(mainChartType.name)
        out.writeInt(if (isUp) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = MainChartPreviewCreator()
    }

    class MainChartPreviewCreator : Parcelable.Creator<MainChartPreview> {
        override fun createFromParcel(parcel: Parcel): MainChartPreview =
            MainChartPreview(ChartType.valueOf(parcel.readString()!!), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<MainChartPreview?> =
            arrayOfNulls(size)
    }
}
