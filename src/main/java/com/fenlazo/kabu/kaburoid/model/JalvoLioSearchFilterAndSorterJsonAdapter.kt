/*
 * Converts the search filter model to and from a JSON object with seven named fields. fromJson
 * matches each name against a prebuilt Options table, rejects explicit nulls and clears one bit of
 * mask0 for each field it reads. The mask then decides between calling the primary constructor
 * directly and calling Kotlin's synthetic default-argument constructor through reflection, so that
 * absent fields take their declared defaults. That reflected constructor is looked up once and
 * cached in a volatile field. toJson writes every field unconditionally.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for JalvoLioSearchFilterAndSorter
 */
@Suppress("UNCHECKED_CAST")
class JalvoLioSearchFilterAndSorterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JalvoLioSearchFilterAndSorter>() {

    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("keyword", "period", "checkedMonths", "jcwValues", "mgcValues",
        "sortValue", "ascDescValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "keyword")

    /**
     * Both list fields have the same List<String> type; checkedMonths uses its own adapter
     * instance, while jcwValues and mgcValues share one.
     */
    private val checkedMonthsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "checkedMonths")

    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "jcwValues")

    @Volatile
    private var constructorRef: Constructor<JalvoLioSearchFilterAndSorter>? = null

    override fun fromJson(reader: JsonReader): JalvoLioSearchFilterAndSorter {
        var keyword: String? = null
        var period: String? = null
        var checkedMonths: List<String>? = null
        var jcwValues: List<String>? = null
        var mgcValues: List<String>? = null
        var sortValue: String? = null
        var ascDescValue: String? = null
        // Starts with every bit set, and bit n is cleared when field n is read. With all seven
        // read, -1 minus (1+2+4+...+64 = 127) gives -128.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; it and its value are skipped, so
            // unknown keys are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    keyword = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null is an error, not a fallback to the
                    // default.
                    if (keyword == null) {
                        throw Util.unexpectedNull("keyword", "keyword", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    period = stringAdapter.fromJson(reader)
                    if (period == null) {
                        throw Util.unexpectedNull("period", "period", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    checkedMonths = checkedMonthsAdapter.fromJson(reader)
                    if (checkedMonths == null) {
                        throw Util.unexpectedNull("checkedMonths", "checkedMonths", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    jcwValues = listAdapter.fromJson(reader)
                    if (jcwValues == null) {
                        throw Util.unexpectedNull("jcwValues", "jcwValues", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    mgcValues = listAdapter.fromJson(reader)
                    if (mgcValues == null) {
                        throw Util.unexpectedNull("mgcValues", "mgcValues", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    sortValue = stringAdapter.fromJson(reader)
                    if (sortValue == null) {
                        throw Util.unexpectedNull("sortValue", "sortValue", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    ascDescValue = stringAdapter.fromJson(reader)
                    if (ascDescValue == null) {
                        throw Util.unexpectedNull("ascDescValue", "ascDescValue", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present, so no defaults are needed and no reflection is used.
        if (mask0 == -128) {
            return JalvoLioSearchFilterAndSorter(
                keyword = keyword as String,
                period = period as String,
                checkedMonths = checkedMonths as List<String>,
                jcwValues = jcwValues as MutableList<String>,
                mgcValues = mgcValues as MutableList<String>,
                sortValue = sortValue as String,
                ascDescValue = ascDescValue as String
            )
        } else {
            // The remaining set bits tell the synthetic constructor which arguments to replace
            // with defaults. For example, reading only keyword and period gives mask0 = -1 and not
            // 3 = -4, so bits 2 through 6 select defaults for the other five, and their null
            // placeholders are ignored. Two threads may both do the lookup, and each stores the
            // same constructor.
            val localConstructor: Constructor<JalvoLioSearchFilterAndSorter> =
                this.constructorRef ?: JalvoLioSearchFilterAndSorter::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, List::class.java,
                    List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                keyword,
                period,
                checkedMonths,
                jcwValues,
                mgcValues,
                sortValue,
                ascDescValue,
                mask0,
                null
            )
        }
    }

    /**
     * Nulls are refused here, so callers that need them must wrap this adapter with nullSafe().
     * The names written match those in options, so the output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: JalvoLioSearchFilterAndSorter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("period")
        stringAdapter.toJson(writer, value.period)
        writer.name("checkedMonths")
        checkedMonthsAdapter.toJson(writer, value.checkedMonths)
        writer.name("jcwValues")
        listAdapter.toJson(writer, value.jcwValues)
        writer.name("mgcValues")
        listAdapter.toJson(writer, value.mgcValues)
        writer.name("sortValue")
        stringAdapter.toJson(writer, value.sortValue)
        writer.name("ascDescValue")
        stringAdapter.toJson(writer, value.ascDescValue)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("JalvoLioSearchFilterAndSorter").append(')')
        }
    }
}
