/*
 * Converts ChartSettings to and from a JSON object with Moshi, handing each property to a per-type
 * adapter fetched once at construction. fromJson accepts keys in any order and records in a bit
 * mask which of the six defaulted properties were seen. It then calls either the primary
 * constructor or Kotlin's default-arguments constructor, so absent keys take their declared
 * defaults. toJson writes all eight keys every time, in a fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChartSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ChartSettings>() {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering or inserting a
     * name means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("basic_settings",
            "interval", "main_chart_type", "zoom_size", "is_magnet_on",
            "active_technical_settings_position", "technical_settings_list", "chart_lines")

    private val basicSettingsAdapter: JsonAdapter<BasicSettings> = moshi.adapter(BasicSettings::class.java, emptySet(), "basicSettings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "interval")

    /**
     * Shared by zoomSize and activeTechnicalSettingsPosition; stringAdapter likewise serves both
     * interval and mainChartType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "zoomSize")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMagnetOn")

    private val technicalSettingsListAdapter: JsonAdapter<List<TechnicalSettings>> = moshi.adapter(Types.newParameterizedType(List::class.java, TechnicalSettings::class.java), emptySet(), "technicalSettingsList")

    private val chartLinesAdapter: JsonAdapter<List<ChartLine>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChartLine::class.java), emptySet(), "chartLines")

    /**
     * Looked up by reflection on the first input that lacks a defaulted key, then reused;
     * concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChartSettings>? = null

    /**
     * A key holding an explicit JSON null throws, even when the property has a default; a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ChartSettings {
        var basicSettings: BasicSettings? = null
        var interval: String? = null
        var mainChartType: String? = null
        var zoomSize: Int = 0
        var isMagnetOn: Boolean = false
        var activeTechnicalSettingsPosition: Int = 0
        var technicalSettingsList: List<TechnicalSettings>? = null
        var chartLines: List<ChartLine>? = null
        // Starts with every bit set; bits 0 to 5 stand for basicSettings through
        // activeTechnicalSettingsPosition, and a bit still set at the end marks that key as
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    basicSettings = basicSettingsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("basicSettings", "basic_settings", reader)
                    // Clearing the bit marks the value as supplied, e.g. -1 and 1.inv() gives -2.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    interval = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("interval",
                                    "interval", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    mainChartType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mainChartType", "main_chart_type", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    zoomSize = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("zoomSize", "zoom_size", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    isMagnetOn = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isMagnetOn", "is_magnet_on", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    activeTechnicalSettingsPosition = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("activeTechnicalSettingsPosition", "active_technical_settings_position", reader)
                    mask0 = mask0 and (32.inv())
                }
                // The two lists have no defaults and so no mask bit; if either is absent, it
                // throws after the loop.
                6 -> technicalSettingsList = technicalSettingsListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("technicalSettingsList",
                                "technical_settings_list", reader)
                7 -> chartLines = chartLinesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chartLines",
                                "chart_lines", reader)
                -1 -> {
                    // Unknown keys are consumed name and value together, so extra JSON fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, so all six defaulted keys were read and the plain
        // constructor can take the values directly.
        if (mask0 == -64) {
            return ChartSettings(
                    basicSettings as BasicSettings,
                    interval as String,
                    mainChartType as String,
                    zoomSize.toInt(),
                    isMagnetOn,
                    activeTechnicalSettingsPosition.toInt(),
                    technicalSettingsList ?: throw Util.missingProperty("technicalSettingsList", "technical_settings_list", reader),
                    chartLines ?: throw Util.missingProperty("chartLines", "chart_lines", reader)
            )
        } else {
            // This constructor takes the eight properties plus the mask and a marker; for each set
            // bit it ignores the passed placeholder (null or 0) and uses the declared default.
            val localConstructor = this.constructorRef ?: ChartSettings::class.java.getDeclaredConstructor(
                    BasicSettings::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: JSON lacking only zoom_size leaves bit 3 set, giving mask0 = -64 + 8 = -56,
            // so the placeholder zoomSize 0 becomes the default 50.
            return localConstructor.newInstance(
                    basicSettings,
                    interval,
                    mainChartType,
                    zoomSize,
                    isMagnetOn,
                    activeTechnicalSettingsPosition,
                    technicalSettingsList ?: throw Util.missingProperty("technicalSettingsList", "technical_settings_list", reader),
                    chartLines ?: throw Util.missingProperty("chartLines", "chart_lines", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * Writing null throws instead of emitting JSON null; defaulted values are written too, so
     * output always has all eight keys.
     */
    override fun toJson(writer: JsonWriter, value: ChartSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basic_settings")
        basicSettingsAdapter.toJson(writer, value.basicSettings)
        writer.name("interval")
        stringAdapter.toJson(writer, value.interval)
        writer.name("main_chart_type")
        stringAdapter.toJson(writer, value.mainChartType)
        writer.name("zoom_size")
        intAdapter.toJson(writer, value.zoomSize)
        writer.name("is_magnet_on")
        booleanAdapter.toJson(writer, value.isMagnetOn)
        writer.name("active_technical_settings_position")
        intAdapter.toJson(writer, value.activeTechnicalSettingsPosition)
        writer.name("technical_settings_list")
        technicalSettingsListAdapter.toJson(writer, value.technicalSettingsList)
        writer.name("chart_lines")
        chartLinesAdapter.toJson(writer, value.chartLines)
        writer.endObject()
    }

    /**
     * Capacity 35 is exactly the length of the fixed text built here.
     */
    override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(").append("ChartSettings").append(')')
                .toString()
    }
}
