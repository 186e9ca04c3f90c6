/*
 * Holds one set of screening conditions and turns it back into request form. Moshi's generated
 * adapter stores it as JSON but leaves out scnKey and title, which therefore come back as their ""
 * defaults; Parcelize lets it travel between screens as one value. The conditions are plain
 * constructor fields, while valueOver, valueUnder, numberForms and searchParams are getters
 * rebuilt from those fields on every access, so a copy() with changed conditions is reflected at
 * once. searchParams writes each flag as "1" or "0" and joins ctgValues with commas, the encoding
 * MyScreeningEntity.create reads back. The retained-earnings bounds are sent as raw strings and
 * read through PriceLimitValue rather than a ScreeningNumberForm, so numberForms holds the other
 * indicators as two lists, eight ahead of them and three after.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcelable
import app.model.ScreeningNumberForm
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import trade.codes.FinancialIndicator
import trade.codes.PriceLimitValue

/**
 * マイスクリーニング条件
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MyScreeningUiModel(
    @Json(ignore = true) val scnKey: String = "",
    @Json(ignore = true) val title: String = "",
    val tse1: Boolean = false,
    val tse2: Boolean = false,
    val mths: Boolean = false,
    val vfund: Boolean = false,
    val etf: Boolean = false,
    val etn: Boolean = false,
    val reit: Boolean = false,
    val ctgValues: List<String> = emptyList(),
    val budgetOver: String = "",
    val budgetUnder: String = "",
    val perOver: String = "",
    val perUnder: String = "",
    val pbrOver: String = "",
    val pbrUnder: String = "",
    val roaOver: String = "",
    val roaUnder: String = "",
    val roeOver: String = "",
    val roeUnder: String = "",
    val dividendYieldOver: String = "",
    val dividendYieldUnder: String = "",
    val brararioYieldOver: String = "",
    val brararioYieldUnder: String = "",
    val bpsOver: String = "",
    val bpsUnder: String = "",
    val retainedEarningsOver: String = PriceLimitValue.VALUE_NULL.value,
    val retainedEarningsUnder: String = PriceLimitValue.VALUE_NULL.value,
    val shareholdersRatioOver: String = "",
    val shareholdersRatioUnder: String = "",
    val totalAssetsOrdinaryOver: String = "",
    val totalAssetsOrdinaryUnder: String = "",
    val shinyoTaishakuBairitsuOver: String = "",
    val shinyoTaishakuBairitsuUnder: String = "",
    val sorter: ScreeningSorter = ScreeningSorter(),
) : Parcelable {

    // 利益剰余金（以上・以下）
    val valueOver: PriceLimitValue get() = PriceLimitValue.fromValue(retainedEarningsOver)
    /**
     * Like valueOver, this is resolved through PriceLimitValue.fromValue on each read, so it
     * always follows retainedEarningsUnder. An untouched condition passes
     * PriceLimitValue.VALUE_NULL.value, which is also what MyScreeningEntity.create stores when
     * the saved query lacks the key. searchParams sends the underlying string unchanged.
     */
    val valueUnder: PriceLimitValue get() = PriceLimitValue.fromValue(retainedEarningsUnder)

    // 数値条件：利益剰余金より前の指標と後の指標
    val numberForms: Pair<List<ScreeningNumberForm>, List<ScreeningNumberForm>>
        get() = listOf(
            ScreeningNumberForm(FinancialIndicator.Budget, budgetOver, budgetUnder),
            ScreeningNumberForm(FinancialIndicator.Per, perOver, perUnder),
            ScreeningNumberForm(FinancialIndicator.Pbr, pbrOver, pbrUnder),
            ScreeningNumberForm(FinancialIndicator.Roa, roaOver, roaUnder),
            ScreeningNumberForm(FinancialIndicator.Roe, roeOver, roeUnder),
            ScreeningNumberForm(FinancialIndicator.DividendYield, dividendYieldOver, dividendYieldUnder),
            ScreeningNumberForm(FinancialIndicator.BrararioYield, brararioYieldOver, brararioYieldUnder),
            ScreeningNumberForm(FinancialIndicator.Bps, bpsOver, bpsUnder),
        ) to listOf(
            ScreeningNumberForm(FinancialIndicator.ShareholdersRatio, shareholdersRatioOver, shareholdersRatioUnder),
            ScreeningNumberForm(FinancialIndicator.TotalAssetsOrdinary, totalAssetsOrdinaryOver, totalAssetsOrdinaryUnder),
            ScreeningNumberForm(FinancialIndicator.ShinyoTaishakuBairitsu, shinyoTaishakuBairitsuOver, shinyoTaishakuBairitsuUnder),
        )

    // 検索条件（screeningSearch.do / upsertMyScreening.do のパラメータ）
    val searchParams: Map<String, String>
        get() = mapOf(
            "tse1" to if (tse1) "1" else "0",
            "tse2" to if (tse2) "1" else "0",
            "mths" to if (mths) "1" else "0",
            "vfund" to if (vfund) "1" else "0",
            "etf" to if (etf) "1" else "0",
            "etn" to if (etn) "1" else "0",
            "reit" to if (reit) "1" else "0",
            "ctgValues" to ctgValues.joinToString(","),
            "budgetOver" to budgetOver,
            "budgetUnder" to budgetUnder,
            "perOver" to perOver,
            "perUnder" to perUnder,
            "pbrOver" to pbrOver,
            "pbrUnder" to pbrUnder,
            "roaOver" to roaOver,
            "roaUnder" to roaUnder,
            "roeOver" to roeOver,
            "roeUnder" to roeUnder,
            "dividendYieldOver" to dividendYieldOver,
            "dividendYieldUnder" to dividendYieldUnder,
            "brararioYieldOver" to brararioYieldOver,
            "brararioYieldUnder" to brararioYieldUnder,
            "bpsOver" to bpsOver,
            "bpsUnder" to bpsUnder,
            "retainedEarningsOver" to retainedEarningsOver,
            "retainedEarningsUnder" to retainedEarningsUnder,
            "shareholdersRatioOver" to shareholdersRatioOver,
            "shareholdersRatioUnder" to shareholdersRatioUnder,
            "totalAssetsOrdinaryOver" to totalAssetsOrdinaryOver,
            "totalAssetsOrdinaryUnder" to totalAssetsOrdinaryUnder,
            "shinyoTaishakuBairitsuOver" to shinyoTaishakuBairitsuOver,
            "shinyoTaishakuBairitsuUnder" to shinyoTaishakuBairitsuUnder,
        )
}
