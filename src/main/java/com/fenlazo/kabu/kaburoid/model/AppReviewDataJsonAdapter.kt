/*
 * Converts AppReviewData to and from JSON with Moshi. fromJson reads fields by name, skips unknown
 * ones and records in a bit mask which of the four fields were present; toJson always writes all
 * four names. When a field is missing, a reflected constructor taking that mask fills in Kotlin's
 * default values.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppReviewDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppReviewData>() {
  /**
   * The index of each name here is the branch number selectName returns in fromJson, so the order
   * must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("counterMap", "counterVersion",
      "lastReviewRequestDate", "lastReviewRequestVersion")

  private val counterMapAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType),
      emptySet(), "counterMap")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "counterVersion")

  @Volatile
  private var constructorRef: Constructor<AppReviewData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"AppReviewData"})"

  override fun fromJson(reader: JsonReader): AppReviewData {
    var counterMap: Map<String, Int>? = null
    var counterVersion: String? = null
    var lastReviewRequestDate: String? = null
    var lastReviewRequestVersion: String? = null
    // Starts with every bit set; each field read clears its own bit, bit 0 for counterMap up to
    // bit 3 for lastReviewRequestVersion.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          counterMap = counterMapAdapter.fromJson(reader)
          if (counterMap == null) {
            // counterMap is non-nullable, so an explicit JSON null is rejected instead of
            // defaulted.
            throw Util.unexpectedNull("counterMap", "counterMap", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          counterVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastReviewRequestDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lastReviewRequestVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all four low bits are cleared does the mask equal this value; e.g. a missing
    // counterVersion leaves it at 0xfffffff2 and takes the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AppReviewData(
        counterMap as Map<String, Int>,
        counterVersion,
        lastReviewRequestDate,
        lastReviewRequestVersion
      )
    }
    // The constructor lookup is cached in a volatile field so later calls skip reflection.
    val localConstructor: Constructor<AppReviewData> = this.constructorRef ?:
        AppReviewData::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask tell the constructor which arguments to replace with defaults, such as
    // an empty HashMap for counterMap.
    return localConstructor.newInstance(
      counterMap,
      counterVersion,
      lastReviewRequestDate,
      lastReviewRequestVersion,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppReviewData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("counterMap")
    counterMapAdapter.toJson(writer, value_.counterMap)
    writer.name("counterVersion")
    stringAdapter.toJson(writer, value_.counterVersion)
    writer.name("lastReviewRequestDate")
    stringAdapter.toJson(writer, value_.lastReviewRequestDate)
    writer.name("lastReviewRequestVersion")
    stringAdapter.toJson(writer, value_.lastReviewRequestVersion)
    writer.endObject()
  }
}
