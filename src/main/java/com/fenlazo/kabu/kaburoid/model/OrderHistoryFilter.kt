/*
 * Holds the order-history filter: a stock code plus two int codes that map to RelativeDay and
 * ValidityFilter. The same three values travel as JSON under the @Json names, as a query map under
 * short keys, and through a Parcel in a fixed order. isActive reports whether any of them differs
 * from the constructor defaults.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.DebugLog as Logger
import trade.codes.RelativeDay
import trade.codes.ValidityFilter

@JsonClass(generateAdapter = true)
data class OrderHistoryFilter(
    @Json(name = "stockCode") var stockCode: String = "",
    @Json(name = "expirationDateType") var expirationDateTypeValue: Int = RelativeDay.A_WEEK_AGO.value,
    @Json(name = "statusType") var statusTypeValue: Int = ValidityFilter.ALL.value
) : Parcelable {

    /**
     * Exposes the stored int as a RelativeDay. Only the int is serialized, so setting this
     * property just rewrites expirationDateTypeValue.
     */
    var expirationDateType: RelativeDay
        get() = RelativeDay.fromValue(expirationDateTypeValue)
        set(value) {
            expirationDateTypeValue = value.value
        }
    var statusType: ValidityFilter
        get() = ValidityFilter.fromValue(statusTypeValue)
        set(value) {
            statusTypeValue = value.value
        }

    fun toDisplayText(context: Context): String {
        val parts = mutableListOf<String>()
        // An empty code is left out. For example, code 1234 gives [1234] followed by the period
        // and status texts, all joined by " | ".
        if (stockCode.isNotEmpty()) {
            parts.add("[$stockCode]")
        }
        parts.add(context.getString(expirationDateType.textId()))
        parts.add(context.getString(statusType.textId()))
        return if (parts.isEmpty()) {
            context.getString(R.string.all)
        } else {
            parts.joinToString(" | ")
        }
    }

    fun toQueryMap(): Map<String, String> {
        // All three keys are always sent, and an empty stock code is sent as an empty string.
        return mapOf(
            "skc" to stockCode,
            "dst" to expirationDateTypeValue.toString(),
            "stt" to statusTypeValue.toString()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    val isActive: Boolean
        get() {
            // Logs the whole filter each time this property is read.
            Logger.log(toString())
            // 銘柄コード
            if (stockCode.isNotEmpty()) {
                return true
            }
            // 期間
            if (expirationDateTypeValue != RelativeDay.A_WEEK_AGO.value) {
                return true
            }
            // 注文状態
            if (statusTypeValue != ValidityFilter.ALL.value) {
                return true
            }
            return false
        }

    /**
     * The write order (string, int, int) must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stockCode)
        dest.writeInt(expirationDateTypeValue)
        dest.writeInt(statusTypeValue)
    }

    companion object {
        @JvmField
        val CREATOR = OrderHistoryFilterCreator()
    }

    class OrderHistoryFilterCreator : Parcelable.Creator<OrderHistoryFilter> {
        override fun createFromParcel(source: Parcel): OrderHistoryFilter {
            return OrderHistoryFilter(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
            )
        }

        override fun newArray(size: Int): Array<OrderHistoryFilter?> {
            return arrayOfNulls(size)
        }
    }
}
