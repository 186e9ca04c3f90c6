/*
 * Holds link strings and two banner link groups that Moshi reads from a JSON object, one property
 * per key given in each @Json name. Each string property defaults to an empty string and each
 * banner group to a fresh instance, so a key missing from the JSON keeps its default instead of
 * failing the decode. The JSON key CommissionPlanURL starts with a capital letter, and
 * menuBannerURL maps to the plural property menuBannerURLs, so renaming a property never changes
 * which key it reads.
 */
package com.fenlazo.kabu.kaburoid.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi's code generator builds this class's JSON adapter at
 * compile time, and that adapter calls the constructor so the defaults below apply.
 */
@JsonClass(generateAdapter = true)
data class Url(
    // 契約情報
    @Json(name = "agreementInfoURL")
    val agreementInfoURL: String = "",
    // 気になる銘柄設定
    @Json(name = "attentionStockURL")
    val attentionStockURL: String = "",
    // チャートマニュアル
    @Json(name = "chartManualURL")
    val chartManualURL: String = "",
    // 手数料
    @Json(name = "CommissionPlanURL")
    val commissionPlanURL: String = "",
    // 企業情報
    @Json(name = "corporateURL")
    val corporateURL: String = "",
    @Json(name = "checkBannerImage")
    val checkBannerImage: String = "",
    // 入出金
    @Json(name = "depositTopURL")
    val depositTopURL: String = "",
    // 免責事項
    @Json(name = "disclaimerURL")
    val disclaimerURL: String = "",
    // かんたん口座開設
    @Json(name = "easilyOpenURL")
    val easilyOpenURL: String = "",
    // ヘルプ
    @Json(name = "helpURL")
    val helpURL: String = "",
    // 投資情報
    @Json(name = "investChannel")
    val investChannel: String = "",
    // 信用貸株銘柄一覧
    @Json(name = "lendListURL")
    val lendListURL: String = "",
    // ログインフォーム URL
    @Json(name = "loginFormURL")
    val loginFormURL: String = "",
    // 口座開設バナー
    @Json(name = "accountOpenBannerURL")
    val accountOpenBannerURL: AccountOpenBannerURLs = AccountOpenBannerURLs(),
    // メニューバナー
    @Json(name = "menuBannerURL")
    val menuBannerURLs: MenuBannerURLs = MenuBannerURLs(),
    @Json(name = "mustConfirmURL")
    val mustConfirmURL: String = "",
    // 注意文
    @Json(name = "notesURL")
    val notesURL: String = "",
    // 信用取引口座開設
    @Json(name = "openShinyouURL")
    val openShinyouURL: String = "",
    // Q&A 一覧
    @Json(name = "qaListURL")
    val qaListURL: String = "",
    // 登録情報
    @Json(name = "registInfoURL")
    val registInfoURL: String = "",
    // 利用規約
    @Json(name = "regulationURL")
    val regulationURL: String = "",
    @Json(name = "restPincodeURL")
    val restPincodeURL: String = "",
    // 取引履歴交付レポート
    @Json(name = "tradeHisRepoURL")
    val tradeHisRepoURL: String = "",
    // VIPプランのステータス
    @Json(name = "vipPlanStatusURL")
    val vipPlanStatusURL: String = "",
    @Json(name = "bestexeURL")
    val bestexeURL: String = "",
    @Json(name = "incidentIntentConfirmURL")
    val incidentIntentConfirmURL: String = "",
)
