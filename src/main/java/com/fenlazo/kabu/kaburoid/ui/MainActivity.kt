/*
 * Hosts one full-screen fragment at a time and reacts to session state. Every screen swap goes
 * through showFragment, which tags the current fragment so the resume, back, push and menu
 * handlers can find it and either forward to MainFragment or fall back to LoginFragment. onCreate
 * installs the splash screen, registers fragment lifecycle observers and collects the session
 * manager's navigation status, turning error, expiry and re-authentication states into blocking
 * dialogs. Leaving through finish clears the session.
 */
package com.fenlazo.kabu.kaburoid.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.model.SessionManager
import app.preferences.SettingsStore
import app.util.isPortrait
import app.util.showBiometricPrompt
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.login.LoginFragment
import com.fenlazo.kabu.kaburoid.ui.market.summuries.StreamStatus
import com.fenlazo.kabu.kaburoid.util.hasNotificationPermission
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util.DebugLog as Logger
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import trade.codes.SessionState
import ui.product.chart.StreamingState

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var navigationHelper: SettingsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        // Passing true lets both observers see nested child fragments as well as the top-level
        // display fragment.
        supportFragmentManager.registerFragmentLifecycleCallbacks(StreamingState, true)
        supportFragmentManager.registerFragmentLifecycleCallbacks(StreamStatus.instance, true)

        // The collection runs in lifecycleScope, so it stops when the activity is destroyed; each
        // of the four handled states shows a non-cancelable dialog whose OK button is the only way
        // out, and any other state is ignored.
        sessionManager.navigationStatus
            .onEach { navStatus ->
                Logger.log("GlobalNavigationStatus: $navStatus")
                when (navStatus) {

                    is SessionState.SessionError -> {
                        // A SessionError with no message falls back to the generic expired-session
                        // text.
                        val messageText = navStatus.message ?: getString(R.string.message_session_expired)
                        MaterialAlertDialogBuilder(this)
                            .setMessage(messageText)
                            .setCancelable(false)
                            .setPositiveButton(R.string.btnOK) { _, _ ->
                                KaburoidApplication.clearSession(sessionManager)
                                showFragment(LoginFragment.newInstance(null, true))
                            }.show()
                    }

                    is SessionState.SessionRefreshError -> {
                        // toErrorMessage turns the refresh failure's throwable into text for the
                        // user.
                        val messageText = navStatus.throwable.toErrorMessage(this)
                        MaterialAlertDialogBuilder(this)
                            .setMessage(messageText)
                            .setCancelable(false)
                            .setPositiveButton(R.string.btnOK) { _, _ ->
                                KaburoidApplication.clearSession(sessionManager)
                                showFragment(LoginFragment.newInstance(null, true))
                            }.show()
                    }

                    is SessionState.ExpiredState -> {
                        // Forced expiry does not return to login: OK clears the session and closes
                        // the activity, and finish clears it again.
                        MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.authentication_forced_error)
                            .setCancelable(false)
                            .setPositiveButton(R.string.btnOK) { _, _ ->
                                KaburoidApplication.clearSession(sessionManager)
                                finish()
                            }.show()
                    }

                    is SessionState.LoadingState -> {
                        // LoadingState asks for biometric re-authentication; BiometricCallback
                        // then sets the idle state on success, or an error state or the login
                        // screen on failure.
                        MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.message_session_expired)
                            .setCancelable(false)
                            .setPositiveButton(R.string.btnOK) { _, _ ->
                                showBiometricPrompt(BiometricCallback(this))
                            }.show()
                    }

                    else -> Unit
                }
            }.launchIn(lifecycleScope)

        // Only on a fresh start; after recreation the fragment manager restores the tagged
        // fragment itself, and adding login again would replace it.
        if (savedInstanceState == null) {
            // A launch from a notification carries its push data into the login screen; a normal
            // launch passes null.
            val pushData = intent.getParcelableExtra<PushNotificationEntity>("push_notification_data")
            val skipSplash = intent.getBooleanExtra("skip_splash", false)
            showFragment(LoginFragment.newInstance(pushData, skipSplash))
        }
    }

    /**
     * Every exit through finish, including the back dialog and the expiry dialog, clears the
     * session.
     */
    override fun finish() {
        super.finish()
        KaburoidApplication.clearSession(sessionManager)

        // From Android 13 notifications need a runtime permission; if it is missing, the session
        // manager is told that the permission is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPermission = hasNotificationPermission(this.application)
            if (!hasPermission) {
                sessionManager.setNotificationPermissionNeeded(true)
            }
        }
    }

    /**
     * While the activity is running, push data goes to whichever screen is showing: a new login
     * screen carrying it, or MainFragment directly. Other screens, and intents without push data,
     * are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val display = supportFragmentManager.findFragmentByTag("display_fragment")
        intent?.getParcelableExtra<PushNotificationEntity>("push_notification_data")?.let { pushData ->
            if (display is LoginFragment) {
                showFragment(LoginFragment.newInstance(pushData, false))
            }

            if (display is MainFragment) {
                display.onPushNotification(pushData)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sessionManager.pause()
    }

    override fun onResume() {
        super.onResume()

        val display = supportFragmentManager.findFragmentByTag("display_fragment")
        // If the session ended while the app was in the background, the main screen is swapped for
        // a login screen built with no arguments.
        if (display is MainFragment && !sessionManager.isLoggedIn()) {
            showFragment(LoginFragment())
        }
    }

    /**
     * On the main screen in landscape, back forces portrait instead of leaving; on any other
     * screen it asks for confirmation before finishing the activity.
     */
    override fun onBackPressed() {
        val display = supportFragmentManager.findFragmentByTag("display_fragment")

        if (display is MainFragment) {
            if (isPortrait()) {
                super.onBackPressed()
            } else {
                // 横向きならば縦画面に変更
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            // ログイン画面やその他の画面
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.loginExit)
                .setPositiveButton(R.string.btnOK) { _, _ -> finish() }
                .setNegativeButton(R.string.btnCancel, null)
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Menu, refresh and forward requests act only when MainFragment is displayed and are silently
     * dropped otherwise.
     */
    fun showRootMenu(navigation: RootMenu) {
        val display = supportFragmentManager.findFragmentByTag("display_fragment")
        if (display is MainFragment) {
            display.showMenu(navigation)
        }
    }

    fun refreshFragment() {
        val display = supportFragmentManager.findFragmentByTag("display_fragment")
        if (display is MainFragment) {
            display.refreshSearchMenu()
        }
    }

    fun notifyFragment(fragment: Fragment) {
        val display = supportFragmentManager.findFragmentByTag("display_fragment")
        if (display is MainFragment) {
            display.forwardToSearchHost(fragment)
        }
    }

    /**
     * Replaces whatever fills the content view and tags it display_fragment, the tag every lookup
     * in this class depends on. commit is asynchronous, so the new fragment cannot be found until
     * the transaction runs.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "display_fragment")
            .commit()
    }

    companion object {
        /**
         * The flags clear any existing task, so the new MainActivity starts with no saved state
         * and shows login with the given splash choice and no push data.
         */
        fun start(context: Context, skipSplash: Boolean) {
            val intent = Intent(context, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("skip_splash", skipSplash)
            context.startActivity(intent)
        }
    }

}
