/*
 * Converts between JSON objects and TatePositionsFilter values, mapping the JSON keys stockCode,
 * buySellType, deadlineType and accountType onto the properties stockCode, buySellTypeValue,
 * deadlineTypeValue and accountTypeValue. fromJson reads the keys in any order and clears one bit
 * in a mask for each key it reads. If all four keys were present, it calls the constructor
 * directly. Otherwise it calls the defaults constructor through reflection, so any missing
 * property takes its declared default. toJson always writes all four keys, and the reflected
 * constructor is cached in a field shared by every call.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TatePositionsFilterJsonAdapter(moshi: Moshi) : JsonAdapter<TatePositionsFilter>() {

    /**
     * Each position in this list is the index that selectName returns, so it must stay in step
     * with the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stockCode", "buySellType", "deadlineType", "accountType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stockCode")

    /**
     * This single Int adapter is reused for all three numeric properties.
     */
    private val int_Adapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "buySellTypeValue")

    /**
     * Set the first time an incomplete object is read and reused afterwards. Volatile makes the
     * stored reference visible to other threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TatePositionsFilter>? = null

    override fun fromJson(reader: JsonReader): TatePositionsFilter {
        var stockCode: String? = null
        var buySellTypeValue: Int = 0
        var deadlineTypeValue: Int = 0
        var accountTypeValue: Int = 0

        // Bit i stays set while the key at options index i has not been read; all 32 bits start
        // set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stockCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockCode", "stockCode", reader)
                    // Clears bit 0, and only after a non-null string was stored, which is why the
                    // direct path can use stockCode!!.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    buySellTypeValue = int_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("buySellTypeValue", "buySellType", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    deadlineTypeValue = int_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("deadlineTypeValue", "deadlineType", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    accountTypeValue = int_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("accountTypeValue", "accountType", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF0 has bits 0 to 3 cleared, so every key was read. If only stockCode and
        // buySellType arrive, the mask is 0xFFFFFFFC, and the reflective branch passes it so
        // deadlineTypeValue and accountTypeValue get their defaults.
        return if (mask == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TatePositionsFilter(
                stockCode = stockCode!!,
                buySellTypeValue = buySellTypeValue,
                deadlineTypeValue = deadlineTypeValue,
                accountTypeValue = accountTypeValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: TatePositionsFilter::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,

                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The arguments follow the looked-up parameter types: the four values, then the mask
            // whose set bits select defaults, then null for the marker parameter.
            localConstructor.newInstance(
                stockCode,
                buySellTypeValue,
                deadlineTypeValue,
                accountTypeValue,

                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TatePositionsFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stockCode")
        stringAdapter.toJson(writer, value_.stockCode)

        writer.name("buySellType")
        int_Adapter.toJson(writer, value_.buySellTypeValue)

        writer.name("deadlineType")
        int_Adapter.toJson(writer, value_.deadlineTypeValue)

        writer.name("accountType")
        int_Adapter.toJson(writer, value_.accountTypeValue)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("TatePositionsFilter").append(')').toString()
    }
}
