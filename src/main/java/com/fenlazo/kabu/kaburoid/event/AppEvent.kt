/*
 * Defines app events as a sealed Parcelable hierarchy with two stateless singleton events and two
 * events that carry data. The singletons write a marker int that their creators read back and
 * ignore. PushNotification hands its whole parcel form to PushNotificationEntity's own
 * writeToParcel and CREATOR, so those two must stay in agreement. No type tag is written, so each
 * subtype is read through its own CREATOR.
 */
package com.fenlazo.kabu.kaburoid.event

import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity

sealed class AppEvent : Parcelable {
    object ClickOrderButtonOnPriceAlertDialog : AppEvent() {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickOrderButtonOnPriceAlertDialog> = Creator

        object Creator : Parcelable.Creator<ClickOrderButtonOnPriceAlertDialog> {
            override fun createFromParcel(parcel: Parcel): ClickOrderButtonOnPriceAlertDialog {
                // Advances past the marker int written by writeToParcel; its value is not used.
                parcel.readInt()
                return ClickOrderButtonOnPriceAlertDialog
            }

            override fun newArray(size: Int): Array<ClickOrderButtonOnPriceAlertDialog?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Singleton without state: only a marker value is written
            out.writeInt(1)
        }
    }

    object SearchMenuReselectEvent : AppEvent() {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMenuReselectEvent> = Creator

        object Creator : Parcelable.Creator<SearchMenuReselectEvent> {
            override fun createFromParcel(parcel: Parcel): SearchMenuReselectEvent {
                // Same marker skip as above, keeping later reads from the Parcel aligned.
                parcel.readInt()
                return SearchMenuReselectEvent
            }

            override fun newArray(size: Int): Array<SearchMenuReselectEvent?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Singleton without state: only a marker value is written
            out.writeInt(1)
        }
    }

    class PushNotification(
        val pushNotificationEntity: PushNotificationEntity,
    ): AppEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the entity's fields directly, with no wrapper or length, so CREATOR below
            // must read exactly the same layout from the same position.
            pushNotificationEntity.writeToParcel(out, flags)
        }

        companion object CREATOR: Parcelable.Creator<PushNotification> {
            override fun createFromParcel(source: Parcel): PushNotification {
                // Rebuilds the entity in place from the current Parcel position, mirroring
                // writeToParcel.
                return PushNotification(PushNotificationEntity.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<PushNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NavigateToSearch(
        val tabPosition: Int,
        val transitionParam: String?,
    ): AppEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Write order matters here, since createFromParcel reads the int first and the string
            // second.
            out.writeInt(tabPosition)
            // transitionParam may be null; writeString records null, and readString returns it
            // again.
            out.writeString(transitionParam)
        }

        companion object CREATOR: Parcelable.Creator<NavigateToSearch> {
            override fun createFromParcel(source: Parcel): NavigateToSearch {
                // Kotlin evaluates the arguments left to right, so readInt runs before readString,
                // matching the write order.
                return NavigateToSearch(source.readInt(), source.readString())
            }

            override fun newArray(size: Int): Array<NavigateToSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
