package repository

import app.model.ChartViewDataHolder
import app.model.OrderHistoryHolder
import app.model.SessionManager
import app.product.ProductRepository
import history.HistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * チャート画面の表示データ（銘柄情報・呼値・保有・建玉・注文）
 */
class ChartRepository(
    private val productRepository: ProductRepository,
    private val historyRepository: HistoryRepository,
    private val sessionManager: SessionManager,
) {
    suspend fun fetchChart(stockCode: String, marketCode: String, scope: CoroutineScope): ChartViewDataHolder {
        val stockCommonInfoDeferred = scope.async { productRepository.getStockCommonInfo(stockCode, marketCode) }
        val actualPositionsDeferred = scope.async { historyRepository.getActualPositionList(skc = stockCode).positions }
        val tatePositionsDeferred = scope.async { historyRepository.getStockTatePositionSummary(stockCode).items }
        val ordersDeferred = scope.async { historyRepository.getStockOrderHistory(stockCode).contents }
        val stockCommonInfo = stockCommonInfoDeferred.await()
        val boUnits = sessionManager.clientConfig
            ?.getYobineUnits(marketCode, stockCommonInfo.yobineUnitType)
            ?.map { it.toChartUnit() }
            .orEmpty()
        return ChartViewDataHolder(
            stockCommonInfo = stockCommonInfo,
            boUnits = boUnits,
            actualPositions = actualPositionsDeferred.await(),
            tatePositions = tatePositionsDeferred.await(),
            orderHistoryHolders = ordersDeferred.await().map { OrderHistoryHolder(it) },
        )
    }
}
