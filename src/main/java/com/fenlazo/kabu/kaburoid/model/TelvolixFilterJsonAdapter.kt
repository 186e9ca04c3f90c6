/*
 * Reads and writes TelvolixFilter as a JSON object with Moshi, handing each property to a String,
 * List<String> or Boolean adapter taken once from the Moshi instance. fromJson matches names
 * against a fixed options list whose positions line up with the constructor parameters and with
 * the bits of a presence mask. When every field was seen it calls the primary constructor
 * directly; otherwise it passes the mask to the defaults constructor, found by reflection once and
 * cached in constructorRef. toJson always writes all ten properties in declaration order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelvolixFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelvolixFilter>() {
    /**
     * The order of these names sets the index selectName returns, which the when branches and mask
     * bits depend on; reordering one without the others mismatches fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "checkedMonths", "checkedGenreIds", "minLeastAmount", "maxLeastAmount", "minYield", "maxYield", "sytMu", "sytSe", "sytTa")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keyword")
    /**
     * One list adapter serves both checkedMonths and checkedGenreIds.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "checkedMonths")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),  "sytMu")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TelvolixFilter>? = null

    override fun fromJson(reader: JsonReader): TelvolixFilter {
        // Starts with every bit set; each field read clears its own bit (index 0 clears 0x1, index
        // 3 clears 0x8), so a bit still set later means the field was absent.
        var mask = -0x1
        var keyword: String? = null
        var checkedMonths: List<String>? = null
        var checkedGenreIds: List<String>? = null
        var minLeastAmount: String? = null
        var maxLeastAmount: String? = null
        var minYield: String? = null
        var maxYield: String? = null
        // The Boolean locals start as false rather than null, so an absent flag passes false to
        // the defaults constructor, whose set mask bit makes it ignore that argument.
        var sytMu: Boolean? = false
        var sytSe: Boolean? = false
        var sytTa: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    keyword = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an error naming the property rather
                    // than replaced by the default; the same check follows every field.
                    if (keyword == null) {
                        throw Util.unexpectedNull("keyword", "keyword", reader)
                    }
                    mask = mask and -0x2
                }
                1 -> {
                    checkedMonths = stringListAdapter.fromJson(reader)
                    if (checkedMonths == null) {
                        throw Util.unexpectedNull("checkedMonths", "checkedMonths", reader)
                    }
                    mask = mask and -0x3
                }
                2 -> {
                    checkedGenreIds = stringListAdapter.fromJson(reader)
                    if (checkedGenreIds == null) {
                        throw Util.unexpectedNull("checkedGenreIds", "checkedGenreIds", reader)
                    }
                    mask = mask and -0x5
                }

                3 -> {
                    minLeastAmount = stringAdapter.fromJson(reader)
                    if (minLeastAmount == null) {
                        throw Util.unexpectedNull("minLeastAmount", "minLeastAmount", reader)
                    }
                    mask = mask and -0x9
                }
                4 -> {
                    maxLeastAmount = stringAdapter.fromJson(reader)
                    if (maxLeastAmount == null) {
                        throw Util.unexpectedNull("maxLeastAmount", "maxLeastAmount", reader)
                    }
                    mask = mask and -0x11
                }
                5 -> {
                    minYield = stringAdapter.fromJson(reader)
                    if (minYield == null) {
                        throw Util.unexpectedNull("minYield", "minYield", reader)
                    }
                    mask = mask and -0x21
                }
                6 -> {
                    maxYield = stringAdapter.fromJson(reader)
                    if (maxYield == null) {
                        throw Util.unexpectedNull("maxYield", "maxYield", reader)
                    }
                    mask = mask and -0x41
                }
                7 -> {
                    sytMu = booleanAdapter.fromJson(reader)
                    if (sytMu == null) {
                        throw Util.unexpectedNull("sytMu", "sytMu", reader)
                    }
                    mask = mask and -0x81
                }
                8 -> {
                    sytSe = booleanAdapter.fromJson(reader)
                    if (sytSe == null) {
                        throw Util.unexpectedNull("sytSe", "sytSe", reader)
                    }
                    mask = mask and -0x101
                }
                9 -> {
                    sytTa = booleanAdapter.fromJson(reader)
                    if (sytTa == null) {
                        throw Util.unexpectedNull("sytTa", "sytTa", reader)
                    }
                    mask = mask and -0x201
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects or arrays, so unknown structured
                    // fields are passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x400 has only the low ten bits clear, meaning all ten fields appeared. If only
        // maxYield (bit 0x40) was missing, mask is -0x400 + 0x40 = -0x3C0 and the else branch
        // runs.
        if (mask == -0x400) {
            return TelvolixFilter(
                keyword as String,  // Non-null value is guaranteed of fields with this `Type`
                checkedMonths as List<String>,
                checkedGenreIds as List<String>,
                minLeastAmount as String,
                maxLeastAmount as String,
                minYield as String,
                maxYield as String,
                sytMu!!,
                sytSe!!,
                sytTa!!
            )
        } else {
            // Some fields were missing: the synthetic defaults constructor fills them in from the mask.
            var constructor: Constructor<TelvolixFilter>? = this.constructorRef

            // The constructor is looked up once per adapter; its parameter list is the ten
            // property types followed by the int mask and the marker type, matching the arguments
            // passed below.
            if (constructor == null) {
                constructor = TelvolixFilter::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Arguments for absent fields are null or false here; the defaults constructor
            // substitutes the declared defaults wherever the mask bit is set.
            return constructor!!.newInstance(
                keyword,
                checkedMonths,
                checkedGenreIds,
                minLeastAmount,
                maxLeastAmount,
                minYield,
                maxYield,
                sytMu,
                sytSe,
                sytTa,
                mask,
                null // default constructor marker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TelvolixFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including empty strings and false flags, so output read back
        // by fromJson takes the direct constructor path.
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("checkedMonths")
        stringListAdapter.toJson(writer, value.checkedMonths)
        writer.name("checkedGenreIds")
        stringListAdapter.toJson(writer, value.checkedGenreIds)
        writer.name("minLeastAmount")
        stringAdapter.toJson(writer, value.minLeastAmount)
        writer.name("maxLeastAmount")
        stringAdapter.toJson(writer, value.maxLeastAmount)
        writer.name("minYield")
        stringAdapter.toJson(writer, value.minYield)
        writer.name("maxYield")
        stringAdapter.toJson(writer, value.maxYield)
        writer.name("sytMu")
        booleanAdapter.toJson(writer, value.sytMu)
        writer.name("sytSe")
        booleanAdapter.toJson(writer, value.sytSe)
        writer.name("sytTa")
        booleanAdapter.toJson(writer, value.sytTa)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(TelvolixFilter); 34 is only the initial buffer capacity.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TelvolixFilter").append(')')
    }
}
