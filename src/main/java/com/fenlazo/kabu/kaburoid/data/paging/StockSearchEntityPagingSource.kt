/*
 * Fetches stock search results one page at a time, using fixed base queries and a page number held
 * in mutable state. Each load fetches the page inside a retry wrapper and parses its tab-separated
 * body. It then advances the stored page, or clears it when no pages remain; reset goes back to
 * page 1.
 */
package com.fenlazo.kabu.kaburoid.data.paging

import app.api.KaburoidService
import app.paging.PagingSource
import app.util.DebugLog as Logger
import app.util.toQueryString
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import app.model.SessionManager
import app.model.StockSearchEntity
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import java.io.Serializable

class StockSearchEntityPagingSource(
  private val baseQueries: Map<String, String>
) : PagingSource<StockSearchEntity, String, Int?>, Serializable {

  private var nextPage: Int? = 1

  override val pagingKey: Int?
    get() = nextPage

  override suspend fun load(
    sessionManager: SessionManager,
    kaburoidService: KaburoidService
  ): Pair<List<StockSearchEntity>, String> {
    Logger.log("PagingKey: $pagingKey")
    return withRetry(sessionManager.clientConfig) {
      // A null key falls back to page 1, so loading after the last page fetches the first page
      // again.
      val nSearchPager = pagingKey ?: 1
      val body = kaburoidService.searchStock(
        sessionManager.contextPath,
        sessionManager.sessionId,
        baseQueries.toQueryString(),
        nSearchPager
      )
      val hasSuccessCode = body.hasCodeZeroOrTen()
      if (!hasSuccessCode) {
        throw KaburoidApiException.parse(body)
      } else {
        // The second line carries the result summary.
        val list = body.lines()[1].split("\t")
        val resultTotal = list.getOrElse(0) { "0" }
        // A missing or non-numeric page field becomes 0, which ends paging.
        val pageCurrent = list.getOrNull(2)?.toIntOrNull() ?: 0
        val pageTotal = list.getOrNull(1)?.toIntOrNull() ?: 0
        val result = body.mapTsvRows(2) { StockSearchEntity.parse(it) }
        // Example: page 2 of 3 with rows sets the next page to 3, while page 3 of 3 sets it to
        // null.
        setPage(if (result.isNotEmpty() && pageCurrent < pageTotal) {
          nSearchPager + 1
        } else {
          null
        })
        result to resultTotal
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
