/*
 * Groups three AccountOpenBannerURL entries under the JSON keys foreign, cfd and bond; a missing
 * key yields an entry whose strings are all empty.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountOpenBannerURLs(
    @Json(name = "foreign")
    val foreign: AccountOpenBannerURL = AccountOpenBannerURL(),
    @Json(name = "cfd")
    val cfd: AccountOpenBannerURL = AccountOpenBannerURL(),
    @Json(name = "bond")
    val bond: AccountOpenBannerURL = AccountOpenBannerURL()
)
