package app.search

import app.api.KaburoidService
import util.toQueryString
import util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.MyScreeningEntity
import productinfo.SessionManager
import productinfo.hasCodeZeroOrTen
import productinfo.mapTsvRows

class ScreeningRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager
) {

    private object ScreeningMapper {
        fun map(fields: List<String>): MyScreeningEntity {
            return MyScreeningEntity.FACTORY.create(fields)
        }
    }

    suspend fun deleteMyScreening(scnKey: String) {
        val token = sessionManager.getSessionToken()
        val uid = sessionManager.getUserId()
        val body = service.deleteMyScreening(token, uid, scnKey)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
    }

    suspend fun getMyScreening(): Pair<Int, List<MyScreeningEntity>> = withRetry(sessionManager.getClientConfig()) {
        val token = sessionManager.getSessionToken()
        val uid = sessionManager.getUserId()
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

    suspend fun upsertMyScreening(queries: Map<String, String>) {
        val token = sessionManager.getSessionToken()
        val uid = sessionManager.getUserId()
        val param = toQueryString(queries)
        val body = service.upsertMyScreening(token, uid, param)
        if (!body.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(body)
        }
    }
}
