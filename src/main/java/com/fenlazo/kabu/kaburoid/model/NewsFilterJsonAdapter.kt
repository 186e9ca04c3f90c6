/*
 * Reads and writes a NewsFilter as a JSON object with seven keys through Moshi. fromJson walks the
 * object once and matches each key to an index in options. It reads the strings with stringAdapter
 * and the flag with booleanAdapter, and records in mask which properties arrived. If all seven
 * arrived it calls the constructor directly; otherwise it calls Kotlin's default-argument
 * constructor, found by reflection once and cached in constructorRef. toJson writes every property
 * back under the same key names.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsFilterJsonAdapter(moshi: Moshi) : JsonAdapter<NewsFilter>() {
    /**
     * The key order here fixes the indexes that selectName returns, and those indexes choose the
     * branch and the mask bit in fromJson, so a key cannot move without its branch moving with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "keyword", "specifySearchPeriod", "startDate", "endDate",
        "newsCategoryCode", "detailNewsCategoryCode", "sortTypeValue"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "keyword")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "specifySearchPeriod")

    /**
     * Filled by the first reflective lookup; two threads may both do the lookup, and either stores
     * an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NewsFilter>? = null

    override fun fromJson(reader: JsonReader): NewsFilter {
        reader.beginObject()
        var keyword: String? = null
        var specifySearchPeriod: Boolean = false
        var startDate: String? = null
        var endDate: String? = null
        var newsCategoryCode: String? = null
        var detailNewsCategoryCode: String? = null
        var sortTypeValue: String? = null
        // Starts with every bit set, and reading key n clears bit n, so any set bit among the low
        // seven marks a property that was absent from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws an error naming both the property and the key.
                    // A repeated key overwrites the earlier value and clears the same bit again.
                    keyword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keyword", "keyword", reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    specifySearchPeriod = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "specifySearchPeriod", "specifySearchPeriod",
                            reader
                        )
                    mask = mask and (2.inv())
                }

                2 -> {
                    startDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    endDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                    mask = mask and (8.inv())
                }

                4 -> {
                    newsCategoryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newsCategoryCode", "newsCategoryCode", reader)
                    mask = mask and (16.inv())
                }

                5 -> {
                    detailNewsCategoryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "detailNewsCategoryCode", "detailNewsCategoryCode",
                            reader
                        )
                    mask = mask and (32.inv())
                }

                6 -> {
                    sortTypeValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortTypeValue", "sortTypeValue", reader)
                    mask = mask and (64.inv())
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, so every key was read and the non-null
        // assertions below hold.
        return if (mask == -128) {
            NewsFilter(
                keyword!!, specifySearchPeriod, startDate!!, endDate!!,
                newsCategoryCode!!, detailNewsCategoryCode!!, sortTypeValue!!
            )
        } else {
            // Example: JSON with only keyword and sortTypeValue leaves mask at -66, with bits 1 to
            // 5 set, so this constructor uses the declared defaults for those five and ignores the
            // null and false placeholders passed for them.
            val localConstructor: Constructor<NewsFilter> =
                constructorRef
                    ?: NewsFilter::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }
            // The trailing null fills the default-constructor marker parameter, which only
            // distinguishes the signature.
            localConstructor.newInstance(
                keyword, specifySearchPeriod, startDate, endDate, newsCategoryCode,
                detailNewsCategoryCode, sortTypeValue, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NewsFilter?) {
        // Nulls are refused, so a nullable property must use this adapter through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order, but fromJson accepts them in any order.
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("specifySearchPeriod")
        booleanAdapter.toJson(writer, value.specifySearchPeriod)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("newsCategoryCode")
        stringAdapter.toJson(writer, value.newsCategoryCode)
        writer.name("detailNewsCategoryCode")
        stringAdapter.toJson(writer, value.detailNewsCategoryCode)
        writer.name("sortTypeValue")
        stringAdapter.toJson(writer, value.sortTypeValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NewsFilter)"
    }
}
