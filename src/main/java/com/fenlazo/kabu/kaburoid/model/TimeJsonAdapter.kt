/*
 * Converts `Time` to and from a JSON object with four string keys. `fromJson` gathers the keys
 * into nullable locals, skips unknown names, and fills any missing key with an empty string.
 * `toJson` writes all four keys back in the same order as `options`. A key that is present but
 * null is an error, whereas a key that is absent is allowed.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Time>() {
    private val options: JsonReader.Options = JsonReader.Options.of("autoReloadTime",
        "boardFlashTime", "priceFlashTime", "retrytime")
    /**
     * A single `String` adapter serves all four fields, because every field has the same type and
     * no qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "autoReloadTime")

    /**
     * Positions 0 to 3 returned by `selectName` correspond to the order of names in `options`.
     * Note that the last key is the all-lowercase `retrytime`.
     */
    override fun fromJson(reader: JsonReader): Time {
        var autoReloadTime: String? = null
        var boardFlashTime: String? = null
        var priceFlashTime: String? = null
        var retrytime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> autoReloadTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("autoReloadTime", "autoReloadTime", reader)
                1 -> boardFlashTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("boardFlashTime", "boardFlashTime", reader)
                2 -> priceFlashTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceFlashTime", "priceFlashTime", reader)
                3 -> retrytime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("retrytime", "retrytime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys become `""`, which matches the defaults in `Time`. So an empty object `{}`
        // yields a `Time` whose four fields are all empty strings.
        return Time(
            autoReloadTime = autoReloadTime ?: "",
            boardFlashTime = boardFlashTime ?: "",
            priceFlashTime = priceFlashTime ?: "",
            retrytime = retrytime ?: ""
        )
    }

    /**
     * Every field is always written, even when empty. Reading this output back therefore never
     * takes the missing-key path.
     */
    override fun toJson(writer: JsonWriter, value: Time?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoReloadTime")
        stringAdapter.toJson(writer, value.autoReloadTime)
        writer.name("boardFlashTime")
        stringAdapter.toJson(writer, value.boardFlashTime)
        writer.name("priceFlashTime")
        stringAdapter.toJson(writer, value.priceFlashTime)
        writer.name("retrytime")
        stringAdapter.toJson(writer, value.retrytime)
        writer.endObject()
    }

       override fun toString(): String {
        // The label `GeneratedJsonAdapter(Time)` is 21 + 4 + 1 = 26 characters long, so the buffer
        // never grows.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Time").append(')')
        }
    }
}
