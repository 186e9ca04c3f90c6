/*
 * Converts a JSON object with 26 named link entries to and from a Url value through Moshi.
 * fromJson matches each key against the options table, reads its value with one of three delegate
 * adapters, and records in an Int mask which keys arrived. If every key arrived it calls the Url
 * constructor directly; otherwise it calls a reflectively found default-argument constructor,
 * cached in constructorRef, and passes the mask. toJson writes all 26 entries back under the same
 * JSON names in the same order. The order of the options, the when branches and the mask bits must
 * stay aligned.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain delegate adapters; between calls the only state it keeps
 * is the cached constructor.
 */
class UrlJsonAdapter(moshi: Moshi) : JsonAdapter<Url>() {
    /**
     * selectName returns a key's position in this list, so entry n is handled by branch n of
     * fromJson and owns mask bit 1 shl n. For example, "CommissionPlanURL" is index 3 and bit 0x8.
     * Keys must match exactly, so incoming JSON must use the capital C shown here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreementInfoURL", "attentionStockURL", "chartManualURL",
            "CommissionPlanURL", "corporateURL", "checkBannerImage", "depositTopURL", "disclaimerURL",
            "easilyOpenURL", "helpURL", "investChannel", "lendListURL", "loginFormURL",
            "accountOpenBannerURL", "menuBannerURL", "mustConfirmURL", "notesURL", "openShinyouURL",
            "qaListURL", "registInfoURL", "regulationURL", "restPincodeURL", "tradeHisRepoURL",
            "vipPlanStatusURL", "bestexeURL", "incidentIntentConfirmURL")

    /**
     * One String adapter serves all 24 string properties; the final argument only names a field
     * for Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "agreementInfoURL")

    /**
     * Delegate for the nested object stored under "accountOpenBannerURL"; its shape is whatever
     * the adapter Moshi returns for AccountOpenBannerURLs expects.
     */
    private val accountOpenBannerURLsAdapter: JsonAdapter<AccountOpenBannerURLs>
            = moshi.adapter(AccountOpenBannerURLs::class.java, emptySet(),
            "accountOpenBannerURL")

    /**
     * Delegate for the nested object read and written under the key "menuBannerURL".
     */
    private val menuBannerURLsAdapter: JsonAdapter<MenuBannerURLs>
            = moshi.adapter(MenuBannerURLs::class.java, emptySet(),
            "menuBannerURLs")

    @Volatile
    private var constructorRef: Constructor<Url>? = null

