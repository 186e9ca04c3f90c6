/*
 * Tracks which chart listeners want quotes for which product keys and sends subscribe and
 * unsubscribe messages over the shared WebSocket client, leaving the message format to subclasses.
 * A subscribe call first records the listener in subscriberRegistry; only codes the registry
 * accepts are sent, and only after ensureConnected confirms the client is connected and has
 * attached socketEventRegistry. Requests that expect a reply are kept in pendingRequests under a
 * random correlation id until the subclass handles them. Unsubscribing tears everything down only
 * once no requests are pending.
 */
package app.chart

import app.proto.ClientMessage
import app.util.DebugLog
import chart2.ChartCache.SymbolKeys
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketClient
import com.neovisionaries.ws.client.WebSocketException
import market.quote.ProductCode
import java.util.Timer
import java.util.UUID
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * WebSocket サブスクライブ管理者
 *
 * - 保留中リクエスト管理
 * - リスナー登録
 * - サブスクライブ管理（冪等）
 * - WebSocket イベント受け取り
 * - 定期更新の開始／停止
 */
abstract class SubscriptionManager {

    /**
     * Entries are keyed by correlation id, and unsubscribe treats a non-empty registry as a reason
     * to keep the timer and socket listener alive.
     */
    protected val pendingRequests: SubscribeRegistry = SubscribeRegistry()
    protected val socketEventRegistry: ChartWebSocketListener = ChartWebSocketListener()
    protected val subscriberRegistry: QuoteListenerRegistry = QuoteListenerRegistry()
    protected var timer: Timer? = null
    private var subscribed: Boolean = false
    protected var refreshInterval: Long = 0

    /**
     * True means socketEventRegistry still has to be added to the socket. ensureConnected adds it
     * and sets this to false, while unsubscribe and markListenerDetached set it back to true.
     */
    private var listenerAttached: Boolean = true

    /**
     * Only the notify methods take this lock (read side); the subscribe and unsubscribe methods
     * synchronize on the instance instead.
     */
    protected val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    protected open fun toKey(productCode: ProductCode): String {
        return SymbolKeys.toProductKey(productCode)
    }
    protected abstract fun sendSubscribeMessage(productCode: ProductCode)
    protected abstract fun sendSubscribeMessages(productCodes: List<ProductCode>)
    protected abstract fun unsubscribeKey(productKey: String)
    protected abstract fun notifyCachedQuote(productCode: ProductCode, quoteListener: ChartListener)

    fun getListenersByKey(): HashMap<String, HashSet<ChartListener>> {
        return subscriberRegistry.snapshot()
    }

    fun getRefreshIntervalMs(): Long {
        return refreshInterval
    }

    @Synchronized
    fun subscribe(
        productCodes: List<ProductCode>,
        quoteListener: ChartListener,
        updateInterval: Long
    ): Boolean {
        // Codes whose addListener call returns false are skipped here without a cached-quote
        // callback, unlike subscribeSingle; an empty result counts as success.
        val subscribables = filterSubscribable(productCodes, quoteListener)
        if (subscribables.isEmpty()) {
            return true
        }

        if (!ensureConnected(updateInterval)) {
            // removeKey drops the whole key, not just this listener, so the registry does not
            // claim subscriptions that were never sent.
            subscribables.forEach { subscriberRegistry.removeKey(toKey(it)) }
            return false
        }

        subscribed = true
        sendSubscribeMessages(subscribables)
        return true
    }

    @Synchronized
    fun subscribeSingle(
        productCode: ProductCode,
        quoteListener: ChartListener,
        updateInterval: Long
    ): Boolean {
        // When addListener returns false, nothing is sent and the listener is served from the
        // subclass's cached quote.
        if (!subscriberRegistry.addListener(toKey(productCode), quoteListener)) {
            notifyCachedQuote(productCode, quoteListener)
            return true
        }

        if (!ensureConnected(updateInterval)) {
            subscriberRegistry.removeKey(toKey(productCode))
            return false
        }

        subscribed = true
        sendSubscribeMessage(productCode)
        return true
    }

