/*
 * Carries one agreement entry, an id and its message, across Android Parcels: the parcel
 * constructor reads the two strings in the order writeToParcel writes them, and the CREATOR
 * companion rebuilds items through that constructor.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable

data class AgreementItem(val id: String, val message: String) : Parcelable {

    /**
     * Throws if either string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * @return true if this item has the "no5" id
     */
    fun isNo5Id(): Boolean {
        return "no5" == id
    }

    companion object CREATOR : Parcelable.Creator<AgreementItem> {
        override fun createFromParcel(parcel: Parcel): AgreementItem {
            return AgreementItem(parcel)
        }

        override fun newArray(size: Int): Array<AgreementItem?> {
            return arrayOfNulls(size)
        }
    }


}
