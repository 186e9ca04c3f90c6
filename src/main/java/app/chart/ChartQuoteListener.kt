/*
 * Receives quotes for one product, turns each quote that is not closed into a four-value entry in
 * ChartCache, and pushes the resulting chart changes to subscribed chart listeners.
 * onQuoteReceived drives the flow: the cache reports which chart symbols changed and whether each
 * change is a tick or an opening. collectActiveListeners then picks the listener sets for that
 * product, and notifyChartTick or notifyChartOpen passes the change to them. A reference count,
 * changed by ChartSubscriber, tracks how many charts share this listener.
 */
package app.chart

import com.neovisionaries.ws.client.WebSocketException
import app.model.BoardEntity
import app.model.ChartEntity
import app.model.FourValueEntity
import app.model.ProductEntity
import app.util.DebugLog
import chart2.ChartCache
import chart2.ChartSymbol
import chart2.UpdateTrigger
import market.quote.ProductCode

/**
 * チャート用の銘柄受信リスナー
 *
 */
class ChartQuoteListener : ChartListener {

    /**
     * 参照しているチャートの種類数をカウント
     *
     */
    private var referenceCount = 1

    private fun notifyChartOpen(
        chartSymbol: ChartSymbol,
        listeners: HashMap<String, HashSet<ChartListener>>,
    ) {
        val key = ChartCache.toKey(chartSymbol)
        val listenerSet = listeners[key]
        // An opening passes every cached entry for the symbol, whereas a tick passes only the
        // first entry.
        val chartEntities = ChartCache.cache.getEntries(chartSymbol)

        listenerSet?.forEach { listener ->
            DebugLog.log("notify ON_OPEN")
            listener.onChartOpen(chartSymbol, chartEntities)
        }
    }

    private fun notifyChartTick(
        chartSymbol: ChartSymbol,
        listeners: HashMap<String, HashSet<ChartListener>>,
    ) {
        val key = ChartCache.toKey(chartSymbol)
        val chartEntity = ChartCache.cache.getFirstEntry(chartSymbol)
        val listenerSet = listeners[key]

        // If the cache has no entry for the symbol, no listener is called for that tick.
        chartEntity?.let { entity ->
            listenerSet?.forEach { listener ->
                DebugLog.log("notify ON_TICK")
                listener.onChartTick(chartSymbol, entity)
            }
        }
    }

    private fun collectActiveListeners(productCode: ProductCode): HashMap<String, HashSet<ChartListener>> {
        val listenersByKey = ChartSubscriptionManager.instance.getListenersByKey()
        val activeListeners = HashMap<String, HashSet<ChartListener>>()

        // Keys are in ChartCache.toKey form, the same form the notify methods look up, so a
        // listener receives events only for keys that match this product and are still subscribed;
        // keys of other products held by the manager are skipped.
        listenersByKey.forEach { (key, listeners) ->
            if (ChartCache.matchesProduct(key, productCode) &&
                ChartSubscriptionManager.instance.isSubscribed(key)
            ) {
                activeListeners += key to listeners
            }
        }
        return activeListeners
    }

    override fun onQuoteReceived(productCode: ProductCode, productEntity: ProductEntity) {

        DebugLog.log("ChartQuoteListener onReceive ent={$productEntity}")
        super.onQuoteReceived(productCode, productEntity)
        // Quotes whose current price status is close stop after the base-class handling and never
        // reach the cache or any chart listener.
        if (productEntity.currentPriceStatus.isClose) {
            return
        }
        val fourValue = FourValueEntity.fromProductEntity(productEntity)

        val updateChartList = ChartCache.cache.collectValues(
            productCode = productCode,
            fourValueEntity = fourValue,
            isBackground = false
        )
        val listeners = collectActiveListeners(productCode)
        // Each pair is dispatched in the order the cache returned it; triggers other than ON_TICK
        // and ON_OPEN produce no notification.
        updateChartList.forEach { (chartSymbol, updateTrigger) ->
            when( updateTrigger ) {
                UpdateTrigger.ON_TICK -> {
                    notifyChartTick( chartSymbol, listeners )
                }
                UpdateTrigger.ON_OPEN -> {
                    notifyChartOpen( chartSymbol, listeners )
                }
                else -> {}
            }
        }
    }

    override fun onChartOpen(chartSymbol: ChartSymbol, chartEntity: List<ChartEntity>) {
        super.onChartOpen(chartSymbol, chartEntity)
    }

    override fun onBoardReceived(productCode: ProductCode, boardEntity: BoardEntity) {
        super.onBoardReceived(productCode, boardEntity)
    }

    override fun onChartUpdate(chartSymbol: ChartSymbol, chartEntities: List<ChartEntity>) {
        super.onChartUpdate(chartSymbol, chartEntities)
    }

    override fun onChartTick(chartSymbol: ChartSymbol, chartEntity: ChartEntity) {
        super.onChartTick(chartSymbol, chartEntity)
    }

    override fun onSocketError(exception: WebSocketException?) {
        super.onSocketError(exception)
    }

    override fun onErrorResponse(errorCode: Int, desc: String, productCode: ProductCode?) {
        super.onErrorResponse(errorCode, desc, productCode)
    }

    fun decrementRefCount() {
        referenceCount -= 1
    }

    fun incrementRefCount() {
        referenceCount += 1
    }

    fun getRefCount(): Int {
        return referenceCount
    }

}
