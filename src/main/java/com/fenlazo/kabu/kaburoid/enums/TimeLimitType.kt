/*
 * Models a time limit as a sealed hierarchy of three stateless singletons, None, Today and
 * Weekend, plus Select, which carries a date string. Their code values are -1, 1, 2 and 3. Each
 * subtype is Parcelable with its own CREATOR, and nothing written identifies the subtype, so the
 * reader must already know which concrete type to unparcel. Each singleton writes one int, which
 * its creator reads and discards before returning the shared instance. Select writes and reads
 * only its date.
 */
package com.fenlazo.kabu.kaburoid.enums

import android.os.Parcel
import android.os.Parcelable

sealed class TimeLimitType(val code: Int): Parcelable {

    companion object

    object None : TimeLimitType(-1) {
        @JvmField
        val CREATOR: Parcelable.Creator<None> = Creator

        override fun describeContents() : Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Singleton without state: only a marker value is written
            out.writeInt(1)
        }

        object Creator : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel?): None {
                // Reads the marker only to keep the Parcel position in step with writeToParcel;
                // its value is never checked.
                parcel!!.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 本日中
     */
    object Today : TimeLimitType(1) {
        @JvmField
        val CREATOR: Parcelable.Creator<Today> = Creator

        override fun describeContents() : Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Singleton without state: only a marker value is written
            out.writeInt(1)
        }

        object Creator : Parcelable.Creator<Today> {
            override fun createFromParcel(parcel: Parcel?): Today {
                // Same position-keeping read as in None.Creator; the shared Today instance comes
                // back unchanged.
                parcel!!.readInt()
                return Today
            }

            override fun newArray(size: Int): Array<Today?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 週末
     */
    object Weekend : TimeLimitType(2) {
        @JvmField
        val CREATOR: Parcelable.Creator<Weekend> = Creator

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Singleton without state: only a marker value is written
            out.writeInt(1)
        }

        object Creator : Parcelable.Creator<Weekend> {
            override fun createFromParcel(parcel: Parcel?): Weekend {
                // Same position-keeping read; the value is ignored and the Weekend singleton is
                // returned.
                parcel!!.readInt()
                return Weekend
            }

            override fun newArray(size: Int): Array<Weekend?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 期日指定
     */
    class Select(val date: String) : TimeLimitType(3) {
        override fun describeContents() : Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(date)
        }

        /**
         * The companion is named CREATOR so it serves as the static field Android looks up. Unlike
         * the singletons' creators, it takes a non-null Parcel.
         */
        companion object CREATOR: Parcelable.Creator<Select> {

            override fun createFromParcel(parcel: Parcel): Select {
                // Expects the string that writeToParcel wrote at this position; a null there
                // throws NullPointerException.
                return Select(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Select?> {
                return arrayOfNulls(size)
            }
        }
    }
}
