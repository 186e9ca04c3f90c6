/*
 * Requests historical chart series per product and chart interval over the WebSocket, stores the
 * bars in the shared SymbolKeys.cache and pushes the filled series to listeners. The manager-wide
 * chartInterval, dataSize and includeTheDayVolume are set by subscribeChart through setChartParams
 * before the inherited subscribeSingle runs. sendSubscribeMessage and toKey then read them, so
 * they describe the next request, not earlier ones. Because toKey includes the interval, one
 * product at daily and at minute interval forms separate listener groups and separate cache
 * series. Each ChartResponse is matched to its pending SubscribeMessage, which carries the
 * interval it was sent with. Its elements are written into the cache, listeners receive the
 * fillEntries result, and ChartSubscriber's refresh interval is updated.
 */
package app.chart

import app.model.ChartEntity
import app.model.FourValueEntity
import app.proto.ClientMessage
import app.util.DebugLog
import board.ResultCode
import chart.ChartElement
import chart.ChartRequest
import chart.ChartResponse
import chart.ChartType
import chart.DwmChart
import chart.MinuteChart
import chart.Tick
import chart.ResultCode as ChartResultCode
import chart2.ChartSymbol
import chart2.ChartCache.SymbolKeys
import market.quote.ProductCode
import trade.codes.ChartInterval

class ChartSubscriptionManager private constructor() : SubscriptionManager() {

    /**
     * Defaults used until setChartParams overwrites them; they apply to all subsequent requests
     * and key lookups.
     */
    private var chartInterval: ChartInterval = ChartInterval.DAILY

    private var dataSize: Int = 400

    private var includeTheDayVolume: Boolean = false

    init {
        this.socketEventRegistry.setProvider(this)
    }

    companion object {
        val instance = ChartSubscriptionManager()
    }

    private fun buildChartSettings(): ChartType {
        // Maps the current interval to the ChartType sent in the request.
        return SymbolKeys.toPeriodType(this.chartInterval)
    }

    private fun onChartResponse(response: ChartResponse) {
        // Responses with an unknown correlation id are ignored.
        val subscribeMessage = pendingRequests.getSubscribeMessage(response.correlationId) ?: return
        DebugLog.log(response.toString())

        // Uses the interval stored with the request rather than the current chartInterval, which
        // may have changed since the request was sent.
        val symbol = ChartSymbol(subscribeMessage.productCode, subscribeMessage.chartInterval)
        // Compares numeric values against the board ResultCode. On success the pending entry is
        // kept.
        if (ResultCode.SUCCESS.value == response.returnCode.value) {
            for (chartElement in response.element) {
                this.onChartData(subscribeMessage, chartElement)
            }
            // Listeners receive the fillEntries result for the series, not just the elements in
            // this response.
            val entities = SymbolKeys.cache.fillEntries(symbol)
            notifyChartListeners(subscribeMessage, entities)
        } else {
            DebugLog.log("onError ChartResponse")
            if (ChartResultCode.ERROR_NO_PRODUCT == response.returnCode) {
                // For daily or tick charts, a missing product writes one zero-valued closed bar
                // (sequence 0, isOpenBar false), so the filled series is not empty, and the
                // request stays pending. Other intervals send an empty list to listeners and drop
                // the request.
                if (subscribeMessage.chartInterval == ChartInterval.DAILY || subscribeMessage.chartInterval == ChartInterval.TICK) {
                    val fillEntity = ChartEntity(
                        value = FourValueEntity(),
                        sequence = 0L,
                        interval = subscribeMessage.chartInterval,
                        isOpenBar = false
                    )
                    SymbolKeys.cache.updateEntry(symbol, fillEntity)
                    val entities = SymbolKeys.cache.fillEntries(symbol)
                    notifyChartListeners(subscribeMessage, entities)
                } else {
                    notifyChartListeners(subscribeMessage, emptyList())
                    pendingRequests.remove(response.correlationId)
                }
            } else {
                // Other failures reach every listener via notifyError, and the request is dropped.
                notifyError(
                    response.returnCode.value,
                    response.toString(),
                    pendingRequests.getSubscribeMessage(response.correlationId)?.productCode
                )
                pendingRequests.remove(response.correlationId)
            }
        }
    }

