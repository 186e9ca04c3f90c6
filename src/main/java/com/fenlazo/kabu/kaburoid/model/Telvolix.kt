/*
 * Wraps a single Search value, defaulting to a new Search().
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Telvolix(
    @Json(name = "search") val search: Search = Search(),
)
