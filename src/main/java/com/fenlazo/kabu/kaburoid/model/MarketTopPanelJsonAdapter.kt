/*
 * Converts MarketTopPanel objects to and from JSON objects with the keys panel_type, panel_code,
 * market_code, title and chart_interval. fromJson reads the keys in any order into nullable locals
 * and records in a bit mask which fields with defaults were seen. It then builds the object
 * through the plain constructor, or through a reflective defaults constructor cached in
 * constructorRef when such fields are absent. toJson writes every key in a fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketTopPanelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketTopPanel>() {
  /**
   * Positions in this list are the indexes that selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("panel_type",
      "panel_code", "market_code", "title", "chart_interval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelType")

  /**
   * market_code is the only field read without a null check, so a null or missing value stays null
   * instead of throwing.
   */
  private val marketCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "marketCode")

  /**
   * Filled by the first fromJson call that takes the reflective path and reused after that;
   * concurrent first calls may each look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MarketTopPanel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MarketTopPanel)"

  override fun fromJson(reader: JsonReader): MarketTopPanel {
      var panelTypeVal: String? = null
    var panelCodeVal: String? = null
    var marketCodeVal: String? = null
    var titleVal: String? = null
    var chartIntervalVal: String? = null
    // Each set bit marks a parameter not yet read. Only title (bit 3) and chart_interval (bit 4)
    // are cleared, because panel_type and panel_code are required and market_code accepts null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          panelTypeVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelType",
              "panel_type", reader)
        }
        1 -> {
          panelCodeVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelCode",
              "panel_code", reader)
        }
        2 -> marketCodeVal = marketCodeAdapter.fromJson(reader)
        3 -> {
          titleVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          chartIntervalVal = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chartIntervalValue", "chart_interval", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, so this holds only when both title and
    // chart_interval were read. Example: an object with only panel_type, panel_code and title
    // leaves the mask at 0xFFFFFFF7, so the reflective branch runs and chart_interval takes its
    // default.
    return if (mask0 == 0xFFFFFFE7.toInt()) {
        // All parameters with defaults are non-null, we can call the constructor
        val panelType = panelTypeVal ?: throw Util.missingProperty("panelType", "panel_type",
            reader)
        val panelCode = panelCodeVal ?: throw Util.missingProperty("panelCode", "panel_code",
            reader)
        MarketTopPanel(
            panelType = panelType,
            panelCode = panelCode,
            marketCode = marketCodeVal,
            title = titleVal!!,
            chartIntervalValue = chartIntervalVal!!
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor. Call newInstance directly, since
        // that method handles the visibility (rather than calling setAccessible ourselves)
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            MarketTopPanel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // panel_type and panel_code have no mask bit and are checked here instead. A missing one
        // throws missingProperty, while an explicit null already threw unexpectedNull during
        // reading.
        localConstructor.newInstance(
            panelTypeVal ?: throw Util.missingProperty("panelType", "panel_type", reader),
            panelCodeVal ?: throw Util.missingProperty("panelCode", "panel_code", reader),
            marketCodeVal,
            titleVal,
            chartIntervalVal,
            mask0,
            /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MarketTopPanel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panel_type")
    stringAdapter.toJson(writer, value_.panelType)
    writer.name("panel_code")
    stringAdapter.toJson(writer, value_.panelCode)
    writer.name("market_code")
    marketCodeAdapter.toJson(writer, value_.marketCode)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("chart_interval")
    stringAdapter.toJson(writer, value_.chartIntervalValue)
    writer.endObject()
  }
}
