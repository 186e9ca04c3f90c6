/*
 * Fetches position, order and execution-history lists from KaburoidService and turns each raw
 * response into a typed model. Each call runs inside withRetry with the session manager's client
 * config and passes the session's context path and session id. A response is parsed only when
 * hasCodeZeroOrTen holds; otherwise, or when parse returns null, a KaburoidApiException built from
 * that same response is thrown. The methods that take a code string build a fixed query map and
 * hand it to the matching fetch method.
 */
package history

import app.api.KaburoidService
import app.model.SessionManager
import app.model.RenriVanListEntity
import app.model.RenriVanSummaryListEntity
import app.model.hasCodeZeroOrTen
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.ActualPositionResponse
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.OrderHistoryInfoEntity
import com.fenlazo.kabu.kaburoid.model.StockTateReturnOrderListEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionList
import com.fenlazo.kabu.kaburoid.model.TatePositionSummary

/**
 * Holds no state of its own; the context path and session id are read inside each retried block,
 * so every run of that block uses the values the session manager holds at that moment.
 */
class HistoryRepository(private val service: KaburoidService,private val sessionManager: SessionManager) {

    /**
     * Builds a query map with skc set to the given code and the other four keys set to "0".
     */
    suspend fun getActualPositionList(skc: String): ActualPositionResponse = fetchActualPositionList(mapOf("skc" to skc, "dot" to "0", "adt" to "0", "kzt" to "0", "kks" to "0"))
    suspend fun fetchActualPositionList(v: Map<String,String>) = withRetry(sessionManager.clientConfig) { val s=service.getStockGenPositionList(sessionManager.contextPath,sessionManager.sessionId,v,1); if(s.hasCodeZeroOrTen()) ActualPositionResponse.parse(s)?:throw KaburoidApiException.parse(s) else throw KaburoidApiException.parse(s) }

    /**
     * Unlike the other service calls here, this one passes no trailing numeric argument after the
     * query map.
     */
    suspend fun getMarginPositionList(v: Map<String,String>) = withRetry(sessionManager.clientConfig) { val s=service.getReturnStockOrderPositionList(sessionManager.contextPath,sessionManager.sessionId,v); if(s.hasCodeZeroOrTen()) StockTateReturnOrderListEntity.parse(s)?:throw KaburoidApiException.parse(s) else throw KaburoidApiException.parse(s) }

    /**
     * Builds a query map with skc set to the given code, stt set to "1" and the other three keys
     * set to "0".
     */
    suspend fun getStockOrderHistory(skc: String): OrderHistoryInfoEntity = fetchStockOrderHistoryList(mapOf("skc" to skc, "dst" to "0", "stt" to "1", "dot" to "0", "adt" to "0"))
    suspend fun fetchStockOrderHistoryList(v: Map<String,String>) = withRetry(sessionManager.clientConfig) { val s=service.getStockOrderHistoryList(sessionManager.contextPath,sessionManager.sessionId,v,1); if(s.hasCodeZeroOrTen()) OrderHistoryInfoEntity.parse(s)?:throw KaburoidApiException.parse(s) else throw KaburoidApiException.parse(s) }

    /**
     * Takes the caller's query map unchanged, so the caller must supply every key the service
     * expects.
     */
    suspend fun getStockTatePositionList(v: Map<String,String>) = withRetry(sessionManager.clientConfig) { val s=service.getStockTatePositionList(sessionManager.contextPath,sessionManager.sessionId,v,1); if(s.hasCodeZeroOrTen()) TatePositionList.parse(s)?:throw KaburoidApiException.parse(s) else throw KaburoidApiException.parse(s) }
    /**
     * Builds a query map with skc set to the given code and the other five keys set to "0", then
     * delegates to the fetch method below.
     */
    suspend fun getStockTatePositionSummary(skc: String): TatePositionSummary = fetchStockTatePositionSummaryList(mapOf("skc" to skc, "bbt" to "0", "syt" to "0", "kzt" to "0", "dot" to "0", "adt" to "0"))
    suspend fun fetchStockTatePositionSummaryList(v: Map<String,String>) = withRetry(sessionManager.clientConfig) { val s=service.getStockTatePositionSummaryList(sessionManager.contextPath,sessionManager.sessionId,v,1); if(s.hasCodeZeroOrTen()) TatePositionSummary.parse(s)?:throw KaburoidApiException.parse(s) else throw KaburoidApiException.parse(s) }

    /**
     * Parses the stock execution history response into a RenriVanListEntity, using the same
     * success check and exception handling as the methods above.
     */
    suspend fun getRenriVanList(v: Map<String,String>): RenriVanListEntity {
        return withRetry(sessionManager.clientConfig) {
            val s = service.getStockExecutionHistoryList(sessionManager.contextPath, sessionManager.sessionId, v, 1)
            if (s.hasCodeZeroOrTen()) RenriVanListEntity.parse(s) ?: throw KaburoidApiException.parse(s) else throw KaburoidApiException.parse(s)
        }
    }
    /**
     * Does the same as getRenriVanList, but calls the summary endpoint and returns a
     * RenriVanSummaryListEntity.
     */
    suspend fun getRenriVanSummaryList(v: Map<String,String>): RenriVanSummaryListEntity {
        return withRetry(sessionManager.clientConfig) {
            val s = service.getStockExecutionHistorySummaryList(sessionManager.contextPath, sessionManager.sessionId, v, 1)
            if (s.hasCodeZeroOrTen()) RenriVanSummaryListEntity.parse(s) ?: throw KaburoidApiException.parse(s) else throw KaburoidApiException.parse(s)
        }
    }
}
