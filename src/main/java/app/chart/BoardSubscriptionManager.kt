/*
 * Keeps live order-board quotes per product over the WebSocket and passes them to registered
 * listeners. Each subscribe request is recorded in pendingRequests under a fresh correlation id,
 * and onMessage routes subscribe, update and unsubscribe responses back by that id; responses
 * whose id is no longer pending are dropped. Each update is merged into quoteCache under
 * toKey(productCode). When listeners hear about it depends on refreshInterval: at zero every
 * update is pushed, otherwise only first arrivals and snapshot-flagged updates are pushed, and a
 * timer republishes the whole cache every refreshInterval ms.
 */
package app.chart

import app.model.BoardEntity
import app.proto.ClientMessage
import app.util.DebugLog
import board.BoardSubscribeRequest
import board.BoardSubscribeResponse
import board.BoardUnsubscribeRequest
import board.BoardUnsubscribeResponse
import board.BoardUpdateMessage
import board.ResultCode
import chart2.EntityContainer
import chart2.ChartCache.SymbolKeys
import market.quote.ProductCode

class BoardSubscriptionManager private constructor() : SubscriptionManager() {

    /**
     * Latest merged board per product key. It is read and written both by socket message handling
     * and by the timer thread started in startPeriodicRefresh.
     */
    private var quoteCache: EntityContainer<BoardEntity> = EntityContainer()

    init {
        // Registers this instance with socketEventRegistry, the listener object that
        // ensureConnected attaches to the socket.
        this.socketEventRegistry.setProvider(this)
    }

    companion object {
        /**
         * Eagerly created single instance; the private constructor means all callers share one
         * cache, one pending registry and one listener registry.
         */
        val instance = BoardSubscriptionManager()
    }

    private fun onSubscribeResponse(response: BoardSubscribeResponse) {
        // Ignores a response whose correlation id was never registered or has already been
        // removed.
        if (!pendingRequests.containsCorrelationId(response.correlationId)) {
            return
        }
        DebugLog.log(response.toString())
        // On success the entry stays pending, so unsubscribeKey can later find it; board data
        // itself arrives through update messages.
        if (ResultCode.SUCCESS.value == response.returnCode.value) {
            return
        }

        // A missing product is not reported as an error. Listeners of that product get an empty
        // BoardEntity instead, with an empty ProductCode if the pending message has none.
        if (response.returnCode == ResultCode.ERROR_NO_PRODUCT) {
            val subscribeMessage = pendingRequests.getSubscribeMessage(response.correlationId)
            val productCode = subscribeMessage?.productCode ?: ProductCode()
            publishCachedQuote(productCode, BoardEntity())
        } else {
            DebugLog.log("onError BoardSubscribeResponse")
            val subscribeMessage = pendingRequests.getSubscribeMessage(response.correlationId)
            // notifyError reaches every listener of this manager, not only those of the failed
            // product.
            notifyError(
                response.returnCode.value,
                response.toString(),
                subscribeMessage?.productCode
            )
        }
        // Only failed subscribes are removed here, so unsubscribeKey later finds no entry for
        // them.
        pendingRequests.remove(response.correlationId)
    }

    private fun onUnsubscribeResponse(response: BoardUnsubscribeResponse) {
        if (!pendingRequests.containsCorrelationId(response.correlationId)) {
            return
        }
        DebugLog.log(response.toString())
        // The pending entry is removed whether or not the unsubscribe succeeded.
        if (ResultCode.SUCCESS.value != response.returnCode.value) {
            DebugLog.log("onError BoardUnsubscribeResponse")
            val subscribeMessage = pendingRequests.getSubscribeMessage(response.correlationId)
            notifyError(
                response.returnCode.value,
                response.toString(),
                subscribeMessage?.productCode
            )
        }

        pendingRequests.remove(response.correlationId)
    }

    private fun onQuoteUpdate(update: BoardUpdateMessage) {
        val productCode = update.productCode ?: ProductCode()
        val productKey = this.toKey(productCode)

        // A null result means nothing was cached for the key yet; otherwise the returned entity is
        // what gets published.
        val current = quoteCache.update(productKey, update)
        // The first update for a product is always published at once, whatever the interval.
        if (current == null) {
            val boardEntity = BoardEntity()
            boardEntity.update(update)
            quoteCache.add(productKey, boardEntity)
            publishCachedQuote(productCode, boardEntity)
        } else if(refreshInterval == 0L) {
            publishCachedQuote(productCode, current)
        } else if (update.snapshotFlag) {
            // 定時更新のタイミングで専用スレッドからも呼ばれる
            publishCachedQuote(productCode, current)
        }
        // Runs after every update. startPeriodicRefresh returns early once a timer exists.
        startPeriodicRefresh()
    }

