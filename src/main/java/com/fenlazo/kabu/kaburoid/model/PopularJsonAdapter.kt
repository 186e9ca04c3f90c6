/*
 * Converts Popular to and from a JSON object whose single key, value, holds an array of strings,
 * using a Moshi adapter built for List<String>. A missing value key yields an empty list, an
 * explicit null throws, and unknown keys are skipped.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PopularJsonAdapter
    constructor(moshi: Moshi) : JsonAdapter<Popular>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value")
    // The parameterized List<String> type lets Moshi read each array element as a String.
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "value")
    override fun fromJson(reader: JsonReader): Popular? {
        var value__: List<String>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value__ = nullableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"other":1} becomes a Popular with an empty list.
        return Popular(value__ ?: listOf())
    }

    override fun toJson(writer: JsonWriter, value_: Popular?) {
        // A null Popular throws here; nullSafe() is needed to write null.
        if(value_==null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableListOfStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Popular" + ")"
    }
}
