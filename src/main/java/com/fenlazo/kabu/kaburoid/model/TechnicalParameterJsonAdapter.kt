/*
 * Converts between JSON objects with snake_case keys and TechnicalParameter values. fromJson reads
 * the eleven keys in any order, skips unknown ones, rejects explicit JSON nulls and clears one
 * mask bit for each key it reads. When every key was present, it calls the primary constructor.
 * Otherwise it calls the defaults constructor through reflection, passing the mask so each missing
 * property takes its declared default, such as an empty string, 0 or 0f. toJson writes all eleven
 * keys back under the same names, so its output reads back in through the direct constructor path.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TechnicalParameterJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalParameter>() {

    /**
     * Each key's index in this list is both the selectName result and the mask bit cleared for
     * that key, so reordering it means changing the when branches and bit constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trend_oscillator_type",
        "chart_type",
        "index",
        "name",
        "value",
        "default_value",
        "value_unit",
        "min_value",
        "max_value",
        "is_checkable",
        "is_checked"
    )

    /**
     * Shared by the three String properties; the Int, Float and Boolean adapters below are
     * likewise shared by every property of their type.
     */
    private val string_Adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "trendOscillatorType")

    private val int_Adapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "index")
    private val float_Adapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "value")
    private val boolean_Adapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCheckable")

    /**
     * Set the first time an incomplete object is read and reused afterwards. Volatile makes the
     * stored reference visible across threads, and a race at worst repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TechnicalParameter>? = null

    override fun fromJson(reader: JsonReader): TechnicalParameter {
        var trendOscillatorType: String? = null
        var chartType: String? = null
        var index: Int = 0
        var name: String? = null
        var value: Float = 0f
        var defaultValue: Float = 0f
        var valueUnit: Float = 0f
        var minValue: Float = 0f
        var maxValue: Float = 0f
        var isCheckable: Boolean = false
        var isChecked: Boolean = false

        // Starts with all 32 bits set; a set bit in positions 0 to 10 marks a key not yet read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value throws rather than falling back
                    // to the default.
                    trendOscillatorType = string_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trendOscillatorType", "trend_oscillator_type", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    chartType = string_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("chartType", "chart_type", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    index = int_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    name = string_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    value = float_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    // Clears bit 4 for value; each branch clears the bit that matches its options
                    // index.
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    defaultValue = float_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultValue", "default_value", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    valueUnit = float_Adapter.fromJson(reader) ?:  throw Util.unexpectedNull("valueUnit", "value_unit", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    minValue = float_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("minValue", "min_value", reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    maxValue = float_Adapter.fromJson(reader) ?:  throw Util.unexpectedNull("maxValue", "max_value", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    isCheckable = boolean_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("isCheckable", "is_checkable", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    isChecked = boolean_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked", "is_checked", reader)
                    // Bit 10 is the last property bit, so the mask for a complete object has its
                    // low 11 bits cleared.
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value are consumed, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFF800 is reached only when all eleven keys appeared. For input lacking is_checked,
        // bit 10 (0x400) stays set and the mask is 0xFFFFFC00, so the reflective branch runs and
        // isChecked gets its default, false.
        return if (mask == 0xFFFFF800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TechnicalParameter(
                trendOscillatorType = trendOscillatorType!!,
                chartType = chartType!!,
                index = index,
                name = name!!,
                value = value,
                defaultValue = defaultValue,
                valueUnit = valueUnit,
                minValue = minValue,
                maxValue = maxValue,
                isCheckable = isCheckable,
                isChecked = isChecked
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: TechnicalParameter::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,

                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The arguments must match the parameter list looked up above: the eleven property
            // values, then the mask, then null for the marker. String properties that were never
            // read are still null here, and the constructor replaces them with their defaults
            // because their bits are set.
            localConstructor.newInstance(
                trendOscillatorType,
                chartType,
                index,
                name,
                value,
                defaultValue,
                valueUnit,
                minValue,
                maxValue,
                isCheckable,
                isChecked,

                mask,
                null
            )
        }
    }

    /**
     * Writes every property, including ones equal to their defaults, in the same order as options;
     * a null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TechnicalParameter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("trend_oscillator_type")
        string_Adapter.toJson(writer, value_.trendOscillatorType)

        writer.name("chart_type")
        string_Adapter.toJson(writer, value_.chartType)

        writer.name("index")
        int_Adapter.toJson(writer, value_.index)

        writer.name("name")
        string_Adapter.toJson(writer, value_.name)

        writer.name("value")
        float_Adapter.toJson(writer, value_.value)

        writer.name("default_value")
        float_Adapter.toJson(writer, value_.defaultValue)

        writer.name("value_unit")
        float_Adapter.toJson(writer, value_.valueUnit)

        writer.name("min_value")
        float_Adapter.toJson(writer, value_.minValue)

        writer.name("max_value")
        float_Adapter.toJson(writer, value_.maxValue)

        writer.name("is_checkable")
        boolean_Adapter.toJson(writer, value_.isCheckable)

        writer.name("is_checked")
        boolean_Adapter.toJson(writer, value_.isChecked)

        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length of the resulting text.
     */
    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("TechnicalParameter").append(')').toString()
    }
}