    @Synchronized
    fun unsubscribe(quoteListener: ChartListener) {
        if (!subscribed) {
            return
        }

        // Each key returned by removeListener gets its own unsubscribe message.
        subscriberRegistry.removeListener(quoteListener).forEach { productKey ->
            unsubscribeKey(productKey)
        }

        // Full teardown clears every key and detaches the socket listener, so the next subscribe
        // has to attach it again.
        if (pendingRequests.isEmpty()) {
            cancelTimer()
            subscribed = false
            subscriberRegistry.clear()
            val client = KaburoidWebSocketClient.getInstance()
            client.webSocket?.removeListener(socketEventRegistry)
            listenerAttached = true
        }
    }

    fun isSubscribed(productKey: String): Boolean {
        return subscriberRegistry.hasKey(productKey)
    }

    fun markListenerDetached() {
        listenerAttached = true
    }

    protected fun newCorrelationId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * The request is registered before sending, so a reply can find its entry; if webSocket is
     * null the entry stays registered but nothing is sent.
     */
    protected fun sendRequest(
        correlationId: String,
        productCode: ProductCode,
        message: ClientMessage
    ) {
        pendingRequests.register(correlationId, SubscribeMessage(correlationId, productCode, message))
        DebugLog.log(message.toString())
        val client = KaburoidWebSocketClient.getInstance()
        client.webSocket?.sendBinary(message.encode())
    }

    protected fun sendSubscribe(correlationId: String, subscribeMessage: SubscribeMessage) {
        pendingRequests.register(correlationId, subscribeMessage)
        DebugLog.log(subscribeMessage.toString())
        val client = KaburoidWebSocketClient.getInstance()
        client.webSocket?.sendBinary(subscribeMessage.message.encode())
    }

    /**
     * Unlike sendRequest, nothing is registered in pendingRequests for this message.
     */
    protected fun sendMessage(message: ClientMessage) {
        DebugLog.log(message.toString())
        val client = KaburoidWebSocketClient.getInstance()
        client.webSocket?.sendBinary(message.encode())
    }

    protected fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Listeners are read under the read lock, and each one is checked again with containsListener
     * before it is called.
     */
    protected fun notifyError(code: Int, desc: String, productCode: ProductCode?) {
        lock.readLock().withLock {
            for (listener in subscriberRegistry.allListeners()) {
                if (subscriberRegistry.containsListener(listener)) {
                    listener.onErrorResponse(code, desc, productCode)
                }
            }
        }
    }

    fun notifyException(error: WebSocketException?) {
        lock.readLock().withLock {
            for (listener in subscriberRegistry.allListeners()) {
                if (subscriberRegistry.containsListener(listener)) {
                    listener.onSocketError(error)
                }
            }
        }
    }

    private fun ensureConnected(updateInterval: Long): Boolean {
        // The interval is stored even if the connection check then fails. Example: subscribed at
        // 1000 ms and called with 5000 ms, the timer is cancelled and refreshInterval becomes
        // 5000.
        if (subscribed && refreshInterval != updateInterval) {
            cancelTimer()
        }
        refreshInterval = updateInterval

        val client = KaburoidWebSocketClient.getInstance()
        if (client.connectionState != KaburoidWebSocketClient.Companion.ConnectionState.CONNECTED) {
            return false
        }
        if (listenerAttached) {
            client.webSocket?.addListener(socketEventRegistry)
            listenerAttached = false
        }
        return true
    }

    /**
     * The listener is registered for every code as a side effect, even for codes left out of the
     * returned list.
     */
    private fun filterSubscribable(
        productCodes: List<ProductCode>,
        quoteListener: ChartListener
    ): ArrayList<ProductCode> {
        val subscribables: ArrayList<ProductCode> = ArrayList()

        productCodes.forEach { productCode ->
            if (subscriberRegistry.addListener(toKey(productCode), quoteListener)) {
                subscribables.add(productCode)
            }
        }

        return subscribables
    }

    /**
     * Subclasses receive decoded socket messages here, typically matching them against
     * pendingRequests.
     */
    abstract fun onMessage(message: ClientMessage)
}
