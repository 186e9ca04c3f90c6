/*
 * Describes one chart panel on a market top screen. On every read it derives typed panel, market,
 * chart category and interval values from its stored strings. The only mutable state is
 * chartIntervalValue. advanceChartInterval cycles it, and toChartConfig reads it together with
 * toChartRequest to build the chart symbol.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import chart2.ChartSymbol
import trade.codes.ChartListType
import trade.codes.ChartPeriod3
import trade.codes.StockMarket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import market.quote.ProductCode
import market.quote.ProductType

/**
 * マーケットトップ画面のチャートパネル
 * @param panelType チャートパネルのタイプ
 * @param panelCode パネルのコード
 * @param marketCode 市場コード
 * @param title パネルのタイトル
 * @param chartIntervalValue チャートパネルの時間枠
 */
@JsonClass(generateAdapter = true)
data class MarketTopPanel(
    @field:Json(name = "panel_type")
    val panelType: String,
    @field:Json(name = "panel_code")
    val panelCode: String,
    @field:Json(name = "market_code")
    val marketCode: String?,
    @field:Json(name = "title")
    val title: String = "",
    @field:Json(name = "chart_interval")
    var chartIntervalValue: String = ChartPeriod3.DAILY.value,
) : Parcelable {
    /**
     * チャートパネルのタイプ
     */
    val panelKind: ChartListType
        get() = ChartListType.fromValue(panelType)

    /**
     * 市場のタイプ
     */
    val marketType: StockMarket
        get() = StockMarket.fromValue(marketCode)

    /**
     * このパネルがインデックスパネルであるかどうか
     */
    fun isIndexPanel(): Boolean {
        return when (marketType) {
            // With no market, only the code "DJI" counts as an index panel; any other market makes
            // every panel an index panel.
            StockMarket.NONE -> (panelCode == "DJI")
            else -> {
                true
            }
        }
    }

    /**
     * チャートタイプ
     */
    val chartCategory: ProductType
        get() = when (marketType) {
            // A DAISHO market selects index futures; every other market, NONE included, selects
            // plain index.
            StockMarket.DAISHO -> ProductType.INDEX_FUTURES
            else -> ProductType.INDEX
        }

    /**
     * チャートパネルの時間枠
     */
    val chartIntervalType: ChartPeriod3
        get() = ChartPeriod3.fromValue(chartIntervalValue)

    /**
     * チャートパネルの時間枠を次に進める
     */
    fun advanceChartInterval() {
        // chartIntervalValue is part of the data class's equals and hashCode, so advancing it
        // changes both; this matters if a panel is kept in a hashed collection.
        chartIntervalValue = chartIntervalType.next().value
    }

    fun toChartConfig(): ChartSymbol {
        return ChartSymbol(toChartRequest(), chartIntervalType.toChartInterval())
    }

    fun toChartRequest(): ProductCode {
        // The market passed on is the decoded enum's value, not marketCode itself.
        return ProductCode(
            panelCode,
            marketType.value,
            chartCategory
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel. marketCode is the only field read back without !!,
     * so it alone may be null after restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(panelType)
        dest.writeString(panelCode)
        dest.writeString(marketCode)
        dest.writeString(title)
        dest.writeString(chartIntervalValue)
    }

    companion object CREATOR : Parcelable.Creator<MarketTopPanel> {
        override fun createFromParcel(parcel: Parcel): MarketTopPanel {
            return MarketTopPanel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarketTopPanel?> {
            return arrayOfNulls(size)
        }
    }
}
