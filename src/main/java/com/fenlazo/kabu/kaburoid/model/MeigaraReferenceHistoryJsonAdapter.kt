/*
 * Converts MeigaraReferenceHistory to and from a JSON object keyed stockCode, marketCode and
 * stockNameShort. fromJson clears one mask bit for each field it reads and rejects explicit nulls.
 * When all three fields arrive, it calls the constructor directly. Otherwise it invokes the cached
 * defaults constructor, so missing fields take the class's empty-string defaults. toJson always
 * writes all three keys.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeigaraReferenceHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeigaraReferenceHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stockCode", "marketCode",
      "stockNameShort")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stockCode")

  /**
   * Lazily filled by the first reflective build and reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<MeigaraReferenceHistory>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MeigaraReferenceHistory)"

  override fun fromJson(reader: JsonReader): MeigaraReferenceHistory {
      var stockCodeVal: String? = null
    var marketCodeVal: String? = null
    var stockNameShortVal: String? = null
    // Bits 0, 1 and 2 stand for stockCode, marketCode and stockNameShort, and a set bit means that
    // field was not read. If a key appears twice, the later value wins and the same bit is cleared
    // again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stockCodeVal = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stockCode", "stockCode", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          marketCodeVal = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("marketCode", "marketCode", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          stockNameShortVal = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stockNameShort", "stockNameShort", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the low three bits cleared. Example: {} leaves the mask at -1, so the
    // reflective branch runs and all three fields come out as empty strings.
    return if (mask0 == 0xFFFFFFF8.toInt()) {
        // All parameters with defaults are non-null, we can call the constructor
        MeigaraReferenceHistory(
            stockCode = stockCodeVal!!,
            marketCode = marketCodeVal!!,
            stockNameShort = stockNameShortVal!!
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor. Call newInstance directly, since
        // that method handles the visibility (rather than calling setAccessible ourselves)
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            MeigaraReferenceHistory::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent fields are passed as null alongside the mask, and their set bits tell the
        // constructor to replace them with defaults.
        localConstructor.newInstance(
            stockCodeVal,
            marketCodeVal,
            stockNameShortVal,
            mask0,
            /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MeigaraReferenceHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stockCode")
    stringAdapter.toJson(writer, value_.stockCode)
    writer.name("marketCode")
    stringAdapter.toJson(writer, value_.marketCode)
    writer.name("stockNameShort")
    stringAdapter.toJson(writer, value_.stockNameShort)
    writer.endObject()
  }
}
