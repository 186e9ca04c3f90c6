/*
 * Runs the login flow under Robolectric against a KaburoidStubServer that is started for each test
 * and stopped after it. Most tests drive LoginViewModel through the private login helper and then
 * check the resulting LoginState and the SessionManager taken from TestApp.component. Other tests
 * launch MainActivity through TestApp and inspect the fragment tagged display_fragment. The expiry
 * test expires the session on the server, then expects LoginRepository.validateAccountStatus to
 * end with a new session id.
 */
package com.fenlazo.kabu.kaburoid

import android.view.View
import app.login.repository.LoginRepository
import app.model.SessionManager
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.ValidationException
import com.fenlazo.kabu.kaburoid.ui.login.LoginState
import com.fenlazo.kabu.kaburoid.ui.login.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.MainFragment
import stubs.KaburoidStubServer
import trade.codes.LoginMethod
import java.net.HttpURLConnection
import java.net.URL

/** J1 and J2: logging in against the stand-in, its failures, and a session refreshed when the server expired it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: KaburoidStubServer
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        server = TestApp.startServer()
        viewModel = TestApp.viewModel("skip_splash" to true)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Sets both credentials before clicking login, so the click sees the values just entered, and
     * returns the state the flow ended in.
     */
    private fun login(userId: String, password: String): LoginState {
        viewModel.updateUserId(userId)
        viewModel.updatePassword(password)
        viewModel.onLoginClicked()
        // The wait ends on either IdleState or AuthFailureState, so callers cast the result
        // themselves; a cast to AuthFailureState fails with ClassCastException when the login
        // succeeded.
        TestApp.await("login") { viewModel.loginState.value.let { it is LoginState.IdleState || it is LoginState.AuthFailureState } }
        return viewModel.loginState.value!!
    }

    @Test
    fun loginScreenReachesTheMainScreenWithItsBottomMenu() {
        val activity = TestApp.launchLoggedIn()
        val main = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!.requireView()
        // Each of the five bottom menu buttons must be found in the main fragment's view and be
        // VISIBLE.
        for (id in listOf(R.id.button_home, R.id.button_watch_list, R.id.button_product, R.id.button_market, R.id.button_search)) {
            assertEquals(View.VISIBLE, main.findViewById<View>(id)!!.visibility)
        }
    }

    @Test
    fun loginWithTheAccountStartsASession() {
        assertTrue(login("demo", "demo1234") is LoginState.IdleState)
        val session = TestApp.component.get(SessionManager::class.java)
        assertTrue(session.isLoggedIn())
        // The context path comes from the stub server's login answer.
        assertEquals("sec1-1", session.contextPath)
    }

    @Test
    fun wrongPasswordIsTheServersFailure() {
        val state = login("demo", "wrong") as LoginState.AuthFailureState
        assertEquals(1, (state.throwable as KaburoidApiException).statusCode)
        // A refused password leaves SessionManager logged out.
        assertTrue(!TestApp.component.get(SessionManager::class.java).isLoggedIn())
    }

    @Test
    fun emptyPasswordIsRefusedBeforeAnyCall() {
        val state = login("demo", "") as LoginState.AuthFailureState
        // The message is compared with the string resource resolved at run time, so the check
        // follows the configured locale.
        assertTrue(state.throwable is ValidationException)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_user_id_or_password_is_empty),
            state.throwable.message)
    }

    @Test
    fun expiredSessionIsRefreshedAndTheCallReplayed() {
        viewModel.updateLoginMethod(LoginMethod.AUTO)
        assertTrue(login("demo", "demo1234") is LoginState.IdleState)
        val session = TestApp.component.get(SessionManager::class.java)
        // The id is captured before expiry; the server drops its session, but the app still holds
        // this id until the next call.
        val before = session.sessionId

        // A POST to the stub's admin path expires the session on the server side only, and a 200
        // answer shows it took effect.
        val expire = URL("http://127.0.0.1:${server.port()}/stub/admin/expire").openConnection() as HttpURLConnection
        expire.requestMethod = "POST"
        assertEquals(200, expire.responseCode)

        // runBlocking keeps the test thread waiting until validateAccountStatus has finished,
        // including any re-login it performs.
        runBlocking { TestApp.component.get(LoginRepository::class.java).validateAccountStatus() }
        assertNotEquals(before, session.sessionId)
        assertTrue(session.isLoggedIn())
    }

    /** J1 auto-login: ID and password remembered with auto-login on; the next start logs in by itself from the splash. */
    @Test
    fun autoLoginAtTheNextStartReachesTheMainScreen() {
        // launchLoggedIn's lambda receives the login view before logging in; the agree box,
        // remember box and switch_off view are each clicked once.
        val first = TestApp.launchLoggedIn { login ->
            for (id in listOf(R.id.agree_check_box, R.id.remember_check_box, R.id.switch_off)) login.findViewById<View>(id)!!.performClick()
        }
        first.finish()
        // Finishing the first activity leaves no session, so the login checked below can only come
        // from the next start.
        assertTrue(!TestApp.component.get(SessionManager::class.java).isLoggedIn())

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait passes only once display_fragment holds a MainFragment, meaning the new
        // activity got past login without input.
        TestApp.await("auto-login") { next.supportFragmentManager.findFragmentByTag("display_fragment") is MainFragment }
        assertTrue(TestApp.component.get(SessionManager::class.java).isLoggedIn())
    }
}
