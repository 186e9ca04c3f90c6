/*
 * Maps Rimawari to and from a JSON object with one list-valued key for Moshi. A mask lets it fall
 * back to the empty-list default when the key is missing.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RimawariJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rimawari>() {
    private val options = JsonReader.Options.of("value")

    /**
     * Asks Moshi for a List<String> adapter through a parameterized type, since a class token
     * alone cannot carry the element type.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(),
        "value"
    )

    override fun toJson(writer: JsonWriter, value: Rimawari?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        listOfStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Rimawari>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Rimawari").append(')') }

        override fun fromJson(reader: JsonReader): Rimawari {
        reader.beginObject()
        // Bit 0 stands for the value key; reading it leaves -2, while an object without the key
        // keeps -1 and takes the defaults path.
        var mask = -1
        var value_: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { value_ =
                    listOfStringAdapter.fromJson(reader) ?: throw
                        // An explicit null list throws rather than becoming the empty default.
                        Util.unexpectedNull("value__", "value", reader); mask = mask and 1.inv() }
            }
        }
        reader.endObject()

        // A set bit in mask marks a property missing from the JSON, left to its default value
        return if (mask == -2) Rimawari(value = value_ as List<String>) else {
            (this.constructorRef ?: Rimawari::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is kept so that later objects lacking the key avoid another
                // reflective lookup.
                this.constructorRef = it
            }).newInstance(value_, mask, /* DefaultConstructorMarker */ null)
        }
    }
}
