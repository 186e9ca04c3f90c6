package app.order

import app.account.AccountRepository
import app.api.KaburoidService
import app.model.OrderPanelViewDataHolder
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.product.ProductRepository
import app.util.urlEncodeDefault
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
import trade.codes.CreditType

class OrderRepository(
    private val orderService: KaburoidService,
    private val accountRepository: AccountRepository,
    private val productRepository: ProductRepository,
    private val sessionManager: SessionManager,
    private val historyRepository: HistoryRepository,
) {
    suspend fun cancelStockOrder(orderId: String, transactionPin: String) {
        val encodedPin = transactionPin.urlEncodeDefault()
        val response = orderService.cancelStockOrder(
            sessionId = sessionManager.getSessionId(),
            password = sessionManager.getPassword(),
            orderId = orderId,
            transactionPin = encodedPin
        )
        if (!response.hasCodeZeroOrTen) throw KaburoidApiException.fromResponse(response)
    }

    suspend fun getModifyOrderCostInfo(orderEntity: OrderHistoryEntity): ModifyOrderCostInfoListEntity {
        return sessionManager.retryPolicy().withRetry {
            val response = orderService.modifyOrderCostInfo(
                sessionId = sessionManager.getSessionId(),
                password = sessionManager.getPassword(),
                orderNumber = orderEntity.orderNumber
            )
            if (!response.hasCodeZeroOrTen) throw KaburoidApiException.fromResponse(response)
            ModifyOrderCostInfoListEntity.parse(response)
        }
    }

    suspend fun getOrderPanelViewDataHolder(
        stockCode: String,
        marketCode: String,
        orderPanel: OrderPanel,
        scope: CoroutineScope,
    ): OrderPanelViewDataHolder {
        val accountStatusDeferred = scope.async { accountRepository.getAccountStatus() }
        val stockInfoDeferred = scope.async { productRepository.getStockInformation(stockCode = stockCode, marketCode = marketCode) }
        val stockCommonInfoDeferred = scope.async { productRepository.getStockCommonInfo(stockCode = stockCode, marketCode = marketCode) }
        val stockDetailDeferred = scope.async { productRepository.getStockDetail(stockCode = stockCode, marketCode = marketCode) }
        val modifyOrderCostInfoDeferred = if (orderPanel is OrderChangeOrderPanel) {
            when (orderPanel.orderEntity.tradeType) {
                CreditType.TRUST_RETURN,
                CreditType.ACTUALS -> scope.async { getModifyOrderCostInfo(orderEntity = orderPanel.orderEntity) }
                else -> null
            }
        } else null
        val actualPositionListDeferred = if (orderPanel is ActualSellPositionOrderPanel)
            scope.async { historyRepository.getActualPositionList(stockCode = stockCode).getPositions() }
        else null
        return OrderPanelViewDataHolder(
            accountEntity = accountStatusDeferred.await(),
            stockInformationEntity = stockInfoDeferred.await(),
            stockCommonInfoEntity = stockCommonInfoDeferred.await(),
            stockDetailEntity = stockDetailDeferred.await(),
            modifyOrderCostInfoListEntity = modifyOrderCostInfoDeferred?.await(),
            actualPositionEntities = actualPositionListDeferred?.await()
        )
    }

    suspend fun modifyStockOrder(queries: Map<String, String>) {
        val response = orderService.modifyStockOrder(
            sessionId = sessionManager.getSessionId(),
            password = sessionManager.getPassword(),
            stockOrderData = queries
        )
        if (!response.hasCodeZeroOrTen) throw KaburoidApiException.fromResponse(response)
    }

    suspend fun returnStockOrder(queries: Map<String, String>) {
        val response = orderService.returnStockOrder(
            sessionId = sessionManager.getSessionId(),
            password = sessionManager.getPassword(),
            returnOrderData = queries
        )
        if (!response.hasCodeZeroOrTen) throw KaburoidApiException.fromResponse(response)
    }

    suspend fun stockOrder(queries: Map<String, String>) {
        val response = orderService.placeStockOrder(
            sessionId = sessionManager.getSessionId(),
            password = sessionManager.getPassword(),
            stockOrderData = queries
        )
        if (!response.hasCodeZeroOrTen) throw KaburoidApiException.fromResponse(response)
    }
}
