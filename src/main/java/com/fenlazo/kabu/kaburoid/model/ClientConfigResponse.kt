/*
 * Holds a parsed config response, a list of client configs and two URLs, each defaulting to empty
 * when its key is absent.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientConfigResponse (
        @Json(name = "applicationList") val clientConfigs: List<ClientConfig> = listOf(),
        @Json(name = "pwResetURL") val pwResetURL: String = "",
        @Json(name = "versionUpURL") val versionUpURL: String = ""
)
