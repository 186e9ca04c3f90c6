/*
 * Wraps a list of `Value` read from the JSON key `value`; the list is empty when nothing is
 * supplied.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopFourPopular(
    @field:Json(name = "value")
    val value: List<Value> = emptyList()
)
