package app.paging

import app.api.KaburoidService
import com.fenlazo.kabu.kaburoid.model.IndividualNewsList
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.NewsEntity
import formatutil.toQueryString
import formatutil.withRetry
import logging.Logger
import productinfo.SessionManager
import productinfo.hasCodeZeroOrTen
import java.io.Serializable

class IndividualNewsPagingSource(
    private val baseQueries: Map<String, String>,
) : PagingSource<NewsEntity,String,String?>, Serializable {
    private var pageToken: String = ""
    override var pagingKey: String? = "pge=1"

    companion object

    override suspend fun load(
        sessionManager: SessionManager,
        kaburoidService: KaburoidService
    ): Pair<List<NewsEntity>,String> {
        Logger.debug("PagingKey: ${this.pagingKey}")
        return withRetry(sessionManager.clientConfig) {
            val cifSessionId = sessionManager.cifSessionId
            val sessionToken = sessionManager.sessionToken
            val params = HashMap<String,String>().apply {
                putAll(baseQueries)
                pagingKey?.let { pagingKey->
                    pagingKey.split("=").let{
                        put(it[0],it[1])
                    }
                }
            }
            val queryStrings = toQueryString(params)
            val res = kaburoidService.getIndividualNewsList(cifSessionId, sessionToken, queryStrings)
            if(hasCodeZeroOrTen(res).not()){
                throw KaburoidApiException.parse(res)
            }
            val headerRecord = res.lines()[6]
            val headers = headerRecord.split("\t")
            val totalItemCountFromHeader =  headers.getOrNull( 2)?.toIntOrNull() ?: 0
            val reusedPageCountFromHeader = headers.getOrNull(1)?.toIntOrNull() ?: 0

            // The page token is only taken from the first page's header
            if(this.pagingKey == "pge=1") {
                pageToken = headers.getOrNull(0) ?: "0"
            }

            val result = IndividualNewsList.parse(res)
            val newsEntList = result?.newsList ?: emptyList()
            pagingKey = if(newsEntList.isNotEmpty() && totalItemCountFromHeader < reusedPageCountFromHeader) {
                "hid=${newsEntList.last().headLineId}"
            } else {
                null
            }
            Pair(newsEntList,pageToken)
        }
    }

    override fun reset() {
        pagingKey = "pge=1"
    }
}
