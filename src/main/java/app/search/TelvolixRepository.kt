package app.search

import app.api.KaburoidService
import util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.RandomTkBrararioImageEntity
import productinfo.SessionManager
import productinfo.hasCodeZeroOrTen
import productinfo.mapTsvRows
import productinfo.parseTsv

class TelvolixRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {
    private object RandomTelvolixMapper {
        fun map(fields: List<String>): RandomTkBrararioImageEntity {
            return RandomTkBrararioImageEntity.FACTORY.create(fields)
        }
    }

    suspend fun getRandomTkBrararioImage(): List<RandomTkBrararioImageEntity> = withRetry(sessionManager.getClientConfig()) {
        val token = sessionManager.getSessionToken()
        val uid = sessionManager.getUserId()
        val body = service.getRandomTkBrararioImage(token, uid, getLimit = 12)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
        val entity = body.mapTsvRows(1, RandomTelvolixMapper::map)
        return@withRetry entity
    }

    suspend fun getTkBrararioCountByMonth(): List<String> = withRetry(sessionManager.getClientConfig()) {
        val token = sessionManager.getSessionToken()
        val uid = sessionManager.getUserId()
        val body = service.getTkBrararioCountByMonth(token, uid)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
        return@withRetry body.parseTsv()?.get(1)
            ?: throw KaburoidApiException.parse(body)
    }
}
