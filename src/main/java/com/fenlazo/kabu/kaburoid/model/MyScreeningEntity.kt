/*
 * Rebuilds a saved screening from one row whose first two cells are its key and name and whose
 * third cell is a query string of its conditions. The query is split into key/value pairs and
 * copied into a MyScreeningUiModel, the reverse of that model's searchParams.
 */
package com.fenlazo.kabu.kaburoid.model

import trade.codes.PriceLimitValue

/**
 * マイスクリーニング1件 (myScreening.do の1行: キー, 名称, 検索条件クエリ)
 */
data class MyScreeningEntity(
    val scnKey: String,
    val name: String,
    val model: MyScreeningUiModel,
) {
    companion object FACTORY {
        fun create(values: List<String>): MyScreeningEntity {
            // A missing third cell gives no pairs, and pieces without "=" are dropped. Each piece
            // splits at its first "=", so "a=b=c" yields a to "b=c". A repeated key keeps its last
            // value, and nothing is URL-decoded.
            val query = values.getOrElse(2) { "" }.split("&").filter { it.contains("=") }
                .associate { it.substringBefore("=") to it.substringAfter("=") }
            fun text(key: String) = query[key] ?: ""
            // Only exactly "1" is true: "tse1=1&etf=0" turns tse1 on and etf off, and an absent
            // key is off.
            fun flag(key: String) = query[key] == "1"
            // Absent text conditions become "", but the retained-earnings pair falls back to
            // PriceLimitValue.VALUE_NULL.value, the same defaults MyScreeningUiModel uses. A
            // ctgValues of "a,,b" gives [a, b], and an empty one gives an empty list.
            val model = MyScreeningUiModel(
                scnKey = values[0],
                title = values[1],
                tse1 = flag("tse1"),
                tse2 = flag("tse2"),
                mths = flag("mths"),
                vfund = flag("vfund"),
                etf = flag("etf"),
                etn = flag("etn"),
                reit = flag("reit"),
                ctgValues = text("ctgValues").split(",").filter { it.isNotEmpty() },
                budgetOver = text("budgetOver"),
                budgetUnder = text("budgetUnder"),
                perOver = text("perOver"),
                perUnder = text("perUnder"),
                pbrOver = text("pbrOver"),
                pbrUnder = text("pbrUnder"),
                roaOver = text("roaOver"),
                roaUnder = text("roaUnder"),
                roeOver = text("roeOver"),
                roeUnder = text("roeUnder"),
                dividendYieldOver = text("dividendYieldOver"),
                dividendYieldUnder = text("dividendYieldUnder"),
                brararioYieldOver = text("brararioYieldOver"),
                brararioYieldUnder = text("brararioYieldUnder"),
                bpsOver = text("bpsOver"),
                bpsUnder = text("bpsUnder"),
                retainedEarningsOver = query["retainedEarningsOver"] ?: PriceLimitValue.VALUE_NULL.value,
                retainedEarningsUnder = query["retainedEarningsUnder"] ?: PriceLimitValue.VALUE_NULL.value,
                shareholdersRatioOver = text("shareholdersRatioOver"),
                shareholdersRatioUnder = text("shareholdersRatioUnder"),
                totalAssetsOrdinaryOver = text("totalAssetsOrdinaryOver"),
                totalAssetsOrdinaryUnder = text("totalAssetsOrdinaryUnder"),
                shinyoTaishakuBairitsuOver = text("shinyoTaishakuBairitsuOver"),
                shinyoTaishakuBairitsuUnder = text("shinyoTaishakuBairitsuUnder"),
            )
            return MyScreeningEntity(values[0], values[1], model)
        }
    }
}
