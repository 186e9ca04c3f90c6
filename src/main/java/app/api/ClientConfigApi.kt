/*
 * Retrofit endpoint that fetches the client configuration JSON as a ClientConfigResponse.
 */
package app.api

import com.fenlazo.kabu.kaburoid.model.ClientConfigResponse
import retrofit2.http.GET

interface ClientConfigApi {
    @GET("tool/kaburoid_neo/ClientConfig.json")
    suspend fun fetchClientConfig(): ClientConfigResponse
}
