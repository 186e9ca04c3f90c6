/*
 * Intercepts every HTTP response, buffers its body as text and, when a successful response carries
 * an authentication error per hasCodeThree, tries to recover the session according to the stored
 * login method before replaying the request. For BIOMETRIC and AUTO logins, threads serialize on
 * the interceptor instance and poll SessionManager's navigation state; the first to find it Ready
 * or Idle logs in again through refreshSessionData, while later threads see the changed sessionId
 * and just retry. For NONE the session is put into SessionError. A 503 marks the session
 * ExpiredState, and any response not retried is returned with its buffered body reattached.
 */
package app.api

import com.fenlazo.kabu.kaburoid.model.OkHttpException
import kotlinx.coroutines.runBlocking
import app.login.repository.LoginRepository
import app.model.SessionManager
import app.model.hasCodeThree
import app.preferences.SettingsStore
import app.util.CryptoUtil
import app.util.rewriteUrl
import app.util.DebugLog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import trade.codes.LoginMethod
import trade.codes.SessionState

class SessionRefreshInterceptor(private val sessionManager: SessionManager,private val loginRepository: LoginRepository,private val prefHelper: SettingsStore) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request=chain.request()
        val response=chain.proceed(request)
        // string() reads and closes the original body, so the text is kept and reattached at the
        // end; a null body becomes an empty string.
        val responseBody=response.body?.string().let {
            it
        }?:""
        val contentType=response.body?.contentType()
        // A 503 never enters here because isSuccessful requires a 2xx code, so this branch and the
        // expiry check below never both fire for one response.
        if(response.isSuccessful&&responseBody.hasCodeThree()){//認証エラー
            //自動ログインの場合はリトライする
            when(prefHelper.loginSupportType) {
                LoginMethod.BIOMETRIC,LoginMethod.AUTO->{
                    // Captured before taking the lock: if another thread refreshes while this one
                    // waits, sessionId differs on entry and this thread retries without logging in
                    // again.
                    val old=sessionManager.sessionId
                    //リフレッシュ済みかどうかは、sessionIdでチェックする
                    //セッショントークン切れの場合
                    if(prefHelper.loginSupportType==LoginMethod.BIOMETRIC){
                        // With BIOMETRIC the state becomes LoadingState first, and the loop below
                        // keeps sleeping for as long as the state stays there.
                        sessionManager.setState(SessionState.LoadingState)
                    }
                    // The lock is this interceptor instance, so only calls through the same
                    // instance wait for one another; the holder keeps it through polling, sleeps
                    // and the refresh.
                    synchronized(this){
                        while(true){
                            val status=sessionManager.navigationStatus.value
                            if(status==SessionState.ReadyState || status==SessionState.IdleState){
                                // Short-circuit: refreshSessionData runs only when sessionId is
                                // unchanged; if it returns false the loop breaks and the original
                                // response is returned.
                                if(old!=sessionManager.sessionId||refreshSessionData()){
                                    //refreshに成功または誰かがリフレッシュ済み
                                    return chain.proceed(
                                        response.request.newBuilder()
                                            .url(request.url.toUrl().toString().let {
                                                // The retried URL comes from rewriteUrl with the
                                                // current contextPath and sessionId, which a
                                                // successful refresh has just replaced.
                                                oldUrl-> oldUrl.rewriteUrl(sessionManager.contextPath,sessionManager.sessionId).also {
                                                    DebugLog.log( "oldUrl: $oldUrl")
                                                    DebugLog.log( "newUrl: $it")
                                                }
                                            })
                                            .build()
                                    )
                                }
                                break
                            }else if(status is SessionState.SessionError || status is SessionState.SessionRefreshError||status is SessionState.ExpiredState){//リフレッシュ失敗
                                // Error or expiry states end the wait, and the original error
                                // response goes back to the caller.
                                break
                            }else if(status==SessionState.RefreshingState ||status==SessionState.LoadingState){
                                // Refreshing or loading elsewhere: re-check every 500 ms while
                                // still holding the lock.
                                Thread.sleep(500)//少し待ってからもう一度状態を確認
                            }
                        } 

                    }

                }
                LoginMethod.NONE->{//非・自動ログインの場合は期限切れなのでログイン状態を解除
                    sessionManager.setState(SessionState.SessionError())
                }
                null->{

                }
            }
        }
        if(response.code==503){//トークン期限切れ
            sessionManager.setState(SessionState.ExpiredState)

        }

        // A new body is built from the buffered text with the original content type, since the
        // original body was already consumed.
        return response.newBuilder().body(ResponseBody.create(contentType, responseBody))
            .build()
    }

    //認証エラー発生時、セッショントークンを更新する
    private fun refreshSessionData():Boolean {
        var result = false
        // A value that decrypts to null counts as empty; with either credential empty no refresh
        // is tried, the state is left unchanged and false is returned.
        val mail = CryptoUtil.decrypt(prefHelper.userId) ?: ""
        val password = CryptoUtil.decrypt(prefHelper.password) ?: ""
        if(!(mail.isEmpty()||password.isEmpty())){
            sessionManager.setState(SessionState.RefreshingState)//リフレッシュ中に設定
            // runBlocking blocks the calling OkHttp thread, still inside the caller's lock, until
            // the login finishes.
            runBlocking {
                try{
                    DebugLog.log("Start refreshing session data")
                    val data=loginRepository.getSessionData(mail, password)
                    // Session data is stored before validateAccountStatus runs, and ReadyState and
                    // true are set only after both succeed, so a validation failure leaves the new
                    // session data in place but reports an error state.
                    sessionManager.setSessionData(data)
                    loginRepository.validateAccountStatus()
                    sessionManager.setState(SessionState.ReadyState)
                    result=true
                }catch (e:Exception){//セッショントークン有効期限切れ
                    // An OkHttpException with a 503 response maps to ExpiredState; any other
                    // exception becomes SessionRefreshError carrying it, and result stays false.
                    if(e is OkHttpException&&e.response.code==503){
                        sessionManager.setState(SessionState.ExpiredState)
                    }else {
                        sessionManager.setState(SessionState.SessionRefreshError(e))
                    }

                }

            }
        }
        return result
    }
}
