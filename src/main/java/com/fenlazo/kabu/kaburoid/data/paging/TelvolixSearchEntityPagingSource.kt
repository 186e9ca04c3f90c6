/*
 * Loads search results page by page and keeps the next page number as mutable state, which
 * pagingKey exposes. Each load fetches that page, then advances the key or sets it to null. It
 * returns the page's entities with the total result count as a string, and reset goes back to page
 * 1.
 */
package com.fenlazo.kabu.kaburoid.data.paging

import app.api.KaburoidService
import app.paging.PagingSource
import app.util.DebugLog as Logger
import app.util.toQueryString
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixList
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import java.io.Serializable

class TelvolixSearchEntityPagingSource(
  private val baseQueries: Map<String, String>
) : PagingSource<SearchTkTelvolixEntity, String, Int?>, Serializable {

  private var nextPage: Int? = 1

  override val pagingKey: Int?
    get() = nextPage

  override suspend fun load(
    sessionManager: SessionManager,
    kaburoidService: KaburoidService
  ): Pair<List<SearchTkTelvolixEntity>, String> {
    Logger.log("PagingKey: $pagingKey")
    return withRetry(sessionManager.clientConfig) {
      // After the last page the key is null, so a later load falls back to page 1.
      val nSearchPager = pagingKey ?: 1
      val body = kaburoidService.searchTkBrararioList(
        sessionManager.contextPath,
        sessionManager.sessionId,
        baseQueries.toQueryString(),
        nSearchPager
      )
      val hasSuccessCode = body.hasCodeZeroOrTen()
      if (!hasSuccessCode) {
        throw KaburoidApiException.parse(body)
      } else {
        SearchTkTelvolixList.parse(body)?.let {
          val result = it.contents
          // The key only advances while the page has items and pageCurrent is below pageTotal.
          // Page 3 of 5 sets the key to 4, and page 5 of 5 sets it to null.
          setPage(if (result.isNotEmpty() && it.pageCurrent < it.pageTotal) {
            nSearchPager + 1
          } else {
            null
          })
          result to it.resultTotal.toString()
        } ?: run {
          throw KaburoidApiException.parse(body)
        }
      }
    }
  }

  override fun reset() {
    setPage(1)
  }

  fun setPage(value: Int?) {
    nextPage = value
  }

}
