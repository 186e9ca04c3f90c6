/*
 * Pages through margin stock search results, pairing each page of items with the parsed list
 * entity and whether the credit account is opened. A first-page load also calls getAccountStatus
 * and stores its credit account state in opened, which later pages reuse. Each call searches with
 * baseQueries and the page number, then sets pagingKey to the next page or to null.
 */
package app.paging

import app.api.KaburoidService
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import app.util.toQueryString
import app.util.withRetry
import app.util.DebugLog as Logger
import app.model.AccountStatusEntity
import app.model.MarginStockSearchEntity
import app.model.MarginStockSearchListEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import java.io.Serializable

class JalvoLioSearchPagingSource(
    private val baseQueries: Map<String, String>,
) : PagingSource<MarginStockSearchEntity,Pair<MarginStockSearchListEntity,Boolean>,Int?>,Serializable{
    /**
     * Set only by a first-page load; later pages return whatever the last first-page load stored,
     * and reset leaves it untouched.
     */
    private var opened: Boolean = false
    override var pagingKey: Int? = 1


    override suspend fun load(
        sessionManager: SessionManager,
        kaburoidService: KaburoidService
    ): Pair<List<MarginStockSearchEntity>,Pair<MarginStockSearchListEntity,Boolean>> {
        Logger.debug("PagingKey: ${this.pagingKey}")
        return withRetry(sessionManager.clientConfig) {
            val cifSessionId = sessionManager.contextPath
            val sessionToken = sessionManager.sessionId

            // A null key is treated as page 1, so loading after paging has ended restarts from the
            // first page and fetches account status again.
            val page = pagingKey ?: 1
            // The account status is only fetched along with the first page
            if(page == 1){
                val res = kaburoidService.getAccountStatus(cifSessionId, sessionToken)
                if(res.hasCodeZeroOrTen().not()){
                    throw KaburoidApiException.parse(res)
                }
                // A response with a successful status code but an unparseable body is still raised
                // as KaburoidApiException.
                val entity = AccountStatusEntity.parse(res) ?: throw KaburoidApiException.parse(res)
                opened = entity.creditAccountState.isOpened
            }
            val queries = baseQueries.toQueryString()

            val res = kaburoidService.searchIppanShinyo(cifSessionId, sessionToken, queries, page)
            if(res.hasCodeZeroOrTen().not()){
                throw KaburoidApiException.parse(res)
            }
            val jalvoLioSearchList = MarginStockSearchListEntity.parse(res) ?: throw KaburoidApiException.parse(res)
            val entList = jalvoLioSearchList.marginStockSearchList
            // Example: pageCurrent 2 of pageTotal 3 sets the key to 3; at 3 of 3, or with an empty
            // list, the key becomes null.
            pagingKey = if(entList.isNotEmpty() && jalvoLioSearchList.pageCurrent < jalvoLioSearchList.pageTotal) {
                page + 1
            } else {
                null
            }
            Pair(entList,Pair(jalvoLioSearchList,opened))
        }
    }

    override fun reset() {
        pagingKey = 1
    }
}
