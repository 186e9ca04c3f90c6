/*
 * Reads and writes Value objects as JSON with the keys "condition" and "url", using the same
 * scheme as UrlJsonAdapter. One String delegate reads both values, a two-bit mask records which
 * keys arrived, and a cached reflective constructor is used only when a key is missing, so that
 * its default applies.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {
    /**
     * Index 0 maps to condition and bit 0x1; index 1 maps to url and bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("condition", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "condition")

    @Volatile
    private var constructorRef: Constructor<Value>? = null

    override fun fromJson(reader: JsonReader): Value {
        reader.beginObject()
        var condition: String? = null
        var url: String? = null
        // Each bit still set marks a property absent from the JSON, filled by its default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws here; only an absent key gets the default.
                    condition = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition", "condition", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, the name first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives -1 and not 0x3, which is -4, so both keys were read and the
        // plain constructor applies.
        if (mask0 == -4) {
            return Value(condition as String, url as String)
        }
        val localConstructor: Constructor<Value> = this.constructorRef ?: Value::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // If only "url" is missing, mask0 is -4 or 0x2 = -2, and the default-argument constructor
        // replaces url with its default while keeping condition.
        return localConstructor.newInstance(condition, url, mask0, null)
    }

    /**
     * Always writes both keys; a null Value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Value?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("condition")
        this.stringAdapter.toJson(writer, value_.condition)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Value)"
    }
}
