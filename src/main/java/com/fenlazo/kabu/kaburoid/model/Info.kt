/*
 * Three-string info record, each field defaulting to empty, read and written as JSON through a
 * Moshi-generated adapter.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info (
    @Json(name = "code")
    val code: String = "",

    @Json(name = "detail")
    val detail: String = "",

    @Json(name = "name")
    val name: String = ""
)
