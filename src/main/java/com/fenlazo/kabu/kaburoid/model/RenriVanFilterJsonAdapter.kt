/*
 * Reads and writes RenriVanFilter by hand as a JSON object with the keys stockCode, startDate,
 * endDate and periodType, using Moshi's reader and writer. Keys are matched by their position in
 * options. Missing keys fall back to the data class defaults, and unknown keys are skipped.
 */
package com.fenlazo.kabu.kaburoid.model

import trade.codes.PeriodRange
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenriVanFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<RenriVanFilter>() {
    /**
     * selectName returns the index of each name here, so this order must match the branches of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stockCode",
        "startDate",
        "endDate",
        "periodType",
    )

    /**
     * One String adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "stockCode",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "periodTypeValue",
    )

    /**
     * An explicit JSON null for any known key throws. An absent key keeps its local null and takes
     * the default below, so {"stockCode":"1234"} yields empty dates and the ALL period.
     */
    override fun fromJson(reader: JsonReader): RenriVanFilter {
        reader.beginObject()
        var stockCode: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var periodTypeValue: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stockCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockCode", "stockCode", reader)

                1 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                2 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)

                3 -> periodTypeValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodTypeValue", "periodType", reader)

                -1 -> {
                    // Unknown names are consumed together with their values so the loop can move
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RenriVanFilter(
            stockCode.orEmpty(),
            startDate.orEmpty(),
            endDate.orEmpty(),
            periodTypeValue ?: PeriodRange.ALL.value,
        )
    }

    override fun toJson(writer: JsonWriter, value: RenriVanFilter?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("stockCode")
        stringAdapter.toJson(writer, value.stockCode)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("periodType")
        intAdapter.toJson(writer, value.periodTypeValue)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("RenriVanFilter")
            append(')')
        }
    }
}
