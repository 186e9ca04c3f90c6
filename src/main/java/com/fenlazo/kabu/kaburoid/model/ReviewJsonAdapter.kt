/*
 * Converts Review to and from a JSON object for Moshi. Writing always emits all four keys in
 * declaration order. Reading skips unknown keys and throws on explicit nulls. It tracks absent
 * keys in a mask, which decides between the direct constructor and a cached defaults constructor.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Review>() {
    /**
     * Indices 0 to 3 follow this order and must match the when branches and mask bits in fromJson.
     */
    private val options = JsonReader.Options.of("reviewCount", "reviewInterval", "reviewOut",
        "reviewLatency")

    /**
     * One String adapter serves all four fields; the last argument only names the property in
     * error messages.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "reviewCount"
    )

    override fun toJson(writer: JsonWriter, value: Review?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reviewCount")
        stringAdapter.toJson(writer, value.reviewCount)
        writer.name("reviewInterval")
        stringAdapter.toJson(writer, value.reviewInterval)
        writer.name("reviewOut")
        stringAdapter.toJson(writer, value.reviewOut)
        writer.name("reviewLatency")
        stringAdapter.toJson(writer, value.reviewLatency)
        writer.endObject()
    }

    /**
     * Found once by reflection and then reused; volatile makes a stored value visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Review>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Review").append(')') }

    override fun fromJson(reader: JsonReader): Review {
        reader.beginObject()
        // Each present key clears its own bit (1, 2, 4, 8). With all four keys present the mask is
        // -16. With only reviewCount and reviewOut present it is -6, so the defaults constructor
        // fills reviewInterval and reviewLatency with empty strings.
        var mask = -1
        var reviewCount: String? = null
        var reviewInterval: String? = null
        var reviewOut: String? = null
        var reviewLatency: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null here throws instead of falling back to the default.
                0 -> { reviewCount =
                    stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reviewCount", "reviewCount", reader); mask = mask and 1.inv() }
                1 -> { reviewInterval =
                    stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reviewInterval", "reviewInterval", reader); mask = mask and 2.inv() }
                2 -> { reviewOut =
                    stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reviewOut", "reviewOut", reader); mask = mask and 4.inv() }
                3 -> { reviewLatency =
                    stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reviewLatency", "reviewLatency", reader); mask = mask and 8.inv() }
            }
        }
        reader.endObject()

        // A set bit in mask marks a property missing from the JSON, left to its default value
        return if (mask == -16) Review(reviewCount = reviewCount as String, reviewInterval =
            reviewInterval as String, reviewOut = reviewOut as String, reviewLatency = reviewLatency as String) else {
            (this.constructorRef ?: Review::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The defaults constructor takes the four strings, then the mask, then a marker
                // passed as null.
                this.constructorRef = it })
                .newInstance(reviewCount, reviewInterval, reviewOut, reviewLatency, mask, /* DefaultConstructorMarker */ null)
        }
    }
}
