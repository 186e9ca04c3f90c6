/*
 * Wraps the watch list service calls with the session's context path and session id, turning any
 * response that fails hasCodeZeroOrTen into a KaburoidApiException. The three reads go through
 * withRetry with the client config, while saving, deleting and appending make a single attempt.
 */
package repository

import app.api.KaburoidService
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.toQueryString
import app.util.withRetry
import app.watchlist.HistoryListMapper
import app.watchlist.WatchListSheetMapper
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.WatchListResponse
import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity
import com.fenlazo.kabu.kaburoid.model.HistoryWatchListItem

/**
 * ウォッチリスト（シート・銘柄・メモ）のリポジトリ
 */
class MemoRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager,
) {
    /** シート一覧 (watchListSheet.do) */
    suspend fun getWatchListSheets(): List<WatchListSheetEntity> {
        return withRetry(sessionManager.clientConfig) {
            val raw = service.getWatchListSheet(sessionManager.contextPath, sessionManager.sessionId)
            if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
            raw.mapTsvRows(1, WatchListSheetMapper)
        }
    }

    /** シートとその銘柄 (watchListMeigara.do) */
    suspend fun fetchPortfolio(portfolioKey: String): WatchListResponse {
        return withRetry(sessionManager.clientConfig) {
            val raw = service.getWatchListMeigara(sessionManager.contextPath, sessionManager.sessionId, portfolioKey)
            if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
            // A response that passes the code check but that WatchListResponse.parse cannot read,
            // returning null, is also thrown as a KaburoidApiException.
            WatchListResponse.parse(raw) ?: throw KaburoidApiException.parse(raw)
        }
    }

    /** 指定銘柄の時価 (historyWatchList.do) */
    suspend fun fetchStocks(params: Map<String, String>): List<HistoryWatchListItem> {
        return withRetry(sessionManager.clientConfig) {
            // Which stocks are quoted depends only on params, which are passed to the service
            // unchanged.
            val raw = service.getHistoryWatchList(sessionManager.contextPath, sessionManager.sessionId, params)
            if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
            raw.mapTsvRows(1, HistoryListMapper)
        }
    }

    /** 作成・更新 (upsertWatchList.do): pfk, pfms, memo, mga[i].* */
    suspend fun saveWatchList(params: Map<String, String>) {
        // Unlike the reads, params are flattened with toQueryString and sent once without
        // withRetry, so a failed save is not repeated here.
        val raw = service.upsertWatchList(sessionManager.contextPath, sessionManager.sessionId, params.toQueryString())
        if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
    }

    /** 削除 (deleteWatchList.do) */
    suspend fun deleteWatchList(portfolioKey: String) {
        // A single attempt; a failing code throws, and otherwise nothing is returned.
        val raw = service.deleteWatchList(sessionManager.contextPath, sessionManager.sessionId, portfolioKey)
        if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
    }

    /** 銘柄追加 (appendWatchListMeigara.do) */
    suspend fun addStockToSheet(portfolioKey: String, stockCode: String, marketCode: String) {
        // Appends one stock, identified by code and market, to the sheet in a single attempt; a
        // failing code throws.
        val raw = service.appendWatchListMeigara(sessionManager.contextPath, sessionManager.sessionId, portfolioKey, stockCode, marketCode)
        if (!raw.hasCodeZeroOrTen()) throw KaburoidApiException.parse(raw)
    }
}
