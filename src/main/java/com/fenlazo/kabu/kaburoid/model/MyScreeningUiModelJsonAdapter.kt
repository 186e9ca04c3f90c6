/*
 * Converts MyScreeningUiModel to and from a JSON object with 33 keys: seven booleans, one list of
 * strings, twenty-four strings and a ScreeningSorter. Each value is read or written through one of
 * four delegate Moshi adapters, which are looked up once in the constructor. fromJson matches key
 * names against a fixed options table, keeps each value in a local, and clears one bit per key in
 * two Int masks. If every key arrived, the model's constructor is called directly; otherwise
 * Kotlin's defaults constructor is found by reflection, cached, and passed the masks. toJson
 * writes every property in the same key order.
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
 * The Moshi instance is used only to look up the delegate adapters below; because it is a plain
 * constructor parameter and not a property, the adapter keeps no reference to it afterwards.
 */
class MyScreeningUiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyScreeningUiModel>() {

    /**
     * selectName returns the position of a matched key in this list, and fromJson's when branches
     * rely on those positions. Position 0 is "tse1" and position 32 is "sorter". Adding, removing
     * or reordering a key therefore means updating the branch numbers, the mask bits, the constant
     * in the fast-path check and the reflective parameter list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tse1",
        "tse2", "mths", "vfund", "etf", "etn", "reit", "ctgValues", "budgetOver", "budgetUnder",
        "perOver", "perUnder", "pbrOver", "pbrUnder", "roaOver", "roaUnder", "roeOver", "roeUnder",
        "dividendYieldOver", "dividendYieldUnder", "brararioYieldOver", "brararioYieldUnder", "bpsOver",
        "bpsUnder", "retainedEarningsOver", "retainedEarningsUnder",
        "shareholdersRatioOver", "shareholdersRatioUnder", "totalAssetsOrdinaryOver",
        "totalAssetsOrdinaryUnder", "shinyoTaishakuBairitsuOver",
        "shinyoTaishakuBairitsuUnder", "sorter")

    /**
     * This single adapter serves all seven boolean keys. The trailing name is only the label Moshi
     * is given for this lookup, not a restriction to "tse1".
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "tse1")

    /**
     * Built from the parameterized type List<String> so the element type is carried into the
     * lookup. The raw List class would not give Moshi the element type.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ctgValues")

    /**
     * This single adapter is shared by all twenty-four string keys, from budgetOver through
     * shinyoTaishakuBairitsuUnder.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "budgetOver")

    /**
     * Serializes the sorter field through whatever adapter the Moshi instance registers for
     * ScreeningSorter.
     */
    private val screeningSorterAdapter: JsonAdapter<ScreeningSorter> =
        moshi.adapter(ScreeningSorter::class.java, emptySet(), "sorter")

    @Volatile
    private var constructorRef: Constructor<MyScreeningUiModel>? = null

