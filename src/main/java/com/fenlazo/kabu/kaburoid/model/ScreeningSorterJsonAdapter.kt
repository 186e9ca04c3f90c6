/*
 * Reads and writes ScreeningSorter as a JSON object with sortValue and ascDescValue keys. fromJson
 * records in a bit mask which keys appeared. When both are present it calls the normal
 * constructor; otherwise it calls the synthetic defaults constructor through reflection, so absent
 * keys take the data class defaults. That constructor is looked up on first need and cached for
 * later calls.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScreeningSorterJsonAdapter(moshi: Moshi) : JsonAdapter<ScreeningSorter>() {

    /**
     * selectName returns 0 for sortValue, 1 for ascDescValue, or -1 for any other key, matching
     * the when branches below.
     */
    private val options = JsonReader.Options.of("sortValue", "ascDescValue")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sortValue")

    /**
     * Marked volatile so a constructor cached by one thread is visible to others. Two threads
     * racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScreeningSorter>? = null

    override fun fromJson(reader: JsonReader): ScreeningSorter {
        var sortValue: String? = null
        var ascDescValue: String? = null
        // Each bit stays set while its property has not been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    sortValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortValue", "sortValue", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ascDescValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ascDescValue", "ascDescValue", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // All properties were read, so no defaults are needed
        return if (mask0 == -4) {
            // -4 is -1 with bits 1 and 2 cleared, so both strings are non-null at this point.
            ScreeningSorter(sortValue as String, ascDescValue as String)
        } else {
            // Example: if only sortValue is present, mask0 is -1 and ~1 = -2. Bit 2 stays set, so
            // the constructor supplies ascDescValue's default. An empty object leaves the mask at
            // -1, and both defaults are used.
            val constructorRef = this.constructorRef ?:
                    ScreeningSorter::
                    class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                            this.constructorRef = it
                        }
            // Unread properties are passed as null and replaced according to the mask. The
            // trailing null fills the marker parameter.
            constructorRef.newInstance(sortValue, ascDescValue, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ScreeningSorter?) {
        // Null values are rejected; a caller that needs them must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sortValue")
        stringAdapter.toJson(writer, value.sortValue)
        writer.name("ascDescValue")
        stringAdapter.toJson(writer, value.ascDescValue)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is only the initial buffer capacity.
        return buildString(37) {
                append("GeneratedJsonAdapter(").append("ScreeningSorter").append(')')
            }
    }
}
