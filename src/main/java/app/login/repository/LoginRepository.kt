/*
 * Logs in by posting credentials and following redirects by hand. Along the way it collects
 * Set-Cookie headers and the CSID, then builds SessionData from the final URL and cookies. A first
 * reply that passes hasCreditCode becomes an IncidentIntentData, and the login is repeated once
 * with it. getWebSocketTicket walks redirects the same way and returns the final URL's t
 * parameter. getWebSocketTicket and validateAccountStatus read their session values from
 * SessionManager rather than from getSessionData's result.
 */
package app.login.repository

import android.net.Uri
import android.webkit.CookieManager
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.AccountStatusException
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.OkHttpException
import app.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.DebugLog as Logger
import app.model.AccountStatusEntity
import app.model.IncidentIntentData
import app.model.ServerConfig
import app.model.SessionData
import app.model.SessionManager
import app.model.hasCodeZeroOrTen
import app.model.hasCreditCode
import okhttp3.FormBody
import okhttp3.Request
import app.preferences.SettingsStore
import app.util.CryptoUtil
import app.util.urlEncode

class LoginRepository(
    private val sessionManager: SessionManager,
    private val prefHelper: SettingsStore
) {

    suspend fun getSessionData(
        userId: String,
        password: String,
        incidentIntentData: IncidentIntentData? = null
    ): SessionData {
        return withContext(Dispatchers.IO) {
            // Automatic redirects are off so every hop's Location and Set-Cookie headers can be
            // read. If OkHttp followed them, the cookies from intermediate hops would be lost.
            val client = NetworkModule.createClientBuilder(sessionManager, this@LoginRepository, prefHelper)
                .followRedirects(false)
                .followSslRedirects(false)
                .build()
            // This is "false" on the first attempt and "true" only on the retry made with an
            // IncidentIntentData.
            val skipIic = (incidentIntentData != null).toString()

            val form = FormBody.Builder()
                .add("s", "01")
                .add("p", "76")
                .add("LoginForm", "Login")
                .add("j_username", userId)
                .add("j_password", password.urlEncode())
                .add("skip_iic", skipIic)
                .build()

            val request = Request.Builder()
                .url("${ServerConfig.instance.baseUrl()}loginweb/tool-redirect")
                .post(form)
                .build()

            var response = client.newCall(request).execute()
            var cifSessionId = ""
            val cookies = arrayListOf<String>()
            // If Location is missing it becomes "", whose parsed path has no segments, so last()
            // throws NoSuchElementException. Each hop is sent as a plain GET without the form.
            while (response.isRedirect) {
                val location = response.header("Location") ?: ""
                cookies.addAll(response.headers.values("Set-Cookie"))
                // Example: t=A:1,CSID:xyz splits into pieces, the first piece containing CSID is
                // CSID:xyz, and index 1 after splitting on ":" gives "xyz". If no piece contains
                // CSID, first throws.
                if (Uri.parse(location).pathSegments.last() == "to-main") { // to-mainのパスからCSIDを取り出す
                    Uri.parse(location).getQueryParameter("t")?.let { query ->
                        cifSessionId = query.split(",").first { it.contains("CSID") }.split(":")[1]
                        Logger.d(query)
                        Logger.d(cifSessionId)
                    }
                }
                val redirectReq = Request.Builder()
                    .url(location)
                    .build()
                response = client.newCall(redirectReq).execute()
            }
            // Only the last response, the one that is not a redirect, is checked here.
            if (response.isSuccessful) {
                val bodyString = response.body?.string().orEmpty()
                if (bodyString.hasCodeZeroOrTen()) {
                    val finalUrl = response.request.url
                    Logger.d(finalUrl.toString())
                    // contextPathの取得
                    val contextPath = finalUrl.pathSegments.first()
                    // Example: path /ctx/x/appliLoggedInPage.jsp;jsessionid=ABC gives contextPath
                    // "ctx" and jsessionId "ABC".
                    val jsessionId = finalUrl.pathSegments.last().replace("appliLoggedInPage.jsp;jsessionid=", "")

                    // The final response's cookies are appended after the hop cookies, so
                    // CookieManager gets them in arrival order.
                    cookies.addAll(response.headers.values("Set-Cookie"))

                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)

                    // Every cookie is stored under baseUrl, whichever hop set it.
                    cookies.forEach { cookie ->
                        cookieManager.setCookie(ServerConfig.baseUrl(), cookie)
                    }
                    Logger.d("SavedCookies: " + cookieManager.getCookie(ServerConfig.baseUrl()))

                    val sessionIdCookie = cookies.firstOrNull { it.contains("sessionId") }
                    // Example: "sessionId=XYZ; Path=/" gives "XYZ". With no matching cookie, the
                    // result is "".
                    val sessionId = sessionIdCookie?.substringAfter("sessionId=")?.split(";")?.firstOrNull() ?: ""

                    val sessionData = SessionData(contextPath, jsessionId, cifSessionId, sessionId, incidentIntentData)
                    Logger.d(sessionData.toString())
                    return@withContext sessionData
                } else if (bodyString.hasCreditCode()) {
                    // Only the final response's cookies are searched here. Example:
                    // "sessionId=XYZ; Path=/" splits to "sessionId=XYZ" and then "XYZ". A first
                    // segment with no "=" makes get(1) throw.
                    val sessionId = response.headers("Set-Cookie").firstOrNull { it.contains("sessionId") }?.split(";")?.get(0)?.split("=")?.get(1).orEmpty()
                    // A credit-code reply on the retry throws, so the recursion runs at most once.
                    if (incidentIntentData != null) throw KaburoidApiException.parse(bodyString, sessionId)
                    // iic 情報の作成
                    val parts = bodyString.lines()
                    // The first body line and the optional second line, the latter defaulting to
                    // "", form the incident data.
                    val newIic = IncidentIntentData(parts[0], sessionId, parts.getOrElse(1) { "" })
                    Logger.d("IncidentIntentData: $newIic")
                    // The retry builds a new client and an empty cookie list, so cookies from this
                    // attempt are not carried over.
                    return@withContext getSessionData(userId, password, newIic) // もう一回リダイレクトを回す
                } else {
                    val sessionIdCookie =
                        response.headers("Set-Cookie").firstOrNull { it.contains("sessionId") }
                    val sessionId = sessionIdCookie?.split(";")?.get(0)?.split("=")?.get(1).orEmpty()
                    Logger.d("cifSessionId: $sessionId")
                    throw KaburoidApiException.parse(bodyString, sessionId)
                }
            } else {
                throw OkHttpException(response)
            }
        }
    }

    suspend fun getWebSocketTicket(): String {
        return withContext(Dispatchers.IO) {
            // If decryption returns null, the value becomes "" and is still sent.
            val userId = CryptoUtil.decrypt(prefHelper.userId).orEmpty()
            val password = CryptoUtil.decrypt(prefHelper.password)?.urlEncode().orEmpty()
            // The stored cifSessionId goes out as the sessionId form field.
            val sessionId = sessionManager.cifSessionId
            val client = NetworkModule.createClientBuilder(sessionManager, this@LoginRepository, prefHelper)
                .followRedirects(false)
                .followSslRedirects(false)
                .build()

            val form = FormBody.Builder()
                .add("s", "93")
                .add("p", "01")
                .add("LoginForm", "Login")
                .add("j_username", userId)
                .add("j_password", password)
                .add("sessionId", sessionId)
                .build()

            val request = Request.Builder()
                .url("${ServerConfig.instance.baseUrl()}loginweb/sso-redirect")
                .post(form)
                .build()

            var response = client.newCall(request).execute()

            // Same manual redirect walk as in login, but no cookies are collected.
            while (response.isRedirect) {
                val location = response.header("Location") ?: ""
                val redirectReq = Request.Builder().url(location).build()
                response = client.newCall(redirectReq).execute()
            }

            // The ticket is the t parameter of the URL that was actually fetched last. Without it,
            // KaburoidApiException.parse(null) is thrown.
            if (response.isSuccessful) {
                // Ticketの取り出し
                response.request.url.queryParameter("t")?.let { t ->
                    Logger.d("webSocketTicket: $t")
                    return@withContext t
                }
                throw KaburoidApiException.parse(null) // ticketの取り出しに失敗
            } else {
                throw OkHttpException(response)
            }
        }
    }

    suspend fun validateAccountStatus(): Unit = withContext(Dispatchers.IO) {
        val client = NetworkModule.createClientBuilder(sessionManager, this@LoginRepository, prefHelper).build()

        val sessionId = sessionManager.sessionId
        // Example: contextPath "ctx" and sessionId "ABC" give baseUrl +
        // "ctx/kaburoid-neo/accountStatus.do;jsessionid=ABC".
        val url = "${ServerConfig.baseUrl()}${sessionManager.contextPath}/kaburoid-neo/accountStatus.do;jsessionid=$sessionId"

        val form = FormBody.Builder().build()
        val request = Request.Builder().url(url).post(form).build()
        val response = client.newCall(request).execute()

        if (response.isSuccessful) {
            val body = response.body?.string().orEmpty()
            // A body that AccountStatusEntity cannot parse is turned into a KaburoidApiException.
            val accountStatus = AccountStatusEntity.parse(body) ?: throw KaburoidApiException.parse(body)

            // The checks run in order, and the first one that matches throws with its string
            // resource.
            if (!accountStatus.isIndividualAccount) throw AccountStatusException(R.string.message_not_individual_account)
            if (accountStatus.accountState.isNoneOrClose) throw AccountStatusException(R.string.error_please_apply)
            if (accountStatus.accountState.isApplyOrWait) throw AccountStatusException(R.string.error_under_inspection)
        } else {
            throw OkHttpException(response)
        }
    }
}
