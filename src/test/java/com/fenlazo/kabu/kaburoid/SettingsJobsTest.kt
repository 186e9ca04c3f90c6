/*
 * Exercises settings flows in MainActivity against a stub server started per test, on a tall
 * screen so that list rows get laid out. Most tests go through openMenu, which launches a
 * logged-in activity, stores it and the "display_fragment" fragment in fields, switches to Home
 * and taps a menu card by its enum position. The shown helper then waits for a fragment of a given
 * type, with a view, anywhere under that stored fragment. Results are checked in SettingsStore
 * through TestApp.component, in intents recorded by Robolectric shadows, and in direct HTTP reads
 * from the stub server. The push test instead wires the messaging service to a RECEIVE broadcast.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.texts
import alert.AlertPagerFragment
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.home2.HomeFragment
import app.injection.HelpFragment
import app.model.HomeMenuItem
import app.model.SessionManager
import app.notification.NotificationSettingsFragment
import app.preference.pager.PreferencePagerFragment
import app.preferences.SettingsStore
import app.prefs.ApplicationSettingsFragment
import app.prefs.RefreshIntervalDialog
import androidx.databinding.DataBindingUtil
import app.databinding.SwitchRowBaseBinding
import trade.codes.RefreshInterval
import app.ui.datepicker.ChoiceDialogFragment
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.service.MyFirebaseMessagingService
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.home.web.WebViewActivity
import com.fenlazo.kabu.kaburoid.ui.login.LoginFragment
import com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.TelvolixInfoFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.KaburoidStubServer
import trade.codes.BottomMenuItem
import trade.codes.LoginMethod

/** J31-J35: push notifications, notification settings, app/order settings and logout, help, in-app web pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SettingsJobsTest {
    /**
     * A new server is started before every test and stopped after it.
     */
    private lateinit var server: KaburoidStubServer
    /**
     * Set only by openMenu; shown and the tests that read main or activity must run after it, or
     * the lateinit access throws.
     */
    private lateinit var main: Fragment
    private lateinit var activity: MainActivity

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() = server.stop()

    /**
     * reified lets `is T` be checked at runtime; fragments without a view, whether not yet created
     * or already destroyed, are skipped, and the first matching fragment is returned.
     */
    private inline fun <reified T : Fragment> shown(what: String): T {
        TestApp.await(what) { allFragments(main).any { it is T && it.view != null } }
        return allFragments(main).first { it is T && it.view != null } as T
    }

    @Test
    fun pushMessageBecomesANotificationOpeningTheMainScreen() {
        TestApp.launchLoggedIn()
        // The entity's meigaraCode and body, asserted at the end, are expected to come from these
        // keys.
        val data = Bundle().apply {
            putString("title", "約定通知"); putString("body", "トヨタ自動車 100株 約定しました")
            putString("alert_type", "01"); putString("meigara_code", "7203")
        }
        // the device binds the receiver to the app's messaging service (MESSAGING_EVENT)
        val app = RuntimeEnvironment.getApplication()
        // The binder from onBind is registered for the service's component name, so the receiver's
        // bindService call connects to this instance.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MyFirebaseMessagingService::class.java),
            service.onBind(Intent("com.google.firebase.MESSAGING_EVENT")))
        // Google's push service hands the message to the manifest's receiver as the RECEIVE broadcast
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")
        // Setting the package confines delivery to the app's own receivers; the permission granted
        // just before lets the broadcast pass the receiver's permission check.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtras(data))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted asynchronously, so it is polled for; single() below also
        // fails if more than one was posted.
        TestApp.await("notification") { manager.allNotifications.isNotEmpty() }
        val notification = manager.allNotifications.single()
        assertEquals("default_channel_id", notification.channelId)
        // The saved intent inside the pending intent shows where a tap on the notification leads
        // and what extras it carries.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val entity = intent.getParcelableExtra<PushNotificationEntity>("push_notification_data")!!
        assertEquals("7203", entity.meigaraCode)
        assertEquals("トヨタ自動車 100株 約定しました", entity.body)
    }

    /** The stand-in's answer to [call] for the session ([ctx], [sid]). */
    private fun standIn(ctx: String, sid: String, call: String) =
        URL("http://127.0.0.1:${server.port()}/$ctx/kaburoid-neo/$call;jsessionid=$sid").readText()

    /**
     * Walks the tree depth-first, starting with v itself and listing children in index order, so
     * first() returns the earliest match in layout order.
     */
    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    /** From the program's start to the Home tab's menu card for [item], tapped. */
    private fun openMenu(item: HomeMenuItem) {
        // Both fields are assigned here for the shown helper and the tests.
        activity = TestApp.launchLoggedIn()
        main = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!
        main.requireView().findViewById<View>(R.id.button_home)!!.performClick()
        val menu = shown<HomeFragment>("home").requireView().findViewById<RecyclerView>(R.id.recycler_second)!!
        // Uses the enum's declaration order as the adapter position, which relies on the menu
        // listing HomeMenuItem values in that order.
        val position = HomeMenuItem.values().indexOf(item)
        // A view holder exists only once its row has been bound and laid out, so it is awaited.
        TestApp.await("menu") { menu.findViewHolderForAdapterPosition(position) != null }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.card_view)!!.performClick()
    }

    @Test
    fun orderNotificationSwitchIsSavedToTheStandIn() {
        TestApp.registerPushToken()
        openMenu(HomeMenuItem.ALERT)
        val pager = shown<AlertPagerFragment>("alert pager")
        // Tab 1 of the first TabLayout in the pager holds the notification settings.
        all(pager.requireView(), TabLayout::class.java).first().getTabAt(1)!!.select()
        val settings = shown<NotificationSettingsFragment>("notification settings")
        // The first switch in layout order is the order-notification switch, which starts checked.
        val orderSwitch = all(settings.requireView(), SwitchMaterial::class.java).first()
        assertEquals(true, orderSwitch.isChecked)
        orderSwitch.performClick()
        val save = pager.requireView().findViewById<View>(R.id.button_save)!!
        // Save is enabled only after the alerts have loaded, so clicking earlier would do nothing.
        TestApp.await("alerts loaded") { save.isEnabled }
        save.performClick()
        // A null view on the pager means it has closed after saving.
        TestApp.await("saved and closed") { pager.view == null }
        assertFalse(TestApp.component.get(SettingsStore::class.java).orderNotificationEnabled)
        // the stand-in keeps what was sent: asked without new values it answers with its state (order off, stop order on)
        val session = TestApp.component.get(SessionManager::class.java)
        val answer = standIn(session.contextPath, session.sessionId, "pushNoticeSetting.do")
        assertEquals(listOf("0", "1"), answer.lines().filter { it.isNotBlank() }.last().split("\t"))
    }

    @Test
    fun initialScreenIsChosenAndSavedThenLogoutReturnsToLogin() {
        openMenu(HomeMenuItem.SETTINGS)
        shown<PreferencePagerFragment>("settings")
        val app = shown<ApplicationSettingsFragment>("application settings").requireView()
        app.findViewById<View>(R.id.left_panel)!!.performClick() // the initial-screen row
        val choice = shown<ChoiceDialogFragment>("initial screen choices")
        val list = choice.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The row position is MARKET's index among the BottomMenuItem values; scrolling first
        // makes sure that row gets bound.
        val market = BottomMenuItem.values().indexOf(BottomMenuItem.MARKET)
        list.scrollToPosition(market)
        TestApp.await("market row") { list.findViewHolderForAdapterPosition(market) != null }
        list.findViewHolderForAdapterPosition(market)!!.itemView.performClick()
        // The chosen value shows in the settings row as the market title string.
        TestApp.await("chosen") { app.findViewById<TextView>(R.id.initial_screen_text)!!.text == app.context.getString(R.string.title_market_index) }
        val pager = allFragments(main).first { it is PreferencePagerFragment }
        pager.requireView().findViewById<View>(R.id.button_save)!!.performClick()
        TestApp.await("saved and closed") { pager.view == null }
        assertEquals(BottomMenuItem.MARKET, TestApp.component.get(SettingsStore::class.java).initialScreen)
        // logout from the settings screen ends the session at the stand-in too
        val session = TestApp.component.get(SessionManager::class.java)
        // Path and id are captured before logout so the stub can still be queried for the ended
        // session afterwards.
        val (ctx, sid) = session.contextPath to session.sessionId
        openMenuAgain(HomeMenuItem.SETTINGS)
        shown<ApplicationSettingsFragment>("application settings again").requireView()
            .findViewById<View>(R.id.button_logout)!!.performClick()
        TestApp.await("login screen") { activity.supportFragmentManager.findFragmentByTag("display_fragment") is LoginFragment }
        assertFalse(session.isLoggedIn())
        // After logout the stub's first answer line must be "3".
        assertEquals("3", standIn(ctx, sid, "pushNoticeSetting.do").lines().first())
    }

    @Test
    fun autoLoginIsChosenAndSaved() {
        openMenu(HomeMenuItem.SETTINGS)
        // Toggles the auto-login checkbox, which takes effect only once Save is pressed.
        shown<ApplicationSettingsFragment>("application settings").requireView().findViewById<View>(R.id.auto_check)!!.performClick()
        val pager = allFragments(main).first { it is PreferencePagerFragment }
        pager.requireView().findViewById<View>(R.id.button_save)!!.performClick()
        TestApp.await("saved and closed") { pager.view == null }
        assertEquals(LoginMethod.AUTO, TestApp.component.get(SettingsStore::class.java).loginSupportType)
    }

    /**
     * Unlike openMenu it neither relaunches nor waits for the view holder, so it relies on Home's
     * menu still being laid out from the earlier openMenu.
     */
    private fun openMenuAgain(item: HomeMenuItem) {
        val menu = shown<HomeFragment>("home").requireView().findViewById<RecyclerView>(R.id.recycler_second)!!
        menu.findViewHolderForAdapterPosition(HomeMenuItem.values().indexOf(item))!!.itemView.findViewById<View>(R.id.card_view)!!.performClick()
    }

    @Test
    fun helpShowsTheVersionAndOpensTheClientConfigsLinks() {
        openMenu(HomeMenuItem.HELP)
        val help = shown<HelpFragment>("help").requireView()
        // A substring check, since the version may appear inside a longer text.
        assertTrue(texts(help).any { it.contains(BuildConfig.VERSION_NAME) })
        // a browser on the device
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("browser", "Browser"))
        shadowOf(activity.packageManager).addIntentFilterForActivity(ComponentName("browser", "Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        help.findViewById<View>(R.id.button_manual)!!.performClick()
        // nextStartedActivity removes intents in the order they were started, so each assertion
        // reads the one from the click just before it.
        assertEquals("http://127.0.0.1:${server.port()}/web/helpURL", shadowOf(activity).nextStartedActivity.dataString)
        help.findViewById<View>(R.id.button_best_exe)!!.performClick()
        assertEquals("http://127.0.0.1:${server.port()}/web/bestexeURL", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun stockLendingOpensTheMemberPageInAWebViewWithTheSessionCookie() {
        openMenu(HomeMenuItem.STOCK_LENDING)
        // Opening this menu item starts WebViewActivity instead of showing a fragment.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val session = TestApp.component.get(SessionManager::class.java)
        val url = started.getStringExtra("url")!!
        // The URL must carry the server port, the session's context path and the ;jsessionid=
        // parameter.
        assertEquals("http://127.0.0.1:${server.port()}/${session.contextPath}/web/lendListURL;jsessionid=${session.sessionId}", url)
        // setup runs the activity through create, start and resume with the recorded intent.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.weblink_web_view)!!).lastLoadedUrl)
        // The activity must also have set a sessionId cookie for that URL.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("sessionId="))
    }

    @Test
    fun refreshIntervalIsChosenFromItsListAndSaved() {
        openMenu(HomeMenuItem.SETTINGS)
        val app = shown<ApplicationSettingsFragment>("application settings").requireView()
        // The refresh-interval row is reached through the root view's data binding.
        DataBindingUtil.getBinding<SwitchRowBaseBinding>(app)!!.containerRefreshInterval.performClick()
        val list = shown<RefreshIntervalDialog>("refresh intervals").requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits until every RefreshInterval value has a laid-out row.
        TestApp.await("interval rows") { list.childCount == RefreshInterval.values().size }
        // The child index is the enum ordinal, relying on the rows following enum order, all
        // visible from the top.
        list.getChildAt(RefreshInterval.S5.ordinal).performClick()
        TestApp.await("chosen") { app.findViewById<TextView>(R.id.refresh_interval_text)!!.text == RefreshInterval.S5.getText(app.context) }
        val pager = allFragments(main).first { it is PreferencePagerFragment }
        pager.requireView().findViewById<View>(R.id.button_save)!!.performClick()
        TestApp.await("saved and closed") { pager.view == null }
        assertEquals(RefreshInterval.S5, TestApp.component.get(SettingsStore::class.java).refreshInterval)
    }

    @Test
    fun memberPagesBenefitLinkOpensTheStocksBenefitSheet() {
        openMenu(HomeMenuItem.STOCK_LENDING)
        // Rebuilds the web screen from the intent that the menu tap recorded.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val view = web.findViewById<WebView>(R.id.weblink_web_view)!!
        // the member page's link to ＪＴ's benefits
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "http://127.0.0.1:${server.port()}/web/lendListURL?appaction=openyutai&skc=2914")
        TestApp.await("benefit sheet") {
            // The benefit sheet must open in the web activity's own fragment manager, not under
            // main, and show a benefit text.
            allFragments(web.supportFragmentManager).any { it is TelvolixInfoFragment && it.view?.let { v -> texts(v).any { t -> "食品詰め合わせ" in t } } == true }
        }
    }
}
