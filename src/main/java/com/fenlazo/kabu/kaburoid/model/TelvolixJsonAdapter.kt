/*
 * Reads and writes Telvolix as a JSON object with one property, search, handing its contents to a
 * Search adapter from the given Moshi instance. fromJson tracks whether search appeared in a
 * one-bit mask and calls the constructor directly when it did, otherwise the reflective defaults
 * constructor cached in constructorRef. toJson always writes the search property.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelvolixJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Telvolix>() {
    private val options: JsonReader.Options = JsonReader.Options.of("search")
    private val searchAdapter: JsonAdapter<Search> = moshi.adapter(Search::class.java, emptySet(), "search")

    @Volatile
    private var constructorRef: Constructor<Telvolix>? = null

    override fun fromJson(reader: JsonReader): Telvolix {
        // Bit 0x1 stands for search; it is cleared once the property is read, leaving -0x2.
        var mask = -0x1
        var search: Search? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    search = searchAdapter.fromJson(reader)
                    // A JSON null for search raises an error instead of falling back to a default.
                    if (search == null) {
                        throw Util.unexpectedNull("search", "search", reader)
                    }
                    mask = mask and -0x2
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x2 means search was present; with no search key the mask stays -0x1 and the value is
        // left to the defaults constructor with the mask bit set.
        if (mask == -0x2) {
            return Telvolix(
                search as Search, // Non-null value is guaranteed of fields with this `Type`
            )
        } else {
            // Some fields were missing: the synthetic defaults constructor fills them in from the mask.

            var constructor :Constructor<Telvolix>? = this.constructorRef

            if (constructor == null) {
                // Parameters are Search, the int mask and the marker type, matching the arguments
                // passed to newInstance.
                constructor = Telvolix::class.java.getDeclaredConstructor(
                    Search::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            return constructor!!.newInstance(
                search,
                mask,
                null // default constructor marker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Telvolix?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search")
        searchAdapter.toJson(writer, value.search)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Telvolix")
            .append(')')
    }
}
