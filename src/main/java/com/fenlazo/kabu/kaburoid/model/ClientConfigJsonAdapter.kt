/*
 * Converts between JSON objects and ClientConfig, handing each nested value to an adapter taken
 * from the Moshi instance at construction. fromJson reads keys in any order, skips unknown ones,
 * and keeps a bit mask of which of the nine constructor fields appeared. The mask then picks
 * either the plain constructor or a defaults constructor found by reflection and cached for later
 * calls. The two URL strings are set after construction, and toJson writes all eleven keys in a
 * fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ClientConfig>() {
    /**
     * The index of each name here must match the when branches in fromJson: selectName returns the
     * position of the matched name, or -1 for any other key.
     */
    private val options = JsonReader.Options.of("news", "price", "retry", "review", "smalltickprice1", "time", "url", "version", "telvolix", "pwResetURL", "versionUpURL")

    private val newsAdapter = moshi.adapter<News>(News::class.java, emptySet(), "news")
    private val priceAdapter = moshi.adapter<Price>(Price::class.java, emptySet(), "price")
    private val retryAdapter = moshi.adapter<Retry>(Retry::class.java, emptySet(), "retry")
    private val reviewAdapter = moshi.adapter<Review>(Review::class.java, emptySet(), "review")
    private val smalltickprice1Adapter = moshi.adapter<Price>(Price::class.java, emptySet(), "smalltickprice1")
    private val timeAdapter = moshi.adapter<Time>(Time::class.java, emptySet(), "time")
    private val urlAdapter = moshi.adapter<Url>(Url::class.java, emptySet(), "url")
    private val versionAdapter = moshi.adapter<ClientConfigVersion>(ClientConfigVersion::class.java, emptySet(), "version")
    private val telvolixAdapter = moshi.adapter<Telvolix>(Telvolix::class.java, emptySet(), "telvolix")
    /**
     * One adapter serves both pwResetURL and versionUpURL, for reading and writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pwResetURL")

    /**
     * This is filled on the first use of the defaults path. It is volatile so other threads see
     * the cached constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ClientConfig>? = null

    override fun fromJson(reader: JsonReader): ClientConfig {
        // All bits start set, and each of the first nine keys clears its own bit when read (news
        // is bit 0, telvolix is bit 8), so the low bits left set mark constructor fields absent
        // from the JSON.
        var mask0 = -1
        var news: News? = null
        var price: Price? = null
        var retry: Retry? = null
        var review: Review? = null
        var smalltickprice1: Price? = null
        var time: Time? = null
        var url: Url? = null
        var version: ClientConfigVersion? = null
        var telvolix: Telvolix? = null
        var pwResetURL: String? = null
        var versionUpURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the next loop
                    // pass starts at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of leaving the field unset, and
                    // every other branch does the same.
                    news = newsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("news", "news", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    retry = retryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retry", "retry", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    review = reviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review", "review", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    smalltickprice1 = smalltickprice1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("smalltickprice1", "smalltickprice1", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    telvolix = telvolixAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telvolix", "telvolix", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    // The URL keys change no mask bit because they are not constructor parameters.
                    pwResetURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwResetURL", "pwResetURL", reader)
                }
                10 -> {
                    versionUpURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionUpURL", "versionUpURL", reader)
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 to 8 cleared, meaning all nine fields were read, so the !! checks
        // below hold. For example, a missing retry leaves bit 2 set, which gives -508 and takes
        // the else path.
        return if (mask0 == -512) {
            ClientConfig(
                news = news!!,
                price = price!!,
                retry = retry!!,
                review = review!!,
                smalltickprice1 = smalltickprice1!!,
                time = time!!,
                url = url!!,
                version = version!!,
                telvolix = telvolix!!
            ).apply {
                // When a key is absent its local stays null, so the property keeps the value the
                // object was built with.
                this.pwResetURL = pwResetURL ?: this.pwResetURL
                this.versionUpURL = versionUpURL ?: this.versionUpURL
            }
        } else {
            // This looks up the constructor that takes the nine fields, an Int mask and the
            // marker. Under Kotlin's default-argument convention, each set bit makes that
            // parameter take its declared default in place of the null passed here.
            val localConstructor = constructorRef ?: ClientConfig::class.java.getDeclaredConstructor(News::class.java, Price::class.java, Retry::class.java, Review::class.java, Price::class.java, Time::class.java, Url::class.java, ClientConfigVersion::class.java, Telvolix::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(news, price, retry, review, smalltickprice1, time, url, version, telvolix, mask0, null).apply {
                this.pwResetURL = pwResetURL ?: this.pwResetURL
                this.versionUpURL = versionUpURL ?: this.versionUpURL
            }
        }
    }

    /**
     * Every property is written through its adapter. A null top-level value throws instead of
     * being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ClientConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("news")
        newsAdapter.toJson(writer, value.news)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("retry")
        retryAdapter.toJson(writer, value.retry)
        writer.name("review")
        reviewAdapter.toJson(writer, value.review)
        writer.name("smalltickprice1")
        smalltickprice1Adapter.toJson(writer, value.smalltickprice1)
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.name("telvolix")
        telvolixAdapter.toJson(writer, value.telvolix)
        writer.name("pwResetURL")
        stringAdapter.toJson(writer, value.pwResetURL)
        writer.name("versionUpURL")
        stringAdapter.toJson(writer, value.versionUpURL)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClientConfig)"
    }
}
