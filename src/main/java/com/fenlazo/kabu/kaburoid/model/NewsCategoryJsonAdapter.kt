/*
 * Reads and writes NewsCategory JSON with Moshi, handing the three fields to a String adapter and
 * a DetailNewsCategory list adapter. fromJson collects the fields in any order and builds the
 * object only after the closing brace, so a null value or a missing key throws. categoryType is
 * not part of the JSON; the constructor rebuilds it from code.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.model.DetailNewsCategory

class NewsCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NewsCategory>() {
    /**
     * selectName returns a field's index in this order, so the when branches 0, 1 and 2 must
     * follow it.
     */
    private val options = JsonReader.Options.of("code", "name", "detailNewsCategories")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")
    /**
     * The adapter is keyed by the parameterized List type, so each element is read with the
     * DetailNewsCategory adapter.
     */
    private val listAdapter =
        moshi.adapter<List<DetailNewsCategory>>(
        Types.newParameterizedType(List::class.java, DetailNewsCategory::class.java),
        emptySet(),
        "detailNewsCategories",
    )

    override fun fromJson(reader: JsonReader): NewsCategory {
        var code: String? = null
        var name: String? = null
        var detailNewsCategories: List<DetailNewsCategory>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and unknown names (-1) are skipped
            // together with their values.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> detailNewsCategories = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailNewsCategories", "detailNewsCategories", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the null checks, so the whole object has been consumed when a
        // missing-property error is raised.
        reader.endObject()
        return NewsCategory(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            detailNewsCategories =
            detailNewsCategories ?: throw Util.missingProperty(
                "detailNewsCategories",
                "detailNewsCategories",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NewsCategory?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("detailNewsCategories")
        listAdapter.toJson(writer, value_.detailNewsCategories)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("NewsCategory").append(')')
        }
    }
}
