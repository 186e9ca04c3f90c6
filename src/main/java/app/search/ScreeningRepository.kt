/*
 * Reads, saves and deletes the user's screenings through the remote service, passing the session
 * manager's context path and session ID on each call. Each call accepts only a code of zero or ten
 * and otherwise throws an exception parsed from the body. Only the read is wrapped in withRetry
 * with the client config.
 */
package app.search

import app.api.KaburoidService
import app.util.toQueryString
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.MyScreeningEntity
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows

class ScreeningRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {

    /**
     * Adapts the entity factory to the row-mapping function that mapTsvRows takes.
     */
    private object ScreeningMapper {
        fun map(fields: List<String>): MyScreeningEntity {
            return MyScreeningEntity.FACTORY.create(fields)
        }
    }

    /**
     * Runs once, without withRetry.
     */
    suspend fun deleteMyScreening(scnKey: String) {
        val token = sessionManager.contextPath
        val uid = sessionManager.sessionId
        val body = service.deleteMyScreening(token, uid, scnKey)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
    }

    /**
     * Pairs the count parsed from the first tab field of the second line with entities mapped from
     * rows starting at index 2; a non-numeric count throws.
     */
    suspend fun getMyScreening(): Pair<Int, List<MyScreeningEntity>> = withRetry(sessionManager.clientConfig) {
        val token = sessionManager.contextPath
        val uid = sessionManager.sessionId
        val body = service.getMyScreening(token, uid)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
        // Line 1 holds the total count, data rows start at line 2
        val entity =
            body.lines()[1].split("\t").let { if (it.isNotEmpty()) it[0].toInt() else 0 } to
                    body.mapTsvRows(2, ScreeningMapper::map)
        return@withRetry entity
    }

    /**
     * Sends the queries encoded as one query string; like delete, it is not retried.
     */
    suspend fun upsertMyScreening(queries: Map<String, String>) {
        val token = sessionManager.contextPath
        val uid = sessionManager.sessionId
        val param = queries.toQueryString()
        val body = service.upsertMyScreening(token, uid, param)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
    }
}
