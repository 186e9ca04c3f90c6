/*
 * Walks the login screen, each bottom tab and the Home messages screen on a 360 x 740 dp
 * configuration with native graphics, using touch events dispatched to the window instead of
 * performClick. shown checks that a view is visible, has a nonzero size and lies wholly inside its
 * root view, and returns its window position; tap uses that position to send a press and release
 * at the view's centre. Each tab counts as reached once its pager fragment is resumed and one
 * control on it passes shown.
 */
package com.fenlazo.kabu.kaburoid

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.history.HistoryPagerFragment
import app.home.SearchPagerFragment
import app.home2.HomeFragment
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.MainFragment
import com.fenlazo.kabu.kaburoid.ui.home.message.HomeMessagesFragment
import com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListPagerFragment
import market.MarketPagerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.KaburoidStubServer
import java.time.Duration

/**
 * The first screens on a phone of 360 x 740 dp, drawn natively, walked from the program's start by touch:
 * each control has a size, lies on its window and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun pointAtStub() {
        server = TestApp.startServer()
        TestApp.registerPushToken()
    }

    @After
    fun stop() = server.stop()

    /** [v] is drawn with a size, wholly inside its window; its place in the window. */
    private fun shown(v: View, name: String): IntArray {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val window = v.rootView
        assertTrue("$name is not shown", v.isShown)
        assertTrue("$name is 0 px (${v.width} x ${v.height})", v.width > 0 && v.height > 0)
        assertTrue("$name is off the screen at ${at[0]},${at[1]}",
            at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= window.width && at[1] + v.height <= window.height)
        return at
    }

    /** A finger on [v]'s centre, through its window as a user's touch goes. */
    private fun tap(v: View, name: String) {
        val at = shown(v, name)
        // Idles for a second so that work scheduled within that time runs before the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val x = at[0] + v.width / 2f
        // Centre in window pixels: a 200 x 80 px view at (40, 600) is touched at (140, 640).
        val y = at[1] + v.height / 2f
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both events share one down time and go through the root view, so hit testing picks
            // the target as it would for a finger; each event is recycled after dispatch.
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { v.rootView.dispatchTouchEvent(this) }.recycle()
        // Runs the work the touch posted, such as click handlers.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstScreensAreTouchableOnAPhone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!.requireView()
        // The login button becomes enabled once the splash is over; the fields are filled with
        // setText, not typed.
        TestApp.await("splash") { login.findViewById<View>(R.id.button_login)!!.isEnabled }
        for ((id, text) in listOf(R.id.edit_text_user_id to "demo", R.id.edit_text_password to "demo1234"))
            login.findViewById<android.widget.EditText>(id)!!.also { shown(it, "login field") }.setText(text)
        tap(login.findViewById(R.id.button_login)!!, "login")
        // Login succeeded when the display_fragment tag holds a MainFragment.
        TestApp.await("main screen by touch") { activity.supportFragmentManager.findFragmentByTag("display_fragment") is MainFragment }

        val main = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!.requireView()
        // Each triple is the bottom button, the pager class it should show, and a control that
        // must be on screen in that pager.
        val tabs = listOf(
            Triple(R.id.button_watch_list, WatchListPagerFragment::class.java, R.id.button_edit),
            Triple(R.id.button_histories, HistoryPagerFragment::class.java, R.id.tab_layout),
            Triple(R.id.button_market, MarketPagerFragment::class.java, R.id.tab_layout),
            Triple(R.id.button_search, SearchPagerFragment::class.java, R.id.tab_layout),
            Triple(R.id.button_home, HomeFragment::class.java, R.id.button_messages))
        for ((button, screen, control) in tabs) {
            tap(main.findViewById(button)!!, resourceName(button))
            TestApp.await("${screen.simpleName} by touch") { TestApp.allFragments(activity.supportFragmentManager).any { screen.isInstance(it) && it.isResumed } }
            // If several resumed instances exist, the last one listed is used.
            val page = TestApp.allFragments(activity.supportFragmentManager).last { screen.isInstance(it) && it.isResumed }.requireView()
            shown(page.findViewById(control)!!, "${screen.simpleName} ${resourceName(control)}")
        }
        // Home is the last tab walked, so its messages button is on screen for the next tap.
        val home = TestApp.find<HomeFragment>(activity)!!.requireView()
        tap(home.findViewById(R.id.button_messages)!!, "messages")
        TestApp.await("home messages by touch") { TestApp.find<HomeMessagesFragment>(activity) != null }
        shown(TestApp.find<HomeMessagesFragment>(activity)!!.requireView(), "home messages")
    }

    /**
     * Resource entry names label the failure messages.
     */
    private fun resourceName(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)
}
