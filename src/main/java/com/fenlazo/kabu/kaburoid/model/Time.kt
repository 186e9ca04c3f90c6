/*
 * Holds four time settings as strings, each read from the JSON key of the same name. Every
 * property defaults to an empty string when no value is given.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Time(
    @field:Json(name = "autoReloadTime")
    val autoReloadTime: String = "",
    @field:Json(name = "boardFlashTime")
    val boardFlashTime: String = "",
    @field:Json(name = "priceFlashTime")
    val priceFlashTime: String = "",
    @field:Json(name = "retrytime")
    val retrytime: String = ""
)
