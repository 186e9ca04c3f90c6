/*
 * Converts between JSON objects and ClientConfigResponse. The list under the applicationList key
 * goes through a List<ClientConfig> adapter, and both URLs go through one String adapter. fromJson
 * records in a bit mask which of the three keys appeared, then builds the object directly when all
 * are present and otherwise through a cached defaults constructor. toJson writes all three keys.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClientConfigResponse>() {
    private val options = JsonReader.Options.of("applicationList", "pwResetURL", "versionUpURL")

    /**
     * The list is built as a parameterized List type so Moshi supplies an element adapter for
     * ClientConfig.
     */
    private val clientConfigsAdapter = moshi.adapter<List<ClientConfig>>(Types.newParameterizedType(List::class.java, ClientConfig::class.java), emptySet(), "clientConfigs")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pwResetURL")

    @Volatile
    private var constructorRef: Constructor<ClientConfigResponse>? = null

    override fun fromJson(reader: JsonReader): ClientConfigResponse {
        // Bits 0, 1 and 2 stand for applicationList, pwResetURL and versionUpURL, and each is
        // cleared when its key is read.
        var mask0 = -1
        var clientConfigs: List<ClientConfig>? = null
        var pwResetURL: String? = null
        var versionUpURL: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The error names both the Kotlin property and the JSON key, which differ
                    // here.
                    clientConfigs = clientConfigsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientConfigs", "applicationList", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    pwResetURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pwResetURL", "pwResetURL", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    versionUpURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionUpURL", "versionUpURL", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was read.
        if (mask0 == -8) {
            return ClientConfigResponse(
                clientConfigs = clientConfigs!!,
                pwResetURL = pwResetURL!!,
                versionUpURL = versionUpURL!!
            )
        } else {
            // For example, if only applicationList is present the mask is -2, so bits 1 and 2 make
            // both URL parameters take their empty-string defaults and the null locals passed for
            // them are ignored.
            val localConstructor = constructorRef ?: ClientConfigResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(clientConfigs, pwResetURL, versionUpURL, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ClientConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("applicationList")
        clientConfigsAdapter.toJson(writer, value.clientConfigs)
        writer.name("pwResetURL")
        stringAdapter.toJson(writer, value.pwResetURL)
        writer.name("versionUpURL")
        stringAdapter.toJson(writer, value.versionUpURL)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClientConfigResponse)"
    }
}