    /**
     * Expects the reader at the start of an object and leaves it past the matching end. A JSON
     * null for any known key throws through Util.unexpectedNull, while a missing key falls back to
     * the default, so null and absence are handled differently.
     */
    override fun fromJson(reader: JsonReader): Url {
        reader.beginObject()
        // Each bit still set marks a property absent from the JSON, filled by its default value.
        var mask0 = -1
        // Locals stay null until their key is read and then hold a non-null value, so a null local
        // always pairs with a still-set mask bit.
        var agreementInfoURL: String? = null
        var attentionStockURL: String? = null
        var chartManualURL: String? = null
        var commissionPlanURL: String? = null
        var corporateURL: String? = null
        var checkBannerImage: String? = null
        var depositTopURL: String? = null
        var disclaimerURL: String? = null
        var easilyOpenURL: String? = null
        var helpURL: String? = null
        var investChannel: String? = null
        var lendListURL: String? = null
        var loginFormURL: String? = null
        var accountOpenBannerURLs: AccountOpenBannerURLs? = null
        var menuBannerURLs: MenuBannerURLs? = null
        var mustConfirmURL: String? = null
        var notesURL: String? = null
        var openShinyouURL: String? = null
        var qaListURL: String? = null
        var registInfoURL: String? = null
        var regulationURL: String? = null
        var restPincodeURL: String? = null
        var tradeHisRepoURL: String? = null
        var vipPlanStatusURL: String? = null
        var bestexeURL: String? = null
        var incidentIntentConfirmURL: String? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears an
        // already cleared bit, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Each branch reads the value, rejects JSON null with an error naming both the
                    // Kotlin property and the JSON key, and then clears its own bit; 0x1.inv() is
                    // all ones except bit 0.
                    agreementInfoURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreementInfoURL", "agreementInfoURL", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    attentionStockURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attentionStockURL", "attentionStockURL", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    chartManualURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chartManualURL", "chartManualURL", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // The property name and the JSON key differ only in the case of the first
                    // letter, so the error reports both spellings.
                    commissionPlanURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commissionPlanURL", "CommissionPlanURL", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    corporateURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corporateURL", "corporateURL", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    checkBannerImage = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkBannerImage", "checkBannerImage", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    depositTopURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositTopURL", "depositTopURL", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    disclaimerURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimerURL", "disclaimerURL", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    easilyOpenURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("easilyOpenURL", "easilyOpenURL", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    helpURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helpURL", "helpURL", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    investChannel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investChannel", "investChannel", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    lendListURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lendListURL", "lendListURL", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    loginFormURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginFormURL", "loginFormURL", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // Nested objects go through their own adapter, which consumes the whole value
                    // before the loop reads the next key.
                    accountOpenBannerURLs = this.accountOpenBannerURLsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountOpenBannerURL", "accountOpenBannerURL", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // The singular JSON key "menuBannerURL" fills the local menuBannerURLs, and
                    // the error message names both.
                    menuBannerURLs = this.menuBannerURLsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuBannerURLs", "menuBannerURL", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    mustConfirmURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mustConfirmURL", "mustConfirmURL", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    notesURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notesURL", "notesURL", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    openShinyouURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openShinyouURL", "openShinyouURL", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    qaListURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qaListURL", "qaListURL", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    registInfoURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registInfoURL", "registInfoURL", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    regulationURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regulationURL", "regulationURL", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    restPincodeURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restPincodeURL", "restPincodeURL", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    tradeHisRepoURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradeHisRepoURL", "tradeHisRepoURL", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    vipPlanStatusURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipPlanStatusURL", "vipPlanStatusURL", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    bestexeURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestexeURL", "bestexeURL", reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    // Bit 25 (0x2000000) is the highest of the 26 bits in use; bits above it are
                    // never cleared.
                    incidentIntentConfirmURL = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incidentIntentConfirmURL", "incidentIntentConfirmURL", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unrecognized name, so the name
                    // and then its entire value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of the object that beginObject opened.
        reader.endObject()
        // When all 26 keys are present, bits 0 to 25 are cleared: -1 and not 0x3FFFFFF gives
        // 0xFC000000, which as a signed Int is -67108864. Only this case takes the direct
        // constructor call without reflection.
        if (mask0 == -67108864) {
            // A fully cleared mask means every local was assigned a non-null value, so each cast
            // succeeds.
            return Url(agreementInfoURL as String,
                    attentionStockURL as String,
                    chartManualURL as String,
                    commissionPlanURL as String,
                    corporateURL as String,
                    checkBannerImage as String,
                    depositTopURL as String,
                    disclaimerURL as String,
                    easilyOpenURL as String,
                    helpURL as String,
                    investChannel as String,
                    lendListURL as String,
                    loginFormURL as String,
                    accountOpenBannerURLs as AccountOpenBannerURLs,
                    menuBannerURLs as MenuBannerURLs,
                    mustConfirmURL as String,
                    notesURL as String,
                    openShinyouURL as String,
                    qaListURL as String,
                    registInfoURL as String,
                    regulationURL as String,
                    restPincodeURL as String,
                    tradeHisRepoURL as String,
                    vipPlanStatusURL as String,
                    bestexeURL as String,
                    incidentIntentConfirmURL as String
            )
        }
        // Reached when at least one key was absent. This looks up Kotlin's synthetic
        // default-argument constructor: the 26 property types in declaration order, followed by an
        // Int mask and DefaultConstructorMarker. If the list differs from Url's primary
        // constructor, getDeclaredConstructor throws NoSuchMethodException. The also block stores
        // the constructor for later calls.
        val localConstructor: Constructor<Url> = this.constructorRef ?: Url::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, AccountOpenBannerURLs::class.java,
                MenuBannerURLs::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent properties are passed as null, and their set bits tell the constructor to
        // substitute defaults. For example, if only "helpURL" is missing, mask0 is -67108864 or
        // 0x200 = -67108352, and only helpURL gets its default. The trailing null fills the marker
        // slot, and exceptions thrown inside the constructor come back wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
                agreementInfoURL,
                attentionStockURL,
                chartManualURL,
                commissionPlanURL,
                corporateURL,
                checkBannerImage,
                depositTopURL,
                disclaimerURL,
                easilyOpenURL,
                helpURL,
                investChannel,
                lendListURL,
                loginFormURL,
                accountOpenBannerURLs,
                menuBannerURLs,
                mustConfirmURL,
                notesURL,
                openShinyouURL,
                qaListURL,
                registInfoURL,
                regulationURL,
                restPincodeURL,
                tradeHisRepoURL,
                vipPlanStatusURL,
                bestexeURL,
                incidentIntentConfirmURL,
                mask0,
                null
        )
    }

    /**
     * Writes every property unconditionally, so the output always has all 26 keys even when values
     * equal their defaults. A null Url throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Url?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The written names mirror the options table, so the output reads back through fromJson,
        // including "CommissionPlanURL" with its capital C and the singular "menuBannerURL".
        writer.name("agreementInfoURL")
        this.stringAdapter.toJson(writer, value_.agreementInfoURL)
        writer.name("attentionStockURL")
        this.stringAdapter.toJson(writer, value_.attentionStockURL)
        writer.name("chartManualURL")
        this.stringAdapter.toJson(writer, value_.chartManualURL)
        writer.name("CommissionPlanURL")
        this.stringAdapter.toJson(writer, value_.commissionPlanURL)
        writer.name("corporateURL")
        this.stringAdapter.toJson(writer, value_.corporateURL)
        writer.name("checkBannerImage")
        this.stringAdapter.toJson(writer, value_.checkBannerImage)
        writer.name("depositTopURL")
        this.stringAdapter.toJson(writer, value_.depositTopURL)
        writer.name("disclaimerURL")
        this.stringAdapter.toJson(writer, value_.disclaimerURL)
        writer.name("easilyOpenURL")
        this.stringAdapter.toJson(writer, value_.easilyOpenURL)
        writer.name("helpURL")
        this.stringAdapter.toJson(writer, value_.helpURL)
        writer.name("investChannel")
        this.stringAdapter.toJson(writer, value_.investChannel)
        writer.name("lendListURL")
        this.stringAdapter.toJson(writer, value_.lendListURL)
        writer.name("loginFormURL")
        this.stringAdapter.toJson(writer, value_.loginFormURL)
        writer.name("accountOpenBannerURL")
        // Nested values are written by their own adapters, each producing a complete sub-object
        // after its name.
        this.accountOpenBannerURLsAdapter.toJson(writer, value_.accountOpenBannerURL)
        writer.name("menuBannerURL")
        this.menuBannerURLsAdapter.toJson(writer, value_.menuBannerURLs)
        writer.name("mustConfirmURL")
        this.stringAdapter.toJson(writer, value_.mustConfirmURL)
        writer.name("notesURL")
        this.stringAdapter.toJson(writer, value_.notesURL)
        writer.name("openShinyouURL")
        this.stringAdapter.toJson(writer, value_.openShinyouURL)
        writer.name("qaListURL")
        this.stringAdapter.toJson(writer, value_.qaListURL)
        writer.name("registInfoURL")
        this.stringAdapter.toJson(writer, value_.registInfoURL)
        writer.name("regulationURL")
        this.stringAdapter.toJson(writer, value_.regulationURL)
        writer.name("restPincodeURL")
        this.stringAdapter.toJson(writer, value_.restPincodeURL)
        writer.name("tradeHisRepoURL")
        this.stringAdapter.toJson(writer, value_.tradeHisRepoURL)
        writer.name("vipPlanStatusURL")
        this.stringAdapter.toJson(writer, value_.vipPlanStatusURL)
        writer.name("bestexeURL")
        this.stringAdapter.toJson(writer, value_.bestexeURL)
        writer.name("incidentIntentConfirmURL")
        this.stringAdapter.toJson(writer, value_.incidentIntentConfirmURL)
        // Closes the object opened above; every name and value written in between belongs to it.
        writer.endObject()
    }

    /**
     * Returns a fixed label when the adapter is printed; it reflects no state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Url)"
    }
}
