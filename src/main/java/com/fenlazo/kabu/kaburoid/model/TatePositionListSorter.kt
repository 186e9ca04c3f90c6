/*
 * Keeps the chosen sort column and direction as raw code strings, stored as JSON through Moshi and
 * sent as request parameters.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.ColumnType
import trade.codes.PortfolioColumn
import trade.codes.SortOrder

/**
 * 建玉一覧のソートオプションの選択内容を保持するためのデータクラス
 */
@JsonClass(generateAdapter = true)
data class TatePositionListSorter(
    @Json(name = "sortValue")
    var sortValue: String = PortfolioColumn.STOCK_CODE.value,
    @Json(name = "ascDescValue")
    var ascDescValue: String = SortOrder.ASC.value
) {
    /** リクエストに使えるパラメータ形式 ("dot":sortValue, "adt":ascDescValue) */
    fun toParams(): Map<String, String> = mutableMapOf<String, String>().apply {
        // Each call builds a fresh map, so the caller may change it without touching the sorter.
        put("dot", sortValue)
        put("adt", ascDescValue)
    }

    val ascDescType: SortOrder
        get() = SortOrder.fromValue(ascDescValue)

    val sortValueType: ColumnType
        get() = ColumnType.fromValue(sortValue)

    /**
     * Returns null when no ColumnType has this value, whereas sortValueType goes through fromValue
     * instead.
     */
    fun getSortValueTitle(context: Context): String? =
        ColumnType.values().firstOrNull { it.value == sortValue }?.getTitle(context)
}
