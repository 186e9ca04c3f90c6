/*
 * Loads an individual news list one page at a time and returns each page's items with a token
 * taken from the response header. load merges baseQueries with the current pagingKey and calls
 * getIndividualNewsList. It parses the header record and the body, then replaces pagingKey with
 * the next key, or with null once nothing remains. reset puts the key back to its first-page value
 * so that loading starts over.
 */
package app.paging

import app.api.KaburoidService
import com.fenlazo.kabu.kaburoid.model.IndividualNewsListEntity
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.NewsEntity
import app.util.toQueryString
import app.util.withRetry
import app.util.DebugLog as Logger
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import java.io.Serializable

class IndividualNewsPagingSource(
    private val baseQueries: Map<String, String>,
) : PagingSource<NewsEntity,String,String?>, Serializable {
    /**
     * Captured only while the first page loads and returned unchanged with every later page; reset
     * does not clear it, but the next first-page load overwrites it.
     */
    private var pageToken: String = ""
    override var pagingKey: String? = "pge=1"

    companion object {}

    override suspend fun load(
        sessionManager: SessionManager,
        kaburoidService: KaburoidService
    ): Pair<List<NewsEntity>,String> {
        Logger.debug("PagingKey: ${this.pagingKey}")
        return withRetry(sessionManager.clientConfig) {
            val cifSessionId = sessionManager.contextPath
            val sessionToken = sessionManager.sessionId
            val params = HashMap<String,String>().apply {
                putAll(baseQueries)
                // The key is a name=value pair split on '=', so it must contain '=' or it[1]
                // fails; it overrides any baseQueries entry with the same name.
                pagingKey?.let { pagingKey->
                    pagingKey.split("=").let{
                        put(it[0],it[1])
                    }
                }
            }
            val queryStrings = params.toQueryString()
            val res = kaburoidService.getIndividualNewsList(cifSessionId, sessionToken, queryStrings)
            if(res.hasCodeZeroOrTen().not()){
                throw KaburoidApiException.parse(res)
            }
            // The header is the seventh line (index 6) of the raw response; its tab-separated
            // columns are read by index, and missing or non-numeric counts fall back to 0.
            val headerRecord = res.lines()[6]
            val headers = headerRecord.split("\t")
            val totalItemCountFromHeader =  headers.getOrNull( 2)?.toIntOrNull() ?: 0
            val reusedPageCountFromHeader = headers.getOrNull(1)?.toIntOrNull() ?: 0

            // The page token is only taken from the first page's header
            if(this.pagingKey == "pge=1") {
                pageToken = headers.getOrNull(0) ?: "0"
            }

            val result = IndividualNewsListEntity.parse(res)
            val newsEntList = result?.newsList ?: emptyList()
            // Example: with a non-empty list, column 1 of 5 and column 2 of 3 give hid=<last
            // headLineId>; an empty page, or column 2 not below column 1, ends paging with null.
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
