/*
 * Reads and writes ActualPositionSorter as a JSON object with the string keys "sortValue" and
 * "ascDescValue". fromJson clears one mask bit for each key it reads. It builds the object
 * directly when both keys appeared; otherwise it passes the mask to a default-argument constructor
 * that is looked up once by reflection and cached in constructorRef. toJson writes both keys in a
 * fixed order and refuses null.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ActualPositionSorterJsonAdapter(moshi: Moshi) : JsonAdapter<ActualPositionSorter>() {
    /**
     * In the when below, index 0 is sortValue and index 1 is ascDescValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sortValue", "ascDescValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sortValue")

    @Volatile
    private var constructorRef: Constructor<ActualPositionSorter>? = null

    override fun fromJson(reader: JsonReader): ActualPositionSorter {
        reader.beginObject()
        var sortValue: String? = null
        var ascDescValue: String? = null
        // Each property read clears its bit; the mask tells the default constructor which values were given.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to a default; only a missing
                    // key leads to the default.
                    sortValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortValue", "sortValue", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ascDescValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ascDescValue", "ascDescValue", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys were read.
        if (mask0 == -4) {
            // All properties were present, so no defaults are needed.
            return ActualPositionSorter(sortValue as String, ascDescValue as String)
        }
        // The signature is two Strings, the int mask and the marker; it matches the two-argument
        // call above plus the mask and marker, and the lookup throws if no such constructor
        // exists.
        val localConstructor: Constructor<ActualPositionSorter> = this.constructorRef
            ?: ActualPositionSorter::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only "sortValue" was read, mask0 is -3, so ascDescValue is passed as null
        // and bit 2 asks the constructor for its default.
        return localConstructor.newInstance(sortValue, ascDescValue, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ActualPositionSorter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sortValue")
        stringAdapter.toJson(writer, value_.sortValue)
        writer.name("ascDescValue")
        stringAdapter.toJson(writer, value_.ascDescValue)
        writer.endObject()
    }

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(ActualPositionSorter)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ActualPositionSorter").append(')')
    }
}
