/*
 * Converts ChartLine to and from a JSON object with snake_case keys, using one String adapter and
 * one Int adapter taken from Moshi at construction. fromJson reads keys into locals and records in
 * mask0 which of the defaulted properties appeared. That mask chooses between the plain
 * constructor and a cached reflective one. toJson writes all six keys in a fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChartLineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChartLine>() {
  /**
   * Order matters: selectName returns the position of a matched key in this list, and the when
   * branches in fromJson rely on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trend_oscillator_type", "chart_type",
      "index", "name", "value", "defaultValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trendOscillatorType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "index")

  /**
   * Caches the reflective defaults constructor after its first lookup, so later calls with missing
   * keys skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChartLine>? = null

  override fun fromJson(reader: JsonReader): ChartLine {
    var index = 0
    // Starts with every bit set. Bits 0 to 3 stand for trendOscillatorType, chartType, index and
    // name, and each bit is cleared once its key is read.
    var mask0 = -1
    var trendOscillatorType: String? = null
    var chartType: String? = null
    var name: String? = null
    var value: String? = null
    var defaultValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          trendOscillatorType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trendOscillatorType", "trend_oscillator_type", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          chartType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartType", "chart_type", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // value and defaultValue have no Kotlin default, so they get no mask bit and are checked
          // for absence only when the object is built.
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        5 -> {
          defaultValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultValue",
              "defaultValue", reader)
        }
      }
    }
    reader.endObject()
    // Equality with 0xFFFFFFF0 means all four defaulted keys were present, so the non-null casts
    // below hold. Example: JSON missing "index" and "name" leaves mask0 at 0xFFFFFFFC and takes
    // the reflective branch.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChartLine(
          trendOscillatorType = trendOscillatorType as String,
          type = chartType as String,
          index = index,
          name = name as String,
          color = value ?: throw Util.missingProperty("value__", "value", reader),
          defaultValue = defaultValue ?: throw Util.missingProperty("defaultValue", "defaultValue",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChartLine> = this.constructorRef ?:
          ChartLine::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Kotlin's defaults constructor takes the mask after the regular arguments and a null marker
      // last. Each set bit makes it use the declared default, 0 or an empty string here.
      return localConstructor.newInstance(
          trendOscillatorType,
          chartType,
          index,
          name,
          value ?: throw Util.missingProperty("value__", "value", reader),
          defaultValue ?: throw Util.missingProperty("defaultValue", "defaultValue", reader),
          mask0,
          null
      )
    }
  }

  /**
   * color is written under the "value" key, which is the key fromJson reads it from.
   */
  override fun toJson(writer: JsonWriter, value: ChartLine?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trend_oscillator_type")
    stringAdapter.toJson(writer, value.trendOscillatorType)
    writer.name("chart_type")
    stringAdapter.toJson(writer, value.type)
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    stringAdapter.toJson(writer, value.color)
    writer.name("defaultValue")
    stringAdapter.toJson(writer, value.defaultValue)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChartLine").append(')')
    }
}
