/*
 * Converts Info objects to and from JSON objects with the keys code, detail and name. Reading
 * stores each matching value in a local, skips unknown names, and marks seen fields in a bit mask.
 * That mask then chooses between the plain constructor and the reflective defaults constructor.
 * Writing always emits all three keys in a fixed order, and one string adapter serves every field.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Info>() {

    /**
     * Name table for selectName: index 0 is code, 1 is detail and 2 is name, matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "detail", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    @Volatile
    private var cachedConstructor: Constructor<Info>? = null

    override fun fromJson(reader: JsonReader): Info {
        var code: String? = null
        var detail: String? = null
        var name: String? = null
        // A set low bit means that field is still missing, so all bits start set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than falling back to the empty
                    // default.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    // Clears bit 0. A repeated key overwrites the value and leaves the mask
                    // unchanged.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    detail = stringAdapter.fromJson(reader)
                    if (detail == null) {
                        throw Util.unexpectedNull("detail", "detail", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 1 and 2 cleared is -8, so this holds only when all three keys were read.
        // Example: if only code arrives, the mask is -2, and the else branch lets the synthetic
        // constructor fill detail and name with empty strings.
        if (mask == -8) {
            // All parameters with defaults are provided, it's OK to use the primary constructor
            return Info(
                code = code!!,
                detail = detail!!,
                name = name!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = cachedConstructor
                ?: Info::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            return localConstructor.newInstance(code, detail, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Info?) {

        // Null values are refused here; callers must wrap the adapter with nullSafe() to write
        // them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 26 equals the length of the final text GeneratedJsonAdapter(Info).
        return buildString(26) { append("GeneratedJsonAdapter(").append("Info").append(')') }
    }
}
