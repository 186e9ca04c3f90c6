/*
 * Wraps the account-related service calls so that each one runs inside withRetry with the
 * session's client config and passes the session's context path and session id. Each response
 * whose code check fails is turned into a KaburoidApiException built from that response. Otherwise
 * the response is parsed into an entity or a list of rows.
 */
package app.account

import app.api.KaburoidService
import app.model.AccountStatusEntity
import app.model.HomeMessageEntity
import app.model.PowerAmountEntity
import app.model.PowerAmountUserSheet
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException

/**
 * アカウント情報関連の Service をラップするリポジトリ。
 */
class AccountRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager,
) {
    /**
     * The session's context path and id are read inside the retried block, so each run of the
     * block uses the values current at that moment. A success code with a body that parse cannot
     * read (null) still throws.
     */
    suspend fun getAccountStatus(): AccountStatusEntity = withRetry(sessionManager.clientConfig) {
        val r = service.getAccountStatus(sessionManager.contextPath, sessionManager.sessionId)
        if (!r.hasCodeZeroOrTen()) throw KaburoidApiException.parse(r)
        AccountStatusEntity.parse(r) ?: throw KaburoidApiException.parse(r)
    }

    /**
     * The count is taken from the second line (index 1), so fewer than two lines, or a non-numeric
     * second line, throws. For example, a second line of "3" yields 3.
     */
    suspend fun getAgreementInfoCount(): Int = withRetry(sessionManager.clientConfig) {
        val r = service.getAgreementInfo(sessionManager.contextPath, sessionManager.sessionId)
        if (!r.hasCodeZeroOrTen() || r.lines().size < 2) throw KaburoidApiException.parse(r)
        // 2 行目が件数
        r.lines()[1].toIntOrNull() ?: throw KaburoidApiException.parse(r)
    }

    suspend fun getHomeMessage(): HomeMessageEntity = withRetry(sessionManager.clientConfig) {
        val r = service.getHomeMessage(sessionManager.contextPath, sessionManager.sessionId)
        if (!r.hasCodeZeroOrTen()) throw KaburoidApiException.parse(r)
        HomeMessageEntity.parse(r) ?: throw KaburoidApiException.parse(r)
    }

    suspend fun getHomeMessages(): List<HomeMessageEntity> = withRetry(sessionManager.clientConfig) {
        val r = service.getHomeMessageHistory(sessionManager.contextPath, sessionManager.sessionId)
        if (!r.hasCodeZeroOrTen()) throw KaburoidApiException.parse(r)
        // Each row is mapped through fromColumns, and the list is returned without a null check.
        r.mapTsvRows(1) { HomeMessageEntity.fromColumns(it) }
    }

    suspend fun getPowerAmount(): PowerAmountEntity = withRetry(sessionManager.clientConfig) {
        val r = service.getPowerAmount(sessionManager.contextPath, sessionManager.sessionId)
        if (!r.hasCodeZeroOrTen()) throw KaburoidApiException.parse(r)
        PowerAmountEntity.parse(r) ?: throw KaburoidApiException.parse(r)
    }

    suspend fun getPowerAmountUserSheet(): List<PowerAmountUserSheet> = withRetry(sessionManager.clientConfig) {
        val r = service.getPowerAmountUserSheet(
            sessionManager.contextPath,
            sessionManager.sessionId,
        )
        if (!r.hasCodeZeroOrTen()) throw KaburoidApiException.parse(r)
        // Uses the same row mapping as getHomeMessages, with PowerAmountUserSheet.parse applied to
        // each row.
        r.mapTsvRows(1) { PowerAmountUserSheet.parse(it) }
    }
}
