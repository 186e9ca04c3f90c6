/*
 * Converts ClientConfigVersion objects to and from JSON objects with five string fields. fromJson
 * reads the keys in any order, throws on explicit nulls, skips unknown keys and records in a bit
 * mask which fields it saw. When all five were seen it calls the plain constructor; otherwise it
 * calls a constructor looked up by reflection that also takes the mask. toJson writes all five
 * keys in a fixed order through the same string adapter.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ClientConfigVersion JSON adapter (generated-equivalent)
 */
class ClientConfigVersionJsonAdapter(moshi: Moshi) : JsonAdapter<ClientConfigVersion>() {
    /**
     * selectName returns positions in this list, so 0 is availableFrom and 4 is revision;
     * reordering these names means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("availableFrom", "availableTo", "major", "minor", "revision")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "availableFrom")

    @Volatile
    private var cachedConstructor: Constructor<ClientConfigVersion>? = null

    override fun fromJson(reader: JsonReader): ClientConfigVersion {
        reader.beginObject()
        var availableFrom: String? = null
        var availableTo: String? = null
        var major: String? = null
        var minor: String? = null
        var revision: String? = null
        // Starts with every bit set. Bit n is cleared once the field at option index n has been
        // read, so a bit that is still set marks a field absent from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    availableFrom = stringAdapter.fromJson(reader)
                    if (availableFrom == null) throw Util.unexpectedNull("availableFrom", "availableFrom", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    availableTo = stringAdapter.fromJson(reader)
                    if (availableTo == null) throw Util.unexpectedNull("availableTo", "availableTo", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    major = stringAdapter.fromJson(reader)
                    if (major == null) throw Util.unexpectedNull("major", "major", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    minor = stringAdapter.fromJson(reader)
                    if (minor == null) throw Util.unexpectedNull("minor", "minor", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    revision = stringAdapter.fromJson(reader)
                    if (revision == null) throw Util.unexpectedNull("revision", "revision", reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when bits 0 to 4 were all cleared, which means all five keys were read
        // with non-null values, so the !! below cannot fail.
        if (mask == (1 or 2 or 4 or 8 or 16).inv()) {
            return ClientConfigVersion(availableFrom!!, availableTo!!, major!!, minor!!, revision!!)
        }
        // Example: if revision is missing, the mask ends as -1 with bits 0 to 3 cleared, which is
        // -16. Bit 4 stays set and null is passed for revision. This signature is the five
        // strings, an int mask and Moshi's marker class, which is the shape of Kotlin's synthetic
        // constructor for default parameter values.
        val localConstructor = cachedConstructor
            ?: ClientConfigVersion::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
        return localConstructor.newInstance(
            availableFrom,
            availableTo,
            major,
            minor,
            revision,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientConfigVersion?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("availableFrom")
        stringAdapter.toJson(writer, value_.availableFrom)
        writer.name("availableTo")
        stringAdapter.toJson(writer, value_.availableTo)
        writer.name("major")
        stringAdapter.toJson(writer, value_.major)
        writer.name("minor")
        stringAdapter.toJson(writer, value_.minor)
        writer.name("revision")
        stringAdapter.toJson(writer, value_.revision)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ClientConfigVersion)"
}
