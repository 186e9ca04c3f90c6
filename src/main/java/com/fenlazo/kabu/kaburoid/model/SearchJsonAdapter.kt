/*
 * Reads and writes Search as a JSON object with popular, rimawari and topFourPopular keys, handing
 * each nested object to its own adapter from the Moshi instance. fromJson clears one mask bit for
 * each key it sees. With all three keys present it calls the normal constructor; otherwise it uses
 * the cached synthetic defaults constructor, so missing sections become their default instances.
 * toJson writes all three keys in this fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchJsonAdapter(moshi: Moshi) : JsonAdapter<Search>() {

    /**
     * selectName returns 0, 1 or 2 in this order, or -1 for any other key.
     */
    private val options = JsonReader.Options.of("popular", "rimawari", "topFourPopular")

    /**
     * Nested adapters are resolved once, when this adapter is built, and reused on every call.
     */
    private val popularAdapter = moshi.adapter<Popular>(Popular::class.java, emptySet(), "popular")

    private val rimawariAdapter = moshi.adapter<Rimawari>(Rimawari::class.java, emptySet(), "rimawari")

    private val topFourPopularAdapter = moshi.adapter<TopFourPopular>(TopFourPopular::class.java, emptySet(), "topFourPopular")

    /**
     * Cached after the first reflective lookup, so later partial objects skip that lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Search>? = null

    override fun fromJson(reader: JsonReader): Search {
        var popular: Popular? = null
        var rimawari: Rimawari? = null
        var topFourPopular: TopFourPopular? = null
        // Each bit stays set while its property has not been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values, however deeply nested.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a section throws with the key name instead of using the
                    // default.
                    popular = popularAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("popular", "popular", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    rimawari = rimawariAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rimawari", "rimawari", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    topFourPopular = topFourPopularAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topFourPopular", "topFourPopular", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // All properties were read, so no defaults are needed
        return if (mask0 == -8) {
            // -8 is -1 with bits 1, 2 and 4 cleared, so all three variables are non-null here.
            Search(popular as Popular, rimawari as Rimawari, topFourPopular as TopFourPopular)
        } else {
            // Example: with popular and topFourPopular present but rimawari missing, mask0 is -1
            // and ~1 and ~4 = -6. Bit 2 stays set, so Rimawari() fills that argument.
            val constructorRef = this.constructorRef ?:
                    Search::
                    class.java.getDeclaredConstructor(Popular::class.java,
                        Rimawari::class.java, TopFourPopular::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                            this.constructorRef = it
                        }
            // Missing sections are passed as null and swapped for their defaults according to the
            // mask. The final null fills the marker parameter.
            constructorRef.newInstance(popular, rimawari, topFourPopular, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Search?) {
        // Null values are rejected here; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even when a section holds only its default values.
        writer.beginObject()
        writer.name("popular")
        popularAdapter.toJson(writer, value.popular)
        writer.name("rimawari")
        rimawariAdapter.toJson(writer, value.rimawari)
        writer.name("topFourPopular")
        topFourPopularAdapter.toJson(writer, value.topFourPopular)
        writer.endObject()
    }

    override fun toString(): String {
        // 28 is only an initial capacity hint.
        return buildString(28) {
                append("GeneratedJsonAdapter(").append("Search").append(')')
            }
    }
}
