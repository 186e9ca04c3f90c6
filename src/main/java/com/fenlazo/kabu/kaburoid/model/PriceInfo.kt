package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi JSON entry holding the "skt" string and the "step" string list, both empty when absent.
 */
@JsonClass(generateAdapter = true)
data class PriceInfo(
    @Json(name = "skt")
    val skt: String = "",
    @Json(name = "step")
    val step: List<String> = listOf()
)
