package app.product

import app.api.KaburoidService
import app.model.BoardInfo2
import app.model.BrowsingViewInfoEntity
import app.model.ChartData
import app.model.CompanyInfoListEntity
import app.model.SessionManager
import app.model.ShareholderBenefitInfoEntity
import app.model.AlravelInfoEntity
import app.model.StockCommonInfoEntity
import app.model.StockDetailEntity
import app.model.YearlyHighLowEntity
import app.model.hasCodeZeroOrTen
import app.util.fetchToken
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity

class ProductRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {
    suspend fun getStockCommonInfo(code: String, market: String): StockCommonInfoEntity =
        withRetry(sessionManager.retryContext()) {
            val resp = service.getStockCommonInfo(
                sessionManager.sessionToken(), sessionManager.accountKey(), code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            StockCommonInfoEntity.factory.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getStockDetail(code: String, market: String): StockDetailEntity =
        withRetry(sessionManager.retryContext()) {
            val resp = service.getStockDetail(
                sessionManager.sessionToken(), sessionManager.accountKey(), code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            StockDetailEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getCompanyInfo(code: String, market: String): CompanyInfoListEntity =
        withRetry(sessionManager.retryContext()) {
            val resp = service.getCompanyInfo(
                sessionManager.sessionToken(), sessionManager.accountKey(), code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            CompanyInfoListEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getBoardInfo(code: String, market: String): BoardInfo2 =
        withRetry(sessionManager.retryContext()) {
            val resp = service.getIta(
                sessionManager.sessionToken(), code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            BoardInfo2.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getStockInfo(code: String, market: String): StockInformationEntity =
        withRetry(sessionManager.retryContext()) {
            val token = fetchToken()
            val resp = service.getStockInformation(
                sessionManager.sessionToken(), sessionManager.accountKey(), code, market, token
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            StockInformationEntity.PARSER.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getBrowsingViewInfo(code: String): BrowsingViewInfoEntity =
        withRetry(sessionManager.retryContext()) {
            val resp = service.getBrowsingViewInfo(
                sessionManager.sessionToken(), sessionManager.accountKey(), code
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            BrowsingViewInfoEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getAlravelInfo(code: String): AlravelInfoEntity =
        withRetry(sessionManager.retryContext()) {
            val resp = service.getAlravelInfo(
                sessionManager.sessionToken(), sessionManager.accountKey(), code
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            AlravelInfoEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getTelvolixInfo(code: String): ShareholderBenefitInfoEntity =
        withRetry(sessionManager.retryContext()) {
            val resp = service.getKabunushiBrararioInfo(
                sessionManager.sessionToken(), sessionManager.accountKey(), code
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            ShareholderBenefitInfoEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getYearlyHighLow(code: String, market: String): YearlyHighLowEntity =
        withRetry(sessionManager.retryContext()) {
            val resp = service.getYearlyHighLow(
                sessionManager.sessionToken(), sessionManager.accountKey(), code, market
            )
            if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
            YearlyHighLowEntity.parse(resp)
                ?: throw KaburoidApiException.parse(resp)
        }

    suspend fun getChartData(
        code: String,
        periodType: String,
        period: String,
        indicators: List<String> = emptyList()
    ): ChartData = withRetry(sessionManager.retryContext()) {
        // indicators is not forwarded; the request always sends an empty list
        val resp = service.getAChart(
            sessionManager.sessionToken(), code,
            periodType, period, emptyList()
        )
        if (!resp.hasCodeZeroOrTen()) throw KaburoidApiException.parse(resp)
        ChartData.FACTORY.parse(resp)
            ?: throw KaburoidApiException.parse(resp)
    }
}
