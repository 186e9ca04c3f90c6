/*
 * Wraps the watch-list endpoints of KaburoidService, each call passing the context path and
 * session ID read from SessionManager at call time. Each raw response is checked with
 * hasCodeZeroOrTen, and a failing one becomes a KaburoidApiException parsed from that same
 * response. The three reads run inside withRetry with the session's client config and then parse
 * the body into a WatchListResponse or, row by row, through WatchListSheetMapper or
 * HistoryListMapper. The three writes make one service call, check the code and return nothing.
 */
package app.watchlist

import app.api.KaburoidService
import app.util.toQueryString
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.WatchListResponse
import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity
import com.fenlazo.kabu.kaburoid.model.HistoryWatchListItem
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows

/**
 * Repository for watch-list operations.
 */
class WatchListRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager,
) {
    /** Get the stocks of a watch-list. */
    suspend fun getWatchListMeigaraList(portfolioKey: String): WatchListResponse {
        return withRetry(sessionManager.clientConfig) {
            val raw = service.getWatchListMeigara(
                sessionManager.contextPath,
                sessionManager.sessionId,
                portfolioKey,
            )
            // The check throws inside the withRetry block, so a bad code passes through withRetry
            // before it reaches the caller.
            if (!raw.hasCodeZeroOrTen()) {
                throw KaburoidApiException.parse(raw)
            }
            // A response that passes the code check but yields null from WatchListResponse.parse
            // is also reported as a KaburoidApiException built from the raw response.
            WatchListResponse.parse(raw) ?: throw KaburoidApiException.parse(raw)
        }
    }

    /** Add a stock to a watch-list. */
    suspend fun addToWatchList(portfolioKey: String, skc: String, sjt: String) {
        // Called once, outside withRetry, so a failed add goes straight to the caller.
        val raw = service.appendWatchListMeigara(
            sessionManager.contextPath,
            sessionManager.sessionId,
            portfolioKey,
            skc,
            sjt,
        )
        if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
    }

    /** Delete a watch-list entry by key. */
    suspend fun deleteWatchList(key: String) {
        val raw = service.deleteWatchList(
            sessionManager.contextPath,
            sessionManager.sessionId,
            key,
        )
        if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
    }

    /** Upsert a watch-list entry (create or update). */
    @Throws(KaburoidApiException::class)
    suspend fun upsertWatchList(queries: Map<String, String>) {
        // The map is flattened into one query string here, whereas getHistoryWatchList hands its
        // params map to the service unchanged.
        val raw = service.upsertWatchList(
            sessionManager.contextPath,
            sessionManager.sessionId,
            queries.toQueryString(),
        )
        if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
    }

    /** Get the watch-list sheets. */
    suspend fun getWatchListSheets(): List<WatchListSheetEntity> {
        return withRetry(sessionManager.clientConfig) {
            val raw = service.getWatchListSheet(
                sessionManager.contextPath,
                sessionManager.sessionId,
            )
            if (!raw.hasCodeZeroOrTen()) {
                throw KaburoidApiException.parse(raw)
            }
            raw.mapTsvRows(1, WatchListSheetMapper)
        }
    }

    /** Get history watch-list entries. */
    suspend fun getHistoryWatchList(params: Map<String, String>): List<HistoryWatchListItem> {
        return withRetry(sessionManager.clientConfig) {
            val raw = service.getHistoryWatchList(
                sessionManager.contextPath,
                sessionManager.sessionId,
                params,
            )
            if (!raw.hasCodeZeroOrTen()) {
                throw KaburoidApiException.parse(raw)
            }
            raw.mapTsvRows(1, HistoryListMapper)
        }
    }

}