    private fun onChartData(subscribeMessage: SubscribeMessage, chartElement: ChartElement) {
        // One element may carry any mix of the three chart kinds; each part present is written to
        // the cache.
        chartElement.dwmChart?.let { dwmChart ->
            this.onDwmChart(subscribeMessage, dwmChart)
        }
        chartElement.minuteChart?.let { minutChart ->
            this.onMinuteChart(subscribeMessage, minutChart)
        }
        chartElement.tick?.let { tick ->
            this.onTickChart(subscribeMessage, tick)
        }
    }

    private fun onDwmChart(subscribeMessage: SubscribeMessage, dwmChart: DwmChart) {
        val symbol = ChartSymbol(subscribeMessage.productCode, subscribeMessage.chartInterval)
        val fourValue = FourValueEntity.fromDwmChart(dwmChart)
        // DwmChart bars are stored with sequence 0, while minute and tick bars carry their seqNo.
        // All data bars are marked open.
        val chartEntity = ChartEntity(
            value = fourValue,
            sequence = 0L,
            interval = subscribeMessage.chartInterval,
            isOpenBar = true,
        )
        SymbolKeys.cache.updateEntry(symbol, chartEntity)
        DebugLog.log("ChartProvider onMessage DWMChart fourValue=$fourValue")
    }

    private fun onMinuteChart(subscribeMessage: SubscribeMessage, minuteChart: MinuteChart) {
        val symbol = ChartSymbol(subscribeMessage.productCode, subscribeMessage.chartInterval)
        val fourValue = FourValueEntity.fromMinuteChart(minuteChart)
        val chartEntity = ChartEntity(
            value = fourValue,
            sequence = minuteChart.seqNo,
            interval = subscribeMessage.chartInterval,
            isOpenBar = true,
        )
        SymbolKeys.cache.updateEntry(symbol, chartEntity)
        DebugLog.log("ChartProvider onMessage MinuteChart fourValue=$fourValue")
    }

    private fun onTickChart(subscribeMessage: SubscribeMessage, tick: Tick) {
        val symbol = ChartSymbol(subscribeMessage.productCode, subscribeMessage.chartInterval)
        val fourValue = FourValueEntity.fromTick(tick)
        val chartEntity = ChartEntity(
            value = fourValue,
            sequence = tick.seqNo,
            interval = subscribeMessage.chartInterval,
            isOpenBar = true,
        )
        SymbolKeys.cache.updateEntry( symbol, chartEntity)
        DebugLog.log("ChartProvider onMessage Tick fourValue=$fourValue")
    }

    private fun notifyChartListeners(subscribeMessage: SubscribeMessage, entities: List<ChartEntity>) {
        val symbol = ChartSymbol(subscribeMessage.productCode, subscribeMessage.chartInterval)
        val productKey = SymbolKeys.toKey(symbol)
        // Looks up listeners under the interval-specific key, then re-checks that each is still
        // registered.
        subscriberRegistry.getListeners(productKey)?.forEach { listener ->
            if (subscriberRegistry.containsListener(listener)) {
                listener.onChartUpdate(symbol, entities)
            }
        }
        // Runs after every notification, including the empty-list case.
        ChartSubscriber.instance.updateRefreshInterval(symbol)
    }

    override fun sendSubscribeMessage(productCode: ProductCode) {
        val period = buildChartSettings()
        val correlationId = newCorrelationId()
        // Built from the current manager-wide parameters. collectSize comes from the interval's
        // correctSize.
        val request = ChartRequest(
            productCode = productCode,
            correlationId = correlationId,
            chartType = period,
            requestSize = this.dataSize,
            collectSize = chartInterval.correctSize,
            includeTheDayVol = this.includeTheDayVolume,
        )
        val message = ClientMessage(
            chartRequest = request
        )
        // The SubscribeMessage keeps chartInterval, so the response is filed under the interval it
        // was requested with.
        sendSubscribe(correlationId, SubscribeMessage(correlationId, productCode, message, chartInterval))
    }

