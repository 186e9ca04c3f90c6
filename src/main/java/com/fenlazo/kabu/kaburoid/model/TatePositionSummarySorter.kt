/*
 * Keeps the chosen sort column and sort direction for the position summary as raw code strings,
 * defaulting to stock code in ascending order. It converts them to request parameters, enum values
 * and a display title. The same two fields also make up its Moshi JSON form and its Parcel form.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.PortfolioColumn
import trade.codes.SortOrder

/**
 * 建玉サマリーのソートオプションの選択内容を保持するための
 * データクラス
 *
 * [param] sortValue ソートする項目のコード値
 * [property] sortValue ソートする項目のコード値を扱うための
 * アクセサ
 * [param] ascDescValue Ascender(昇順) or Descender(降順)
 * [property] ascDescValue Ascender(昇順) or Descender(降順) を
 * 読み書きするためのアクセサ
 * [property] ascDescType ソート順を [ASC](昇順) or [DESC](降順) の
 * いずれかとして取得する
 */
@JsonClass(generateAdapter = true)
data class TatePositionSummarySorter (
        @Json(name = "sortValue")
        var sortValue: String = PortfolioColumn.STOCK_CODE.value,
        @Json(name = "ascDescValue")
        var ascDescValue: String = SortOrder.ASC.value
) : Parcelable {
    /**
     * リクエストに使えるパラメータ形式を出力する
     * 1) "dot":sortValue
     * 2) "adt":ascDescValue
     */
     fun toParams(): Map<String, String> = mutableMapOf<String, String>().apply {
        put("dot", sortValue)
        put("adt", ascDescValue)
    }    /**
     * リクエストで使う場合のソート順の列挙値を得る
     */
    val ascDescType: SortOrder
        get() = SortOrder.fromValue(ascDescValue)
    /**
     * ソートする項目の列挙値を得る
     */
    val sortValueType: PortfolioColumn
        get() = PortfolioColumn.fromValue(sortValue)

    /**
     * Checks every PortfolioColumn in turn and returns the title of the first one whose value
     * equals sortValue, or null when none matches.
     */
    fun getSortValueTitle(context: Context) :String? {
        PortfolioColumn.values().forEach {
            if (it.value == sortValue) return it.getTitle(context)
        }
        return null
    }

     override fun describeContents(): Int = 0

     /**
      * The two strings are written in constructor order, and SorterCreator reads them back in that
      * same order.
      */
     override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sortValue)
        dest.writeString(ascDescValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TatePositionSummarySorter> = SorterCreator()
    }    class SorterCreator: Parcelable.Creator<TatePositionSummarySorter> {
        override fun createFromParcel(source: Parcel): TatePositionSummarySorter = source.run {
            TatePositionSummarySorter(
                    readString()!!,
                    readString()!!
            )
        }

        override fun newArray(size: Int): Array<TatePositionSummarySorter?> = arrayOfNulls(size)
    }
}
