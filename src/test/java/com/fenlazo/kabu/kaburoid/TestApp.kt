package com.fenlazo.kabu.kaburoid

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.SingletonComponentImpl
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.KaburoidStubServer
import java.time.Duration

/** The app under Robolectric, pointed at a stand-in server on this machine through its own settings. */
object TestApp {
    fun startServer(): KaburoidStubServer {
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
