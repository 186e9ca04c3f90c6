/*
 * Reads and writes an OrderHistoryFilter as JSON. The keys stockCode, expirationDateType and
 * statusType map to the properties stockCode, expirationDateTypeValue and statusTypeValue.
 * fromJson records the keys it saw in a bit mask. With all three present it calls the constructor
 * directly; otherwise it calls Kotlin's default-argument constructor, looked up once by reflection
 * and kept in constructorRef, so missing keys get the class defaults.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderHistoryFilterJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stockCode", "expirationDateType", "statusType"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "stockCode")
    /**
     * One int adapter serves both int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "expirationDateTypeValue"
    )

    @Volatile
    private var constructorRef: Constructor<OrderHistoryFilter>? = null

    override fun fromJson(reader: JsonReader): OrderHistoryFilter {
        reader.beginObject()
        var stockCode: String? = null
        // These zeros are placeholders: when a key is missing, its mask bit stays set and the
        // constructor default replaces the zero.
        var expirationDateTypeValue: Int = 0
        var statusTypeValue: Int = 0
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    stockCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stockCode", "stockCode", reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    // An explicit null throws an error naming both the property and the JSON key;
                    // only an absent key falls back to a default.
                    expirationDateTypeValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expirationDateTypeValue", "expirationDateType",
                            reader
                        )
                    mask = mask and (2.inv())
                }

                2 -> {
                    statusTypeValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusTypeValue", "statusType", reader)
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were read.
        return if (mask == -8) {
            OrderHistoryFilter(stockCode!!, expirationDateTypeValue, statusTypeValue)
        } else {
            // Example: {"stockCode":"1234"} leaves mask at -2, so bits 1 and 2 make the
            // constructor use RelativeDay.A_WEEK_AGO.value and ValidityFilter.ALL.value.
            val localConstructor: Constructor<OrderHistoryFilter> =
                constructorRef
                    ?: OrderHistoryFilter::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                stockCode,
                expirationDateTypeValue, statusTypeValue, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderHistoryFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stockCode")
        stringAdapter.toJson(writer, value.stockCode)
        // Writes the Value properties under the shorter JSON keys, the inverse of the mapping
        // fromJson reads.
        writer.name("expirationDateType")
        intAdapter.toJson(writer, value.expirationDateTypeValue)
        writer.name("statusType")
        intAdapter.toJson(writer, value.statusTypeValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderHistoryFilter)"
    }
}
