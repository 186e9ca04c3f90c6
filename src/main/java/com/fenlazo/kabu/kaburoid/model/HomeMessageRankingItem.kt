package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ランキング 項目パラメータ
 */
@JsonClass(generateAdapter = true)
data class HomeMessageRankingItem(
    // 順位
    @field:Json(name = "rank") val rank: String,
    // 銘柄略称
    @field:Json(name = "meigara_ryaku_short") val meigaraRyakuShort: String,
    // 銘柄コード
    @field:Json(name = "meigara_code") val meigaraCode: String,
    @field:Json(name = "rate") val rate: String
)
