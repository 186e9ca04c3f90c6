/*
 * Holds a banner image URL and its link text URL, each defaulting to an empty string, with
 * equality and hashing over both fields.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuBannerURL (
    @Json(name = "bannerImageLinkTextURL")
    val bannerImageLinkTextURL: String = "",
    @Json(name = "bannerImageURL")
    val bannerImageURL: String = ""
) {
    override fun equals(other: Any?): Boolean =
        when {
            (this === other) -> true
            (other is MenuBannerURL) ->
                (this.bannerImageLinkTextURL == other.bannerImageLinkTextURL &&
                    this.bannerImageURL == other.bannerImageURL)
            else -> false
        }

    /**
     * Combines both string hashes with the factor 31, which matches equals because it uses the
     * same two fields.
     */
    override fun hashCode(): Int {
        var result = bannerImageLinkTextURL.hashCode()
        result = 31 * result + bannerImageURL.hashCode()
        return result
    }
}
