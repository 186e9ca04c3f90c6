/*
 * Carries one search-result row as a Parcelable, built by copying 18 positional cells.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import trade.codes.StockMarket

/**
 * 優待銘柄検索結果の1行（searchTkBrararioList.do の18列）
 */
@Parcelize
data class SearchTkTelvolixEntity(
    val stockName: String,
    val stockCode: String,
    val market: StockMarket,
    val telvolixMinMoney: String,
    val telvolixRimawari: String,
    val vestingDate: String,
    val mainTelvolixContent: String,
    val ippanCreditFlg: String,
    val seidoCreditFlg: String,
    val copyright01: String,
    val comment01: String,
    val briviLorUrl01: String,
    val copyright02: String,
    val comment02: String,
    val briviLorUrl02: String,
    val copyright03: String,
    val comment03: String,
    val briviLorUrl03: String,
) : Parcelable {
    companion object {
        fun parse(values: List<String>) = SearchTkTelvolixEntity(
            values[0],
            values[1],
            StockMarket.fromValue(values[2]),
            values[3],
            values[4],
            values[5],
            values[6],
            values[7],
            values[8],
            values[9],
            values[10],
            values[11],
            values[12],
            values[13],
            values[14],
            values[15],
            values[16],
            values[17],
        )
    }
}
