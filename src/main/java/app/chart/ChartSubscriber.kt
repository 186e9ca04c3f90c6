/*
 * Keeps one shared ChartQuoteListener per product and connects chart subscriptions to both
 * QuoteProvider and ChartSubscriptionManager through a single instance. subscribe obtains or
 * reuses the product's listener and subscribes it for quotes; only if that succeeds does it
 * register the chart listener with ChartSubscriptionManager. unsubscribe reverses this and drops
 * the quote subscription once no chart of that product remains. The chartListeners map and each
 * listener's reference count together decide when a product's quote feed is released.
 */
package app.chart

import app.util.DebugLog
import chart2.ChartCache
import chart2.ChartSymbol

/**
 * チャート情報受信制御クラス
 * > WebSocket接続制御の機能は含まない
 *
 */
class ChartSubscriber private constructor() {
    /**
     * 銘柄キーごとのQuoteListener
     */
    private val chartListeners = HashMap<String, ChartQuoteListener>()



    /**
     * QuoteListenerクラスを生成
     *
     * quoteListenerは銘柄単位で生成
     * 複数のチャートでSubscribe呼び出しが行われた際に、
     * 既に生成済みのListenerがある場合は・生成済みのListenerを返し参照カウントを更新
     */
    private fun obtainQuoteListener(
        chartSymbol: ChartSymbol
    ) : ChartQuoteListener {
        // Keyed by product rather than by chart symbol, so charts of different kinds for the same
        // product share one listener; a new listener already counts one reference, so only reuse
        // increments.
        val chartSubscriptionKey = ChartCache.toProductKey(chartSymbol.productCode)
        val quoteListener = chartListeners[chartSubscriptionKey]
        if (quoteListener == null) {
            val newListener = ChartQuoteListener()
            chartListeners[chartSubscriptionKey] = newListener
            return newListener
        } else{
            quoteListener.incrementRefCount()
        }
        return quoteListener
    }

    private fun releaseQuoteListener(chartSymbol: ChartSymbol) {

        val chartSubscriptionKey = ChartCache.toProductKey(chartSymbol.productCode)
        val quoteListener = chartListeners[chartSubscriptionKey]

        // A symbol with no stored listener is ignored.
        if (quoteListener != null) {
            quoteListener.decrementRefCount()

            val refCount = quoteListener.getRefCount()
            val log = DebugLog
            log.log("unsubscribe refCount={$refCount}")
            // Example: two charts of one product give a count of 2; the first release leaves 1 and
            // keeps the feed, and the second reaches 0, removes the map entry and unsubscribes
            // from QuoteProvider.
            if (refCount == 0) {
                chartListeners.remove(chartSubscriptionKey)
                QuoteProvider.instance.unsubscribe(quoteListener)
                log.log("unsubscribe OhlcProvider.instance.unsubscribe")
            }
        }
    }

    /**
     * チャート表示のための初期化
     */
    fun subscribeAll(
        chartSymbolList: List<ChartSymbol>,
        dataSize: Int,
        chartListener: ChartListener,
        refreshInterval: Long,
        includeTheDayVol: Boolean
    ) : Boolean {
        // Every series is created in the cache before any subscription starts, so all symbols have
        // a series even if a later subscribe fails.
        for(chartSymbol in chartSymbolList) {
            ChartCache.cache.ensureSeries(chartSymbol)
        }

        var isSuccess = true
        // Stops at the first failure and returns false; symbols subscribed before it stay
        // subscribed.
        for( chartSymbol in chartSymbolList ) {
            isSuccess = subscribe(chartSymbol, dataSize, chartListener, refreshInterval, includeTheDayVol)
            if( !isSuccess ) {
                break
            }
        }
        return isSuccess
    }

    @Synchronized
    fun updateRefreshInterval(chartSymbol: ChartSymbol) {
        val intervalMs = ChartSubscriptionManager.instance.getRefreshIntervalMs()

        // The provider interval changes only when the configured interval is positive and the
        // cache holds no data; otherwise the call does nothing.
        if (
            intervalMs > 0L
            && ChartCache.cache.isAllEmpty()
        ) {
            QuoteProvider.instance.setRefreshInterval2(intervalMs)
        }
    }

    @Synchronized
    fun subscribe(
        chartSymbol: ChartSymbol,
        dataSize: Int,
        chartListener: ChartListener,
        refreshInterval: Long,
        includeTheDayVol: Boolean
    ): Boolean {
        DebugLog.log("subscribe ChartSymbol={$chartSymbol}")
        ChartCache.cache.ensureSeries(chartSymbol)

        val quoteListener = obtainQuoteListener(chartSymbol)
        val intervalMillis = run {
            if (refreshInterval < 0) {
                refreshInterval
            } else 0L
        }
        val result = QuoteProvider.instance.subscribeSingle(
            productCode = chartSymbol.productCode,
            quoteListener = quoteListener,
            updateInterval = intervalMillis
        )
        // True only when both the quote subscription and the chart registration succeed; the chart
        // is not registered if QuoteProvider refuses the product.
        var isSuccess = result
        if (result) {

            isSuccess = ChartSubscriptionManager.instance.subscribeChart(
                symbol = chartSymbol, dataSize = dataSize,
                quoteListener = chartListener, updateInterval = refreshInterval,
                includeTheDayVolume = includeTheDayVol
            )
        }

        return isSuccess
    }

    @Synchronized
    fun unsubscribe(chartSymbol: ChartSymbol, chartListener: ChartListener) {
        DebugLog.log("unsubscribe ChartSymbol={$chartSymbol}")
        releaseQuoteListener(chartSymbol)
        ChartSubscriptionManager.instance.unsubscribe( chartListener )
    }

    /**
     * 本クラスのインスタンス保持
     *
     * インスタンス呼び出しは [instance] で行う
     */
    companion object {
        /**
         * 本クラスインスタンス
         */
        @JvmStatic
        val instance: ChartSubscriber = ChartSubscriber()
    }
}
