package com.fenlazo.kabu.kaburoid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** ウォッチリストに追加する銘柄 */
@Parcelize
data class StockData(
    val stockCode: String,
    val marketCode: String,
    val stockNameShort: String,
) : Parcelable
