/*
 * Lets the two attention strings be passed through an Android `Parcel`. They are written and read
 * positionally, so both strings must keep the same order in `writeToParcel` and
 * `createFromParcel`.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable

data class TradeAttentionInfoEntity(
    val attentionKbn: String,
    val attentionText: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attentionKbn)
        out.writeString(attentionText)
    }
    companion object CREATOR: Parcelable.Creator<TradeAttentionInfoEntity> {
        override fun createFromParcel(parcel: Parcel): TradeAttentionInfoEntity {
            // The first `readString` fills `attentionKbn` and the second fills `attentionText`. If
            // either read returns null, `!!` throws instead of building an entity.
            return TradeAttentionInfoEntity(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<TradeAttentionInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
