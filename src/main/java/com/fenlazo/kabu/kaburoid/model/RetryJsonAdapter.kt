/*
 * Reads and writes Retry as a JSON object for Moshi. fromJson records in a bit mask which keys it
 * saw. It uses the plain constructor when both keys are present and otherwise a defaults
 * constructor found by reflection. That constructor is cached across calls.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Retry>() {
    /**
     * Key order sets the indices that selectName returns, and the when branches in fromJson depend
     * on them.
     */
    private val options = JsonReader.Options.of("messageout", "retrycount")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "messageout"
    )

    /**
     * Null is rejected; callers that need null output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Retry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("messageout")
        stringAdapter.toJson(writer, value.messageout)
        writer.name("retrycount")
        stringAdapter.toJson(writer, value.retrycount)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Retry>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Retry").append(')') }

    override fun fromJson(reader: JsonReader): Retry {
        reader.beginObject()
        // Starts with all bits set; clearing bit 0 and bit 1 for the two keys leaves -4, the value
        // meaning no key was missing.
        var mask = -1
        var messageout: String? = null
        var retrycount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { messageout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageout", "messageout", reader); mask = mask and 1.inv() }
                1 -> { retrycount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retrycount", "retrycount", reader); mask = mask and 2.inv() }
            }
        }
        reader.endObject()

        // A set bit in mask marks a property missing from the JSON, left to its default value
        return if (mask == -4) Retry(messageout = messageout as String, retrycount = retrycount as String) else {
            (this.constructorRef ?: Retry::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Storing the constructor in the volatile field lets later calls skip reflection;
                // it takes both strings, the mask and a null marker.
                this.constructorRef = it })
            .newInstance(messageout, retrycount, mask, /* DefaultConstructorMarker */ null)
        }
    }
}
