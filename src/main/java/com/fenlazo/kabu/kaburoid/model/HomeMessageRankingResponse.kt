package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ランキング レスポンス定義
 */
@JsonClass(generateAdapter = true)
data class HomeMessageRankingResponse(
    @field:Json(name = "title") val title: String,
    @field:Json(name = "items") val items: List<HomeMessageRankingItem>
)
