/*
 * JSON model grouping three sections; each falls back to a default-constructed instance when its
 * key is absent, so no field is null.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Search(
    @Json(name = "popular") val popular: Popular = Popular(),
    @Json(name = "rimawari") val rimawari: Rimawari = Rimawari(),
    @Json(name = "topFourPopular") val topFourPopular: TopFourPopular = TopFourPopular()
)
