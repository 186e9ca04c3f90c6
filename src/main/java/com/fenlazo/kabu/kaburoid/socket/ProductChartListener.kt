/*
 * Bridges push callbacks from a chart listener into a coroutine producer channel as screen events.
 * Each callback first checks that the product code or chart symbol is in the lists given at
 * construction, so a shared feed can serve many screens while each listener forwards only its own.
 * Chart data is cut down to open-bar points and passed through prepareChartData with the shared
 * chart state before sending. Socket errors and most error responses close the channel, which ends
 * the stream for its collector with that exception.
 */
package com.fenlazo.kabu.kaburoid.socket

import app.chart.ChartListener
import app.model.BoardEntity
import app.model.ChartEntity
import app.model.ProductEntity
import app.model.ScreenEvent
import app.ohlc.ResultCode
import app.util.prepareChartData
import chart2.ChartSymbol
import com.fenlazo.kabu.kaburoid.model.UnknownWebSocketException
import com.neovisionaries.ws.client.WebSocketException
import kotlinx.coroutines.channels.ProducerScope
import market.quote.ProductCode
import trade.codes.ChartInterval

class ProductChartListener(
    private val productCodes: List<ProductCode>,
    private val channel: ProducerScope<ScreenEvent>,
    private val chartSymbols: List<ChartSymbol>,
    private val chartState: ChartState
) : ChartListener {

    override fun onQuoteReceived(productCode: ProductCode, productEntity: ProductEntity) {
        // trySend does not suspend; if the channel is closed or has no room, the event is dropped
        // and the returned failure is ignored.
        if (productCodes.contains(productCode)) {
             channel.trySend(ScreenEvent.ProductEvent(productCode, productEntity))
        }
    }

    override fun onChartOpen(chartSymbol: ChartSymbol, chartEntity: List<ChartEntity>) {
        if (chartSymbols.contains(chartSymbol)) {
            // Only open-bar entries are kept; the flag given to toChartPoint is true only for the
            // tick interval. Every chart callback of this listener uses the same chartState
            // instance.
            val openBarData = chartEntity.filter { it.isOpenBar }.map { it.value.toChartPoint(chartSymbol.chartInterval == ChartInterval.TICK) }
            val list = openBarData.prepareChartData(chartSymbol, chartState)

            // The initial load goes out as a list event, while onChartUpdate sends the same kind
            // of data as an entities event, so the receiver can tell them apart.
            channel.trySend(ScreenEvent.ChartListEvent(chartSymbol, list))
        }
    }

    override fun onBoardReceived(productCode: ProductCode, boardEntity: BoardEntity) {
        if (productCodes.contains(productCode)) {
            channel.trySend(ScreenEvent.BoardEvent(productCode, boardEntity))
        }
    }

    override fun onChartUpdate(chartSymbol: ChartSymbol, chartEntities: List<ChartEntity>) {
        if (chartSymbols.contains(chartSymbol)) {
            val openBarData = chartEntities.filter { it.isOpenBar }.map { it.value.toChartPoint(chartSymbol.chartInterval == ChartInterval.TICK) }
            val list = openBarData.prepareChartData(chartSymbol, chartState)

            channel.trySend(ScreenEvent.ChartEntitiesEvent(chartSymbol, list))
        }
    }

    override fun onChartTick(
        chartSymbol: ChartSymbol,
        chartEntity: ChartEntity
    ) {
        // A single tick is sent only if it belongs to an open bar, and it skips prepareChartData.
        if (chartSymbols.contains(chartSymbol) && chartEntity.isOpenBar) {
            channel.trySend(ScreenEvent.ChartEntityEvent(chartSymbol, chartEntity.value.toChartPoint(chartSymbol.chartInterval == ChartInterval.TICK)))
        }
    }

    override fun onSocketError(e: WebSocketException?) {
        // A null exception is replaced, so the collector still sees a failure rather than a normal
        // close.
        channel.close(e ?: UnknownWebSocketException())
    }

    override fun onErrorResponse(code: Int, desc: String, productCode: ProductCode?) {
        // A missing-product response is ignored and leaves the stream open; every other code ends
        // it with an exception built from the code, text and product.
        if (code == ResultCode.ERROR_NO_PRODUCT.value) return

        val exception = KaburoidWebSocketListenerException.create(code, desc, productCode)
        channel.close(exception)
    }
}
