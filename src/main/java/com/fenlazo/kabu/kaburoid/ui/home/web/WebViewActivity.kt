/*
 * Shows one web page, named by an intent URL, in a WebView, with a progress bar, a retry panel and
 * links that can run app commands. The companion start() puts the two extras that onCreate reads;
 * onCreate wires the buttons, starts watching sessionManager.navigationStatus, sets up the WebView
 * clients and only then loads the page. Both link-interception overloads pass through handleUri.
 * Its result decides whether the app consumes a link or lets the WebView follow it. Session state
 * is watched for the life of the activity and checked again on every resume.
 */
package com.fenlazo.kabu.kaburoid.ui.home.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.TelvolixInfoDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.lazyBinding
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebLoadingBaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util.DebugLog as Logger
import trade.codes.SessionState
import trade.codes.WebAction
import app.model.SessionManager
import app.util.openUrl
import app.util.showBiometricPrompt
import app.util.toErrorMessage

/**
 * Hilt injects sessionManager during super.onCreate, so it can be used only after that call at the
 * top of onCreate.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity(R.layout.web_loading_base) {

    @Inject
    lateinit var sessionManager: SessionManager

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads; any other way of starting this
         * activity without "url" fails at launch.
         */
        fun start(activity: Activity, url: String, showCloseButton: Boolean) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("show_close_button", showCloseButton)
            activity.startActivity(intent)
        }
    }

    private val binding: WebLoadingBaseBinding by lazyBinding()
    /**
     * Set once in onCreate to the start page; the retry button reloads it, and OpenBrowserSession
     * compares links against its scheme and host.
     */
    private lateinit var url: String
    private var showCloseButton = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing url extra throws, so the activity cannot open without a page.
        url = intent?.getStringExtra("url") ?: throw IllegalArgumentException("set url")
        // When the extra is absent the close button stays hidden.
        showCloseButton = intent?.getBooleanExtra("show_close_button", false) ?: false

        binding.buttonClose.isVisible = showCloseButton

        // Retry hides the error panel and reloads the start url rather than the page that failed,
        // so an error deep in the site returns the user to the first page.
        binding.buttonRetry.setSafeOnClickListener {
            binding.containerError.isVisible = false
            binding.webView.loadUrl(url)
        }

        binding.buttonClose.setSafeOnClickListener {
            onBackPressed()
        }

        // The collection runs in lifecycleScope and stops when the activity is destroyed. Each
        // handled state shows a dialog that cannot be cancelled, so its single button decides what
        // happens next.
        sessionManager
            .navigationStatus
            .onEach {
                when (it) {
                    is SessionState.SessionError -> {
                        // A null or empty message falls back to the generic session-error text.
                        MaterialAlertDialogBuilder(this)
                            .setMessage(if (it.message.isNullOrEmpty()) getString(R.string.lbl_session_error) else it.message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.lbl_update) { _, _ ->
                                KaburoidApplication.clearSession(sessionManager)
                                // The session is cleared before MainActivity starts, so the next
                                // screen does not see the old session.
                                MainActivity.start(this, true)
                            }
                            .show()
                    }

                    is SessionState.SessionRefreshError -> {
                        MaterialAlertDialogBuilder(this)
                            .setMessage(it.throwable.toErrorMessage(this))
                            .setCancelable(false)
                            .setPositiveButton(R.string.lbl_update) { _, _ ->
                                KaburoidApplication.clearSession(sessionManager)
                                MainActivity.start(this, true)
                            }
                            .show()
                    }

                    is SessionState.LoadingState -> {
                        // LoadingState asks the user to authenticate again with biometrics. The
                        // result is written back into sessionManager instead of navigating from
                        // here, except for non-lockout errors.
                        MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.lbl_session_error)
                            .setCancelable(false)
                            .setPositiveButton(R.string.lbl_update) { _, _ ->
                                showBiometricPrompt(
                                    object : BiometricPrompt.AuthenticationCallback() {

                                        override fun onAuthenticationError(
                                            errorCode: Int,
                                            errString: CharSequence
                                        ) {

                                            // 7: biometric locked out after too many attempts
                                            if (errorCode == 7) {
                                                // Lockout is reported as a SessionError that carries
                                                // the system's error text.
                                                sessionManager.setState(
                                                    SessionState.SessionError(errString.toString())
                                                )
                                            } else {
                                                // Any other error, including the user dismissing the
                                                // prompt, clears the session and returns to
                                                // MainActivity.
                                                KaburoidApplication.clearSession(sessionManager)
                                                MainActivity.start(
                                                    this@WebViewActivity,
                                                    true
                                                )
                                            }


                                        }

                                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                            // IdleState falls into the empty else branch below, so
                                            // a successful authentication shows no dialog.
                                            sessionManager.setState(SessionState.IdleState)
                                        }

                                        // A biometric that does not match calls this method and
                                        // leaves the prompt open for another try.
                                        override fun onAuthenticationFailed() {

                                        }
                                    }
                                )
                            }
                            .show()
                    }

                    is SessionState.ExpiredState -> {
                        MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.session_timeout)
                            .setCancelable(false)
                            .setPositiveButton(R.string.lbl_update) { _, _ ->
                                KaburoidApplication.clearSession(sessionManager)
                                // An expired session closes every activity in this task instead of
                                // opening MainActivity.
                                finishAffinity()
                            }
                            .show()
                    }

                    else -> {}
                }
            }
            .launchIn(lifecycleScope)

        // Third-party cookies are allowed for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.let { webView ->

            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // This overload also fires for failed subresources, so a broken image or
                    // script can show the error panel over a page that has loaded.
                    binding.containerError.isVisible = true
                }

                // Older callback with a raw string. Uri.parse throws on null, and any exception
                // returns false, which lets the WebView load the link itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    return try {
                        val uri = Uri.parse(url)
                        handleUri(uri)
                    } catch (e: Exception) {
                        false
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request or url also returns false, which leaves navigation to the
                    // WebView.
                    return request?.url?.let { uri ->
                        handleUri(uri)
                    } ?: run {
                        false
                    }
                }

            }
            webView.webChromeClient = object : WebChromeClient() {
                // A page calling window.close() behaves like the back button.
                override fun onCloseWindow(window: WebView?) {
                    super.onCloseWindow(window)
                    onBackPressed()
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The bar hides only at 100; at 40 it shows and fills to 40.
                    binding.progressBar.isVisible = newProgress < 100
                    binding.progressBar.progress = newProgress
                }
            }

            // Loading after both clients are set makes sure the first navigation already goes
            // through them.
            webView.loadUrl(url)
        }
    }

    /**
     * Returns true when the app has handled the link, which stops the WebView from navigating, and
     * false to let the page load.
     */
    private fun handleUri(uri: Uri): Boolean {
        Logger.log(uri.toString())

        when {
            // Both "close" and "close;" as the authority of an appaction link close the screen.
            uri.scheme == "appaction" && (uri.authority == "close" || uri.authority == "close;") -> {
                onBackPressed()
                return true
            }

            else -> {
                // Any URL may carry the command in its appaction query parameter, whatever its
                // scheme or host.
                val action = uri.getQueryParameter("appaction")
                when(WebAction.fromValue(action)) {
                    WebAction.OpenBrarario -> {
                        // Without an skc parameter the method returns false, so the link opens in
                        // the WebView.
                        uri.getQueryParameter("skc")
                            ?.let { skc ->
                                TelvolixInfoDialogFragment
                                    .newInstance(skc)
                                    .show(supportFragmentManager, null)
                            }
                            ?: return false
                    }

                    WebAction.OpenBrowser -> {
                        openUrl(uri.toString())
                    }

                    WebAction.OpenBrowserSession -> {
                        // Removing every query parameter, appaction included, gives the base link.
                        // Only when its scheme and host match the start url, compared without
                        // case, is the session id appended as a ";jsessionid=" path suffix; any
                        // other host receives the bare base link.
                        val baseUri = uri.buildUpon().clearQuery().build()
                        val startUri = Uri.parse(url)
                        if (baseUri.host != null &&
                            baseUri.scheme.equals(startUri.scheme, ignoreCase = true) &&
                            baseUri.host.equals(startUri.host, ignoreCase = true)
                        ) {
                            openUrl(
                                baseUri.toString() + ";jsessionid=" + sessionManager.sessionId
                            )
                        } else {
                            openUrl(baseUri.toString())
                        }
                    }
                    WebAction.WebClose -> {
                        onBackPressed()
                    }
                    WebAction.UnknownOrEmpty -> {
                        return false
                    }
                }
                // Every handled action other than UnknownOrEmpty reaches this point, so the
                // WebView does not also load the link.
                return true
            }
        }
    }

    override fun onDestroy() {
        // Pending loads are stopped before the activity is torn down.
        binding.webView.stopLoading()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Login is checked again on every resume, including a return from the external browser,
        // and a logged-out user is sent to MainActivity.
        if (!sessionManager.isLoggedIn()) {
            MainActivity.start(this, false)
        }
    }

}
