/*
 * Holds a month number, its string value and a checked flag, with equality and hash covering all
 * three fields, including the mutable isChecked. It passes through Android Parcels by writing
 * month, then value, then the flag as the int 1 or 0, and CREATOR reads them back in that order.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable

class PreferentialVestingMonthItem(private val month: Int, private val value: String, private var isChecked: Boolean): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is PreferentialVestingMonthItem) {
            return false
        } else {
            val it = other
            if (month != it.month) {
                return false
            } else if (value != it.value) {
                return false
            } else {
                return isChecked == it.isChecked
            }
        }
    }

    override fun hashCode(): Int {
        // Example: month 3, value "v" and checked gives (3*31 + 118)*31 + 1 = 6542.
        return ((month * 31 + value.hashCode()) * 31 + (if (isChecked) 1 else 0))
    }

    override fun toString(): String {
        return "PreferentialVestingMonthItem(month=$month, value=$value, isChecked=$isChecked)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(month)
        out.writeString(value)
        out.writeInt(if (isChecked) 1 else 0)
    }

    class PreferentialVestingMonthItemCreator : Parcelable.Creator<PreferentialVestingMonthItem> {
        override fun createFromParcel(parcel: Parcel): PreferentialVestingMonthItem {
            // Reads the fields in write order; any nonzero int restores isChecked as true.
            return PreferentialVestingMonthItem(parcel.readInt() ,parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PreferentialVestingMonthItem?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR = PreferentialVestingMonthItemCreator()
    }

}
