/*
 * Keeps at most one order panel of each of four kinds and returns one when a screen asks again for
 * a matching order. register and unregister put a panel into, or empty, the slot chosen by its
 * runtime type, and clear empties all four slots. Each find call compares its source with the one
 * remembered from the previous call of the same kind, then stores the new one. A hit therefore
 * needs two calls in a row from one origin plus matching stock, market or order data. The
 * singleton holds this state for every caller.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.OrderHistoryEntity
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import com.fenlazo.kabu.kaburoid.model.orderpanel.ActualSellPositionOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.NewOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.TatePositionFromHistoryOrderPanel
import trade.codes.OrderTarget

object OrderPanelCache {
    private var newOrderPanel: OrderPanel? = null
    private var lastNewOrderSource: ScreenOrigin? = null
    private var sellPanel: OrderPanel? = null
    private var lastSellSource: ScreenOrigin? = null
    private var tatePanel: OrderPanel? = null
    private var lastTateSource: ScreenOrigin? = null
    private var lastButtonType: OrderTarget? = null
    private var changePanel: OrderPanel? = null
    private var lastChangeSource: ScreenOrigin? = null

    /**
     * Null is ignored, and a panel of a kind already held replaces the earlier one.
     */
    fun register(panel: OrderPanel?) {
        when (panel) {
            is NewOrderPanel -> newOrderPanel = panel
            is ActualSellPositionOrderPanel -> sellPanel = panel
            is TatePositionFromHistoryOrderPanel -> tatePanel = panel
            is OrderChangeOrderPanel -> changePanel = panel
            null -> {}
        }
    }

    /**
     * Empties the slot for the panel's kind whatever instance is passed, so unregistering an older
     * panel also drops a newer one of that kind.
     */
    fun unregister(panel: OrderPanel?) {
        when (panel) {
            is NewOrderPanel -> newOrderPanel = null
            is ActualSellPositionOrderPanel -> sellPanel = null
            is TatePositionFromHistoryOrderPanel -> tatePanel = null
            is OrderChangeOrderPanel -> changePanel = null
            null -> {}
        }
    }

    /**
     * The remembered sources and button type are kept, so the next find call still compares
     * against the source seen before.
     */
    fun clear() {
        newOrderPanel = null
        sellPanel = null
        tatePanel = null
        changePanel = null
    }

    fun findMatchingNewOrderPanel(source: ScreenOrigin, stockCode: String, marketCode: String): OrderPanel? {
        // ScreenOrigin.Chart の場合はキャッシュを使用しない
        val sameSource = lastNewOrderSource == source
        // Storing must come after the comparison: calls from A then A hit on the second, while A,
        // B, A misses on the third.
        lastNewOrderSource = source

        // A Chart call has already replaced the remembered source above, so the next non-Chart
        // call also misses.
        if (source == ScreenOrigin.Chart) return null

        val cachedPanel = newOrderPanel

        // title is compared with the market code, so the same stock opened on another market is
        // not reused.
        if (sameSource && cachedPanel is NewOrderPanel &&
            cachedPanel.stockCode == stockCode &&
            cachedPanel.title == marketCode) {
            return newOrderPanel
        }
        return null
    }

    fun findMatchingTatePanel(
        source: ScreenOrigin,
        order: TatePositionOrder,
        stockCode: String,
        marketCode: String,
        buttonType: OrderTarget
    ): OrderPanel? {
        // Both the source and the button type must repeat, and unlike the other find methods there
        // is no Chart bypass.
        val sameSource = lastTateSource == source && lastButtonType == buttonType
        lastTateSource = source
        lastButtonType = buttonType

        val cachedPanel = tatePanel

        // Only tatePositionActionKey has to match. A copy is returned, not the cached instance,
        // and only AllPositions keeps the cached order.
        if (sameSource && cachedPanel is TatePositionFromHistoryOrderPanel &&
            cachedPanel.getOrder().tatePositionActionKey == order.tatePositionActionKey
        ) {
            // AllPositions の場合はキャッシュ済みの注文をそのまま使う
            return when (buttonType) {
                is OrderTarget.AllPositions -> cachedPanel.copy(code = stockCode, title = marketCode)
                is OrderTarget.TatePositionTarget -> cachedPanel.copy(order, stockCode, marketCode)
                is OrderTarget.NoTarget -> cachedPanel.copy(order, stockCode, marketCode)
            }
        }
        return null
    }

    fun findMatchingChangePanel(
        source: ScreenOrigin,
        orderHistory: OrderHistoryEntity,
        stockInfoMarketCode: String
    ): OrderPanel? {
        // ScreenOrigin.Chart の場合はキャッシュを使用しない
        val sameSource = lastChangeSource == source
        lastChangeSource = source

        if (source == ScreenOrigin.Chart) return null

        val cachedPanel = changePanel

        // currentPrice is overwritten from the new history before comparing, so the two orders may
        // differ in current price alone.
        if (sameSource && cachedPanel is OrderChangeOrderPanel &&
            cachedPanel.order.copy(currentPrice = orderHistory.currentPrice) == orderHistory
        ) {
            // The copy carries the new history, including its current price, and the given market
            // code.
            return cachedPanel.copy(orderHistory, stockInfoMarketCode)
        }
        return null
    }

    fun findMatchingSellPanel(source: ScreenOrigin, position: StockGenPositionEntity, marketCode: String): OrderPanel? {
        // ScreenOrigin.Chart の場合はキャッシュを使用しない
        val sameSource = lastSellSource == source
        lastSellSource = source

        if (source == ScreenOrigin.Chart) return null

        val cachedPanel = sellPanel

        // Other fields of the position may differ, and the cached instance itself is returned, not
        // a copy.
        if (sameSource && cachedPanel is ActualSellPositionOrderPanel &&
            cachedPanel.stockCode == position.stockCode &&
            cachedPanel.title == marketCode &&
            cachedPanel.position.accountType == position.accountType) {
            return sellPanel
        }
        return null
    }
}
