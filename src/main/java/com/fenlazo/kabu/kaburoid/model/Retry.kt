/*
 * Moshi model with two strings, each empty when its key is absent from the JSON.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Retry (
    @Json(name = "messageout")
    val messageout: String = "",
    @Json(name = "retrycount")
    val retrycount: String = "",
)