    private fun publishCachedQuote(productCode: ProductCode, boardEntity: BoardEntity) {
        val productKey = this.toKey(productCode)
        // Before each callback, re-checks that the listener is still registered.
        subscriberRegistry.getListeners(productKey)?.forEach { listener ->
            if (subscriberRegistry.containsListener(listener)) {
                listener.onBoardReceived(productCode, boardEntity)
            }
        }
    }

    /**
     * Synchronized so that concurrent updates cannot start two timers.
     */
    @Synchronized
    private fun startPeriodicRefresh() {
        if (!quoteCache.isNotEmpty()) {
            return
        }
        if (timer != null) {
            // すでに始まっている
            return
        }
        if (0L < refreshInterval ) {
            // The first run comes after refreshInterval ms, then one run every refreshInterval ms,
            // on the timer's own thread.
            timer = kotlin.concurrent.timer(initialDelay = refreshInterval, period = refreshInterval) {
                quoteCache.container().forEach { entry ->
                    val pc = SymbolKeys.parseProductCode(entry.key)
                    // Skips cache keys that cannot be parsed back into a ProductCode.
                    if (pc != null) {
                        publishCachedQuote(pc, entry.value)
                    }
                }
            }
        }
    }

    override fun sendSubscribeMessage(productCode: ProductCode) {
        val correlationId = newCorrelationId()
        val request = BoardSubscribeRequest(
            productCode = productCode,
            correlationId = correlationId,
            thinningFlag = false,
        )
        val message = ClientMessage(
            boardSubscribeRequest = request
        )
        // sendRequest registers the correlation id before sending, so a fast response already
        // finds it pending.
        sendRequest(correlationId, productCode, message)
    }

    override fun sendSubscribeMessages(productCodes: List<ProductCode>) {
        productCodes.forEach { productCode ->
            this.sendSubscribeMessage(productCode)
        }
    }

    override fun unsubscribeKey(productKey: String) {
        // Iterates a snapshot and re-checks each id, skipping entries removed since the snapshot
        // was taken. Matching entries are not removed here; that happens when the unsubscribe
        // response arrives.
        pendingRequests.snapshot().forEach { entry ->
            if (!pendingRequests.containsCorrelationId(entry.key)) {
                return@forEach
            }
            // sendRequest always stores the product code, so entries registered through it have
            // one.
            val registeredProductCode = entry.value.productCode!!
            val registeredProductKey = this.toKey(registeredProductCode)
            if (registeredProductKey == productKey) {
                val boardRequest = entry.value.message.boardSubscribeRequest
                if (boardRequest != null) {
                    val request = BoardUnsubscribeRequest(
                        productCode = boardRequest.productCode,
                        correlationId = entry.key,
                    )
                    val message = ClientMessage(
                        boardUnsubscribeRequest = request
                    )
                    sendMessage(message)
                }
                // Drops the cached board, so the timer stops republishing it and a later subscribe
                // starts from an empty entity.
                quoteCache.remove(productKey)
            }
        }
    }

    /**
     * Replays the current board to one listener without sending a request. Nothing is sent when
     * nothing is cached yet.
     */
    override fun notifyCachedQuote(productCode: ProductCode, quoteListener: ChartListener) {
        val productKey = this.toKey(productCode)
        val boardEntity = quoteCache.get(productKey)
        if (boardEntity != null) {
            quoteListener.onBoardReceived(productCode, boardEntity)
        }
    }

    override fun onMessage(message: ClientMessage) {
        // One message may carry several parts. They are handled in this order: subscribe response,
        // update, unsubscribe response.
        message.boardSubscribeResponse?.let { response ->
            this.onSubscribeResponse(response)
        }

        message.boardUpdateMessage?.let { update ->
            this.onQuoteUpdate(update)
        }

        message.boardUnsubscribeResponse?.let { response ->
            this.onUnsubscribeResponse(response)
        }
    }
}
