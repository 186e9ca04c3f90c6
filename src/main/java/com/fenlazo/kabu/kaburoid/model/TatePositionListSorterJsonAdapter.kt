/*
 * Reads and writes TatePositionListSorter as a JSON object with the keys sortValue and
 * ascDescValue. fromJson reads both keys through one shared String adapter and records in a bit
 * mask which keys it saw. When both keys are present it calls the two-argument constructor;
 * otherwise it calls a cached reflective constructor that fills each missing parameter from its
 * Kotlin default. toJson always writes both keys, in that fixed order.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused")
public class TatePositionListSorterJsonAdapter(moshi: Moshi) : JsonAdapter<TatePositionListSorter>()
    {
    public override fun toString(): String = "GeneratedJsonAdapter(" + "TatePositionListSorter" + ")"

    /**
     * The indexes match the branches in fromJson: 0 is sortValue and 1 is ascDescValue.
     */
    private  val options: JsonReader.Options = JsonReader.Options.of("sortValue", "ascDescValue")

    private  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "sortValue")

    /**
     * The constructor is cached after the first lookup, and concurrent first calls may each look
     * it up, with whichever result is stored last kept.
     */
    @Volatile
    private var constructorRef: Constructor<TatePositionListSorter>? = null

    public override fun fromJson(reader: JsonReader): TatePositionListSorter {
        // Every bit starts set. Bit 0 is cleared once sortValue is read and bit 1 once
        // ascDescValue is read, so a bit still set marks a parameter that should take its default.
        var mask0 = -1
        var sortValue: String? = null
        var ascDescValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default, and
                    // a repeated key simply overwrites the earlier value.
                    sortValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sortValue",
                            "sortValue", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ascDescValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ascDescValue",
                            "ascDescValue", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read, so the plain
        // constructor can be called.
        if (mask0 == 0xfffffffc.toInt()) {
                @Suppress("UNCHECKED_CAST") return TatePositionListSorter(
                        sortValue = sortValue as String,
                        ascDescValue = ascDescValue as String
                )
        } else {
                // For example, {"sortValue":"x"} leaves mask0 at 0xfffffffe, and because bit 1 is
                // still set, this constructor receives that mask and uses the default for
                // ascDescValue.
                val localConstructor: Constructor<TatePositionListSorter> = this.constructorRef
                    ?: TatePositionListSorter::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    sortValue,
                    ascDescValue,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: TatePositionListSorter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sortValue")
        stringAdapter.toJson(writer, value.sortValue)
        writer.name("ascDescValue")
        stringAdapter.toJson(writer, value.ascDescValue)
        writer.endObject()
    }
    }
