/*
 * Reads and writes TrendItem as a JSON object with the keys chart_type, name, is_checked and
 * description. fromJson matches keys against a prebuilt option list, decodes values through shared
 * String and Boolean adapters, and records in a bitmask which keys it saw. When all four appear it
 * calls the TrendItem constructor directly. Otherwise it passes the mask to Kotlin's
 * default-arguments constructor, which is found once by reflection and then cached. toJson always
 * writes all four keys in the same order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrendItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrendItem>() {
    /**
     * Key order fixes the indexes selectName returns: 0 chart_type, 1 name, 2 is_checked, 3
     * description.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("chart_type", "name", "is_checked", "description")
    /**
     * One String adapter serves chart_type, name and description alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "chartType",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "isChecked",
        )

    /**
     * Holds the constructor after the first reflective lookup, and volatile lets other threads see
     * the stored reference; if two threads both look it up, either result works.
     */
    @Volatile
    private var constructorRef: Constructor<TrendItem>? = null

    override fun fromJson(reader: JsonReader): TrendItem {
        // The primitive needs a start value; if is_checked is absent its mask bit stays set, so
        // the default-arguments constructor ignores this false.
        var isChecked: Boolean = false
        reader.beginObject()
        var chartType: String? = null
        var comment: String? = null
        var description: String? = null
        // Bits 0 to 3 stand for chart_type, name, is_checked and description; all start set and
        // each is cleared when its key is read, so a set bit marks a missing value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under any key throws, naming both the property and the JSON key.
                    chartType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "chartType",
                            "chart_type",
                            reader,
                        )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    comment =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isChecked =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isChecked",
                            "is_checked",
                            reader,
                        )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown keys give -1; skipping both name and value keeps the reader aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four fields present: call the constructor directly, otherwise use the defaults constructor
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // With all four bits cleared the mask is 0xFFFFFFF0, so every local was assigned and
            // the casts hold.
            TrendItem(
                chartType = chartType as String,
                name = comment as String,
                isChecked = isChecked,
                description = description as String,
            )
        } else {
            val localConstructorRef =
                this.constructorRef
                    ?: (
                        TrendItem::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
                    )
            // Example: reading only chart_type and name leaves mask 0xFFFFFFFC; set bits 2 and 3
            // make the constructor fill isChecked and description from defaults, and the trailing
            // null fills the marker parameter.
            localConstructorRef.newInstance(
                chartType,
                comment,
                isChecked,
                description,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrendItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chart_type")
        stringAdapter.toJson(writer, value.chartType)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("is_checked")
        booleanAdapter.toJson(writer, value.isChecked)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TrendItem").append(')')
    }
}
