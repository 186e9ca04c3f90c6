package com.fenlazo.kabu.kaburoid

import android.app.Activity
import android.os.Looper
import android.view.View
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.KaburoidStubServer

/** The program's start: the launcher activity of the manifest comes up with the login screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun pointAtStub() {
        server = TestApp.startServer()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun launcherShowsLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when the package declares no launcher activity, and
        // the !! then fails the test.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Building from the intent's own component means the manifest's choice is what runs, and
        // setup() drives it from create through resume.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get() as MainActivity
        // Running posted main-thread work lets pending fragment transactions finish before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()

        // TestApp finds the main screen under this same tag after login.
        val login = activity.supportFragmentManager.findFragmentByTag("display_fragment")
        assertTrue(login is LoginFragment)
        val view = login!!.requireView()
        for (id in listOf(R.id.edit_text_user_id, R.id.edit_text_password, R.id.button_login)) {
            // The !! fails if an id is missing from the layout, and INVISIBLE or GONE also fail.
            assertEquals(View.VISIBLE, view.findViewById<View>(id)!!.visibility)
        }
    }
}
