package app.api

import com.fenlazo.kabu.kaburoid.model.ClientConfigResponse
import lj.o_2

interface ClientConfigApi {
    @o_2("tool/kaburoid_neo/ClientConfig.json")
    suspend fun fetchClientConfig(): ClientConfigResponse
}
