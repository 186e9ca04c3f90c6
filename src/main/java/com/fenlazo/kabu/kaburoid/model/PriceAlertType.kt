/*
 * A sealed Parcelable hierarchy of price-alert entry modes that can be passed through Android
 * parcels. The three "New…" variants are singletons: each writes a placeholder int, and its
 * creator reads that int back and returns the shared instance. Because of this, `is` checks and
 * identity comparisons still hold after a parcel round trip.
 * ExistingPriceAlertFromPriceAlertSettings carries a position value, which it writes and reads as
 * its only int.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable

sealed class PriceAlertType : Parcelable {

    /**
     * The private constructor makes `instance` the only object of this type; since this is not a
     * data class, equality is identity.
     */
    class NewPriceAlertFromPriceAlertSettings private constructor() : PriceAlertType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The 1 is a placeholder, and createFromParcel must read exactly one int back to keep
            // the parcel aligned.
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val instance = NewPriceAlertFromPriceAlertSettings()
            @JvmField
            val CREATOR: Parcelable.Creator<NewPriceAlertFromPriceAlertSettings> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<NewPriceAlertFromPriceAlertSettings> {
            override fun createFromParcel(parcel: Parcel): NewPriceAlertFromPriceAlertSettings {
                // The placeholder is read and discarded so that data written after this object is
                // read from the correct offset.
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<NewPriceAlertFromPriceAlertSettings?> = arrayOfNulls(size)
        }
    }

    /**
     * Follows the same singleton and placeholder pattern as NewPriceAlertFromPriceAlertSettings.
     */
    class NewPriceAlertFromPriceAlertTop private constructor() : PriceAlertType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val instance = NewPriceAlertFromPriceAlertTop()
            @JvmField
            val CREATOR: Parcelable.Creator<NewPriceAlertFromPriceAlertTop> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<NewPriceAlertFromPriceAlertTop> {
            override fun createFromParcel(parcel: Parcel): NewPriceAlertFromPriceAlertTop {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<NewPriceAlertFromPriceAlertTop?> = arrayOfNulls(size)
        }
    }

    /**
     * Follows the same singleton and placeholder pattern as the other New… variants.
     */
    class NewPriceAlertFromStockInfoOrHistoryAction private constructor() : PriceAlertType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val instance = NewPriceAlertFromStockInfoOrHistoryAction()
            @JvmField
            val CREATOR: Parcelable.Creator<NewPriceAlertFromStockInfoOrHistoryAction> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<NewPriceAlertFromStockInfoOrHistoryAction> {
            override fun createFromParcel(parcel: Parcel): NewPriceAlertFromStockInfoOrHistoryAction {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<NewPriceAlertFromStockInfoOrHistoryAction?> = arrayOfNulls(size)
        }
    }

    /**
     * Not a singleton: each parcel read makes a new object with identity equality, so compare
     * position rather than the objects.
     */
    class ExistingPriceAlertFromPriceAlertSettings(val position: Int = -1) : PriceAlertType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Position is the only field written, and it must stay in step with the single readInt
            // in the creator.
            out.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExistingPriceAlertFromPriceAlertSettings> = ParcelCreator()
        }

        class ParcelCreator : Parcelable.Creator<ExistingPriceAlertFromPriceAlertSettings> {
            override fun createFromParcel(parcel: Parcel): ExistingPriceAlertFromPriceAlertSettings
                    = ExistingPriceAlertFromPriceAlertSettings(parcel.readInt())

            override fun newArray(size: Int): Array<ExistingPriceAlertFromPriceAlertSettings?> = arrayOfNulls(size)
        }
    }
}
