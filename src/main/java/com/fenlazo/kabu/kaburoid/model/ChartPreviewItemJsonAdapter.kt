/*
 * Converts ChartPreviewItem to and from a JSON object, using shared Double, String and Long
 * adapters from the Moshi instance. fromJson gathers each field into a nullable local and skips
 * unknown keys. For a repeated key it keeps the last value. All six properties are required: a
 * missing key raises Util.missingProperty after the object ends, and an explicit JSON null raises
 * Util.unexpectedNull at once. toJson writes the same six keys in the same order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChartPreviewItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChartPreviewItem>() {
  /**
   * Each position in this list is the selectName result that the matching when branch in fromJson
   * handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("open", "high", "low", "close", "datetime", "volume")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "open")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "datetime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "volume")

  override fun fromJson(reader: JsonReader): ChartPreviewItem {
    var open: Double? = null
    var high: Double? = null
    var low: Double? = null
    var close: Double? = null
    var datetime: String? = null
    var volume: Long? = null
    // Locals start null so that a key absent from the object can be told apart from one that was
    // read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
        0 -> {
          open = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open",
              reader)
        }
        1 -> {
          high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high", reader)
        }
        2 -> {
          low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low", reader)
        }
        3 -> {
          close = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close",
              reader)
        }
        4 -> {
          datetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("datetime",
              "datetime", reader)
        }
        5 -> {
          volume = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume",
              reader)
        }
      }
    }
    reader.endObject()
    // No property has a default, so once every local is confirmed non-null the constructor is
    // called directly, with no mask.
    return ChartPreviewItem(
        open = open ?: throw Util.missingProperty("open_", "open", reader),
        high = high ?: throw Util.missingProperty("high", "high", reader),
        low = low ?: throw Util.missingProperty("low", "low", reader),
        close = close ?: throw Util.missingProperty("close", "close", reader),
        datetime = datetime ?: throw Util.missingProperty("datetime", "datetime", reader),
        volume = volume ?: throw Util.missingProperty("volume", "volume", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChartPreviewItem?) {
    // A null item cannot be written here; callers must wrap the adapter in nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open")
    doubleAdapter.toJson(writer, value.open)
    writer.name("high")
    doubleAdapter.toJson(writer, value.high)
    writer.name("low")
    doubleAdapter.toJson(writer, value.low)
    writer.name("close")
    doubleAdapter.toJson(writer, value.close)
    writer.name("datetime")
    stringAdapter.toJson(writer, value.datetime)
    writer.name("volume")
    longAdapter.toJson(writer, value.volume)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChartPreviewItem").append(')')
    }
}
