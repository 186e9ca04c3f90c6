/*
 * Fetches stock-related data from KaburoidService, with one suspend method per kind of data, each
 * returning a parsed entity. Every method runs its request inside withRetry with the session's
 * client config, reading contextPath and, usually, sessionId from the shared SessionManager. Each
 * response must pass two checks: hasCodeZeroOrTen must hold, and then the entity parser must
 * return non-null. Failing either check throws a KaburoidApiException built from that same
 * response.
 */
package app.product

import app.api.KaburoidService
import app.model.BoardInfoEntity
import app.model.BrowsingViewInfoEntity
import app.model.ChartDataEntity
import app.model.CompanyInfoListEntity
import app.model.SessionManager
import app.model.KabunushiTelvolixInfoEntity
import app.model.AlravelInfoEntity
import app.model.StockCommonInfoEntity
import app.model.StockDetailEntity
import app.model.YearlyHighLowEntity
import app.model.hasCodeZeroOrTen
import app.util.fetchToken
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity

/**
 * Keeps no cache or state of its own beyond the injected service and session manager, so each call
 * issues a new request and callers must hold on to returned entities themselves.
 */
class ProductRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {
    suspend fun getStockCommonInfo(code: String, market: String): StockCommonInfoEntity =
        withRetry(sessionManager.clientConfig) {
            // Session values are read inside the retry block, so each run of the block uses
            // whatever contextPath and sessionId the SessionManager holds at that moment.
            val resp = service.getStockCommonInfo(
                sessionManager.contextPath, sessionManager.sessionId, code, market
            )
            // A response whose code fails hasCodeZeroOrTen is rejected before parsing, so the
            // parser below only ever sees responses that passed this check.
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            // The parser returning null is treated the same as a bad code, so callers only need to
            // handle one exception type for both failures.
            StockCommonInfoEntity.factory.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getStockDetail(code: String, market: String): StockDetailEntity =
        withRetry(sessionManager.clientConfig) {
            val resp = service.getStockDetail(
                sessionManager.contextPath, sessionManager.sessionId, code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            StockDetailEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getCompanyInfo(code: String, market: String): CompanyInfoListEntity =
        withRetry(sessionManager.clientConfig) {
            val resp = service.getCompanyInfo(
                sessionManager.contextPath, sessionManager.sessionId, code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            CompanyInfoListEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getBoardInfo(code: String, market: String): BoardInfoEntity =
        withRetry(sessionManager.clientConfig) {
            // Unlike most requests here, the board request sends no sessionId, only contextPath,
            // code and market.
            val resp = service.getIta(
                sessionManager.contextPath, code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            BoardInfoEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getStockInfo(code: String, market: String): StockInformationEntity =
        withRetry(sessionManager.clientConfig) {
            // The token is fetched inside the retry block rather than before it, so every run of
            // the block obtains its own token instead of reusing an earlier one.
            val token = fetchToken()
            val resp = service.getStockInformation(
                sessionManager.contextPath, sessionManager.sessionId, code, market, token
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            // Parsed through the PARSER object rather than a parse function on the entity; a null
            // result still ends in KaburoidApiException.
            StockInformationEntity.PARSER.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    /**
     * This request, like the Alravel and Telvolix ones below, takes only a code and sends no
     * market.
     */
    suspend fun getBrowsingViewInfo(code: String): BrowsingViewInfoEntity =
        withRetry(sessionManager.clientConfig) {
            val resp = service.getBrowsingViewInfo(
                sessionManager.contextPath, sessionManager.sessionId, code
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            BrowsingViewInfoEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getAlravelInfo(code: String): AlravelInfoEntity =
        withRetry(sessionManager.clientConfig) {
            val resp = service.getAlravelInfo(
                sessionManager.contextPath, sessionManager.sessionId, code
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            AlravelInfoEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getTelvolixInfo(code: String): KabunushiTelvolixInfoEntity =
        withRetry(sessionManager.clientConfig) {
            val resp = service.getKabunushiBrararioInfo(
                sessionManager.contextPath, sessionManager.sessionId, code
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            // Parsed with fromTsv rather than parse; a null result is handled exactly like a
            // rejected response code.
            KabunushiTelvolixInfoEntity.fromTsv(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getYearlyHighLow(code: String, market: String): YearlyHighLowEntity =
        withRetry(sessionManager.clientConfig) {
            val resp = service.getYearlyHighLow(
                sessionManager.contextPath, sessionManager.sessionId, code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            YearlyHighLowEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    /**
     * Builds the chart request from contextPath, code, periodType and period alone; like
     * getBoardInfo, it sends no sessionId.
     */
    suspend fun getChartData(
        code: String,
        periodType: String,
        period: String,
        indicators: List<String> = emptyList()
    ): ChartDataEntity = withRetry(sessionManager.clientConfig) {
        // indicators is not forwarded; the request always sends an empty list
        val resp = service.getAChart(
            sessionManager.contextPath, code,
            periodType, period, emptyList()
        )
        if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
        ChartDataEntity.parse(resp)
            ?: throw KaburoidApiException.parse(resp)
    }
}
