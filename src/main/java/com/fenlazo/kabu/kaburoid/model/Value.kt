/*
 * Holds a condition string paired with a url string, and each defaults to an empty string when its
 * JSON key is missing.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
        @Json(name = "condition")
        val condition: String = "",
        @Json(name = "url")
        val url: String = ""
)
