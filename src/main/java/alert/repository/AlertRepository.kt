/*
 * Wraps four price-alert and push-notice calls on KaburoidService. Each call reads the session's
 * contextPath and sessionId and gets a token from fetchToken. A response that fails
 * hasCodeZeroOrTen is turned into a KaburoidApiException and thrown. Successful list responses are
 * converted to PricePushNoticeSettingEntity rows through mapTsvRows. Three of the calls run inside
 * withRetry using the session's clientConfig.
 */
package alert.repository

import app.api.KaburoidService
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.mapTsvRows
import app.preferences.SettingsStore
import app.util.fetchToken
import app.util.withRetry
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity

class AlertRepository(
    private val service: KaburoidService,
    private val sessionManager: SessionManager,
    private val prefHelper: SettingsStore,
) {
    /**
     * This call is not wrapped in withRetry, so any exception from the service call or the code
     * check reaches the caller on the first attempt.
     */
    suspend fun addNewPriceAlertItem(item: PricePushNoticeSettingEntity): List<PricePushNoticeSettingEntity> {
        val token = fetchToken()
        val userId = sessionManager.contextPath
        val accessToken = sessionManager.sessionId
        val response = service.registPricePushNoticeSetting(
            contextPath = userId,
            sessionId = accessToken,
            tk = token,
            queryMap = item.toRequestMap()
        )
        if (!response.hasCodeZeroOrTen()) {
            throw KaburoidApiException.parse(response)
        } else {
            return response.mapTsvRows(1) { row -> PricePushNoticeSettingEntity.fromRow(row) }
        }
    }

    suspend fun getNotificationSettings(): List<PricePushNoticeSettingEntity> {
        val token = fetchToken()
        val configRetry = sessionManager.clientConfig
        // The token is fetched once, outside the retry block, and reused on every attempt. The
        // session values are read inside the block, so each attempt uses whatever the session
        // holds at that moment.
        return withRetry(configRetry) {
            val userId = sessionManager.contextPath
            val accessToken = sessionManager.sessionId
            val response = service.getReferPricePushNoticeSetting(
                contextPath = userId,
                sessionId = accessToken,
                tk = token,
            )
            if (!response.hasCodeZeroOrTen()) {
                throw KaburoidApiException.parse(response)
            } else {
                // This call passes 2 to mapTsvRows, while the register and update calls pass 1.
                val data = response.mapTsvRows(2) { row -> PricePushNoticeSettingEntity.fromRow(row) }
                return@withRetry data
            }
        }
    }

    /**
     * The response is a String. It is returned as-is after the code check, without any row
     * parsing.
     */
    suspend fun updateNotificationSettings(exNtc: Boolean, stopPriceNtc: Boolean): String {
        val token = fetchToken()
        val configRetry = sessionManager.clientConfig
        return withRetry(configRetry) {
            val userId = sessionManager.contextPath
            val accessToken = sessionManager.sessionId
            val response = service.updatePushNoticeSetting(
                contextPath = userId,
                sessionId = accessToken,
                tk = token,
                exNtc = if (exNtc) "1" else "0",
                stopPriceNtc = if (stopPriceNtc) "1" else "0",
            )
            if (!response.hasCodeZeroOrTen()) {
                throw KaburoidApiException.parse(response)
            } else {
                return@withRetry response
            }
        }
    }

    suspend fun updatePriceAlertItems(items: List<PricePushNoticeSettingEntity>): List<PricePushNoticeSettingEntity> {
        val token = fetchToken()
        val configRetry = sessionManager.clientConfig
        return withRetry(configRetry) {
            // All items are flattened into one query map. For example, two items contribute the
            // keys from toIndexedRequestMap(0) and toIndexedRequestMap(1). If two items share a
            // key, the later item's value wins. An empty list still sends the request with an
            // empty map.
            val params = buildMap {
                items.forEachIndexed { index, item ->
                    putAll(item.toIndexedRequestMap(index))
                }
            }
            val userId = sessionManager.contextPath
            val accessToken = sessionManager.sessionId
            val response = service.updatePricePushNoticeSetting(
                contextPath = userId,
                sessionId = accessToken,
                tk = token,
                queryMap = params,
            )
            if (!response.hasCodeZeroOrTen()) {
                throw KaburoidApiException.parse(response)
            } else {
                val data = response.mapTsvRows(1) { row -> PricePushNoticeSettingEntity.fromRow(row) }
                return@withRetry data
            }
        }
    }
}
