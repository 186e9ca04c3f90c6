/*
 * Converts TelvolixSearchSorter to and from a JSON object with the keys sortValue and ascDescValue
 * using Moshi. fromJson accepts the keys in any order, skips unknown ones and rejects an explicit
 * null for either key. It then builds the object through the plain constructor when both keys were
 * seen, or through the default-arguments constructor otherwise. toJson always writes both fields
 * in a fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelvolixSearchSorterJsonAdapter(moshi: Moshi) : JsonAdapter<TelvolixSearchSorter>() {

    /**
     * Option indices 0 and 1 match the branches in fromJson; selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sortValue", "ascDescValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sortValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ascDescValue")

    @Volatile
    private var constructorRef: Constructor<TelvolixSearchSorter>? = null

    // The mask records which fields were read; if any is missing, the synthetic
    // default-arguments constructor fills it with the class default.
    override fun fromJson(reader: JsonReader): TelvolixSearchSorter {
        var mask = -1
        var sortValue: Int? = 0
        var ascDescValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sortValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortValue", "sortValue", reader)
                    // Clearing bit 0 marks sortValue as read; with only this key present the mask
                    // ends at 0xfffffffe, so bit 1 still selects the default for ascDescValue.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    ascDescValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ascDescValue", "ascDescValue", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means bits 0 and 1 are both cleared, i.e. both keys were present, so the
        // non-null assertions below cannot fail.
        if (mask == 0xfffffffc.toInt()) {
            return TelvolixSearchSorter(
                sortValue!!,
                ascDescValue!!,
            )
        } else {
            val constructor = constructorRef ?: TelvolixSearchSorter::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the plain one.
            return constructor.newInstance(
                sortValue,
                ascDescValue,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TelvolixSearchSorter?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("sortValue")
        intAdapter.toJson(writer, value_.sortValue)

        writer.name("ascDescValue")
        stringAdapter.toJson(writer, value_.ascDescValue)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("TelvolixSearchSorter")
            .append(')')
            .toString()
}
