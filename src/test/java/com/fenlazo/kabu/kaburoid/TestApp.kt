package com.fenlazo.kabu.kaburoid

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.SingletonComponentImpl
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.MainFragment
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.KaburoidStubServer
import java.time.Duration

/** The app under Robolectric, pointed at a stand-in server on this machine through its own settings. */
object TestApp {
    fun startServer(): KaburoidStubServer {
        // Android starts the manifest's content providers with the process; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.fenlazo.kabu.kaburoid.firebaseinitprovider")
        val server = KaburoidStubServer.start(0)
        RuntimeEnvironment.getApplication().getSharedPreferences("kaburoid_debug", Context.MODE_PRIVATE).edit()
            .putString("auth_base_url", "http://127.0.0.1:${server.port()}/")
            .putString("web_socket_url", server.webSocketUrl())
            .commit()
        return server
    }

    val component: SingletonComponentImpl
        get() = (RuntimeEnvironment.getApplication() as KaburoidApplication).generatedComponent() as SingletonComponentImpl

    /** A ViewModel as the app's factory makes it. */
    inline fun <reified T : ViewModel> viewModel(vararg state: Pair<String, Any?>): T =
        component.viewModels(SavedStateHandle(mapOf(*state)))[T::class.java.name]!!.get() as T

    /** The program's start: MainActivity from the manifest, logged in through the login screen, on the main screen. */
    fun launchLoggedIn(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!.requireView()
        await("splash") { login.findViewById<View>(R.id.button_login)!!.isEnabled }
        login.findViewById<EditText>(R.id.edit_text_user_id)!!.setText("demo")
        login.findViewById<EditText>(R.id.edit_text_password)!!.setText("demo1234")
        login.findViewById<View>(R.id.button_login)!!.performClick()
        await("main screen") { activity.supportFragmentManager.findFragmentByTag("display_fragment") is MainFragment }
        return activity
    }

    /** Runs the main looper (and lets the app's IO threads work) until [done] holds. */
    fun await(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
