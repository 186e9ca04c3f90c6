/*
 * Moshi JSON model whose "info" array becomes PriceInfo entries, empty when absent.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "info")
    val info: List<PriceInfo> = listOf()
)
