/*
 * Receives OHLC quote updates for subscribed products and delivers them to the listeners in
 * subscriberRegistry, keyed by toKey. The onMessage method routes each incoming ClientMessage to
 * the response, update and auth handlers. Updates are merged into quoteCache. When refreshInterval
 * is 0, they are passed to listeners at once. When it is positive, a Timer replays every cached
 * entity each period instead. Subscribe requests remain in pendingRequests under their correlation
 * id, and error responses are reported through notifyError.
 */
package app.chart

import app.model.FourValueEntity
import app.model.ProductEntity
import app.ohlc.OhlcSubscribeRequest
import app.ohlc.OhlcSubscribeResponse
import app.ohlc.OhlcUnsubscribeRequest
import app.ohlc.OhlcUnsubscribeResponse
import app.ohlc.OhlcUpdate
import app.proto.ClientMessage
import app.util.DebugLog
import app.proto.AuthResultCode
import app.proto.HttpAuthResponse
import board.ResultCode
import chart2.ChartCache
import chart2.EntityContainer
import market.quote.ProductCode
import java.util.Timer
import java.util.TimerTask

/**
 * OHLCデータ受信
 * - 購読管理、同一銘柄の購読集約、初期/定時更新の配信
 *
 */
internal class QuoteProvider private constructor() : SubscriptionManager() {
    /**
     * Registers this instance with the socket event registry as its message provider.
     */
    init {
        socketEventRegistry.setProvider( this );
    }

    private val quoteCache = EntityContainer<ProductEntity>()

    private fun hasChartListener(productCode: ProductCode): Boolean =
        subscriberRegistry.getListeners(toKey(productCode))
            ?.any { it is ChartQuoteListener } == true

    private fun onSubscribeResponse(response: OhlcSubscribeResponse) {
        // A successful subscribe response is ignored, so its request stays in pendingRequests,
        // where unsubscribeKey later finds it by product key.
        if (pendingRequests.containsCorrelationId(response.correlationId) &&
            ResultCode.SUCCESS.value != response.returnCode.value
        ) {
            DebugLog.log("onError OhlcSubscribeResponse")
            notifyError(
                response.returnCode.value,
                response.toString(),
                pendingRequests.getSubscribeMessage(response.correlationId)?.productCode,
            )
            pendingRequests.remove(response.correlationId)
        }
    }

    private fun onUnsubscribeResponse(response: OhlcUnsubscribeResponse) {
        // The unsubscribe request reuses the subscribe request's correlation id, so removing that
        // id here ends the tracking for the product whether the result succeeded or failed.
        if (pendingRequests.containsCorrelationId(response.correlationId)) {
            val log = DebugLog
            log.log(response.toString())

            if (ResultCode.SUCCESS.value != response.returnCode.value) {
                log.log("onError OhlcUnsubscribeResponse")
                notifyError(
                    response.returnCode.value,
                    response.toString(),
                    pendingRequests.getSubscribeMessage(response.correlationId)?.productCode,
                )
            }
            pendingRequests.remove(response.correlationId)
        }
    }

    private fun onOhlcReceived(update: OhlcUpdate) {
        val productCode = update.productCode?.copy() ?: ProductCode()
        val key = toKey(productCode)
        // A null result means the key was not cached yet. That first update always builds a new
        // entity and is delivered at once, even in timer mode.
        var entity = quoteCache.update(key, update)
        var wasDispatched = false

        if (entity == null) {
            entity = ProductEntity().also {
                it.parseOhlc(update)
            }
            quoteCache.add(key, entity)
            dispatchQuote(productCode, entity)
            wasDispatched = true
        } else if (refreshInterval != 0L) {
            // 定時更新モードでは即時配信を抑制
        } else {
            dispatchQuote(productCode, entity)
            wasDispatched = true
        }

        // A snapshot update is delivered immediately even in timer mode. For example, with
        // refreshInterval 1000, a non-snapshot update to a cached key is not delivered here; it
        // goes to cacheChartQuote and reaches listeners on the next timer tick.
        if (!wasDispatched && update.snapshotFlag) {
            dispatchQuote(productCode, entity)
            wasDispatched = true
        }

        if (!wasDispatched) {
            cacheChartQuote(productCode, entity)
        }

        scheduleRefresh()
    }

    private fun onAuthResponse(response: HttpAuthResponse) {
        if (AuthResultCode.SUCCESS != response.resultCode) {
            DebugLog.log("onError HttpAuthResponse")
            notifyError(response.resultCode.value, response.toString(), null)
        }
    }

