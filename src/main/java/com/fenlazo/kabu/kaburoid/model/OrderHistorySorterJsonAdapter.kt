/*
 * Converts OrderHistorySorter to and from a JSON object with the keys sortValue and ascDescValue,
 * reusing one Moshi String adapter for both values. Reading accepts the keys in any order and
 * ignores other keys. A missing key falls back to the same defaults as the class constructor,
 * while a key that is present with JSON null fails.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import trade.codes.SortOrder as AscDescType
import trade.codes.OrderColumn

/**
 * ref) OrderHistorySorter クラス
 */
class OrderHistorySorterJsonAdapter

    constructor(moshi: Moshi) : JsonAdapter<OrderHistorySorter>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("sortValue", "ascDescValue")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sortValue")
    override fun fromJson(reader: JsonReader): OrderHistorySorter? {
        var sortValue__: String? = null
        var ascDescValue__: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for sortValue, 1 for ascDescValue),
            // or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> sortValue__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sortValue", "sortValue", reader
                )
                1 -> ascDescValue__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ascDescValue", "ascDescValue", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"sortValue":"x"}, the result has sortValue x and ascDescValue
        // AscDescType.DESC.value.
        return OrderHistorySorter(sortValue__ ?: OrderColumn.DATE_TIME_NUMBER.value,ascDescValue__ ?: AscDescType.DESC.value)
    }

    override fun toJson(writer: JsonWriter, value_: OrderHistorySorter?) {
        if(value_==null) {
            // Writing a null sorter throws; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sortValue")
        stringAdapter.toJson(writer, value_.sortValue)
        writer.name("ascDescValue")
        stringAdapter.toJson(writer, value_.ascDescValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OrderHistorySorter" + ")"
    }
}
