/*
 * Reads and writes ActualPositionFilter as JSON with the keys "stockCode", "buySellType" and
 * "accountType", where "buySellType" maps to lendStockSettingValue. fromJson records in a bitmask
 * which keys are present. If all three appear, it calls the primary constructor. Otherwise the
 * default-argument constructor, found by reflection and cached in constructorRef, fills the
 * missing values with ActualPositionFilter's declared defaults. toJson always writes all three
 * keys.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ActualPositionFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ActualPositionFilter>() {
    /**
     * This order fixes the when indexes: 0 is stockCode, 1 is buySellType and 2 is accountType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("stockCode", "buySellType", "accountType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "stockCode")

    /**
     * One Int adapter serves both int properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "lendStockSettingValue")

    @Volatile
    private var constructorRef: Constructor<ActualPositionFilter>? = null

    override fun fromJson(reader: JsonReader): ActualPositionFilter {
        // The starting value 0 is only a placeholder: if a key is missing, its bit stays set and
        // the constructor uses the declared default in place of the 0.
        var lendStockSettingValue: Int = 0
        reader.beginObject()
        var accountTypeValue: Int = lendStockSettingValue
        var stockCode: String? = null
        // Each property read clears its bit; the mask tells the default constructor which values were given.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stockCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stockCode", "stockCode", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lendStockSettingValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lendStockSettingValue", "buySellType", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    accountTypeValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountTypeValue", "accountType", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 were all cleared.
        if (mask0 == -8) {
            // All properties were present, so no defaults are needed.
            return ActualPositionFilter(stockCode as String, lendStockSettingValue, accountTypeValue)
        }
        // The parameters are the three properties, then the int mask, then the marker; the first
        // Int is lendStockSettingValue and the second is accountTypeValue.
        val localConstructor: Constructor<ActualPositionFilter> = this.constructorRef
            ?: ActualPositionFilter::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"stockCode":"1234"} leaves mask0 at -2, so both int bits stay set and the
        // result gets LendingStatus.ALL.value and AccountType.ALL.value.
        return localConstructor.newInstance(stockCode, lendStockSettingValue, accountTypeValue, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ActualPositionFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stockCode")
        stringAdapter.toJson(writer, value_.stockCode)
        writer.name("buySellType")
        intAdapter.toJson(writer, value_.lendStockSettingValue)
        writer.name("accountType")
        intAdapter.toJson(writer, value_.accountTypeValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ActualPositionFilter").append(')')
    }
}