    /**
     * Reads one JSON object in a single pass. Unknown keys are skipped, and a JSON null for any
     * known key throws through Util.unexpectedNull. A key that appears twice keeps its last value,
     * and its bit is simply cleared again. The result is never null, because both exits build a
     * model.
     */
    override fun fromJson(reader: JsonReader): MyScreeningUiModel? {
        // The booleans start as false rather than null because the reflective path unboxes them
        // into primitive boolean parameters, where a null would make newInstance fail. When a key
        // is absent its mask bit stays set, so the constructor uses the parameter's default and
        // not this false.
        var tse1Value: Boolean? = false
        var tse2Value: Boolean? = false
        var mthsValue: Boolean? = false
        var vfundValue: Boolean? = false
        var etfValue: Boolean? = false
        var etnValue: Boolean? = false
        var reitValue: Boolean? = false

        // The list and the strings can start as null. They reach the model only through the direct
        // call, which needs every key present, or through the reflective call, where the still-set
        // mask bit selects the default.
        var ctgValues: List<String>? = null

        var budgetOverValue: String? = null
        var budgetUnderValue: String? = null
        var perOverValue: String? = null
        var perUnderValue: String? = null
        var pbrOverValue: String? = null
        var pbrUnderValue: String? = null
        var roaOverValue: String? = null
        var roaUnderValue: String? = null
        var roeOverValue: String? = null
        var roeUnderValue: String? = null
        var dividendYieldOverValue: String? = null
        var dividendYieldUnderValue: String? = null
        var brararioYieldOverValue: String? = null
        var brararioYieldUnderValue: String? = null
        var bpsOverValue: String? = null
        var bpsUnderValue: String? = null
        var retainedEarningsOverValue: String? = null
        var retainedEarningsUnderValue: String? = null
        var shareholdersRatioOverValue: String? = null
        var shareholdersRatioUnderValue: String? = null
        var totalAssetsOrdinaryOverValue: String? = null
        var totalAssetsOrdinaryUnderValue: String? = null
        var shinyoTaishakuBairitsuOverValue: String? = null
        var shinyoTaishakuBairitsuUnderValue: String? = null

        // Only assigned when a "sorter" key with a non-null value is read.
        var sorterValue: ScreeningSorter? = null

        // The masks start with every bit set, meaning "use the default" for every constructor
        // parameter. mask1 covers parameters 0 to 31 and mask2 covers parameters 32 onward. Bits 0
        // and 1 of mask1 belong to the constructor's two leading String parameters, which JSON
        // never supplies, so they are never cleared.
        var mask1 = -1
        var mask2 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the name matched no entry in options. Each other index reads its
            // value, rejects null and clears the bit for its constructor parameter.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed, or the next hasNext/selectName would land inside
                    // that value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Util.unexpectedNull builds a JsonDataException that names the property, the
                    // JSON key and the reader's current path. A JSON null for this key therefore
                    // aborts the whole parse instead of falling back to a default.
                    tse1Value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tse1",
                        "tse1",
                        reader
                    )
                    // Parameter 2 of the defaults constructor is tse1, so bit 2 (0x4) is cleared.
                    // The booleans follow with bits 3 to 8 (0x8 to 0x100) for tse2 through reit.
                    mask1 = mask1 and 0x00000004.inv()
                }
                1 -> {
                    tse2Value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tse2",
                        "tse2",
                        reader
                    )
                    mask1 = mask1 and 0x00000008.inv()
                }
                2 -> {
                    mthsValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mths",
                        "mths",
                        reader
                    )
                    mask1 = mask1 and 0x00000010.inv()
                }
                3 -> {
                    vfundValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vfund",
                        "vfund",
                        reader
                    )
                    mask1 = mask1 and 0x00000020.inv()
                }
                4 -> {
                    etfValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "etf",
                        "etf",
                        reader
                    )
                    mask1 = mask1 and 0x00000040.inv()
                }
                5 -> {
                    etnValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "etn",
                        "etn",
                        reader
                    )
                    mask1 = mask1 and 0x00000080.inv()
                }
                6 -> {
                    reitValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reit",
                        "reit",
                        reader
                    )
                    mask1 = mask1 and 0x00000100.inv()
                }
                7 -> {
                    // ctgValues is constructor parameter 9, hence bit 0x200. The strings then take
                    // bits 10 to 31 in options order.
                    ctgValues = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ctgValues",
                        "ctgValues",
                        reader
                    )
                    mask1 = mask1 and 0x00000200.inv()
                }
                8 -> {
                    budgetOverValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "budgetOver",
                        "budgetOver",
                        reader
                    )
                    mask1 = mask1 and 0x00000400.inv()
                }
                9 -> {
                    budgetUnderValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "budgetUnder",
                        "budgetUnder",
                        reader
                    )
                    mask1 = mask1 and 0x00000800.inv()
                }
                10 -> {
                    perOverValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "perOver",
                        "perOver",
                        reader
                    )
                    mask1 = mask1 and 0x00001000.inv()
                }
                11 -> {
                    perUnderValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "perUnder",
                        "perUnder",
                        reader
                    )
                    mask1 = mask1 and 0x00002000.inv()
                }
                12 -> {
                    pbrOverValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pbrOver",
                        "pbrOver",
                        reader
                    )
                    mask1 = mask1 and 0x00004000.inv()
                }
                13 -> {
                    pbrUnderValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pbrUnder",
                        "pbrUnder",
                        reader
                    )
                    mask1 = mask1 and 0x00008000.inv()
                }
                14 -> {
                    roaOverValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roaOver",
                        "roaOver",
                        reader
                    )
                    mask1 = mask1 and 0x00010000.inv()
                }
                15 -> {
                    roaUnderValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roaUnder",
                        "roaUnder",
                        reader
                    )
                    mask1 = mask1 and 0x00020000.inv()
                }
                16 -> {
                    roeOverValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roeOver",
                        "roeOver",
                        reader
                    )
                    mask1 = mask1 and 0x00040000.inv()
                }
                17 -> {
                    roeUnderValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roeUnder",
                        "roeUnder",
                        reader
                    )
                    mask1 = mask1 and 0x00080000.inv()
                }
                18 -> {
                    dividendYieldOverValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dividendYieldOver",
                            "dividendYieldOver",
                            reader
                        )
                    mask1 = mask1 and 0x00100000.inv()
                }
                19 -> {
                    dividendYieldUnderValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dividendYieldUnder",
                            "dividendYieldUnder",
                            reader
                        )
                    mask1 = mask1 and 0x00200000.inv()
                }
                20 -> {
                    brararioYieldOverValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brararioYieldOver",
                            "brararioYieldOver",
                            reader
                        )
                    mask1 = mask1 and 0x00400000.inv()
                }
                21 -> {
                    brararioYieldUnderValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brararioYieldUnder",
                            "brararioYieldUnder",
                            reader
                        )
                    mask1 = mask1 and 0x00800000.inv()
                }
                22 -> {
                    bpsOverValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bpsOver",
                        "bpsOver",
                        reader
                    )
                    mask1 = mask1 and 0x01000000.inv()
                }
                23 -> {
                    bpsUnderValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bpsUnder",
                        "bpsUnder",
                        reader
                    )
                    mask1 = mask1 and 0x02000000.inv()
                }
                24 -> {
                    retainedEarningsOverValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "retainedEarningsOverValue",
                            "retainedEarningsOver",
                            reader
                        )
                    mask1 = mask1 and 0x04000000.inv()
                }
                25 -> {
                    retainedEarningsUnderValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "retainedEarningsUnderValue",
                            "retainedEarningsUnder",
                            reader
                        )
                    mask1 = mask1 and 0x08000000.inv()
                }
                26 -> {
                    shareholdersRatioOverValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shareholdersRatioOver",
                            "shareholdersRatioOver",
                            reader
                        )
                    mask1 = mask1 and 0x10000000.inv()
                }
                27 -> {
                    shareholdersRatioUnderValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shareholdersRatioUnder",
                            "shareholdersRatioUnder",
                            reader
                        )
                    mask1 = mask1 and 0x20000000.inv()
                }
                28 -> {
                    totalAssetsOrdinaryOverValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalAssetsOrdinaryOver",
                            "totalAssetsOrdinaryOver",
                            reader
                        )
                    mask1 = mask1 and 0x40000000.inv()
                }
                29 -> {
                    totalAssetsOrdinaryUnderValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalAssetsOrdinaryUnder",
                            "totalAssetsOrdinaryUnder",
                            reader
                        )
                    // The literal 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types it as Long.
                    // toInt() yields the Int whose only set bit is bit 31, and inv() gives
                    // 0x7FFFFFFF to clear that bit.
                    mask1 = mask1 and 0x80000000.toInt().inv()
                }
                30 -> {
                    shinyoTaishakuBairitsuOverValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shinyoTaishakuBairitsuOver",
                            "shinyoTaishakuBairitsuOver",
                            reader
                        )
                    // Parameter 32 is the first one tracked by mask2, so its bit numbering
                    // restarts at 0. shinyoTaishakuBairitsuUnder and sorter use bits 1 and 2.
                    mask2 = mask2 and 0x00000001.inv()
                }
                31 -> {
                    shinyoTaishakuBairitsuUnderValue =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shinyoTaishakuBairitsuUnder",
                            "shinyoTaishakuBairitsuUnder",
                            reader
                        )
                    mask2 = mask2 and 0x00000002.inv()
                }
                32 -> {
                    sorterValue = screeningSorterAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sorter",
                        "sorter",
                        reader
                    )
                    mask2 = mask2 and 0x00000004.inv()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()

        // The condition is true only when all 33 keys were read. In that case bits 2 to 31 of
        // mask1 are cleared, leaving 0x3, and bits 0 to 2 of mask2 are cleared, leaving 0xFFFFFFF8
        // (the literal is a Long, so toInt() gives -8). For example, if "sorter" is missing, mask2
        // is 0xFFFFFFFC (-4), and parsing falls through to the reflective path.
        if (mask1 == 0x00000003 && mask2 == 0xFFFFFFF8.toInt()) {
            // Every local was assigned here, because each key's branch either stored a non-null
            // value or threw, so the !! assertions hold. The two leading String parameters are not
            // named, so they take their declared defaults.
            return MyScreeningUiModel(
                tse1 = tse1Value!!,
                tse2 = tse2Value!!,
                mths = mthsValue!!,
                vfund = vfundValue!!,
                etf = etfValue!!,
                etn = etnValue!!,
                reit = reitValue!!,
                ctgValues = ctgValues!!,
                budgetOver = budgetOverValue!!,
                budgetUnder = budgetUnderValue!!,
                perOver = perOverValue!!,
                perUnder = perUnderValue!!,
                pbrOver = pbrOverValue!!,
                pbrUnder = pbrUnderValue!!,
                roaOver = roaOverValue!!,
                roaUnder = roaUnderValue!!,
                roeOver = roeOverValue!!,
                roeUnder = roeUnderValue!!,
                dividendYieldOver = dividendYieldOverValue!!,
                dividendYieldUnder = dividendYieldUnderValue!!,
                brararioYieldOver = brararioYieldOverValue!!,
                brararioYieldUnder = brararioYieldUnderValue!!,
                bpsOver = bpsOverValue!!,
                bpsUnder = bpsUnderValue!!,
                retainedEarningsOver = retainedEarningsOverValue!!,
                retainedEarningsUnder = retainedEarningsUnderValue!!,
                shareholdersRatioOver = shareholdersRatioOverValue!!,
                shareholdersRatioUnder = shareholdersRatioUnderValue!!,
                totalAssetsOrdinaryOver = totalAssetsOrdinaryOverValue!!,
                totalAssetsOrdinaryUnder = totalAssetsOrdinaryUnderValue!!,
                shinyoTaishakuBairitsuOver = shinyoTaishakuBairitsuOverValue!!,
                shinyoTaishakuBairitsuUnder = shinyoTaishakuBairitsuUnderValue!!,
                sorter = sorterValue!!
            )
        }

        // Reads the volatile field once into a local so the null check and the later use see the
        // same reference.
        var ctor = constructorRef
        if (ctor == null) {
            // Looks up Kotlin's defaults constructor. It takes the 35 declared parameters in
            // declaration order, then one Int mask per 32 parameters (two here), then the
            // DefaultConstructorMarker type. The parameter types must match the class exactly, or
            // the lookup throws NoSuchMethodException. The booleans are requested as primitive
            // boolean.
            ctor = MyScreeningUiModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ScreeningSorter::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Passes null for the two leading Strings and every collected value, followed by both
        // masks. The defaults constructor substitutes the default for each parameter whose bit is
        // set, so null and false entries for absent keys are not used. The final marker argument
        // is null, as that constructor expects.
        return ctor!!.newInstance(
            null,
            null,
            tse1Value,
            tse2Value,
            mthsValue,
            vfundValue,
            etfValue,
            etnValue,
            reitValue,
            ctgValues,
            budgetOverValue,
            budgetUnderValue,
            perOverValue,
            perUnderValue,
            pbrOverValue,
            pbrUnderValue,
            roaOverValue,
            roaUnderValue,
            roeOverValue,
            roeUnderValue,
            dividendYieldOverValue,
            dividendYieldUnderValue,
            brararioYieldOverValue,
            brararioYieldUnderValue,
            bpsOverValue,
            bpsUnderValue,
            retainedEarningsOverValue,
            retainedEarningsUnderValue,
            shareholdersRatioOverValue,
            shareholdersRatioUnderValue,
            totalAssetsOrdinaryOverValue,
            totalAssetsOrdinaryUnderValue,
            shinyoTaishakuBairitsuOverValue,
            shinyoTaishakuBairitsuUnderValue,
            sorterValue,
            mask1,
            mask2,
            /*DefaultConstructorMarker=*/null
        )
    }

    /**
     * Writes one JSON object with all 33 keys in the same order as options. No property is
     * omitted, so the output read back by fromJson takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: MyScreeningUiModel?) {
        // A null model cannot be written as a JSON null here; callers that need that wrap this
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tse1")
        booleanAdapter.toJson(writer, value_.tse1)
        writer.name("tse2")
        booleanAdapter.toJson(writer, value_.tse2)
        writer.name("mths")
        booleanAdapter.toJson(writer, value_.mths)
        writer.name("vfund")
        booleanAdapter.toJson(writer, value_.vfund)
        writer.name("etf")
        booleanAdapter.toJson(writer, value_.etf)
        writer.name("etn")
        booleanAdapter.toJson(writer, value_.etn)
        writer.name("reit")
        booleanAdapter.toJson(writer, value_.reit)
        writer.name("ctgValues")
        // The list and each string below are handed to their shared delegate adapter, so their
        // JSON form is whatever those adapters produce.
        stringListAdapter.toJson(writer, value_.ctgValues)
        writer.name("budgetOver")
        stringAdapter.toJson(writer, value_.budgetOver)
        writer.name("budgetUnder")
        stringAdapter.toJson(writer, value_.budgetUnder)
        writer.name("perOver")
        stringAdapter.toJson(writer, value_.perOver)
        writer.name("perUnder")
        stringAdapter.toJson(writer, value_.perUnder)
        writer.name("pbrOver")
        stringAdapter.toJson(writer, value_.pbrOver)
        writer.name("pbrUnder")
        stringAdapter.toJson(writer, value_.pbrUnder)
        writer.name("roaOver")
        stringAdapter.toJson(writer, value_.roaOver)
        writer.name("roaUnder")
        stringAdapter.toJson(writer, value_.roaUnder)
        writer.name("roeOver")
        stringAdapter.toJson(writer, value_.roeOver)
        writer.name("roeUnder")
        stringAdapter.toJson(writer, value_.roeUnder)
        writer.name("dividendYieldOver")
        stringAdapter.toJson(writer, value_.dividendYieldOver)
        writer.name("dividendYieldUnder")
        stringAdapter.toJson(writer, value_.dividendYieldUnder)
        writer.name("brararioYieldOver")
        stringAdapter.toJson(writer, value_.brararioYieldOver)
        writer.name("brararioYieldUnder")
        stringAdapter.toJson(writer, value_.brararioYieldUnder)
        writer.name("bpsOver")
        stringAdapter.toJson(writer, value_.bpsOver)
        writer.name("bpsUnder")
        stringAdapter.toJson(writer, value_.bpsUnder)
        writer.name("retainedEarningsOver")
        stringAdapter.toJson(writer, value_.retainedEarningsOver)
        writer.name("retainedEarningsUnder")
        stringAdapter.toJson(writer, value_.retainedEarningsUnder)
        writer.name("shareholdersRatioOver")
        stringAdapter.toJson(writer, value_.shareholdersRatioOver)
        writer.name("shareholdersRatioUnder")
        stringAdapter.toJson(writer, value_.shareholdersRatioUnder)
        writer.name("totalAssetsOrdinaryOver")
        stringAdapter.toJson(writer, value_.totalAssetsOrdinaryOver)
        writer.name("totalAssetsOrdinaryUnder")
        stringAdapter.toJson(writer, value_.totalAssetsOrdinaryUnder)
        writer.name("shinyoTaishakuBairitsuOver")
        stringAdapter.toJson(writer, value_.shinyoTaishakuBairitsuOver)
        writer.name("shinyoTaishakuBairitsuUnder")
        stringAdapter.toJson(writer, value_.shinyoTaishakuBairitsuUnder)
        writer.name("sorter")
        // The sorter is written last, matching its final position in options.
        screeningSorterAdapter.toJson(writer, value_.sorter)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type. The pieces are 21, 18 and 1 characters long, so
     * the capacity of 40 lets the builder hold the whole label without growing.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("MyScreeningUiModel").append(')')
        }
    }
}
