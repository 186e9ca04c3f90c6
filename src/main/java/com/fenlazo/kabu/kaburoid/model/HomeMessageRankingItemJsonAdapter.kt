/*
 * Reads and writes HomeMessageRankingItem as a JSON object whose snake_case keys map onto four
 * string properties. fromJson collects the values in any order and builds the item only after the
 * object closes. This lets it report a null value separately from a key that never appeared.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeMessageRankingItemJsonAdapter(moshi: Moshi) : JsonAdapter<HomeMessageRankingItem>() {
    /**
     * selectName returns the position in this list, and the branches in fromJson depend on that
     * order.
     */
    private val options = JsonReader.Options.of("rank", "meigara_ryaku_short", "meigara_code", "rate")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rank")

    override fun fromJson(reader: JsonReader): HomeMessageRankingItem {
        reader.beginObject()
        var rank: String? = null
        var meigaraRyakuShort: String? = null
        var meigaraCode: String? = null
        var rate: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, and the error names both
                // the Kotlin property and the JSON key.
                0 -> rank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
                1 -> meigaraRyakuShort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "meigaraRyakuShort",
                    "meigara_ryaku_short",
                    reader
                )
                2 -> meigaraCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "meigaraCode",
                    "meigara_code",
                    reader
                )
                3 -> rate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: given {"rank":"1","meigara_code":"1234","rate":"2.5"}, meigaraRyakuShort is
        // never set, so missingProperty is thrown for meigara_ryaku_short. The checks run in
        // argument order, so when several keys are absent the first one listed here is the one
        // reported.
        return HomeMessageRankingItem(
            rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
            meigaraRyakuShort = meigaraRyakuShort
                ?: throw Util.missingProperty("meigaraRyakuShort", "meigara_ryaku_short", reader),
            meigaraCode = meigaraCode ?: throw Util.missingProperty("meigaraCode", "meigara_code", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeMessageRankingItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in a fixed order under their JSON names, so the output uses snake_case
        // even though the properties do not.
        writer.beginObject()
        writer.name("rank")
        stringAdapter.toJson(writer, value.rank)
        writer.name("meigara_ryaku_short")
        stringAdapter.toJson(writer, value.meigaraRyakuShort)
        writer.name("meigara_code")
        stringAdapter.toJson(writer, value.meigaraCode)
        writer.name("rate")
        stringAdapter.toJson(writer, value.rate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeMessageRankingItem)"
}
