/*
 * Converts MenuBannerURL to and from a JSON object with the keys bannerImageLinkTextURL and
 * bannerImageURL. fromJson rejects an explicit null for either key, skips unknown keys and tracks
 * in a bit mask which keys appeared. It constructs directly when both keys appeared and otherwise
 * goes through a cached reflective defaults constructor. toJson writes both keys in order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuBannerURLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuBannerURL>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bannerImageLinkTextURL",
      "bannerImageURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerImageLinkTextURL")

  @Volatile
  private var constructorRef: Constructor<MenuBannerURL>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MenuBannerURL)"

  override fun fromJson(reader: JsonReader): MenuBannerURL {
      var bannerImageLinkTextURLVal: String? = null
    var bannerImageURLVal: String? = null
    // Bit 0 tracks bannerImageLinkTextURL and bit 1 tracks bannerImageURL; each bit stays set
    // while its key is unread.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerImageLinkTextURLVal = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bannerImageLinkTextURL", "bannerImageLinkTextURL", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          bannerImageURLVal = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bannerImageURL", "bannerImageURL", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared. Example: input with only bannerImageURL leaves
    // the mask at 0xFFFFFFFD, so the reflective branch runs with bit 0 set and
    // bannerImageLinkTextURL becomes an empty string.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
        // All parameters with defaults are non-null, we can call the constructor
        MenuBannerURL(
            bannerImageLinkTextURL = bannerImageLinkTextURLVal!!,
            bannerImageURL = bannerImageURLVal!!
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor. Call newInstance directly, since
        // that method handles the visibility (rather than calling setAccessible ourselves)
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            MenuBannerURL::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The argument order must match the constructor looked up above: both strings, then the
        // mask, then the marker slot.
        localConstructor.newInstance(
            bannerImageLinkTextURLVal,
            bannerImageURLVal,
            mask0,
            /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MenuBannerURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bannerImageLinkTextURL")
    stringAdapter.toJson(writer, value_.bannerImageLinkTextURL)
    writer.name("bannerImageURL")
    stringAdapter.toJson(writer, value_.bannerImageURL)
    writer.endObject()
  }
}
