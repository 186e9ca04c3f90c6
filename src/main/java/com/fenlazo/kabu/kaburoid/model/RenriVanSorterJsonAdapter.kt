/*
 * Reads and writes RenriVanSorter as a JSON object with the keys sortValue and ascDescValue,
 * sharing one String adapter for both. Absent keys fall back to contract date and descending, the
 * same as the data class defaults. Unknown keys are skipped.
 */
package com.fenlazo.kabu.kaburoid.model

import trade.codes.SortOrder
import trade.codes.ContractColumn as YakujoSortType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenriVanSorterJsonAdapter(moshi: Moshi) :
    JsonAdapter<RenriVanSorter>() {
    /**
     * Each name's position in this list is the index selectName hands to the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sortValue",
        "ascDescValue",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sortValue",
    )

    /**
     * A key that is present with JSON null throws instead of taking the default, so
     * {"sortValue":null} fails while {} gives the default sorter.
     */
    override fun fromJson(reader: JsonReader): RenriVanSorter {
        reader.beginObject()
        var sortValue: String? = null
        var ascDescValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sortValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sortValue", "sortValue", reader)

                1 -> ascDescValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ascDescValue", "ascDescValue", reader)

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RenriVanSorter(
            sortValue ?: YakujoSortType.CONTRACT_DATE.value,
            ascDescValue ?: SortOrder.DESC.value,
        )
    }

    override fun toJson(writer: JsonWriter, value: RenriVanSorter?) {
        // A null value is rejected, and callers that want null output need nullSafe, as the
        // message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sortValue")
        stringAdapter.toJson(writer, value.sortValue)
        writer.name("ascDescValue")
        stringAdapter.toJson(writer, value.ascDescValue)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("RenriVanSorter")
            append(')')
        }
    }
}
