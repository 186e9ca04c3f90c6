/*
 * Converts `TechnicalSettings` to and from a JSON object with the keys `trend_items`,
 * `oscillator_items` and `technical_parameters`. Each key's value is handled by its own list
 * adapter, which the `Moshi` instance resolves once in the constructor. `fromJson` collects the
 * three lists into locals while scanning the object, and builds the result only after `endObject`.
 * `toJson` writes the same three keys in a fixed order. All three lists are required on read, so
 * JSON missing any of them fails rather than falling back to a default.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TechnicalSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalSettings>() {
    /**
     * `selectName` returns a key's position in this list, so index 0, 1 and 2 must match the
     * `when` branches in `fromJson`. Reordering these names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trend_items", "oscillator_items", "technical_parameters")
    private val trendItemsAdapter: JsonAdapter<List<TrendItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                TrendItem::class.java), kotlin.collections.emptySet(),
            "trendItems")
    private val oscillatorItemsAdapter: JsonAdapter<List<OscillatorItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                OscillatorItem::class.java), kotlin.collections.emptySet(),
            "oscillatorItems")
    private val technicalParametersAdapter: JsonAdapter<List<TechnicalParameter>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                TechnicalParameter::class.java), kotlin.collections.emptySet(),
            "technicalParameters")

    /**
     * If a key appears twice, the later value overwrites the earlier one in its local. Any key not
     * in `options` returns -1, and its value is skipped so the reader stays in step with the JSON.
     */
    override fun fromJson(reader: JsonReader): TechnicalSettings {
        var trendItems: List<TrendItem>? = null
        var oscillatorItems: List<OscillatorItem>? = null
        var technicalParameters: List<TechnicalParameter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a list fails here, naming both the Kotlin property and
                // the JSON key, instead of being treated like an absent key.
                0 ->
                    trendItems = trendItemsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trendItems", "trend_items", reader)
                1 ->
                    oscillatorItems = oscillatorItemsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("oscillatorItems", "oscillator_items", reader)
                2 ->
                    technicalParameters = technicalParametersAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("technicalParameters", "technical_parameters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read. So `{"trend_items":[]}` fails on
        // `oscillator_items`, because that is the first missing property checked.
        return TechnicalSettings(
            trendItems = trendItems ?: throw Util.missingProperty("trendItems", "trend_items", reader),
            oscillatorItems = oscillatorItems ?: throw Util.missingProperty("oscillatorItems", "oscillator_items", reader),
            technicalParameters = technicalParameters ?: throw Util.missingProperty("technicalParameters", "technical_parameters", reader)
        )
    }

    /**
     * A null `value` is rejected outright; callers that need to write null must go through
     * `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: TechnicalSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trend_items")
        trendItemsAdapter.toJson(writer, value.trendItems)
        writer.name("oscillator_items")
        oscillatorItemsAdapter.toJson(writer, value.oscillatorItems)
        writer.name("technical_parameters")
        technicalParametersAdapter.toJson(writer, value.technicalParameters)
        writer.endObject()
    }

       override fun toString(): String {
        // The capacity hint matches the label's exact length: 21 characters for
        // `GeneratedJsonAdapter(`, 17 for `TechnicalSettings` and 1 for `)`, which is 39.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("TechnicalSettings").append(')')
        }
    }
}
