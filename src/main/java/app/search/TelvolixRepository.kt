/*
 * Fetches a random set of images and a per-month count from the remote service for the current
 * session. Both calls run inside withRetry with the client config, pass the session manager's
 * context path and session ID, and throw an exception parsed from the body unless the code is zero
 * or ten.
 */
package app.search

import app.api.KaburoidService
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.RandomTkBrararioImageEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.model.parseTsv

class TelvolixRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {
    /**
     * Adapts the entity's fromValues to the row-mapping function that mapTsvRows takes.
     */
    private object RandomTelvolixMapper {
        fun map(fields: List<String>): RandomTkBrararioImageEntity {
            return RandomTkBrararioImageEntity.fromValues(fields)
        }
    }

    suspend fun getRandomTkBrararioImage(): List<RandomTkBrararioImageEntity> = withRetry(sessionManager.clientConfig) {
        val token = sessionManager.contextPath
        val uid = sessionManager.sessionId
        // Asks for twelve images per call.
        val body = service.getRandomTkBrararioImage(token, uid, cnt = 12)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
        // Rows are mapped from index 1 onward.
        val entity = body.mapTsvRows(1, RandomTelvolixMapper::map)
        return@withRetry entity
    }

    suspend fun getTkBrararioCountByMonth(): List<String> = withRetry(sessionManager.clientConfig) {
        val token = sessionManager.contextPath
        val uid = sessionManager.sessionId
        val body = service.getTkBrararioCountByMonth(token, uid)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
        // Returns the parsed row at index 1; a null parse result is turned into an API exception
        // rather than an empty list.
        return@withRetry body.parseTsv()?.get(1)
            ?: throw KaburoidApiException.parse(body)
    }
}
