/*
 * Holds one stock entry's display fields and is passed between Android components as a Parcelable.
 * The Factory builds it from an eleven-item string list with fixed positions, and toSearchEntity
 * reshapes it into a SearchTkTelvolixEntity for search code.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import trade.codes.StockMarket

@Parcelize
data class RandomTkBrararioImageEntity(
    val stockName: String,
    val stockCode:String,
    val market: StockMarket,
    private val telvolixMinMoney: String,
    private val telvolixRimawari: String,
    private val vestingDate: String,
    private val mainTelvolixContent: String,
    private val copyright: String,
    private val comment: String,
    val briviLorUrl: String,
    val multiImageFlg: Boolean,
) : Parcelable{
    /**
     * Copies the fields into the wider entity by position and fills its eight unmapped slots with
     * empty strings; multiImageFlg has no slot there and is dropped.
     */
    fun toSearchEntity():SearchTkTelvolixEntity {
        return SearchTkTelvolixEntity(
            stockName,
            stockCode,
            market,
            telvolixMinMoney,
            telvolixRimawari,
            vestingDate,
            mainTelvolixContent,
            "",
            "",
            copyright,
            comment,
            briviLorUrl,
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }
    companion object Factory {
        /**
         * The list needs at least eleven items or indexing throws; index 10 equal to "1" gives
         * true, and any other text gives false.
         */
        fun fromValues(values: List<String>): RandomTkBrararioImageEntity {
            return RandomTkBrararioImageEntity(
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
                values[10]=="1"
            )
        }
    }
}
