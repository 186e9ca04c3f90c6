/*
 * Converts PushNotificationEntity to and from JSON through Moshi's streaming reader and writer.
 * fromJson walks the object once, matches each name against a fixed Options table and stores the
 * value in a local variable. Keys may therefore arrive in any order, and missing ones stay null.
 * toJson writes all eight names in the same fixed order as that table.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushNotificationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotificationEntity>() {

    /**
     * A name's position in this list is the number selectName returns, and the branches in
     * fromJson rely on it. Reordering names without reordering the branches puts values in the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "body", "click_action", "alert_type", "price_push_config_no", "meigara_code", "alert_price", "alert_datetime")

    /**
     * One String adapter is shared by all eight fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): PushNotificationEntity {
        var title: String? = null
        var body: String? = null
        var clickAction: String? = null
        var alertType: String? = null
        var pricePushConfigNo: String? = null
        var meigaraCode: String? = null
        var alertPrice: String? = null
        var alertDatetime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. A repeated known key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> body = stringAdapter.fromJson(reader)
                2 -> clickAction = stringAdapter.fromJson(reader)
                3 -> alertType = stringAdapter.fromJson(reader)
                4 -> pricePushConfigNo = stringAdapter.fromJson(reader)
                5 -> meigaraCode = stringAdapter.fromJson(reader)
                6 -> alertPrice = stringAdapter.fromJson(reader)
                7 -> alertDatetime = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field not present in the JSON remains null here.
        return PushNotificationEntity(
            title = title,
            body = body,
            clickAction = clickAction,
            alertType = alertType,
            pricePushConfigNo = pricePushConfigNo,
            meigaraCode = meigaraCode,
            alertPrice = alertPrice,
            alertDatetime = alertDatetime
        )
    }

    override fun toJson(writer: JsonWriter, entity: PushNotificationEntity?) {
        // A null entity is refused here rather than written as JSON null.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, null ones included, in the same order as options.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, entity.title)
        writer.name("body")
        stringAdapter.toJson(writer, entity.body)
        writer.name("click_action")
        stringAdapter.toJson(writer, entity.clickAction)
        writer.name("alert_type")
        stringAdapter.toJson(writer, entity.alertType)
        writer.name("price_push_config_no")
        stringAdapter.toJson(writer, entity.pricePushConfigNo)
        writer.name("meigara_code")
        stringAdapter.toJson(writer, entity.meigaraCode)
        writer.name("alert_price")
        stringAdapter.toJson(writer, entity.alertPrice)
        writer.name("alert_datetime")
        stringAdapter.toJson(writer, entity.alertDatetime)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the resulting text, so the builder never has to grow.
     */
    override fun toString() = buildString(44) {
        append("GeneratedJsonAdapter(").append("PushNotificationEntity").append(')')
    }
}
