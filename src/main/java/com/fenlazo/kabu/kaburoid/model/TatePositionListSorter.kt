package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.PortfolioColumn
import trade.codes.SortOrder

/**
 * 建玉一覧のソートオプションの選択内容を保持するためのデータクラス
 */
@JsonClass(generateAdapter = true)
data class TatePositionListSorter(
    @Json(name = "sortValue")
    val sortValue: String = PortfolioColumn.STOCK_CODE.value,
    @Json(name = "ascDescValue")
    val ascDescValue: String = SortOrder.ASC.value
)
