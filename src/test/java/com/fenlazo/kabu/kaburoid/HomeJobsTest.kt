/*
 * Robolectric tests of the Home tab and what opens from it, each against a freshly started local
 * stub server: the asset total and latest message, the banner, the message history, margin info,
 * and the agreement, incident and review prompts after login. Some tests set account fields
 * through the server's admin hook before launching. A fake browser is registered so view intents
 * resolve, and the URL of the next started activity is checked. home() sets main, and shown
 * searches the fragments under main.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.texts
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.fragment.hilt.MarginInfoPagerFragment
import app.home2.HomeFragment
import app.model.HomeMenuItem
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.model.AppReviewData
import com.fenlazo.kabu.kaburoid.ui.IncidentIntentInfoDialog
import com.fenlazo.kabu.kaburoid.ui.home.AgreementInfoDialogFragment
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.MarginInfoTransitionFragment
import com.fenlazo.kabu.kaburoid.ui.home.message.HomeMessagesFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import stubs.KaburoidStubServer

/** J3, J4, J5, J36, J44: the Home tab against the stand-in (holdings 7203×300, 2914×200, 8267×100 at 2875/4165/3505). */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() = server.stop()

    private lateinit var main: Fragment

    private inline fun <reified T : Fragment> shown(what: String): T {
        TestApp.await(what) { allFragments(main).any { it is T && it.view != null } }
        // Returns the first matching fragment that allFragments lists.
        return allFragments(main).first { it is T } as T
    }

    /** Sets a field of the stand-in's account (admin hook). */
    private fun setAccount(key: String, value: String) {
        // key and value go into the query string unencoded, so callers pass plain values.
        val admin = URL("http://127.0.0.1:${server.port()}/stub/admin/account?key=$key&value=$value").openConnection() as HttpURLConnection
        admin.requestMethod = "POST"
        assertEquals(200, admin.responseCode)
    }

    /** A browser on the device. */
    private fun addBrowser(activity: android.app.Activity) {
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("browser", "Browser"))
        // Registers an activity that accepts http ACTION_VIEW intents in the default category, so
        // opening a web page resolves and Robolectric records it as the next started activity.
        shadowOf(activity.packageManager).addIntentFilterForActivity(ComponentName("browser", "Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
    }

    /** The Home tab, loaded: the stand-in's latest message is shown. */
    private fun home(): HomeFragment {
        main = TestApp.launchLoggedIn().supportFragmentManager.findFragmentByTag("display_fragment")!!
        main.requireView().findViewById<View>(R.id.button_home)!!.performClick()
        val home = shown<HomeFragment>("home")
        // The message container turning visible marks the dashboard as loaded.
        TestApp.await("dashboard") { home.requireView().findViewById<View>(R.id.container_message)!!.visibility == View.VISIBLE }
        return home
    }

    @Test
    fun dashboardShowsTheStandInsAssetsAndLatestMessage() {
        val view = home().requireView()
        // The total is the sum over the holdings: 7203×300×2875 = 862,500, 2914×200×4165 = 833,000
        // and 8267×100×3505 = 350,500, together 2,046,000.
        assertEquals("2,046,000", view.findViewById<TextView>(R.id.text_ninth)!!.text.toString())
        // the latest message is the raise ranking, computed from the stand-in's prices: 4661 leads (+1.39%)
        val message = texts(view.findViewById(R.id.recycler_third))
        assertTrue(message.contains("本日の値上がり率ランキングをチェック"))
        // Entries 1 to 4 of the message texts are the rank, the name, the bracketed code and the
        // rate.
        assertEquals(listOf("1", "ＯＬＣ", "[4661]", "+1.39%"), message.subList(1, 5))
    }

    @Test
    fun bannerIsShownAndOpensItsPage() {
        val banners = home().requireView().findViewById<RecyclerView>(R.id.rv_banners)!!
        // Waits for exactly one banner that is laid out with a nonzero size, so it is bound and
        // measured before it is clicked.
        TestApp.await("banner") { banners.childCount == 1 && banners.getChildAt(0).width > 0 && banners.getChildAt(0).height > 0 }
        addBrowser(main.requireActivity())
        banners.getChildAt(0).performClick()
        // The banner must start a view intent for the campaign page on this server's port.
        assertEquals("http://127.0.0.1:${server.port()}/web/campaign", shadowOf(main.requireActivity()).nextStartedActivity.dataString)
    }

    @Test
    fun messagesButtonListsTheStandInsMessageHistory() {
        home().requireView().findViewById<View>(R.id.button_messages)!!.performClick()
        val messages = shown<HomeMessagesFragment>("messages")
        val list = messages.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        TestApp.await("history") { texts(list).contains("本日の値上がり率ランキングをチェック") }
        // Scrolling to position 1 binds the older entry so its date and title are among the texts.
        list.scrollToPosition(1)
        TestApp.await("older message") { texts(list).containsAll(listOf("2025/06/01", "メンテナンスのお知らせ")) }
    }

    @Test
    fun marginInfoMenuShowsTheStandInsPowerAmount() {
        val menu = home().requireView().findViewById<RecyclerView>(R.id.recycler_second)!!
        val position = HomeMenuItem.values().indexOf(HomeMenuItem.MARGIN_INFO)
        // The holder is read without waiting, so the menu must already be bound once home()
        // returns.
        menu.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.card_view)!!.performClick()
        val pager = shown<MarginInfoPagerFragment>("margin info")
        // buy position 6758×100 at 3198
        TestApp.await("power amount") { texts(pager.requireView()).contains("319,800") }
        // the transition tab: the stand-in's three business days from today, cash 5,000,000 and its margin sheet
        pager.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.performClick()
        val transition = shown<MarginInfoTransitionFragment>("transition tab")
        // Today's date in Tokyo as yyyyMMdd, which the transition tab shows with (当日) on a second
        // line.
        val today = LocalDate.now(ZoneId.of("Asia/Tokyo")).format(DateTimeFormatter.BASIC_ISO_DATE)
        TestApp.await("transition values") { texts(transition.requireView()).containsAll(listOf("$today\n(当日)", "5,000,000")) }
        // The margin sheet entry is matched through its string resource, not literal text.
        assertTrue(texts(transition.requireView()).contains(transition.getString(R.string.single_payment_of_money_genkin)))
    }

    @Test
    fun pendingAgreementsOpenTheAgreementPageWithTheSavedLogin() {
        // With two pending agreements on the account, the agreement dialog appears right after
        // login.
        setAccount("agreementsPending", "2")
        val activity = TestApp.launchLoggedIn()
        addBrowser(activity)
        main = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!
        val dialog = shown<AgreementInfoDialogFragment>("agreement dialog")
        dialog.requireView().findViewById<View>(R.id.button_confirm)!!.performClick()
        val url = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("/web/agreementInfoURL", url.path)
        // The saved login name demo is passed as the j_username query parameter.
        assertEquals("demo", url.getQueryParameter("j_username"))
        // Confirming must also dismiss the dialog.
        TestApp.await("dismissed") { dialog.view == null }
        // the Home tab shows the agreement button too
        main.requireView().findViewById<View>(R.id.button_home)!!.performClick()
        val home = shown<HomeFragment>("home")
        TestApp.await("agreement button") { home.requireView().findViewById<View>(R.id.button_agreement_info)!!.visibility == View.VISIBLE }
    }

    @Test
    fun flaggedAccountSeesTheIncidentNoticeAfterLogin() {
        // The incident value is set on the account before launch; the test checks only the dialog
        // and the Home button it leads to.
        setAccount("incidentCode", "31")
        val activity = TestApp.launchLoggedIn()
        addBrowser(activity)
        main = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!
        val dialog = shown<IncidentIntentInfoDialog>("incident notice")
        dialog.requireView().findViewById<View>(R.id.button_confirm)!!.performClick()
        val url = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("/web/incidentIntentConfirmURL", url.path)
        // Only a non-empty token is required; its value is not checked.
        assertTrue(url.getQueryParameter("token")!!.isNotEmpty())
        // the Home tab carries the stand-in's notice text
        main.requireView().findViewById<View>(R.id.button_home)!!.performClick()
        val home = shown<HomeFragment>("home").requireView()
        TestApp.await("incident button") { home.findViewById<View>(R.id.button_incident_intent3134)!!.visibility == View.VISIBLE }
        assertEquals("お客様のお取引は現在停止しております。詳細をご確認ください。",
            home.findViewById<TextView>(R.id.button_incident_intent3134)!!.text.toString())
    }

    @Test
    fun fifthDayWithGainsRequestsAReview() {
        val settings = TestApp.component.get(SettingsStore::class.java)
        // Four earlier days with a count of 1 each, keyed as yyyyMMdd in the default zone; opening
        // Home today adds a fifth key.
        val days = (1..4).associate { LocalDate.now().minusDays(it.toLong()).format(DateTimeFormatter.ofPattern("yyyyMMdd")) to 1 }
        settings.appReviewData = AppReviewData(counterMap = days)
        home()
        // The review request is complete when lastReviewRequestVersion becomes 2.9.0.
        TestApp.await("review requested") { settings.appReviewData.lastReviewRequestVersion == "2.9.0" }
        // counterMap must grow from 4 to 5 entries.
        assertEquals(5, settings.appReviewData.counterMap.size)
    }
}
