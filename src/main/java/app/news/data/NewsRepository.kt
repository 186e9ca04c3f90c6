/*
 * Fetches individual news lists and news bodies from KaburoidService, passing the session's
 * context path and session id on every request. Each call runs inside withRetry with the session's
 * client config. A body that fails hasCodeZeroOrTen is turned into a KaburoidApiException parsed
 * from that body and thrown.
 */
package app.news.data

import app.api.KaburoidService
import app.model.NewsBodyEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.toQueryString
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.IndividualNewsListEntity
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.NewsFilter

class NewsRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {

    suspend fun getIndividualLatestNews(skc: String, sjt: String): IndividualNewsListEntity =
        withRetry(sessionManager.clientConfig) {
            val query = NewsFilter().buildQueryMap(
                mapOf("skc" to skc, "sjt" to sjt)
            ).toQueryString()
            val body = service.getIndividualNewsList(
                sessionManager.contextPath, sessionManager.sessionId, query
            )
            if (!body.hasCodeZeroOrTen()) throw KaburoidApiException.parse(body)
            // A body that passes the code check but cannot be parsed into a list entity is still
            // reported as an exception built from the same body.
            IndividualNewsListEntity.parse(body) ?: throw KaburoidApiException.parse(body)
        }

    suspend fun getNewsDetail(newsId: String): NewsBodyEntity =
        withRetry(sessionManager.clientConfig) {
            val body = service.getNewsSourceBody(
                sessionManager.contextPath, sessionManager.sessionId, newsId
            )
            if (!body.hasCodeZeroOrTen()) throw KaburoidApiException.parse(body)
            // Only the first mapped row is returned; if no rows come back, indexing position 0
            // throws.
            body.mapTsvRows(1) { NewsBodyEntity.fromList(it) }[0]
        }
}
