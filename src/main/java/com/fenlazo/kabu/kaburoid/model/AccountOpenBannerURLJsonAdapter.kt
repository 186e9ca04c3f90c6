/*
 * Converts AccountOpenBannerURL to and from JSON with Moshi. fromJson reads the three keys in any
 * order, skips unknown ones, rejects explicit nulls, and records in a bit mask which fields were
 * present. When all three were present it calls the primary constructor. Otherwise it reflects
 * once on the defaults constructor and passes the mask, so the Kotlin defaults fill the gaps.
 * toJson always writes all three keys.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AccountOpenBannerURLJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountOpenBannerURL>() {

    /**
     * The index order matches the when branches: 0 is the flag, 1 the image URL and 2 the
     * link-text URL. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bannerActiveFlag", "bannerImageURL", "bannerImageLinkTextURL")

    /**
     * One String adapter serves all three fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bannerActiveFlag")

    /**
     * Filled in lazily on first need. Concurrent first calls may each look it up and overwrite one
     * another, but every lookup yields an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccountOpenBannerURL>? = null

    override fun fromJson(reader: JsonReader): AccountOpenBannerURL? {
        var bannerActiveFlag: String? = null
        var bannerImageURL: String? = null
        var bannerImageLinkTextURL: String? = null
        // All bits start set, and bit i is cleared once parameter i is read. For example, if only
        // bannerImageURL is present, the mask becomes -1 and ~0x2, which is 0xFFFFFFFD. A repeated
        // key overwrites the earlier value and leaves the mask as it was.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bannerActiveFlag = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here; only a missing key falls back to the
                    // default "".
                    if (bannerActiveFlag == null) {
                        throw Util.unexpectedNull("bannerActiveFlag", "bannerActiveFlag", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bannerImageURL = stringAdapter.fromJson(reader)
                    if (bannerImageURL == null) {
                        throw Util.unexpectedNull("bannerImageURL", "bannerImageURL", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bannerImageLinkTextURL = stringAdapter.fromJson(reader)
                    if (bannerImageLinkTextURL == null) {
                        throw Util.unexpectedNull("bannerImageLinkTextURL", "bannerImageLinkTextURL", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, meaning all three keys were seen.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AccountOpenBannerURL(
                bannerActiveFlag = bannerActiveFlag!!,
                bannerImageURL = bannerImageURL!!,
                bannerImageLinkTextURL = bannerImageLinkTextURL!!
            )
        }
        // Some parameters are missing, so the synthetic defaults constructor fills them in
        val localConstructor: Constructor<AccountOpenBannerURL> = this.constructorRef ?:
        AccountOpenBannerURL::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // A still-set bit tells the defaults constructor to use that parameter's default. With
        // mask 0xFFFFFFFD, the flag and the link text become "" and the read image URL is kept.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            bannerActiveFlag,
            bannerImageURL,
            bannerImageLinkTextURL,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: AccountOpenBannerURL?) {
        // Rejects null outright; nullable output needs the adapter wrapped in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, even when its value is an empty default, so the output
        // always contains all three names.
        writer.beginObject()
        writer.name("bannerActiveFlag")
        stringAdapter.toJson(writer, value_.bannerActiveFlag)
        writer.name("bannerImageURL")
        stringAdapter.toJson(writer, value_.bannerImageURL)
        writer.name("bannerImageLinkTextURL")
        stringAdapter.toJson(writer, value_.bannerImageLinkTextURL)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountOpenBannerURL)"
}
