/*
 * Reads and writes OscillatorItem as a JSON object with the snake_case keys chart_type, name,
 * is_activated_in_portrait_mode, is_activated_in_landscape_mode and description. fromJson collects
 * each recognised key into a nullable local and skips unknown keys. It then builds the item, using
 * an empty string or false for any key that never appeared. toJson writes all five keys in that
 * fixed order. One String adapter serves the three text fields and one Boolean adapter serves the
 * two flags.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OscillatorItemJsonAdapter
    constructor(moshi: Moshi) : JsonAdapter<OscillatorItem>() {
    // The index positions here must match the when branches in fromJson, from 0 for chart_type
    // through 4 for description.
    private val options: JsonReader.Options =
        JsonReader.Options.of("chart_type", "name", "is_activated_in_portrait_mode",
                "is_activated_in_landscape_mode", "description")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chartType")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCheckedInPortraitMode")
    override fun fromJson(reader: JsonReader): OscillatorItem? {
        var chartType__: String? = null
        var name__: String? = null
        var isCheckedInPortraitMode__: Boolean? = null
        var isCheckedInLandscapeMode__: Boolean? = null
        var description__: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with JSON null throws, naming both the property and the
                // JSON key; only an absent key gets the default.
                0 -> chartType__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartType", "chart_type", reader)
                1 -> name__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> isCheckedInPortraitMode__ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCheckedInPortraitMode", "is_activated_in_portrait_mode", reader)
                3 -> isCheckedInLandscapeMode__ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCheckedInLandscapeMode", "is_activated_in_landscape_mode", reader)
                4 -> description__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key,
                    // whatever the shape of the unknown value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"a","is_activated_in_landscape_mode":true}, the item gets chartType "", name
        // a, portrait false, landscape true and description "".
        return OscillatorItem(chartType__ ?: "",name__ ?: "",isCheckedInPortraitMode__ ?: false,isCheckedInLandscapeMode__ ?: false,description__ ?: "")
    }

    override fun toJson(writer: JsonWriter, value_: OscillatorItem?) {
        if(value_==null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chart_type")
        stringAdapter.toJson(writer, value_.chartType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_activated_in_portrait_mode")
        booleanAdapter.toJson(writer, value_.isCheckedInPortraitMode)
        writer.name("is_activated_in_landscape_mode")
        booleanAdapter.toJson(writer, value_.isCheckedInLandscapeMode)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OscillatorItem" + ")"
    }
}
