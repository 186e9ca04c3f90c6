/*
 * Converts MenuBannerURLs to and from a JSON object whose single key urls holds an array.
 * listAdapter handles each element with whatever adapter the Moshi instance supplies for
 * MenuBannerURL. A missing urls key yields the class's empty default list through the reflective
 * defaults constructor, while an explicit null throws.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuBannerURLsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuBannerURLs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urls")

  /**
   * The parameterized List<MenuBannerURL> type makes Moshi supply a list adapter that reads and
   * writes JSON arrays element by element.
   */
  private val listAdapter: JsonAdapter<List<MenuBannerURL>> = moshi.adapter(Types.newParameterizedType(List::class.java, MenuBannerURL::class.java), emptySet(), "urls")

  @Volatile
  private var constructorRef: Constructor<MenuBannerURLs>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MenuBannerURLs)"

  override fun fromJson(reader: JsonReader): MenuBannerURLs {
      var urlsVal: List<MenuBannerURL>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          urlsVal = listAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("urls", "urls", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE is -1 with bit 0 cleared, so the direct constructor runs only when urls was read;
    // {} keeps the mask at -1 and takes the reflective branch.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
        // All parameters with defaults are non-null, we can call the constructor
        MenuBannerURLs(
            urls = urlsVal!!
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor. Call newInstance directly, since
        // that method handles the visibility (rather than calling setAccessible ourselves)
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            MenuBannerURLs::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The constructor is looked up with the raw List class because generic type arguments are
        // erased at runtime.
        localConstructor.newInstance(
            urlsVal,
            mask0,
            /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MenuBannerURLs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urls")
    listAdapter.toJson(writer, value_.urls)
    writer.endObject()
  }
}
