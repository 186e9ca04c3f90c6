package app.paging

import app.api.KaburoidService
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import formatutil.withRetry
import logging.Logger
import app.model.ScreeningSearchEntity
import app.model.ScreeningSearchList
import productinfo.SessionManager
import productinfo.hasCodeZeroOrTen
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
            val cifSessionId = sessionManager.cifSessionId
            val sessionToken = sessionManager.sessionToken
            val page = pagingKey ?: 1
            val res = kaburoidService.searchScreening(cifSessionId, sessionToken, baseQueries, page)
            if(hasCodeZeroOrTen(res).not()){
                throw KaburoidApiException.parse(res)
            }
            val screeningSearchList = ScreeningSearchList.FACTORY.parse(res) ?: throw KaburoidApiException.parse(res)
            val content = screeningSearchList.contents
            val resultTotal = screeningSearchList.resultTotal.toString()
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
