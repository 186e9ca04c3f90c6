package app.model

import com.squareup.moshi.Json

data class DetailNewsCategory(
    @field:Json(name = "code") val code: String,
    @field:Json(name = "name") val name: String
)
