/*
 * Models an announcement built either from positional string fields or from an Android Parcel. The
 * two parse functions map split text into entities, while writeToParcel and the parcel constructor
 * share one field order, carrying enums by name and the product list after its size.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import trade.codes.InformationMessagePriority
import trade.codes.MessageProductType
import trade.codes.UserType

data class AnnouncementEntity(
    val sequenceNumber: Long,
    val date: String,
    val title: String,
    val readFlag: Boolean,
    val priority: InformationMessagePriority,
    val productTypes: List<MessageProductType>,
    val type: UserType,
) : Parcelable {

    /**
     * Reads in exactly writeToParcel's order; changing one side without the other corrupts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        InformationMessagePriority.valueOf(parcel.readString()!!),
        mutableListOf<MessageProductType>().also { list ->
            repeat(parcel.readInt()) {
                // valueOf throws if a stored name matches no enum constant.
                list.add(MessageProductType.valueOf(parcel.readString()!!))
            }
        },
        UserType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sequenceNumber)
        parcel.writeString(date)
        parcel.writeString(title)
        parcel.writeInt(if (readFlag) 1 else 0)
        parcel.writeString(priority.name)
        parcel.writeInt(productTypes.size)
        productTypes.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementEntity> {
        /**
         * Expects sequence number, date, title, priority code and comma-separated product codes at
         * indices 0 to 4; member announcements carry no read flag, so they are always marked read.
         */
        fun parseMemberEntity(values: List<String>): AnnouncementEntity {
            return AnnouncementEntity(
                sequenceNumber = values[0].toLong(),
                date = values[1],
                title = values[2],
                priority = InformationMessagePriority.fromCode(values[3].toInt()),   // 重要度
                productTypes = if (values[4].isNotEmpty()) values[4].split(",")
                    .map { MessageProductType.fromCode(it) } else emptyList(),
                readFlag = true,
                type = UserType.MEMBER,
            )
        }

        /**
         * Takes the read flag at index 3, where only "1" counts as read, shifting priority and
         * products to indices 4 and 5; an empty product field gives an empty list rather than
         * parsing an empty code.
         */
        fun parsePersonalEntity(values: List<String>): AnnouncementEntity {
            return AnnouncementEntity(
                sequenceNumber = values[0].toLong(),
                date = values[1],
                title = values[2],
                readFlag = values[3] == "1",
                priority = InformationMessagePriority.fromCode(values[4].toInt()),   // 重要度
                productTypes = if (values[5].isNotEmpty()) values[5].split(",")
                    .map { MessageProductType.fromCode(it) } else emptyList(),
                type = UserType.PERSONAL,
            )
        }

        override fun createFromParcel(parcel: Parcel): AnnouncementEntity {
            return AnnouncementEntity(parcel)
        }

        override fun newArray(size: Int): Array<AnnouncementEntity?> {
            return arrayOfNulls(size)
        }
    }
}
