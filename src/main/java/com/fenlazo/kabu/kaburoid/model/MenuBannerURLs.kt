/*
 * Wraps a list of MenuBannerURL, empty by default, with equality and hashing delegated to the
 * list, so element order and each element's equals both matter.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuBannerURLs (
    @Json(name = "urls")
    val urls: List<MenuBannerURL> = listOf<MenuBannerURL>()
) {
    override fun equals(other: Any?): Boolean =
        when {
            (this === other) -> true
            (other is MenuBannerURLs) -> this.urls == other.urls
            else -> false
        }

    override fun hashCode(): Int {
        return this.urls.hashCode()
    }

}
