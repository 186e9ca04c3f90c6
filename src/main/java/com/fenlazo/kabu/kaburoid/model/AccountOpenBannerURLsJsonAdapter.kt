/*
 * Reads and writes AccountOpenBannerURLs as a JSON object with the keys "foreign", "cfd" and
 * "bond", and one AccountOpenBannerURL adapter handles all three. fromJson records in a bitmask
 * which keys appeared. When all three appeared it builds the object directly; otherwise it calls
 * the default-argument constructor, which is found by reflection and cached in constructorRef.
 * toJson always writes all three keys in that fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AccountOpenBannerURLsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountOpenBannerURLs>() {
    /**
     * These indexes match the branches in fromJson: 0 is foreign, 1 is cfd and 2 is bond; any
     * other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("foreign", "cfd", "bond")

    private val accountOpenBannerURLAdapter: JsonAdapter<AccountOpenBannerURL> =
        moshi.adapter(AccountOpenBannerURL::class.java, emptySet(), "foreign")

    /**
     * Holds the constructor found by reflection after the first object with a missing key.
     * Concurrent first calls may each look it up and store it, and each stored value has the same
     * signature.
     */
    @Volatile
    private var constructorRef: Constructor<AccountOpenBannerURLs>? = null

    override fun fromJson(reader: JsonReader): AccountOpenBannerURLs {
        reader.beginObject()
        var foreign: AccountOpenBannerURL? = null
        var cfd: AccountOpenBannerURL? = null
        var bond: AccountOpenBannerURL? = null
        // Each property read clears its bit; the mask tells the default constructor which values were given.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    foreign = accountOpenBannerURLAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("foreign", "foreign", reader)
                    // A repeated key overwrites the earlier value; its bit is already clear.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    cfd = accountOpenBannerURLAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cfd", "cfd", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    bond = accountOpenBannerURLAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bond", "bond", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared.
        if (mask0 == -8) {
            // All properties were present, so no defaults are needed.
            return AccountOpenBannerURLs(
                foreign as AccountOpenBannerURL,
                cfd as AccountOpenBannerURL,
                bond as AccountOpenBannerURL
            )
        }
        // Its parameters are the three values, then an int mask, then a marker; set bits in the
        // mask tell it which arguments to replace with their declared defaults.
        val localConstructor: Constructor<AccountOpenBannerURLs> = this.constructorRef
            ?: AccountOpenBannerURLs::class.java.getDeclaredConstructor(
                AccountOpenBannerURL::class.java,
                AccountOpenBannerURL::class.java,
                AccountOpenBannerURL::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only "foreign" and "bond" were read, mask0 is -6, so bit 2 stays set and
        // cfd, passed as null, is left to its default.
        return localConstructor.newInstance(foreign, cfd, bond, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AccountOpenBannerURLs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("foreign")
        accountOpenBannerURLAdapter.toJson(writer, value_.foreign)
        writer.name("cfd")
        accountOpenBannerURLAdapter.toJson(writer, value_.cfd)
        writer.name("bond")
        accountOpenBannerURLAdapter.toJson(writer, value_.bond)
        writer.endObject()
    }

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(AccountOpenBannerURLs)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AccountOpenBannerURLs").append(')')
    }
}
