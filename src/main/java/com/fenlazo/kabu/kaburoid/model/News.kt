/*
 * Holds the decoded info list and turns each entry into a NewsCategory through fromInfo.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "info") val info: List<Info> = emptyList(),
) {
    fun toCategories() = info.map { NewsCategory.fromInfo(it) }
}
