/*
 * Reads and writes HomeMessageRankingResponse as a JSON object with a title string and an items
 * array. The items array goes through a list adapter obtained from Moshi. That adapter reads each
 * element with whichever adapter Moshi resolves for HomeMessageRankingItem, so element errors come
 * from that adapter.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeMessageRankingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeMessageRankingResponse>() {
    private val options = JsonReader.Options.of("title", "items")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * Building the adapter from a parameterized List type makes Moshi return a collection adapter.
     * An empty array gives an empty list, which passes the null checks.
     */
    private val listOfItemAdapter = moshi.adapter<List<HomeMessageRankingItem>>(
        Types.newParameterizedType(List::class.java, HomeMessageRankingItem::class.java),
        emptySet(),
        "items"
    )

    override fun fromJson(reader: JsonReader): HomeMessageRankingResponse {
        reader.beginObject()
        var title: String? = null
        var items: List<HomeMessageRankingItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that was never seen throws missingProperty here, after endObject. A key that was
        // present with a null value has already thrown unexpectedNull inside the loop.
        return HomeMessageRankingResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeMessageRankingResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeMessageRankingResponse)"
}
