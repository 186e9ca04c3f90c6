/*
 * Sends stock order requests (place, modify, return, cancel) to a remote service, using the
 * session's context path and session id, and throws a KaburoidApiException for any response that
 * fails the code check. It also gathers the data an order panel needs by starting several lookups
 * at once in a scope the caller supplies, then awaiting them together. Only the cost-info lookup
 * goes through withRetry; each order submission is sent once.
 */
package app.order

import app.account.AccountRepository
import app.api.KaburoidService
import app.model.OrderPanelViewDataHolder
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.product.ProductRepository
import app.util.urlEncode
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.ModifyOrderCostInfoListEntity
import com.fenlazo.kabu.kaburoid.model.OrderHistoryEntity
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.ActualSellPositionOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import history.HistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import trade.codes.TradeType as CreditType

class OrderRepository(
    private val orderService: KaburoidService,
    private val accountRepository: AccountRepository,
    private val productRepository: ProductRepository,
    private val sessionManager: SessionManager,
    private val historyRepository: HistoryRepository,
) {
    suspend fun cancelStockOrder(orderId: String, transactionPin: String) {
        // The PIN is URL-encoded before it is sent as the pic parameter, while the order id goes
        // through unchanged as cmk.
        val encodedPin = transactionPin.urlEncode()
        val response = orderService.cancelStockOrder(
            contextPath = sessionManager.contextPath,
            sessionId = sessionManager.sessionId,
            cmk = orderId,
            pic = encodedPin
        )
        // Responses with code zero or ten count as success and return nothing; any other code is
        // turned into an exception.
        if (!response.hasCodeZeroOrTen()) throw KaburoidApiException.parse(response)
    }

    suspend fun getModifyOrderCostInfo(orderEntity: OrderHistoryEntity): ModifyOrderCostInfoListEntity {
        // The session's context path and id are read inside the block, so every run of the block
        // uses their current values.
        return withRetry(sessionManager.clientConfig) {
            val response = orderService.modifyOrderCostInfo(
                contextPath = sessionManager.contextPath,
                sessionId = sessionManager.sessionId,
                orderKey = orderEntity.orderNumber
            )
            if (!response.hasCodeZeroOrTen()) throw KaburoidApiException.parse(response)
            // A response that passes the code check but that ModifyOrderCostInfoListEntity.parse
            // returns null for is also thrown as an exception.
            ModifyOrderCostInfoListEntity.parse(response) ?: throw KaburoidApiException.parse(response)
        }
    }

    suspend fun getOrderPanelViewDataHolder(
        stockCode: String,
        marketCode: String,
        orderPanel: OrderPanel,
        scope: CoroutineScope,
    ): OrderPanelViewDataHolder {
        // All lookups are started before any await, so they run at the same time rather than one
        // after another.
        val accountStatusDeferred = scope.async { accountRepository.getAccountStatus() }
        val stockInfoDeferred = scope.async { productRepository.getStockInfo(code = stockCode, market = marketCode) }
        val stockCommonInfoDeferred = scope.async { productRepository.getStockCommonInfo(code = stockCode, market = marketCode) }
        val stockDetailDeferred = scope.async { productRepository.getStockDetail(code = stockCode, market = marketCode) }
        // Cost info is fetched only for an OrderChangeOrderPanel whose order is TRUST_RETURN or
        // ACTUALS; every other panel leaves orderCostInfo null.
        val modifyOrderCostInfoDeferred = if (orderPanel is OrderChangeOrderPanel) {
            when (orderPanel.order.tradeType) {
                CreditType.TRUST_RETURN,
                CreditType.ACTUALS -> scope.async { getModifyOrderCostInfo(orderEntity = orderPanel.order) }
                else -> null
            }
        } else null
        // Only an ActualSellPositionOrderPanel loads the held positions for this stock; other
        // panels get null actualPositions.
        val actualPositionListDeferred = if (orderPanel is ActualSellPositionOrderPanel)
            scope.async { historyRepository.getActualPositionList(skc = stockCode).positions }
        else null
        // Awaits run in argument order, and the first lookup that failed throws here, so no holder
        // is built.
        return OrderPanelViewDataHolder(
            accountStatus = accountStatusDeferred.await(),
            stockInfo = stockInfoDeferred.await(),
            stockCommonInfo = stockCommonInfoDeferred.await(),
            stockDetail = stockDetailDeferred.await(),
            orderCostInfo = modifyOrderCostInfoDeferred?.await(),
            actualPositions = actualPositionListDeferred?.await()
        )
    }

    /**
     * The query map goes to the service unchanged, so the caller must supply every order field.
     */
    suspend fun modifyStockOrder(queries: Map<String, String>) {
        val response = orderService.modifyStockOrder(
            contextPath = sessionManager.contextPath,
            sessionId = sessionManager.sessionId,
            queryMap = queries
        )
        if (!response.hasCodeZeroOrTen()) throw KaburoidApiException.parse(response)
    }

    /**
     * Follows the same send-and-check pattern as modifyStockOrder, but calls the return endpoint.
     */
    suspend fun returnStockOrder(queries: Map<String, String>) {
        val response = orderService.returnStockOrder(
            contextPath = sessionManager.contextPath,
            sessionId = sessionManager.sessionId,
            queryMap = queries
        )
        if (!response.hasCodeZeroOrTen()) throw KaburoidApiException.parse(response)
    }

    /**
     * Places a new order with the caller's query map. A failing code throws, and the request is
     * not resent.
     */
    suspend fun stockOrder(queries: Map<String, String>) {
        val response = orderService.placeStockOrder(
            contextPath = sessionManager.contextPath,
            sessionId = sessionManager.sessionId,
            queryMap = queries
        )
        if (!response.hasCodeZeroOrTen()) throw KaburoidApiException.parse(response)
    }
}
