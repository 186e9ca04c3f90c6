/*
 * Converts `TopFourPopular` to and from a JSON object whose only key is `value`. That key's list
 * is handled by a `List<Value>` adapter taken from `Moshi`. Other keys are skipped on read.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopFourPopularJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopFourPopular>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val valueAdapter: JsonAdapter<List<Value>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                Value::class.java), kotlin.collections.emptySet(),
            "value")

    override fun fromJson(reader: JsonReader): TopFourPopular {
        var value: List<Value>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under `value` throws, but a missing `value` key yields an empty
                // list. `{}` therefore parses, while `{"value":null}` does not.
                0 ->
                    value = valueAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopFourPopular(
            value = value ?: emptyList()
        )
    }

    /**
     * Writing requires a non-null object, and the list is always written, even when empty.
     */
    override fun toJson(writer: JsonWriter, value: TopFourPopular?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

       override fun toString(): String {
        // 21 characters for the prefix, 14 for `TopFourPopular` and 1 for `)` give the capacity of
        // 36.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("TopFourPopular").append(')')
        }
    }
}
