/*
 * Tracks when the app may ask for a store review and is stored as JSON. recordPowerAmount keeps a
 * per-day counter keyed by yyyyMMdd, updateCounterVersion and resetCounterIfZero clear it,
 * canRequestReview tests review settings against this state, and markReviewRequested saves the
 * request date and version.
 */
package com.fenlazo.kabu.kaburoid.model

import app.model.PowerAmountEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import trade.codes.ReviewResult
import app.util.formatDateTime
import app.util.toLocalDate

@JsonClass(generateAdapter = true)
data class AppReviewData(
    // 返戻あり(not 0) 時のみ、注文のカウント情報を持つ
    @Json(name = "counterMap")
    var counterMap : Map<String, Int> = HashMap(),
    // カウント情報の適用アプリバージョン
    @Json(name = "counterVersion")
    var counterVersion : String? = null,
    // 最終レビュー依頼日
    @Json(name = "lastReviewRequestDate")
    var lastReviewRequestDate : String? = null,
    // 最終レビュー依頼済みアプリバージョン
    @Json(name = "lastReviewRequestVersion")
    var lastReviewRequestVersion : String? = null,

) {

    /**
     * Checks run in order and the first failure is returned: review out "0", same version already
     * asked, interval not yet passed, then counter total below reviewCount.
     */
    @Suppress("unused")
    /**
     * review out or not の状態をチェックし、対応した条件にてレビューリクエスト可能かチェックする
     */
    fun canRequestReview(review: Review, appVersion: String) : ReviewResult{

        // reviewOut が "0" の場合は対象外。
        if (review.reviewOut == "0") {
            return ReviewResult.NG_REVIEW_OUT
        }

        // 既に同バージョンでレビュー済みの場合は実施しない
        if (lastReviewRequestVersion == appVersion) {
            return ReviewResult.NG_HAS_REVIEWED_WITH_SAME_VERSION
        }
        // 前回レビュー依頼から設定期間経過必要
        fun reviewIntervalIsPassed () : Boolean {
            // A missing or unparsable last date counts as passed, so a first request is never
            // blocked here.
            return try {
                val lastDate = lastReviewRequestDate?.toLocalDate("yyyyMMdd")
                if (lastDate != null) {
                    val localDate = LocalDate.now()
                    // An unparsable reviewInterval falls back to 180 days; with that default, a
                    // request 179 days ago blocks and one 180 days ago passes.
                    return ChronoUnit.DAYS.between(lastDate, localDate) >= review.reviewInterval.toLongOrNull() ?: 180L
                } else {
                    true
                }
            } catch (e :Exception) {
                true
            }
        }
        if (!reviewIntervalIsPassed()) {
            return ReviewResult.NG_REVIEW_INTERVAL
        }

        // 注文のカウント数がチェック期間中で目標数達成必要
        fun attainReviewCount(): Boolean {
            // recordPowerAmount stores 1 per day, so with such entries the sum is the number of
            // recorded days; an unparsable reviewCount makes the target 0.
            val counted = counterMap.entries.sumOf { it.value }
            val compare = review.reviewCount.toIntOrNull() ?: 0
            return counted >= compare
        }
        if (!attainReviewCount()) {
            return ReviewResult.NG_REVIEW_COUNT
        }

        return ReviewResult.OK

    }

    fun updateCounterVersion(appVersion: String) {
        if (counterVersion != appVersion) {
            // バージョンが変更された場合、counterVersion と counterMap をリセットする
            counterVersion = appVersion
            counterMap = HashMap()
        }
    }

    fun resetCounterIfZero(review: Review) {
        // `reviewOut` が "0"（返戻対象外）の場合、`counterMap` をリセット
        if (review.reviewOut == "0") {
            counterMap = HashMap()
        }
    }

    fun recordPowerAmount(powerAmountEntity: PowerAmountEntity, review: Review) {

        val todayString = LocalDate.now().formatDateTime("yyyyMMdd")

        // `reviewOut` が "0" の場合は記録せずに終了
        if (review.reviewOut == "0") {
            return
        }

        if (powerAmountEntity.isValid()) {
            // condition satisfied ... record data
            if ((review.reviewCount.toIntOrNull() ?: 0) + 20 > counterMap.size) {
                counterMap = counterMap.toMutableMap().also {
                    it[todayString] = 1
                }
            }

        } else {
            // condition not satisfied ... clear today data
            counterMap = counterMap.toMutableMap().also {
                it.remove(todayString)
            }
        }
    }

    fun markReviewRequested(appVersion: String) {
        lastReviewRequestDate = LocalDate.now().formatDateTime("yyyyMMdd")
        lastReviewRequestVersion = appVersion

    }


}
