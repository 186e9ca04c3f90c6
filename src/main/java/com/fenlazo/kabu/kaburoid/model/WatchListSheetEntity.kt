/*
 * Describes a watch-list sheet by its portfolio key, name and memo, and can be passed between
 * Android components as a Parcelable. Equality, hash and string form are written by hand over all
 * three fields. Two companion factories build sheets from raw string lists: parse for a single
 * record, and fromSheetRows for a flat list of key and name pairs.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable

class WatchListSheetEntity(
    val portfolioKey: String,
    val sheetName: String,
    val memo: String,
):Parcelable {
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchListSheetEntity) return false

        if (portfolioKey != other.portfolioKey) return false
        if (sheetName != other.sheetName) return false
        if (memo != other.memo) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the usual multiplier 31, so equal
     * sheets give equal hashes.
     */
    override fun hashCode(): Int {
        var result = portfolioKey.hashCode()
        result = 31 * result + sheetName.hashCode()
        result = 31 * result + memo.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchListSheetEntity(portfolioKey=$portfolioKey, sheetName=$sheetName, memo=$memo)"
    }

    /**
     * Fields are written in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(portfolioKey);
        writeString(sheetName);
        writeString(memo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchListSheetEntity> = object : Parcelable.Creator<WatchListSheetEntity> {
            override fun createFromParcel(parcel: Parcel): WatchListSheetEntity = WatchListSheetEntity(
                portfolioKey = parcel.readString()!!,
                sheetName = parcel.readString()!!,
                memo = parcel.readString()!!
            )
            override fun newArray(size: Int): Array<WatchListSheetEntity?> = arrayOfNulls(size)
        }
        /**
         * 値リストから生成する（3番目の要素はメモ、無ければ空文字）
         */
        fun parse(values: List<String>): WatchListSheetEntity {
            // Needs at least two values, or the index access throws. A third value becomes the
            // memo, and any further values are ignored.
            return WatchListSheetEntity(
                portfolioKey = values[0],
                sheetName = values[1],
                memo = if (values.size > 2) values[2] else ""
            )
        }
        // 空要素を除き、キーとシート名の2つ組ごとに生成する
        fun fromSheetRows(values: List<String>): List<WatchListSheetEntity> {
            // Empty strings are dropped before pairing. Example: ["k1", "", "s1", "k2", "s2"]
            // becomes ["k1", "s1", "k2", "s2"] and then two sheets, (k1, s1) and (k2, s2), each
            // with an empty memo.
            val filteredSetters = values.filter { it.isNotEmpty() }
            return filteredSetters.chunked(2).map { items ->
                WatchListSheetEntity(
                    portfolioKey = items[0],
                    sheetName = items[1],
                    memo = "",
                )
            }
        }
    }
}
