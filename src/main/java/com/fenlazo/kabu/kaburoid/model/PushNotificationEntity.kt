/*
 * Carries one incoming price-alert push message whose eight fields are all nullable text.
 * fromRemoteMessage fills it from a Firebase Cloud Messaging RemoteMessage. The same keys appear
 * as @Json names, so PushNotificationEntityJsonAdapter can read and write it as JSON, and
 * Parcelable lets it pass between Android components. toStockQuery and parseAlertType turn the raw
 * strings into a quote lookup and a notice type.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import trade.codes.PushNoticeType
import trade.codes.StockMarket
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import market.quote.ProductCode
import market.quote.ProductType

@JsonClass(generateAdapter = true)
data class PushNotificationEntity(
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "click_action") val clickAction: String?,
    @Json(name = "alert_type") val alertType: String?,
    @Json(name = "price_push_config_no") val pricePushConfigNo: String?,
    @Json(name = "meigara_code") val meigaraCode: String?,
    @Json(name = "alert_price") val alertPrice: String?,
    @Json(name = "alert_datetime") val alertDatetime: String?
) : Parcelable {

    // "101" is the stock code used for the Nikkei average
    val isIndex: Boolean
        get() = meigaraCode == "101"

    /**
     * The message has no market field, so stocks are always queried on TOSHO, and a missing
     * meigaraCode becomes an empty code.
     */
    fun toStockQuery(): ProductCode {
        return if (isIndex)
            ProductCode("101", StockMarket.TOSHO.value, ProductType.INDEX)
        else
            ProductCode(meigaraCode.orEmpty(), StockMarket.TOSHO.value, ProductType.STOCK)
    }

    /**
     * alertType may be null; it is handed to PushNoticeType.fromValue unchanged.
     */
    fun parseAlertType(): PushNoticeType {
        return PushNoticeType.fromValue(alertType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString and readString both accept null, so absent fields survive the round trip. The
     * order must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(body)
        out.writeString(clickAction)
        out.writeString(alertType)
        out.writeString(pricePushConfigNo)
        out.writeString(meigaraCode)
        out.writeString(alertPrice)
        out.writeString(alertDatetime)
    }

    companion object Factory {
        /**
         * Static field that Android uses to recreate the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationEntity> = ParcelCreator()

        // The notification payload's title and body win over the data payload's
        fun fromRemoteMessage(remoteMessage: RemoteMessage): PushNotificationEntity {
            // data is a string map, so any key absent from the message yields null for that field.
            val data = remoteMessage.data
            return PushNotificationEntity(
                title = remoteMessage.notification?.title ?: data["title"],
                body = remoteMessage.notification?.body ?: data["body"],
                clickAction = data["click_action"],
                alertType = data["alert_type"],
                pricePushConfigNo = data["price_push_config_no"],
                meigaraCode = data["meigara_code"],
                alertPrice = data["alert_price"],
                alertDatetime = data["alert_datetime"]
            )
        }
    }

    class ParcelCreator : Parcelable.Creator<PushNotificationEntity> {
        override fun createFromParcel(parcel: Parcel): PushNotificationEntity {
            return PushNotificationEntity(
                title = parcel.readString(),
                body = parcel.readString(),
                clickAction = parcel.readString(),
                alertType = parcel.readString(),
                pricePushConfigNo = parcel.readString(),
                meigaraCode = parcel.readString(),
                alertPrice = parcel.readString(),
                alertDatetime = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotificationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
