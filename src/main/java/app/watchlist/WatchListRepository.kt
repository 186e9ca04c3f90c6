package app.watchlist

import app.api.KaburoidService
import app.util.toQueryString
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.WatchListResponse
import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity
import productinfo.HistoryWatchListItem
import productinfo.SessionManager
import productinfo.hasCodeZeroOrTen
import productinfo.mapTsvRows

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
                sessionManager.cifSessionId,
                sessionManager.accessToken,
                portfolioKey,
            )
            if (!hasCodeZeroOrTen(raw)) {
                throw KaburoidApiException.parse(raw)
            }
            WatchListResponse.parse(raw) ?: throw KaburoidApiException.parse(raw)
        }
    }

    /** Add a stock to a watch-list. */
    suspend fun addToWatchList(portfolioKey: String, skc: String, sjt: String) {
        val raw = service.appendWatchListMeigara(
            sessionManager.cifSessionId,
            sessionManager.accessToken,
            portfolioKey,
            skc,
            sjt,
        )
        if (!hasCodeZeroOrTen(raw)) throw KaburoidApiException.parse(raw)
    }

    /** Delete a watch-list entry by key. */
    suspend fun deleteWatchList(key: String) {
        val raw = service.deleteWatchList(
            sessionManager.cifSessionId,
            sessionManager.accessToken,
            key,
        )
        if (!hasCodeZeroOrTen(raw)) throw KaburoidApiException.parse(raw)
    }

    /** Upsert a watch-list entry (create or update). */
    @Throws(KaburoidApiException::class)
    suspend fun upsertWatchList(queries: Map<String, String>) {
        val raw = service.upsertWatchList(
            sessionManager.cifSessionId,
            sessionManager.accessToken,
            queries.toQueryString(),
        )
        if (!hasCodeZeroOrTen(raw)) throw KaburoidApiException.parse(raw)
    }

    /** Get the watch-list sheets. */
    suspend fun getWatchListSheets(): List<WatchListSheetEntity> {
        return withRetry(sessionManager.clientConfig) {
            val raw = service.getWatchListSheet(
                sessionManager.cifSessionId,
                sessionManager.accessToken,
            )
            if (!hasCodeZeroOrTen(raw)) {
                throw KaburoidApiException.parse(raw)
            }
            raw.mapTsvRows(headerRows = 1, WatchListSheetMapper)
        }
    }

    /** Get history watch-list entries. */
    suspend fun getHistoryWatchList(params: Map<String, String>): List<HistoryWatchListItem> {
        return withRetry(sessionManager.clientConfig) {
            val raw = service.getHistoryWatchList(
                sessionManager.cifSessionId,
                sessionManager.accessToken,
                params,
            )
            if (!hasCodeZeroOrTen(raw)) {
                throw KaburoidApiException.parse(raw)
            }
            raw.mapTsvRows(headerRows = 1, HistoryListMapper)
        }
    }

}