    override fun sendSubscribeMessages(productCodes: List<ProductCode>) {
        productCodes.forEach { productCode ->
            this.sendSubscribeMessage(productCode)
        }
    }

    override fun unsubscribeKey(chartKey: String) {
        // No unsubscribe message is sent to the server. Matching pending ids are collected and
        // removed locally after the loop. Example: the key for a product at DAILY matches only
        // entries sent with DAILY, so a MINUTE entry for the same product stays.
        val removeKeys = mutableSetOf<String>()
        pendingRequests.snapshot().forEach { entry ->
            if (!pendingRequests.containsCorrelationId(entry.key)) {
                return@forEach
            }
            val subscribeMessage = entry.value
            val chartSymbol = ChartSymbol(subscribeMessage.productCode, subscribeMessage.chartInterval)
            val registeredKey = SymbolKeys.toKey(chartSymbol)
            if (registeredKey == chartKey) {
                removeKeys.add(subscribeMessage.correlationId)
                SymbolKeys.cache.removeSeries(chartKey)
            }
        }
        removeKeys.forEach { correlationId ->
            pendingRequests.remove(correlationId)
        }
    }

    /**
     * Does no locking itself; subscribeChart calls it while holding the write lock.
     */
    fun setChartParams(
        chartInterval: ChartInterval,
        dataSize: Int,
        includeTheDayVolume: Boolean,
    ) {
        this.chartInterval = chartInterval
        this.dataSize = dataSize
        this.includeTheDayVolume = includeTheDayVolume
    }

    fun subscribeChart(
        symbol: ChartSymbol,
        dataSize: Int,
        quoteListener: ChartListener,
        updateInterval: Long,
        includeTheDayVolume: Boolean,
    ): Boolean {
        // 保持中の読み取りロックを一旦解放してから書き込みロックを取得する
        val lock = this.lock.writeLock()
        // A ReentrantReadWriteLock cannot upgrade a read hold to write: a thread holding read
        // locks would block forever on the write lock. So every read hold of this thread is
        // released first and re-acquired in finally, before the write lock is released. Example:
        // two read holds give count 2, two unlocks, write lock, parameters set, two read re-locks,
        // write unlock. If the thread already holds the write lock, count stays 0 because
        // re-entering the write lock is allowed.
        var count = 0
        if (this.lock.writeHoldCount == 0) {
            count = this.lock.readHoldCount
        }
        for (i in 0 until count) {
            this.lock.readLock().unlock()
        }
        lock.lock()
        try {
            this.setChartParams(symbol.chartInterval, dataSize, includeTheDayVolume)
        } finally {
            for (i in 0 until count) {
                this.lock.readLock().lock()
            }
            lock.unlock()
        }
        // Runs after the write lock is released, with the new interval already in place for toKey
        // and sendSubscribeMessage.
        return super.subscribeSingle(symbol.productCode, quoteListener, updateInterval)
    }

    override fun notifyCachedQuote(productCode: ProductCode, quoteListener: ChartListener) {
        // Uses the current chartInterval, which subscribeChart has just set for this listener's
        // symbol.
        val symbol = ChartSymbol(productCode, chartInterval)
        val entities = SymbolKeys.cache.getEntries(symbol)
        if (entities.isNotEmpty()) {
            quoteListener.onChartUpdate(symbol, entities)
        }
    }

    override fun onMessage(message: ClientMessage) {
        message.chartResponse?.let { chartResponse ->
            this.onChartResponse(chartResponse)
        }
    }

    override fun toKey(productCode: ProductCode): String {
        // Keys combine product and interval; the base-class version uses the product alone.
        val chartSymbol = ChartSymbol(productCode, this.chartInterval)
        return SymbolKeys.toKey(chartSymbol)
    }

}
