package app.ranking

import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import app.api.KaburoidService
import app.codes.ProductEntity
import app.model.RankingEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.util.withRetry

class MarketRankingRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {
    suspend fun getRankings(
        snowFlakeToke: String,
        tabFlagEntity: ProductEntity,
        columnVoList: List<String>,
    ) = sessionManager.sessionContext().withRetry {
        val bodyStringToken =
            service.getRanking(
                sessionId = sessionManager.sessionId(),
                sn = snowFlakeToke,
                pflg = tabFlagEntity.value,
                urList = columnVoList
            )

        if (!bodyStringToken.hasCodeZeroOrTen()) throw KaburoidApiException.parse(bodyStringToken)
        else bodyStringToken.mapTsvRows(1) { RankingEntity.fromTsv(it, tabFlagEntity) }
    }
}
