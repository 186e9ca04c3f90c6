/*
 * Stores the UI's remembered tab and menu positions and its ranking choice as a Moshi-serializable
 * class, with a default for every field so missing JSON keys fall back. The ranking is persisted
 * as its string value, and rankingType converts to and from the enum. resetPosition puts selected
 * tab positions back to zero when a tab is reselected or cleared.
 */
package com.fenlazo.kabu.kaburoid.model

import androidx.annotation.IdRes
import com.fenlazo.kabu.kaburoid.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trade.codes.RankingType

@JsonClass(generateAdapter = true)
data class MyPositions(
    @Json(name = "bottomMenuPosition") var bottomMenuPosition: Int = 0,
    @Json(name = "marginInfoTabPosition") var marginInfoTabPosition: Int = 0,
    @Json(name = "preferenceTabPosition") var preferenceTabPosition: Int = 0,
    @Json(name = "watchListTabPosition") var watchListTabPosition: Int = 0,
    @Json(name = "productTabPosition") var productTabPosition: Int = 0,
    @Json(name = "companyInfoMenuPosition") var companyInfoMenuPosition: Int = 0,
    @Json(name = "alravelMenuPosition") var alravelMenuPosition: Int = 0,
    @Json(name = "chartTableMenuPosition") var chartTableMenuPosition: Int = 0,
    @Json(name = "historyTabPosition") var historyTabPosition: Int = 0,
    @Json(name = "tatePositionTabPosition") var tatePositionTabPosition: Int = 1,
    @Json(name = "marketTabPosition") var marketTabPosition: Int = 0,
    @Json(name = "marketSummaryMenuPosition") var marketSummaryMenuPosition: Int = 0,
    @Json(name = "rankingTypeValue") var rankingTypeValue: String = RankingType.RAISE.value,
    @Json(name = "rankingFilterKey") var rankingFilterKey: String? = null,
    @Json(name = "searchTabPosition") var searchTabPosition: Int = 0,
    @Json(name = "telvolixMenuPosition") var telvolixMenuPosition: Int = 0
) {
    /**
     * Has no backing field, so the state lives only in rankingTypeValue. How an unknown stored
     * string is handled depends on RankingType.fromValue.
     */
    var rankingType: RankingType
        get() = RankingType.fromValue(rankingTypeValue)
        set(v) {
            rankingTypeValue = v.value
        }

    /**
     * タブの位置を初期値に戻す
     *
     * @param[tabId]      タブID・ViewのID(他のIDの場合はスルー)
     */
    fun resetPosition(@IdRes tabId: Int) {
        // Only these four positions can be reset here, and any other id is ignored.
        // tatePositionTabPosition, whose default is 1, is never touched by this method.
        when(tabId) {
            R.id.watch_tab -> watchListTabPosition = 0
            R.id.product_tab -> productTabPosition = 0
            R.id.history_tab -> historyTabPosition = 0
            R.id.market_tab -> marketTabPosition = 0
        }
    }
}
