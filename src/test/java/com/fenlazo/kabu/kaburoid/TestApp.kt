package com.fenlazo.kabu.kaburoid

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.widget.EditText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.chart.BoardSubscriptionManager
import app.chart.ChartSubscriptionManager
import app.chart.QuoteProvider
import app.di.SingletonComponentImpl
import app.model.SessionManager
import app.history.HistoryPagerFragment
import com.google.android.material.tabs.TabLayout
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.MainFragment
import com.fenlazo.kabu.kaburoid.ui.market.summuries.StreamStatus
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import numberinput.NumberInputFormDialog
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.KaburoidStubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The app under Robolectric, pointed at a stand-in server on this machine through its own settings. */
object TestApp {
    fun startServer(): KaburoidStubServer {
        // A new process: no Firebase app or push-token store left over from the test before.
        FirebaseApp.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        // Nor quote, board or chart subscriptions: the screens of the test before never got to close theirs.
        for (m in listOf(QuoteProvider.instance, BoardSubscriptionManager.instance, ChartSubscriptionManager.instance))
            m.getListenersByKey().values.flatten().toSet().forEach(m::unsubscribe)
        // Nor the test before's open dialogs, which pause the market's streams while they are shown.
        (StreamStatus::class.java.getDeclaredField("shownDialogs").apply { isAccessible = true }.get(StreamStatus.instance) as HashSet<*>).clear()
        // Android starts the manifest's content providers with the process; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.fenlazo.kabu.kaburoid.firebaseinitprovider")
        // A device up for more than a second: the app's safe-click buttons ignore taps before their first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val server = KaburoidStubServer.start(0)
        RuntimeEnvironment.getApplication().getSharedPreferences("kaburoid_debug", Context.MODE_PRIVATE).edit()
            .putString("auth_base_url", "http://127.0.0.1:${server.port()}/")
            .putString("web_socket_url", server.webSocketUrl())
            .commit()
        return server
    }

    /** The host's push registration: the token Google's push service gave this device earlier (it can't be reached here). */
    fun registerPushToken(token: String = "device-1:registered-push-token") {
        val app = RuntimeEnvironment.getApplication()
        // the store opened first (Firebase opens it on a background thread too): on its first opening it drops the tokens it finds as a restored backup
        FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|000000000000|*", JSONObject(mapOf("token" to token, "appVersion" to "290",
                "timestamp" to System.currentTimeMillis())).toString())
            .commit()
    }

    /** An order placed at the stand-in through its order call for the logged-in session, as from another device; its answer. */
    fun placeOrder(server: KaburoidStubServer, query: String): String {
        val session = component.get(SessionManager::class.java)
        val url = URL("${server.baseUrl()}${session.contextPath}/kaburoid-neo/stockOrder.do;jsessionid=${session.sessionId}?$query")
        return (url.openConnection() as HttpURLConnection).inputStream.readBytes().toString(charset("Shift_JIS"))
    }

    val component: SingletonComponentImpl
        get() = (RuntimeEnvironment.getApplication() as KaburoidApplication).generatedComponent() as SingletonComponentImpl

    /** A ViewModel as the app's factory makes it. */
    inline fun <reified T : ViewModel> viewModel(vararg state: Pair<String, Any?>): T =
        component.viewModels(SavedStateHandle(mapOf(*state)))[T::class.java.name]!!.get() as T

    /** The activity [launchLoggedIn] started last, to pause and resume it as the user leaves the app and returns. */
    lateinit var launched: org.robolectric.android.controller.ActivityController<MainActivity>

    /** The program's start: MainActivity from the manifest, logged in through the login screen ([beforeLogin] taps it first), on the main screen. */
    fun launchLoggedIn(beforeLogin: (View) -> Unit = {}): MainActivity {
        launched = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = launched.get()
        val login = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!.requireView()
        await("splash") { login.findViewById<View>(R.id.button_login)!!.isEnabled }
        login.findViewById<EditText>(R.id.edit_text_user_id)!!.setText("demo")
        login.findViewById<EditText>(R.id.edit_text_password)!!.setText("demo1234")
        beforeLogin(login)
        login.findViewById<View>(R.id.button_login)!!.performClick()
        await("main screen") { activity.supportFragmentManager.findFragmentByTag("display_fragment") is MainFragment }
        return activity
    }

    /** From the program's start to the History tab's page [tab], as the user taps there; the main screen's fragment. */
    fun historyTab(tab: Int, beforeTap: () -> Unit = {}): Fragment {
        val activity = launchLoggedIn()
        beforeTap()
        val main = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!
        main.requireView().findViewById<View>(R.id.button_histories)!!.performClick()
        await("history pager") { allFragments(main).any { it is HistoryPagerFragment && it.view != null } }
        firstOf(allFragments(main).first { it is HistoryPagerFragment }.requireView(), TabLayout::class.java)!!.getTabAt(tab)!!.select()
        return main
    }

    /** [f] and every fragment under it. */
    fun allFragments(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { allFragments(it) }

    fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { allFragments(it) }

    /** The resumed fragment of type [T] with a view, the innermost last. */
    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        allFragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    /** The texts of [v] and the views under it. */
    fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** On the number pad just opened: taps its keys by their labels, then enters the value. */
    fun typeOnPad(activity: FragmentActivity, vararg labels: String) {
        await("number pad") { find<NumberInputFormDialog>(activity) != null }
        val pad = find<NumberInputFormDialog>(activity)!!.requireView()
        for (label in labels) ArrayList<View>().also { pad.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text == label && it.hasOnClickListeners() }.performClick()
        pad.findViewById<View>(R.id.text_enter)!!.performClick()
    }

    /** [read] of each of [list]'s rows, scrolled through as the user does; the list is left at its top. */
    fun <T> eachRow(list: RecyclerView, read: (View) -> T): List<T> =
        (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read(list.findViewHolderForAdapterPosition(position)!!.itemView)
        }.also { list.scrollToPosition(0); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    fun <T : View> firstOf(v: View, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstOf(g.getChildAt(it), type) } }

    /**
     * Presses [row]'s drag handle [handle] and moves it in small steps, as a finger does, just past the row [onto]
     * (at least half its height), then lets go. The rows stay inside [list]: past its edges the drag helper scrolls
     * on every frame, which Robolectric's clock never ends.
     */
    fun drag(list: RecyclerView, row: View, onto: View, handle: Int) {
        val h = row.findViewById<View>(handle)!!
        val x = row.left + h.left + h.width / 2f
        val y = row.top + h.top + h.height / 2f
        val half = row.height / 2 + 1
        val dy = if (onto.top < row.top) -maxOf(row.top - onto.top + 1, half) else maxOf(onto.bottom - row.bottom + 1, half)
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy * step / 10f, 0).apply { list.dispatchTouchEvent(this) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
