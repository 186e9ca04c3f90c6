/*
 * Reads and writes StockSearchParameters as a JSON object with three keys, delegating the values
 * to Moshi's String and Boolean adapters. fromJson records in a bit mask which keys appeared. When
 * all three did, it calls the normal constructor. Otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, so that absent keys take the
 * class defaults. toJson writes all three keys in a fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockSearchParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockSearchParameters>() {
    /**
     * selectName returns the index of the matched name in this list, and the when branches in
     * fromJson depend on those indices, so reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("stockSearchSortValue", "ascDescValue", "isKeywordSearchEnabled")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "stockSearchSortValue")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isKeywordSearchEnabled")

    @Volatile
    private var constructorRef: Constructor<StockSearchParameters>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StockSearchParameters").append(')')
    }

    override fun fromJson(reader: JsonReader): StockSearchParameters {
        var stockSearchSortValue: String? = null
        var ascDescValue: String? = null
        // The initial false is only a placeholder: if the key is absent, its bit stays set and the
        // defaults constructor ignores this value.
        var isKeywordSearchEnabled: Boolean? = false
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with a null value throws instead of falling back to the default.
            // Unknown names (index -1) are skipped along with their values, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    stockSearchSortValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stockSearchSortValue", "stockSearchSortValue", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ascDescValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ascDescValue", "ascDescValue", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isKeywordSearchEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isKeywordSearchEnabled", "isKeywordSearchEnabled", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with all bits set, and each present key clears bit 0, 1 or 2;
        // clearing all three gives -1 and not 7, which is -8. If only ascDescValue appears, mask0
        // is -3, so bits 0 and 2 stay set and the class defaults are used for stockSearchSortValue
        // and isKeywordSearchEnabled.
        if (mask0 == -8) {
            // All properties were present, so the defaults are not needed.
            return StockSearchParameters(
                stockSearchSortValue = stockSearchSortValue as String,
                ascDescValue = ascDescValue as String,
                isKeywordSearchEnabled = isKeywordSearchEnabled as Boolean
            )
        } else {
            // Use the synthetic defaults constructor for the missing properties.
            val localConstructor: Constructor<StockSearchParameters> = this.constructorRef
                ?: StockSearchParameters::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing Int is the mask that tells the defaults constructor which parameters to
            // replace, and the final null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                stockSearchSortValue,
                ascDescValue,
                isKeywordSearchEnabled,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StockSearchParameters?) {
        // A null value is rejected here; writing nullable values requires wrapping the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stockSearchSortValue")
        stringAdapter.toJson(writer, value_.stockSearchSortValue)
        writer.name("ascDescValue")
        stringAdapter.toJson(writer, value_.ascDescValue)
        writer.name("isKeywordSearchEnabled")
        booleanAdapter.toJson(writer, value_.isKeywordSearchEnabled)
        writer.endObject()
    }
}
