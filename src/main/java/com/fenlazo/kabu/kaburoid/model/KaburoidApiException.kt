/*
 * Builds API errors from a line-based server reply whose first line is a status code. Two exact
 * status-1 messages are then recognised and mapped to redirect URLs and dialog content. Because
 * the constructor is private, parse is the only way to create one. buildRedirectUrl and
 * dialogContent both rely on the same two checks.
 */
package com.fenlazo.kabu.kaburoid.model

import com.fenlazo.kabu.kaburoid.R
import app.model.ServerConfig
import app.model.TripleValue

class KaburoidApiException private constructor(
    val statusCode: Int = -1,
    message: String? = null,
    val agreementItems: List<AgreementItem> = listOf(),
    private val cifSessionId: String = ""
) : Exception(message){

    companion object {

        fun parse(response: String?, cifSessionId: String = ""): KaburoidApiException {
            // A null response gives no lines, so the status falls through to -1 below.
            val infoList = response?.lines() ?: listOf()

            when (val statusCode = infoList.firstOrNull()) {
                "1", "2", "3" -> {
                    val message = infoList.getOrNull(1)
                    return KaburoidApiException(statusCode.toInt(), message, cifSessionId = cifSessionId)
                }
                "4" -> {
                    // The first two lines are skipped. Of the rest, only lines starting with no
                    // are kept, and each becomes an AgreementItem built from its first two
                    // comma-separated fields.
                    val agreementItems = infoList
                        .drop(2)
                        .filter { it.startsWith("no") }
                        .map { it.split(",") }
                        .map { AgreementItem(it[0], it[1]) }
                    return KaburoidApiException(statusCode.toInt(), agreementItems = agreementItems)
                }
                "5" -> {
                    // Status 5 keeps the whole raw response as the message, not only its second
                    // line.
                    return KaburoidApiException(statusCode.toInt(), response)
                }
                else -> {
                    // Any other first line becomes its integer value, or -1 if it is not a number.
                    val i = statusCode?.toIntOrNull() ?: -1
                    return KaburoidApiException(i.toInt())
                }
            }
        }
    }

    /**
     * Returns null when there is no config or when neither check matches. Otherwise it joins the
     * base URL, the config's path and the session id given to parse.
     */
    fun buildRedirectUrl(clientConfig: ClientConfig?): String? {
        return if (clientConfig != null) {
            when {
                isInitialSetupRequired ->
                    "${ServerConfig.baseUrl()}${clientConfig.url.easilyOpenURL}$cifSessionId"
                isImportantNotice ->
                    "${ServerConfig.baseUrl()}${clientConfig.url.mustConfirmURL}$cifSessionId"
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * True only for status 1 with this exact message text; any other wording yields false.
     */
    val isInitialSetupRequired: Boolean
        get() = statusCode == 1 && message == "「かんたん口座開設」の初期設定が完了していません。PC会員ページよりログインいただき、初期設定のご登録をお願いいたします。"

    val isImportantNotice: Boolean
        get() = statusCode == 1 && message == "ご確認いただきたいお知らせがあります。会員ページにログインしてご確認をお願いいたします。取引ツールへのログインはお知らせをご確認いただいた後で可能になります。"

    /**
     * Gives the dialog title, body and drawable for the two known cases. Every other case gets
     * empty texts with the note2 drawable.
     */
    val dialogContent: TripleValue<String, String, Int>
        get() = when {
            isInitialSetupRequired -> {
                TripleValue(
                    first = "初期設定のご案内",
                    second = "口座開設ありがとうございます。\n\nアプリのご利用前に「かんたん口座開設」の初期設定をお願いいたします。",
                    third = R.drawable.note2
                )
            }
            isImportantNotice -> {
                TripleValue(
                    first = "重要なお知らせ",
                    second = "重要なお知らせがございますのでご確認ください。\nアプリはお知らせのご確認後にご利用いただけます。",
                    third = R.drawable.alert
                )
            }
            else -> TripleValue(first = "", second = "", third = R.drawable.note2)
        }
}
