/*
 * Models a news category with its code, name and detail sub-categories, built either by JSON
 * decoding or from an Info entry. Its categoryType is derived from the code once, when the object
 * is constructed.
 */
package com.fenlazo.kabu.kaburoid.model

import trade.codes.NewsCategoryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.DetailNewsCategory

@JsonClass(generateAdapter = true)
data class NewsCategory(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String,
    @Json(name = "detailNewsCategories") val detailNewsCategories: List<DetailNewsCategory>,
) {
    val categoryType = NewsCategoryType.fromValue(code)

    companion object {
        fun fromInfo(info: Info): NewsCategory {
            // Splits detail on | into entries and each entry on commas. Entries with fewer than
            // two fields are dropped, and fields past the second are ignored, so
            // A1,First|B2,Second|C3 yields two sub-categories. An empty detail string gives an
            // empty list.
            val subCategories =
                info.detail.split("|").map {
                    it.split(",")
                }.filter {
                    it.size > 1
                }.map {
                    DetailNewsCategory(
                        categoryCode = it[0],
                        categoryName = it[1],
                    )
                }
            return NewsCategory(
                code = info.code,
                name = info.name,
                detailNewsCategories = subCategories,
            )
        }
    }
}
