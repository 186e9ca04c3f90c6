/*
 * Pages through screening search results, returning each page's contents with the result total as
 * a string. Each load passes baseQueries and the page number to searchScreening, rejects failing
 * responses, and advances pagingKey until the last page.
 */
package app.paging

import app.api.KaburoidService
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import app.util.withRetry
import app.util.DebugLog as Logger
import app.model.ScreeningSearchEntity
import app.model.ScreeningSearchListEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import java.io.Serializable

class ScreeningSearchPagingSource(
    private val baseQueries: Map<String, String>,
) : PagingSource<ScreeningSearchEntity,String,Int?>,Serializable {
    override var pagingKey: Int? = 1

    override suspend fun load(
        sessionManager: SessionManager,
        kaburoidService: KaburoidService
    ): Pair<List<ScreeningSearchEntity>,String> {
        Logger.debug("PagingKey: ${this.pagingKey}")
        return withRetry(sessionManager.clientConfig) {
            val cifSessionId = sessionManager.contextPath
            val sessionToken = sessionManager.sessionId
            // A null key falls back to page 1, so loading again after the end starts over.
            val page = pagingKey ?: 1
            // Unlike the other two sources, this one passes baseQueries to searchScreening as a
            // map rather than as a query string.
            val res = kaburoidService.searchScreening(cifSessionId, sessionToken, baseQueries, page)
            if(res.hasCodeZeroOrTen().not()){
                throw KaburoidApiException.parse(res)
            }
            val screeningSearchList = ScreeningSearchListEntity.parse(res) ?: throw KaburoidApiException.parse(res)
            val content = screeningSearchList.contents
            val resultTotal = screeningSearchList.resultTotal.toString()
            // Example: pageCurrent 1 of pageTotal 4 gives key 2; an empty contents list stops
            // paging even if pages remain.
            pagingKey =
                if(content.isNotEmpty() && screeningSearchList.pageCurrent < screeningSearchList.pageTotal )page + 1
                else null
            content to resultTotal
        }
    }

    override fun reset() {
        pagingKey = 1
    }
}
