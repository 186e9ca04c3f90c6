/*
 * Holds one news headline row, built from a list of string fields by parse or restored from a
 * Parcel. The category is kept as its raw value and mapped to NewsCategoryType on construction.
 * Equality, hashing and text output use the six stored fields, not the derived type. Writing to
 * and reading from a Parcel must keep the same field order.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import trade.codes.NewsCategoryType
import trade.codes.MarkerColor as NewsIconColorType

class NewsEntity(
    val timeStamp: String,
    private val newsCategoryTypeValue: String,
    val title: String,
    val headLineId: String,
    val fileLink: String,
    val newsIconColorType: NewsIconColorType,
) : Parcelable {
    val categoryType = NewsCategoryType.fromValue(newsCategoryTypeValue)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsEntity) return false

        if (timeStamp != other.timeStamp) return false
        if (newsCategoryTypeValue != other.newsCategoryTypeValue) return false
        if (title != other.title) return false
        if (headLineId != other.headLineId) return false
        if (fileLink != other.fileLink) return false
        if (newsIconColorType != other.newsIconColorType) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the same six fields that equals compares, so
        // equal entities hash alike.
        var result = timeStamp.hashCode()
        result = 31 * result + newsCategoryTypeValue.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + headLineId.hashCode()
        result = 31 * result + fileLink.hashCode()
        result = 31 * result + newsIconColorType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsEntity(timeStamp=$timeStamp, newsCategoryTypeValue=$newsCategoryTypeValue, title=$title, " +
            "headLineId=$headLineId, fileLink=$fileLink, newsIconColorType=$newsIconColorType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(timeStamp)
        parcel.writeString(newsCategoryTypeValue)
        parcel.writeString(title)
        parcel.writeString(headLineId)
        parcel.writeString(fileLink)
        // The icon color is stored by its enum name and restored with valueOf, unlike parse, which
        // maps a value string through fromValue.
        parcel.writeString(newsIconColorType.name)
    }

    class NewsEntityCreator : Parcelable.Creator<NewsEntity> {
        override fun createFromParcel(parcel: Parcel): NewsEntity {
            return NewsEntity(
                timeStamp = parcel.readString()!!,
                newsCategoryTypeValue = parcel.readString()!!,
                title = parcel.readString()!!,
                headLineId = parcel.readString()!!,
                fileLink = parcel.readString()!!,
                newsIconColorType = NewsIconColorType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<NewsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object NewsEntityCompanion {
        /**
         * Expects at least six fields: 0 time stamp, 1 category value, 2 title, 3 headline id, 4
         * file link and 5 icon color value. Index 5 is read even when index 4 is not.
         */
        fun parse(values: List<String>) = NewsEntity(
            timeStamp = values[0],
            newsCategoryTypeValue = values[1],
            title = values[2],
            headLineId = values[3],
            fileLink = if (NewsCategoryType.NEWS != NewsCategoryType.fromValue(values[1])) {
                values[4]
            } else {
                ""
            },
            newsIconColorType = NewsIconColorType.fromValue(values[5])
        )

        @JvmField
        val CREATOR: Parcelable.Creator<NewsEntity> = NewsEntityCreator()
    }
}
