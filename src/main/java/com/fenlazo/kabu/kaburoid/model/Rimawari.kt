/*
 * Moshi model wrapping a string list, empty when the key is absent.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rimawari(
    @Json(name = "value")
    val value: List<String> = listOf()
)
