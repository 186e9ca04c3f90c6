/*
 * Holds client settings parsed from JSON by a generated Moshi adapter; each section falls back to
 * its default instance when missing. Mutable session fields are assigned after parsing. Derived
 * properties split pipe-separated strings into genre pairs, and getYobineUnits picks a price table
 * by suitability type and market code.
 */
package com.fenlazo.kabu.kaburoid.model

import trade.codes.SuitabilityType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.TelvolixGenre

@JsonClass(generateAdapter = true)
data class ClientConfig(
    @Json(name = "news")
    val news: News = News(),
    @Json(name = "price")
    val price: Price = Price(),
    @Json(name = "retry")
    val retry: Retry = Retry(),
    @Json(name = "review")
    val review: Review = Review(),
    @Json(name = "smalltickprice1")
    val smalltickprice1: Price = Price(),
    @Json(name = "time")
    val time: Time = Time(),
    @Json(name = "url")
    val url: Url = Url(),
    @Json(name = "version")
    val version: ClientConfigVersion = ClientConfigVersion(),
    @Json(name = "telvolix")
    val telvolix: Telvolix = Telvolix(),
) {
    var userAgent: String = ""
    var sessionToken: String = ""
    var pwResetURL: String = ""
    var versionUpURL: String = ""
    /**
     * Keeps only conditions with exactly one '|', so "a|b" becomes TelvolixGenre("a", "b", url)
     * and "a" or "a|b|c" is dropped.
     */
    val valueUnits: List<TelvolixGenre>
        get() = telvolix.search.topFourPopular.value
            .filter { it.condition.split("|").count() == 2 }
            .map { TelvolixGenre(it.condition.split("|")[0], it.condition.split("|")[1], it.url) }

    fun getYobineUnits(marketCode: String, yobineUnitType: SuitabilityType): List<YobineUnit> {
        // KITEI reads the price table; every other type reads smalltickprice1.
        val yobineUnits = when (yobineUnitType) {
            SuitabilityType.KITEI -> price.info
            else -> smalltickprice1.info
        }
        val priceInfoUnit = yobineUnits.find { it.skt == marketCode } ?: throw RuntimeException("Price Units are not found")
        // A step without '|' makes index 1 throw.
        return priceInfoUnit.step.map {
            YobineUnit(it.split("|")[0], it.split("|")[1])
        }
    }

    /**
     * Like valueUnits, but without a url.
     */
    val pairUnits: List<TelvolixGenre>
        get() = telvolix.search.popular.value
            .map { it.split("|") }.filter { it.count() == 2 }
            .map { TelvolixGenre(it[0], it[1]) }
    val telvolixCodes: List<String>
        get() = telvolix.search.rimawari.value
}
