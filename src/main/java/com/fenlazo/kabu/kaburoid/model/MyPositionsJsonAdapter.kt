/*
 * Reads and writes MyPositions as a JSON object of 16 named fields: 14 Int positions, the String
 * rankingTypeValue and the nullable String rankingFilterKey. fromJson matches each incoming name
 * against the fixed options table. It records which fields were seen in a 16-bit mask. It then
 * builds the object either through the primary constructor, when every field arrived, or through a
 * cached reflective constructor that fills the missing fields with MyPositions' declared defaults.
 * toJson writes all 16 fields back in the same fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-read state apart from the lazily cached constructor, so one instance serves every
 * call to fromJson and toJson.
 */
class MyPositionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyPositions>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on that order, so names must be reordered together with those branches and
   * their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bottomMenuPosition",
      "marginInfoTabPosition", "preferenceTabPosition", "watchListTabPosition",
      "productTabPosition", "companyInfoMenuPosition", "alravelMenuPosition",
      "chartTableMenuPosition", "historyTabPosition", "tatePositionTabPosition",
      "marketTabPosition", "marketSummaryMenuPosition", "rankingTypeValue", "rankingFilterKey",
      "searchTabPosition", "telvolixMenuPosition")

  /**
   * A single Int adapter is shared by all 14 Int fields; it is built for primitive int, so a JSON
   * null is returned as null and turned into an error by the caller.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "bottomMenuPosition")

  private val rankingTypeValueAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "rankingTypeValue")

  /**
   * Declared with a nullable type argument because rankingFilterKey is the only field that may
   * legitimately be null.
   */
  private val rankingFilterKeyAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "rankingFilterKey")

  @Volatile
  private var constructorRef: Constructor<MyPositions>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MyPositions").append(')')
  }

  /**
   * Missing names are allowed, unknown names are ignored, and an explicit JSON null throws for
   * every field except rankingFilterKey.
   */
  override fun fromJson(reader: JsonReader): MyPositions {
    // The 0 and null starting values are only placeholders; a field never read keeps its
    // placeholder, but its mask bit stays set, so the constructor replaces it with the default.
    var bottomMenuPosition: Int? = 0
    var marginInfoTabPosition: Int? = 0
    var preferenceTabPosition: Int? = 0
    var watchListTabPosition: Int? = 0
    var productTabPosition: Int? = 0
    var companyInfoMenuPosition: Int? = 0
    var alravelMenuPosition: Int? = 0
    var chartTableMenuPosition: Int? = 0
    var historyTabPosition: Int? = 0
    var tatePositionTabPosition: Int? = 0
    var marketTabPosition: Int? = 0
    var marketSummaryMenuPosition: Int? = 0
    var rankingTypeValue: String? = null
    var rankingFilterKey: String? = null
    var searchTabPosition: Int? = 0
    var telvolixMenuPosition: Int? = 0
    // Starts with all bits set; bit i (0 to 15, matching the options index) is cleared once field
    // i is read. A set bit therefore means absent, use the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one, and clearing its bit
      // again has no further effect.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects or arrays whole, so unknown structured values do not
          // derail the loop.
          reader.skipValue()
        }
        0 -> {
          // Util.unexpectedNull produces a JsonDataException naming the field and the reader path,
          // so an explicit null aborts the whole read.
          bottomMenuPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomMenuPosition",
              "bottomMenuPosition", reader)
          // Bits go 0x1, 0x2, 0x4 and so on up to 0x8000 for index 15, one per options entry.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          marginInfoTabPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginInfoTabPosition",
              "marginInfoTabPosition", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          preferenceTabPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferenceTabPosition",
              "preferenceTabPosition", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          watchListTabPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("watchListTabPosition",
              "watchListTabPosition", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          productTabPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productTabPosition",
              "productTabPosition", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          companyInfoMenuPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyInfoMenuPosition",
              "companyInfoMenuPosition", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          alravelMenuPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alravelMenuPosition",
              "alravelMenuPosition", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          chartTableMenuPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartTableMenuPosition",
              "chartTableMenuPosition", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          historyTabPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historyTabPosition",
              "historyTabPosition", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          tatePositionTabPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tatePositionTabPosition",
              "tatePositionTabPosition", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          marketTabPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketTabPosition",
              "marketTabPosition", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          marketSummaryMenuPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketSummaryMenuPosition",
              "marketSummaryMenuPosition", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          rankingTypeValue = this.rankingTypeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankingTypeValue",
              "rankingTypeValue", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          // No null check here, so an explicit JSON null is stored and its bit is still cleared;
          // the constructor then receives null rather than the default.
          rankingFilterKey = this.rankingFilterKeyAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          searchTabPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchTabPosition",
              "searchTabPosition", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          telvolixMenuPosition = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telvolixMenuPosition",
              "telvolixMenuPosition", reader)
          mask0 = mask0 and 0x8000.inv()
        }
      }
    }
    reader.endObject()
    // 0xffff.inv() is 0xFFFF0000: all 16 low bits cleared and the untouched high bits still set.
    // With every field present, -1 reduces to exactly this value, and the ordinary constructor is
    // used without reflection.
    if (mask0 == 0xffff.inv().toInt()) {
      // All parameters are present
      return MyPositions(
        bottomMenuPosition = bottomMenuPosition!!,
        marginInfoTabPosition = marginInfoTabPosition!!,
        preferenceTabPosition = preferenceTabPosition!!,
        watchListTabPosition = watchListTabPosition!!,
        productTabPosition = productTabPosition!!,
        companyInfoMenuPosition = companyInfoMenuPosition!!,
        alravelMenuPosition = alravelMenuPosition!!,
        chartTableMenuPosition = chartTableMenuPosition!!,
        historyTabPosition = historyTabPosition!!,
        tatePositionTabPosition = tatePositionTabPosition!!,
        marketTabPosition = marketTabPosition!!,
        marketSummaryMenuPosition = marketSummaryMenuPosition!!,
        rankingTypeValue = rankingTypeValue!!,
        rankingFilterKey = rankingFilterKey,
        searchTabPosition = searchTabPosition!!,
        telvolixMenuPosition = telvolixMenuPosition!!
      )
    } else {
      // Looks up the Kotlin defaults constructor: 17 value slots, then an Int mask, then the
      // marker type. The first call pays the reflection cost, and later calls reuse
      // constructorRef.
      val localConstructor = this.constructorRef ?:
          MyPositions::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType, kotlin.String::class.java, kotlin.String::class.java,
          kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored only after a successful lookup; if getDeclaredConstructor throws, the cache stays
        // null and the next call retries.
        this.constructorRef = it
      }
      // Example: input with only bottomMenuPosition and rankingTypeValue leaves mask0 = 0xFFFFFFFF
      // with bits 0 and 12 cleared, which is 0xFFFFEFFE. The constructor then takes the read
      // values for those two fields and defaults for the other 14. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
        bottomMenuPosition,
        marginInfoTabPosition,
        preferenceTabPosition,
        watchListTabPosition,
        productTabPosition,
        companyInfoMenuPosition,
        alravelMenuPosition,
        chartTableMenuPosition,
        historyTabPosition,
        tatePositionTabPosition,
        marketTabPosition,
        marketSummaryMenuPosition,
        rankingTypeValue,
        rankingFilterKey,
        searchTabPosition,
        telvolixMenuPosition,
        mask0,
        null
      )
    }
  }

  /**
   * Emits every field unconditionally, so a round trip through fromJson yields an object in which
   * all 16 fields are present.
   */
  override fun toJson(writer: JsonWriter, value: MyPositions?) {
    // Rejects a null root value instead of writing a JSON null, so callers that need null must
    // wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, although readers of this format
    // accept any order.
    writer.beginObject()
    writer.name("bottomMenuPosition")
    this.intAdapter.toJson(writer, value.bottomMenuPosition)
    writer.name("marginInfoTabPosition")
    this.intAdapter.toJson(writer, value.marginInfoTabPosition)
    writer.name("preferenceTabPosition")
    this.intAdapter.toJson(writer, value.preferenceTabPosition)
    writer.name("watchListTabPosition")
    this.intAdapter.toJson(writer, value.watchListTabPosition)
    writer.name("productTabPosition")
    this.intAdapter.toJson(writer, value.productTabPosition)
    writer.name("companyInfoMenuPosition")
    this.intAdapter.toJson(writer, value.companyInfoMenuPosition)
    writer.name("alravelMenuPosition")
    this.intAdapter.toJson(writer, value.alravelMenuPosition)
    writer.name("chartTableMenuPosition")
    this.intAdapter.toJson(writer, value.chartTableMenuPosition)
    writer.name("historyTabPosition")
    this.intAdapter.toJson(writer, value.historyTabPosition)
    writer.name("tatePositionTabPosition")
    this.intAdapter.toJson(writer, value.tatePositionTabPosition)
    writer.name("marketTabPosition")
    this.intAdapter.toJson(writer, value.marketTabPosition)
    writer.name("marketSummaryMenuPosition")
    this.intAdapter.toJson(writer, value.marketSummaryMenuPosition)
    writer.name("rankingTypeValue")
    this.rankingTypeValueAdapter.toJson(writer, value.rankingTypeValue)
    writer.name("rankingFilterKey")
    // A null rankingFilterKey is passed to the nullable adapter, and the writer's
    // null-serialization setting decides whether the name and a null value appear in the output.
    this.rankingFilterKeyAdapter.toJson(writer, value.rankingFilterKey)
    writer.name("searchTabPosition")
    this.intAdapter.toJson(writer, value.searchTabPosition)
    writer.name("telvolixMenuPosition")
    this.intAdapter.toJson(writer, value.telvolixMenuPosition)
    writer.endObject()
  }
}
