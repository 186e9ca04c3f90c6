/*
 * Fetches one ranking type with the requested columns, retrying as the session's client config
 * directs. A response that fails its code check becomes an exception; otherwise its TSV rows
 * become RankingEntity values tagged with that type.
 */
package app.ranking

import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import app.api.KaburoidService
import app.model.RankingEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.withRetry
import trade.codes.RankingType

class MarketRankingRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {
    suspend fun getRankings(
        snowFlakeToke: String,
        tabFlagEntity: RankingType,
        columnVoList: List<String>,
    ) = withRetry(sessionManager.clientConfig) {
        val bodyStringToken =
            service.getRanking(
                contextPath = sessionManager.contextPath,
                a = snowFlakeToke,
                key = tabFlagEntity.value,
                qml = columnVoList
            )

        // The exception is thrown inside the withRetry block, so whether a failed code is retried
        // depends on withRetry.
        if (!bodyStringToken.hasCodeZeroOrTen()) throw KaburoidApiException.parse(bodyStringToken)
        else bodyStringToken.mapTsvRows(1) { RankingEntity.fromTsv(it, tabFlagEntity) }
    }
}
