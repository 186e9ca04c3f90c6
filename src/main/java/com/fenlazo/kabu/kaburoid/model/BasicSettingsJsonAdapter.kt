/*
 * Converts BasicSettings to and from a JSON object with fifteen snake_case keys. fromJson reads
 * keys in any order, parses each one through one of two shared adapters, and records in a bitmask
 * which keys were seen. If every key is present it calls the constructor directly. Otherwise it
 * calls a constructor found by reflection and cached in constructorRef, which fills each missing
 * property with its Kotlin default. toJson writes all keys in a fixed order, and the order of
 * options, the when branches and the mask bits must stay aligned.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BasicSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BasicSettings>() {

  /**
   * selectName returns the position of the matched name in this list, so index i drives branch i
   * in fromJson and bit i of the mask. Adding, removing or reordering a key means changing all
   * three, plus the all-present constant 0xffff8000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "is_auto_scale",
    "ignore_technical_range",
    "is_paint_show_mode",
    "display_settings_enabled",
    "show_order_line",
    "show_position_line",
    "show_painter",
    "show_legend",
    "auto_wick_color",
    "candle_down_color",
    "candle_up_color",
    "bar_down_color",
    "bar_up_color",
    "line_color",
    "dot_color"
  )

  /**
   * One instance serves all nine Boolean keys, both for reading and for writing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(),
    "isAutoScale"
  )
  /**
   * Shared by all six color keys. A JSON null read through it is still rejected by the
   * unexpectedNull checks in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "candleDownColor"
  )

  /**
   * Holds the constructor found in the fallback branch so reflection runs only once. If two
   * threads race, each looks it up and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<BasicSettings>? = null

  override fun fromJson(reader: JsonReader): BasicSettings {
    // The Booleans start as false, not null, because the fallback constructor takes primitive
    // booleans and newInstance cannot unbox a null. For a missing key the value passed is ignored
    // and the default is used.
    var isAutoScale: Boolean? = false
    var ignoreTechnicalRangeValue: Boolean? = false
    var isPaintShowMode: Boolean? = false
    var displaySettingsEnabled: Boolean? = false
    var showOrderLine: Boolean? = false
    var showPositionLine: Boolean? = false
    var showPainter: Boolean? = false
    var showLegend: Boolean? = false
    var autoWickColor: Boolean? = false
    // The strings may start as null because, for a missing key, the fallback constructor replaces
    // them with the declared default.
    var candleDownColor: String? = null
    var candleUpColor: String? = null
    var barDownColor: String? = null
    var barUpColor: String? = null
    var lineColor: String? = null
    var dotColor: String? = null
    // Starts with all 32 bits set, and each key read clears its own bit, so bit i still set means
    // key i was absent. For example, a document holding only is_auto_scale and dot_color ends with
    // mask 0xffffbffe, with bits 0 and 14 cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears the same bit again, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          isAutoScale = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "isAutoScale", "is_auto_scale", reader
            )
          // Clears bit 0. Each later branch clears bit i for option i, up to 0x4000 for dot_color
          // at bit 14.
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          ignoreTechnicalRangeValue = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "ignoreTechnicalRangeValue", "ignore_technical_range", reader
            )
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          isPaintShowMode = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "isPaintShowMode", "is_paint_show_mode", reader
            )
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          displaySettingsEnabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "displaySettingsEnabled", "display_settings_enabled", reader
            )
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          showOrderLine = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "showOrderLine", "show_order_line", reader
            )
          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          showPositionLine = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "showPositionLine", "show_position_line", reader
            )
          mask = mask and 0xffffffdf.toInt()
        }

        6 -> {
          showPainter = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "showPainter", "show_painter", reader
            )
          mask = mask and 0xffffffbf.toInt()
        }

        7 -> {
          showLegend = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "showLegend", "show_legend", reader
            )
          mask = mask and 0xffffff7f.toInt()
        }

        8 -> {
          autoWickColor = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "autoWickColor", "auto_wick_color", reader
            )
          mask = mask and 0xfffffeff.toInt()
        }

        9 -> {
          // An explicit null here throws, just as it does for the Boolean keys, so only an absent
          // key can leave a color at its default.
          candleDownColor = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "candleDownColor", "candle_down_color", reader
          )
          mask = mask and 0xfffffdff.toInt()
        }

        10 -> {
          candleUpColor = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "candleUpColor", "candle_up_color", reader
          )
          mask = mask and 0xfffffbff.toInt()
        }

        11 -> {
          barDownColor = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "barDownColor", "bar_down_color", reader
          )
          mask = mask and 0xfffff7ff.toInt()
        }

        12 -> {
          barUpColor = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "barUpColor", "bar_up_color", reader
          )
          mask = mask and 0xffffefff.toInt()
        }

        13 -> {
          lineColor = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lineColor", "line_color", reader
          )
          mask = mask and 0xffffdfff.toInt()
        }

        14 -> {
          dotColor = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dotColor", "dot_color", reader
          )
          mask = mask and 0xffffbfff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the reader sits just after this object for any enclosing
    // parse.
    reader.endObject()
    // Only the upper 17 bits of 0xffff8000 are set, which happens exactly when all 15 low bits
    // were cleared, meaning every key was seen. Each seen key stored a non-null value, so the !!
    // calls below hold.
    if (mask == 0xffff8000.toInt()) {
      // All parameters are present
      return BasicSettings(
        isAutoScale = isAutoScale!!,
        ignoreTechnicalRangeValue = ignoreTechnicalRangeValue!!,
        isPaintShowMode = isPaintShowMode!!,
        displaySettingsEnabled = displaySettingsEnabled!!,
        showOrderLine = showOrderLine!!,
        showPositionLine = showPositionLine!!,
        showPainter = showPainter!!,
        showLegend = showLegend!!,
        autoWickColor = autoWickColor!!,
        candleDownColor = candleDownColor!!,
        candleUpColor = candleUpColor!!,
        barDownColor = barDownColor!!,
        barUpColor = barUpColor!!,
        lineColor = lineColor!!,
        dotColor = dotColor!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Looks up the constructor that takes the fifteen property types followed by an int mask
        // and Util.DEFAULT_CONSTRUCTOR_MARKER. A set mask bit makes it use the Kotlin default for
        // that parameter instead of the value passed.
        localConstructor = BasicSettings::class.java.getDeclaredConstructor(
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
      }
      // The arguments follow option order, then the mask, then null for the marker. With mask
      // 0xffffbffe, is_auto_scale and dot_color keep their parsed values and the other thirteen
      // get their defaults.
      return localConstructor!!.newInstance(
        isAutoScale,
        ignoreTechnicalRangeValue,
        isPaintShowMode,
        displaySettingsEnabled,
        showOrderLine,
        showPositionLine,
        showPainter,
        showLegend,
        autoWickColor,
        candleDownColor,
        candleUpColor,
        barDownColor,
        barUpColor,
        lineColor,
        dotColor,
        mask,
        null
      )
    }
  }


  /**
   * Writes all fifteen keys in the same order as options, each through the adapter that reads it.
   * A null settings object is refused rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: BasicSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_auto_scale")
    booleanAdapter.toJson(writer, value_.isAutoScale)
    writer.name("ignore_technical_range")
    booleanAdapter.toJson(writer, value_.ignoreTechnicalRangeValue)
    writer.name("is_paint_show_mode")
    booleanAdapter.toJson(writer, value_.isPaintShowMode)
    writer.name("display_settings_enabled")
    booleanAdapter.toJson(writer, value_.displaySettingsEnabled)
    writer.name("show_order_line")
    booleanAdapter.toJson(writer, value_.showOrderLine)
    writer.name("show_position_line")
    booleanAdapter.toJson(writer, value_.showPositionLine)
    writer.name("show_painter")
    booleanAdapter.toJson(writer, value_.showPainter)
    writer.name("show_legend")
    booleanAdapter.toJson(writer, value_.showLegend)
    writer.name("auto_wick_color")
    booleanAdapter.toJson(writer, value_.autoWickColor)
    writer.name("candle_down_color")
    nullableStringAdapter.toJson(writer, value_.candleDownColor)
    writer.name("candle_up_color")
    nullableStringAdapter.toJson(writer, value_.candleUpColor)
    writer.name("bar_down_color")
    nullableStringAdapter.toJson(writer, value_.barDownColor)
    writer.name("bar_up_color")
    nullableStringAdapter.toJson(writer, value_.barUpColor)
    writer.name("line_color")
    nullableStringAdapter.toJson(writer, value_.lineColor)
    writer.name("dot_color")
    nullableStringAdapter.toJson(writer, value_.dotColor)
    writer.endObject()
  }


  /**
   * Returns a fixed label naming only the target type, with no field values.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "BasicSettings" + ")"
  }
}
