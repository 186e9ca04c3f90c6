/*
 * Builds the URL for each post-login web page from ServerConfig.baseUrl() and paths in the
 * session's client configuration. url dispatches per constant. Most pages go through
 * createFullLink, which joins the base URL, context path and page path, and appends ;jsessionid=
 * for every page except Notes. AgreementInfo instead carries the decrypted stored user id and
 * password as query parameters. IncidentIntentConfirmURL appends the incident token from the
 * latest session update. SessionManager is read at call time, so each result reflects the current
 * session.
 */
package trade.codes

import android.net.Uri
import app.model.ServerConfig
import app.model.SessionManager
import app.preferences.SettingsStore
import app.util.CryptoUtil

/**
 * ログイン後の画面
 *
 * 必要に応じてjsessionidを付与する
 *
 */
enum class WebPageLink {

    /** 入出金 */
    DepositTop,

    LendList,

    /** 注目銘柄 */
    AttentionStock,

    /** 取引履歴/レポート */
    TradeHisRepo,

    /** 登録情報 */
    RegistInfo,

    /** 手数料プラン */
    CommissionPlan,

    /** VIPプラン */
    VipPlanStatus,

    /** 暗証番号 */
    RestPincode,

    /** よくある質問 */
    QaList,

    /** お知らせ */
    Notes,

    OpenShinyou,

    AgreementInfo,

    IncidentIntentConfirmURL,

    ;
    /**
     * prefHelper is read only for AgreementInfo, so callers may pass null for every other page.
     */
    fun url(sessionManager: SessionManager, prefHelper: SettingsStore? = null): String {
        return when (this) {
            DepositTop -> createFullLink(sessionManager, true)
            LendList -> createFullLink(sessionManager, true)
            AttentionStock -> createFullLink(sessionManager, true)
            TradeHisRepo -> createFullLink(sessionManager, true)
            RegistInfo -> createFullLink(sessionManager, true)
            CommissionPlan -> createFullLink(sessionManager, true)
            VipPlanStatus -> createFullLink(sessionManager, true)
            RestPincode -> createFullLink(sessionManager, true)
            QaList -> createFullLink(sessionManager, true)
            Notes -> createFullLink(sessionManager, false)
            OpenShinyou -> createFullLink(sessionManager, true)
            AgreementInfo -> createAgreementUrl(sessionManager, prefHelper)
            IncidentIntentConfirmURL -> createIncidentIntentConfirmURL(sessionManager)
        }
    }

    private fun createFullLink(sessionManager: SessionManager, needSessionId: Boolean): String {
        val domain = ServerConfig.baseUrl()
        val pathPrefix = sessionManager.contextPath
        // Only the eleven pages routed here have a path. The else branch returns an empty string
        // for AgreementInfo and IncidentIntentConfirmURL, which url never sends here.
        val subPath = when (this) {
            DepositTop -> sessionManager.clientConfig?.url?.depositTopURL
            LendList -> sessionManager.clientConfig?.url?.lendListURL
            AttentionStock -> sessionManager.clientConfig?.url?.attentionStockURL
            TradeHisRepo -> sessionManager.clientConfig?.url?.tradeHisRepoURL
            RegistInfo -> sessionManager.clientConfig?.url?.registInfoURL
            CommissionPlan -> sessionManager.clientConfig?.url?.commissionPlanURL
            VipPlanStatus -> sessionManager.clientConfig?.url?.vipPlanStatusURL
            RestPincode -> sessionManager.clientConfig?.url?.restPincodeURL
            QaList -> sessionManager.clientConfig?.url?.qaListURL
            Notes -> sessionManager.clientConfig?.url?.notesURL
            OpenShinyou -> sessionManager.clientConfig?.url?.openShinyouURL

            else ->  return ""
        }

        // For base URL B, context path C and page path p, the result is BC/p;jsessionid=ID, or
        // BC/p when no session id is needed.
        return if (needSessionId) {
            val sessionId = sessionManager.sessionId
            "$domain$pathPrefix/$subPath;jsessionid=$sessionId"
        } else {
            "$domain$pathPrefix/$subPath"
        }
    }

    /**
     * 保存済みの認証情報をクエリパラメータに付けたURLを生成する
     */
    fun createAgreementUrl(sessionManager: SessionManager, prefHelper: SettingsStore?) : String {
        // The base URL and page path are concatenated directly, with no separator added.
        val url = ServerConfig.baseUrl()+sessionManager.clientConfig?.url?.agreementInfoURL

        // The stored values are decrypted with CryptoUtil. A missing SettingsStore or stored value
        // yields an empty parameter rather than an omitted one.
        val userId2 = prefHelper?.userId?.let { CryptoUtil.decrypt(it) } ?: ""

        val password2 = prefHelper?.password?.let { CryptoUtil.decrypt(it) } ?: ""

        // Uri.Builder percent-encodes the values, so an & or = inside them does not split the
        // query.
        val resultUri = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("j_username", userId2)
            .appendQueryParameter("j_password", password2).toString()

        return resultUri
    }

    /**
     * トークンがなければ空文字を返す
     */
    fun createIncidentIntentConfirmURL(sessionManager: SessionManager) : String {
        val tokenStr = sessionManager.sessionUpdate.value?.content?.incidentIntentData?.token
        if (tokenStr != null) {
         // The token is appended directly after the configured path, with no separator or
         // encoding.
         return ServerConfig.baseUrl()+sessionManager.clientConfig?.url?.incidentIntentConfirmURL+tokenStr
        }
        return ""
    }
}
