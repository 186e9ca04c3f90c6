/*
 * Holds one banner entry read from JSON: an active flag, an image URL and a link-text URL, each ""
 * when its key is absent.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountOpenBannerURL(
    @Json(name = "bannerActiveFlag")
    val bannerActiveFlag: String = "",
    @Json(name = "bannerImageURL")
    val bannerImageURL: String = "",
    @Json(name = "bannerImageLinkTextURL")
    val bannerImageLinkTextURL: String = ""
)
