/*
 * Reads and writes a News object whose only JSON key, info, holds a list of Info. It follows the
 * same scheme as the other adapters: a bit mask records whether info arrived, and a missing key
 * sends construction through the reflected default-argument constructor cached in constructorRef.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsJsonAdapter(moshi: Moshi) : JsonAdapter<News>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info")
    /**
     * Built for MutableList<Info>, which on the JVM is java.util.List, the same parameter type the
     * reflected constructor is looked up by.
     */
    private val listInfoAdapter: JsonAdapter<List<Info>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Info::class.java
        ), emptySet(), "info"
    )

    @Volatile
    private var constructorRef: Constructor<News>? = null

    override fun fromJson(reader: JsonReader): News {
        reader.beginObject()
        var info: List<Info>? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    info = listInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("info", "info", reader)
                    mask = mask and (1.inv())
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so info was present. With no info key, mask stays -1 and the
        // default for info is used, while an explicit null for info throws instead.
        return if (mask == -2) {
            News(info!!)
        } else {
            val localConstructor: Constructor<News> = constructorRef ?: News::class.java.getDeclaredConstructor(
                MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            localConstructor.newInstance(info, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: News?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        listInfoAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(News)"
    }
}