    /**
     * Iterates over a copy of the listeners and checks again that each one is still registered
     * under some key, so a listener removed during the loop is skipped.
     */
    private fun dispatchQuote(productCode: ProductCode, entity: ProductEntity) {
        subscriberRegistry.getListeners(toKey(productCode))
            ?.toList()
            ?.forEach { listener ->
                if (!subscriberRegistry.containsListener(listener)) {
                    return@forEach
                }
                listener.onQuoteReceived(productCode, entity)
            }
    }

    @Synchronized
    private fun scheduleRefresh() {
        // No timer is started while the cache is empty, while a timer already exists, or when the
        // interval is 0 or negative. Both the first delay and the period equal the interval.
        if (!quoteCache.isNotEmpty() || timer != null ||  0L >= refreshInterval) {
            return
        }
        val delay = refreshInterval
        val period = refreshInterval
        val newTimer = Timer(false)
        newTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    // Cache keys are parsed back into product codes, and any key that does not
                    // parse is skipped.
                    quoteCache.container().forEach { (key, entity) ->
                        ChartCache.parseProductCode(key)?.let { productCode ->
                            dispatchQuote(productCode, entity)
                        }
                    }
                }
            },
            delay,
            period,
        )
        timer = newTimer
    }

    private fun cacheChartQuote(productCode: ProductCode, entity: ProductEntity) {
        // Quotes whose current price status is closed are not sent to the chart cache. Other
        // quotes are sent only if a ChartQuoteListener is registered for the product.
        if (entity.currentPriceStatus.isClose) {
            return
        }
        if (hasChartListener(productCode)) {
            val fourValue = FourValueEntity.fromProductEntity(entity)
            ChartCache.cache.collectValues(productCode, fourValue, true)
        }
    }

    override fun sendSubscribeMessage(productCode: ProductCode) {
        // Each subscription gets a new correlation id, and thinning is always turned off.
        val correlationId = newCorrelationId()
        val payload = OhlcSubscribeRequest(
            productCode = productCode,
            correlationId = correlationId,
            thinningFlag = false,
        )
        val message = ClientMessage(ohlcSubscribeRequest = payload)
        sendRequest(
            correlationId = correlationId,
            productCode = productCode,
            message = message,
        )
    }

    override fun sendSubscribeMessages(productCodes: List<ProductCode>) {
        productCodes.forEach { sendSubscribeMessage(it) }
    }

    override fun unsubscribeKey(productKey: String) {
        // Iterates over a snapshot and checks each id again, because responses on other threads
        // may remove entries during the loop.
        pendingRequests.snapshot().forEach { (correlationId, message) ->
            if (pendingRequests.containsCorrelationId(correlationId) &&
                toKey(message.productCode) == productKey
            ) {
                message.message.ohlcSubscribeRequest?.let {
                    sendMessage(
                        ClientMessage(
                            ohlcUnsubscribeRequest = OhlcUnsubscribeRequest(
                                productCode = it.productCode,
                                correlationId = correlationId,
                            )
                        )
                    )
                }
                quoteCache.remove(productKey)
            }
        }
    }

    fun setRefreshInterval2(refreshIntervalMillis: Long) {
        // A repeated value is a no-op. Otherwise the old timer is cancelled and a new one is
        // scheduled with the new period; setting 0 leaves no timer and restores immediate
        // delivery.
        if (this.refreshInterval == refreshIntervalMillis) {
            return
        }
        refreshInterval = refreshIntervalMillis
        cancelTimer()
        scheduleRefresh()
    }

    override fun notifyCachedQuote(productCode: ProductCode, quoteListener: ChartListener) {
        val key = toKey(productCode)
        val cachedEntity = quoteCache[key]
        DebugLog.log("-------send cache to quoteListener")
        // Nothing is sent if no quote has been cached for this product yet.
        cachedEntity?.let {
            quoteListener.onQuoteReceived(productCode, it)
        }
    }

    override fun onMessage(message: ClientMessage) {
        // Each field is checked on its own, so a message that carries several fields runs every
        // matching handler, in this order.
        message.ohlcSubscribeResponse?.let(::onSubscribeResponse)
        message.ohlcUpdateMessage?.let(::onOhlcReceived)
        message.ohlcUnsubscribeResponse?.let(::onUnsubscribeResponse)
        message.httpAuthResponse?.let(::onAuthResponse)
    }

    internal companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        @JvmStatic
        val instance: QuoteProvider = QuoteProvider()
    }
}
