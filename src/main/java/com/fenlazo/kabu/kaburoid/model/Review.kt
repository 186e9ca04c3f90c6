/*
 * Moshi model with four string fields, each defaulting to an empty string when its key is absent
 * from the JSON.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Review (
    @Json(name = "reviewCount")
    val reviewCount: String = "",
    @Json(name = "reviewInterval")
    val reviewInterval: String = "",
    @Json(name = "reviewOut")
    val reviewOut: String = "",
    @Json(name = "reviewLatency")
    val reviewLatency: String = "",
)
