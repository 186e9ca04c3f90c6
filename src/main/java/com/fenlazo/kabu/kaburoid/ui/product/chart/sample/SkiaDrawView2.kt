/*
 * Chart view that turns app chart settings and account data into chart configuration and overlay
 * lines. applySettings maps the app settings onto a new CLChartSettings and sets zoom, font, touch
 * range and auto-scale, optionally redrawing overlays. setChartViewDataHolder stores positions,
 * orders and bo units. applyChartOverlays runs only after both the settings and the holder are
 * set; it wipes all overlays, then draws position and order lines according to the visibility
 * flags. setChartDataWithMaxCount sets a sample price label, hands the bars to the chart, keeps
 * its own copy and redraws.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart.sample

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import app.model.ChartViewDataHolder
import app.util.formatPriceLabel
import app.util.isPortrait
import app.util.setChartDatas
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.util.chart.CLChartConstants
import com.fenlazo.util.chart.CLChartData
import com.fenlazo.util.chart.CLChartSettings
import com.fenlazo.util.chart.CLChartView
import com.fenlazo.util.chart.ChartSettings.ChartSettingsLine
import trade.codes.BuySellType
import trade.codes.ChartInterval
import trade.codes.ChartType
import trade.codes.TradeType as CreditType
import trade.codes.OrderType as TradeType

class SkiaDrawView2 : CLChartView {
    /**
     * Exposes the backing list itself rather than a snapshot, so readers see later replacements
     * made by setChartDataWithMaxCount.
     */
    val chartData: List<CLChartData>
        get() = chartDataList
    /**
     * Stays null until setChartViewDataHolder is called; overlays cannot be drawn before then.
     */
    private var dataHolder: ChartViewDataHolder? = null
    /**
     * Set by applySettings; it is read later to decide which overlay lines to draw.
     */
    private var chartSettings: ChartSettings? = null
    private val chartDataList: MutableList<CLChartData> = ArrayList()


    constructor(context: Context) : super(context) {
        chart.useDifferentNumberFont(true)
        chart.showValueLineLabel(true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        chart.useDifferentNumberFont(true)
        chart.showValueLineLabel(true)
    }

    private fun applyChartOverlays() {
        // Returns without doing anything until both the holder and the settings are present, so
        // overlays appear after whichever of the two setters runs second (applySettings only if
        // alsoOverLays is true).
        val dataHolder = dataHolder ?: return
        val chartSettings = chartSettings ?: return
        // 全削除
        clearOverlays()

        // 現物ポジション 一覧
        if (chartSettings.basicSettings.displaySettingsEnabled && chartSettings.basicSettings.showPositionLine) {
            dataHolder.actualPositions.forEach {
                val price = it.rentariaPrice.toDouble()
                chart.setSpotPosition(it.accountType.toSpotType(), price)
            }
            // A SELL position becomes a bid line and a BUY position an ask line, each per position
            // stock type; any other buy/sell value draws nothing.
            dataHolder.tatePositions.forEach {
                val price = it.averageTatePrice.toDouble()
                val positionStockType = it.positionStockType
                when (it.buySellType) {
                    BuySellType.SELL -> {
                        chart.setBidStockPosition(positionStockType, price)
                    }
                    BuySellType.BUY -> {
                        chart.setAskStockPosition(positionStockType, price)
                    }
                    else -> {}
                }
            }
        }

        // 注文 一覧
        if (chartSettings.basicSettings.displaySettingsEnabled && chartSettings.basicSettings.showOrderLine) {
            // Orders with trade type GENBIKI_GENWATASHI never get a line.
            dataHolder.orderHistoryHolders
                    .filterNot { orderHistoryholder ->
                        orderHistoryholder.data.tradeType == CreditType.GENBIKI_GENWATASHI
                    }
                    .forEach { orderHistoryHolders ->
                        val orderHistory = orderHistoryHolders.data
                        val isBuyOrder = orderHistory.buySellType == BuySellType.BUY
                        // A price string that cannot be parsed becomes 0.0 instead of throwing.
                        val limitPrice = orderHistory.sashine.toDoubleOrNull() ?: 0.0
                        val stopPrice = orderHistory.gyakusashine.toDoubleOrNull() ?: 0.0
                        when (orderHistory.orderType) {
                            TradeType.NORMAL -> {
                                // A market NORMAL order has no price, so only limit orders are
                                // drawn. The id returned by the chart is stored on the holder so
                                // the same line can be marked as fired.
                                if (!orderHistory.isMarketPriceOrder) {
                                    // 指値
                                    orderHistoryHolders.orderId =
                                            chart.addNormalStockOrder(isBuyOrder, limitPrice)
                                    if (orderHistory.isFired) chart.fireOrder(orderHistoryHolders.orderId)
                                }
                            }
                            // Stop orders are drawn in both forms: stop-market uses only the stop
                            // price, stop-limit uses both prices, and the direction comes from
                            // isStopPriceBelow. Other order types draw nothing.
                            TradeType.GYAKUSASHI -> {
                                val stopPriceBelow = orderHistory.isStopPriceBelow
                                orderHistoryHolders.orderId =
                                        if (orderHistory.isMarketPriceOrder) {
                                            chart.addStopMarketOrder(isBuyOrder, stopPrice, stopPriceBelow)
                                        } else {
                                            chart.addStopLimitOrder(isBuyOrder, stopPriceBelow, true, limitPrice, stopPrice)
                                        }
                                if (orderHistory.isFired) chart.fireOrder(orderHistoryHolders.orderId)
                            }
                            else -> {
                            }
                        }
                    }
        }

        // 注文線・ポジション線のドラッグをリセット
        chart.setActionEditMode(false, false)
    }

    /**
     * Cancels all order lines and removes the spot, ask and bid lines for every enum value, so a
     * later overlay pass starts from an empty chart.
     */
    fun clearOverlays() {
        chart.cancelAllOrders()
        CLChartConstants.SpotType.values().forEach {
            chart.removeSpotPosition(it)
        }
        CLChartConstants.PositionStockType.values().forEach {
            chart.removeAskStockPosition(it)
            chart.removeBidStockPosition(it)
        }
    }

    fun applySampleData(sampleNorminal: Double) {
        // When bo units are known, the sample label comes from formatting the price with them.
        // Otherwise a fixed string is chosen by magnitude, for example 2500 gives "10000.0", 5000
        // gives "100000" and 12000 gives "1000000".
        val sampleData = dataHolder?.boUnits?.let { it.formatPriceLabel(sampleNorminal) } ?: when {
            sampleNorminal < 3_000 -> "10000.0"
            sampleNorminal < 10_000 -> "100000"
            else -> "1000000"
        }

        chart.setSampleData(sampleData)

    }

    /**
     * Builds a new CLChartSettings on each call, so earlier trend and oscillator entries do not
     * carry over. Each overlay flag is true only when the master displaySettingsEnabled switch is
     * also on.
     */
    fun applySettings(appSettings: ChartSettings, alsoOverLays: Boolean) {
        chartSettings = appSettings
        val chartSettings = CLChartSettings().apply {
            ignoreTechnicalRange = appSettings.basicSettings.ignoreTechnicalRangeValue
            showAllPainters = appSettings.basicSettings.isPaintShowMode
            val isOverlayEnabled = appSettings.basicSettings.displaySettingsEnabled
            showOrderLine = isOverlayEnabled && appSettings.basicSettings.showOrderLine
            showPositionLine = isOverlayEnabled && appSettings.basicSettings.showPositionLine
            showPainter = isOverlayEnabled && appSettings.basicSettings.showPainter
            showLegend = isOverlayEnabled && appSettings.basicSettings.showLegend
            attractionMode = appSettings.isMagnetOn
            val interval = ChartInterval.fromCode(appSettings.interval)
            intervalType = interval.toChartIntervalType()
            val chartType = ChartType.fromCode(appSettings.mainChartType)
            // Tick intervals always use a plain line with a fixed colour, whatever main chart type
            // is chosen.
            mainChartSettings =
            if (interval == ChartInterval.TICK)
                ChartSettingsLine().apply { lineColor = Color.parseColor("#FFFFFF00") }
            else chartType.createMainChartSettings(appSettings)
            gridColor = Color.parseColor("#33FFFFFF")
            val position = appSettings.activeTechnicalSettingsPosition
            // Only positions 0 through 2 select a technical preset; any other value adds no trend
            // or oscillator settings. Each oscillator gets its own sub-chart row, and orientation
            // is read at the moment of this call.
            if (position in 0..2) {
                val settings = appSettings.technicalSettingsList[position]
                trendChartSettings.addAll(settings.createTrendSettings(appSettings.chartLines))
                settings.createOscillatorSettings(context.isPortrait(), appSettings.chartLines).forEach {
                    subChartSettingsPortrait.add(arrayListOf(it))
                }
            }
        }

        chart.apply {
            setChartSettings(chartSettings)
            // Zoom is given on a 0 to 100 slider scale.
            setChartZoomBySlider(appSettings.zoomSize.toDouble(), 0.0, 100.0)
            setFontSizeSP(10f)
            setLineTouchRange(20f)
            setAutoScale(appSettings.basicSettings.isAutoScale)
        }
        // Pass true to redraw existing orders and positions under the new visibility flags; false
        // leaves the current overlays as they are.
        if (alsoOverLays) {
            applyChartOverlays()
        }
    }

    fun redraw() {
        drawAll()
    }

    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        redraw()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true lets the TextureView release the surface itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    protected override fun setSliderPosition(movePixel: Double) {

    }

    /**
     * The sample price is the close of the last bar with a positive close; for example, closes of
     * 100 then 0 give 100. If no such bar exists, the chart gets an empty list while chartDataList
     * still keeps the given data.
     */
    fun setChartDataWithMaxCount(data: List<CLChartData>, code: String) {
        val sampleNorminal = data.findLast { it.close > 0.0 }?.close
        if (data.isNotEmpty() && sampleNorminal != null) {
            applySampleData(sampleNorminal)
            chart.setChartDatas(data, code)
        } else {
            chart.setChartDatas(ArrayList(), code)
        }
        chartDataList.clear()
        chartDataList.addAll(data)
        redraw()
    }

    /**
     * Bo units go to the chart before overlays are drawn. The overlays appear only if
     * applySettings has already run.
     */
    fun setChartViewDataHolder(data: ChartViewDataHolder) {
        dataHolder = data
        chart.setBoUnits(data.boUnits)
        applyChartOverlays()
    }
}
