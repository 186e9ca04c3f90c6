/*
 * Moshi maps the JSON keys "code" and "name" onto these two fields.
 */
package app.model

import com.squareup.moshi.Json

data class DetailNewsCategory(
    @field:Json(name = "code") val categoryCode: String,
    @field:Json(name = "name") val categoryName: String
)
