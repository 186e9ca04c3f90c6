/*
 * Fetches market summary lists and the chart screen's combined data. The summary calls run inside
 * withRetry, turn a response failing hasCodeZeroOrTen into a KaburoidApiException, and map rows
 * with mapTsvRows. fetchChart starts four requests concurrently in the caller's scope and
 * assembles their results into one ChartViewDataHolder.
 */
package repository

import app.api.KaburoidService
import app.model.ChartViewDataHolder
import app.model.MarketSummaryCfdEntity
import app.model.MarketSummaryExchangeEntity
import app.model.MarketSummaryIndexEntity
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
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
    private val service: KaburoidService,
) {
    /** マーケットサマリー：指数（msk 1〜3） */
    suspend fun getIndexEntities(msk: Int): List<MarketSummaryIndexEntity> = withRetry(sessionManager.clientConfig) {
        val tsv = service.getMarketSummary(sessionManager.contextPath, sessionManager.sessionId, msk)
        // A failing response is turned into a KaburoidApiException parsed from that same response
        // and thrown inside withRetry.
        if (!tsv.hasCodeZeroOrTen()) throw KaburoidApiException.parse(tsv)
        tsv.mapTsvRows(1) { MarketSummaryIndexEntity.fromValues(it) }
    }

    /** マーケットサマリー：為替（msk 4） */
    suspend fun getExchangeEntities(): List<MarketSummaryExchangeEntity> = withRetry(sessionManager.clientConfig) {
        // The same request as getIndexEntities, with msk fixed at 4.
        val tsv = service.getMarketSummary(sessionManager.contextPath, sessionManager.sessionId, 4)
        if (!tsv.hasCodeZeroOrTen()) throw KaburoidApiException.parse(tsv)
        tsv.mapTsvRows(1) { MarketSummaryExchangeEntity.fromValues(it) }
    }

    /** マーケットサマリー：CFD（msk 5） */
    suspend fun getCfdEntities(): List<MarketSummaryCfdEntity> = withRetry(sessionManager.clientConfig) {
        // Like getExchangeEntities, but with msk 5.
        val tsv = service.getMarketSummary(sessionManager.contextPath, sessionManager.sessionId, 5)
        if (!tsv.hasCodeZeroOrTen()) throw KaburoidApiException.parse(tsv)
        tsv.mapTsvRows(1) { MarketSummaryCfdEntity.fromValues(it) }
    }

    suspend fun fetchChart(stockCode: String, marketCode: String, scope: CoroutineScope): ChartViewDataHolder {
        // All four requests start before any is awaited, so they run concurrently; if one fails,
        // awaiting it rethrows its exception.
        val stockCommonInfoDeferred = scope.async { productRepository.getStockCommonInfo(stockCode, marketCode) }
        val actualPositionsDeferred = scope.async { historyRepository.getActualPositionList(skc = stockCode).positions }
        val tatePositionsDeferred = scope.async { historyRepository.getStockTatePositionSummary(stockCode).items }
        val ordersDeferred = scope.async { historyRepository.getStockOrderHistory(stockCode).contents }
        // Only the stock info is needed to compute the price units, so it is awaited first while
        // the other requests keep running.
        val stockCommonInfo = stockCommonInfoDeferred.await()
        // Tick units come from the client config for this market and the stock's yobine unit type;
        // a null config or a null result gives an empty list.
        val boUnits = sessionManager.clientConfig
            ?.getYobineUnits(marketCode, stockCommonInfo.yobineUnitType)
            ?.map { it.toChartUnit() }
            .orEmpty()
        // The remaining results are awaited here in argument order, and each order is wrapped in
        // an OrderHistoryHolder.
        return ChartViewDataHolder(
            stockCommonInfo = stockCommonInfo,
            boUnits = boUnits,
            actualPositions = actualPositionsDeferred.await(),
            tatePositions = tatePositionsDeferred.await(),
            orderHistoryHolders = ordersDeferred.await().map { OrderHistoryHolder(it) },
        )
    }
}
