/*
 * Robolectric tests that drive the logged-in app against a local stub server: the announcements
 * badge and message, adding a price alert, a pushed alert opening the order panel, and raising an
 * alert from the edit list. Each test starts the server and registers a push token, launches the
 * activity through TestApp, clicks through views, and polls with TestApp.await until a fragment or
 * text appears. main must be set before shown is called, because shown searches the fragment tree
 * under it. Results are checked in the UI or by reading them back from the server over HTTP.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.texts
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import alert.AlertPagerFragment
import announcements.pager.AnnouncementsPagerFragment
import app.alert.pricepush.PriceAlertListFragment
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractMainScreenBinding
import app.databinding.LoadingListBinding
import com.fenlazo.kabu.kaburoid.ui.home.alert.editlist.PriceAlertEditListFragment
import app.home2.HomeFragment
import app.model.HomeMenuItem
import app.panelitem.StockSearchFragment
import ui.search.stock.StockSearchContainerFragment
import com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertDialog
import com.fenlazo.kabu.kaburoid.ui.home.announcements.detail.AnnouncementsDetailDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.BadgeView
import android.os.Bundle
import app.viewmodel.PriceAlertFragment
import com.fenlazo.kabu.kaburoid.service.MyFirebaseMessagingService
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.PriceAlertsContainerFragment
import ui.product.chart.StreamingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.KaburoidStubServer

/** J28, J29, J30: announcements and price alerts against the stand-in (alerts 7203 ≥ 3000, 日経平均 ≤ 35000; message 201 unread). */
@RunWith(RobolectricTestRunner::class)
class AlertJobsTest {
    private lateinit var server: KaburoidStubServer
    /**
     * Root fragment under the display_fragment tag; set by menuCard or by the test itself.
     */
    private lateinit var main: Fragment

    @Before
    fun setUp() {
        server = TestApp.startServer()
        TestApp.registerPushToken()
    }

    @After
    fun tearDown() = server.stop()

    /** The texts of the alert list's rows, scrolled through (rows the list drops meanwhile, as when it reloads, are left out). */
    private fun rows(page: Fragment): List<String> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // itemCount is read once, so rows added after the walk starts are not visited; a null
        // adapter gives an empty list.
        return (0 until (list.adapter?.itemCount ?: 0)).flatMap { i ->
            list.scrollToPosition(i)
            // Scrolling plus 50 ms of looper time lets the holder at i be bound; a position whose
            // holder is still unbound adds nothing, so the result can be shorter than the item
            // count.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.findViewHolderForAdapterPosition(i)?.let { texts(it.itemView) } ?: emptyList()
        }
    }

    private inline fun <reified T : Fragment> shown(what: String): T {
        // Waits until some fragment of type T has a view, then returns the last T that
        // allFragments lists, which may differ from the one that satisfied the wait.
        TestApp.await(what) { allFragments(main).any { it is T && it.view != null } }
        return allFragments(main).last { it is T } as T
    }

    /** The Home tab's menu card for [item]. */
    private fun menuCard(item: HomeMenuItem): View {
        // Launches a new logged-in activity on each call, so a test calls this only once.
        main = TestApp.launchLoggedIn().supportFragmentManager.findFragmentByTag("display_fragment")!!
        main.requireView().findViewById<View>(R.id.button_home)!!.performClick()
        val menu = shown<HomeFragment>("home").requireView().findViewById<RecyclerView>(R.id.recycler_second)!!
        // The menu rows follow the enum's declaration order, so the item's index in values() is
        // its adapter position.
        val position = HomeMenuItem.values().indexOf(item)
        TestApp.await("menu") { menu.findViewHolderForAdapterPosition(position) != null }
        return menu.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun announcementsShowTheUnreadBadgeAndOpenTheStandInsMessage() {
        val card = menuCard(HomeMenuItem.ANNOUNCEMENTS)
        val badge = card.findViewById<BadgeView>(R.id.badge_view)!!
        // The badge counts unread messages on the server; one is expected before the card is
        // opened.
        TestApp.await("unread badge") { badge.count == 1 }
        card.findViewById<View>(R.id.card_view)!!.performClick()
        val pager = shown<AnnouncementsPagerFragment>("announcements")
        // the unread message opens the personal tab
        TestApp.await("messages") { texts(pager.requireView()).contains("ご登録内容の確認のお願い") }
        // The pager holds one list per tab; only the list whose texts include the message title is
        // used, and its first row is tapped.
        val list = allFragments(pager).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            .first { texts(it).contains("ご登録内容の確認のお願い") }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shown<AnnouncementsDetailDialogFragment>("detail")
        TestApp.await("body") { texts(detail.requireView()).contains("ご登録住所をご確認ください。") }
        // single() fails unless exactly one view contains the body text, so the size check below
        // targets that view.
        val body = ArrayList<View>().also { detail.requireView().findViewsWithText(it, "ご登録住所", View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
        detail.requireView().findViewById<View>(R.id.fourth_button)!!.performClick()
        // The body's size in pixels must equal 18 sp converted with the device's display metrics.
        TestApp.await("large text") { body.textSize == TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, body.resources.displayMetrics) }
    }

    @Test
    fun addingAPriceAlertIsKeptByTheStandIn() {
        menuCard(HomeMenuItem.ALERT).findViewById<View>(R.id.card_view)!!.performClick()
        val alerts = shown<PriceAlertListFragment>("alert list")
        TestApp.await("alerts") { rows(alerts).contains("日経平均株価") }
        alerts.requireView().findViewById<View>(R.id.button_add)!!.performClick()
        val picker = shown<StockSearchContainerFragment>("stock picker").requireView()
        picker.findViewById<EditText>(R.id.search_input)!!.apply {
            setText("8267")
            // Sending the IME search action starts the search as the keyboard's search key would.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val results = shown<StockSearchFragment>("results").requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        TestApp.await("8267 found") { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the form starts at the stand-in's price 3505; one tick up, "or above"
        val edit = shown<EditPriceAlertDialog>("alert form").requireView()
        TestApp.await("price form") { edit.findViewById<TextView>(R.id.button_value)!!.text.isNotEmpty() }
        edit.findViewById<View>(R.id.button_plus)!!.performClick()
        // One plus press must move the starting 3505 to 3510, so the step at this price is 5.
        assertEquals("3510", edit.findViewById<TextView>(R.id.button_value)!!.text.toString())
        // Tapping below, then above, checks the two buttons are exclusive and leaves above
        // selected for the saved alert.
        val (above, below) = listOf(R.id.fifth_button, R.id.sixth_button).map { edit.findViewById<MaterialButton>(it)!! }
        below.performClick()
        TestApp.await("below chosen") { below.isChecked && !above.isChecked }
        above.performClick()
        TestApp.await("above chosen") { above.isChecked && !below.isChecked }
        edit.findViewById<View>(R.id.button_add)!!.performClick()
        // Commas are stripped so a row showing 3,510 still matches.
        TestApp.await("added") { rows(alerts).any { it.replace(",", "").startsWith("3510") } }
        // read back: the pager again loads the list from the stand-in
        alerts.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Waiting for the list's view to be gone makes sure Home is back before its card is tapped
        // again.
        TestApp.await("closed") { alerts.view == null }
        val home = shown<HomeFragment>("home").requireView().findViewById<RecyclerView>(R.id.recycler_second)!!
        // The holder is read without waiting, so the Home list must already be bound when it
        // returns.
        home.findViewHolderForAdapterPosition(HomeMenuItem.values().indexOf(HomeMenuItem.ALERT))!!.itemView
            .findViewById<View>(R.id.card_view)!!.performClick()
        val again = shown<PriceAlertListFragment>("alert list again")
        // Both the stock code and 3510 must appear in the reloaded list, which is fetched from the
        // server again.
        TestApp.await("kept") { rows(again).let { "[8267]" in it && it.any { t -> t.replace(",", "").startsWith("3510") } } }
    }

    private fun admin(call: String): String {
        // POSTs to the server's admin path and returns the body decoded as Shift_JIS; any status
        // other than 200 fails the test.
        val c = URL("http://127.0.0.1:${server.port()}/stub/admin/$call").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        assertEquals(200, c.responseCode)
        return c.inputStream.readBytes().toString(charset("Shift_JIS"))
    }

    @Test
    fun firedPriceAlertShowsItsCardAndOpensTheOrderPanel() {
        val activity = TestApp.launchLoggedIn()
        main = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!
        // 7203 reaches the stand-in's alert "3000 or above"; Google's push service hands its message to the device
        admin("price?skc=7203&price=3000")
        val pushes = JSONArray(admin("pushes"))
        // Exactly one push must be recorded for the alert that was met.
        assertEquals(1, pushes.length())
        val data = pushes.getJSONObject(0)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Each key of the recorded push data is copied into a Bundle as a string and handed to the
        // messaging service, as a delivered message would be.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.keys().forEach { putString(it, data.getString(it)) } }))
        val card = shown<PriceAlertFragment>("alert card").requireView()
        // The card's first label shows the alert's trigger price.
        assertEquals("3000", card.findViewById<TextView>(R.id.label_first)!!.text.toString())
        TestApp.await("stock loaded") { texts(card).contains("トヨタ") }
        TestApp.await("order panel") {
            // The click is repeated inside the poll until an OrderPanelDialog exists, so a tap
            // ignored while the card loads does not fail the test.
            card.findViewById<View>(R.id.secondaryButton)!!.performClick()
            allFragments(main).any { it is OrderPanelDialog }
        }
        // closing the alert lets the screens below stream again
        val container = shown<PriceAlertsContainerFragment>("alert dialog")
        container.requireView().findViewById<View>(R.id.button_close)!!.performClick()
        // Once the container's view is gone, StreamingState must report no tracked fragment.
        TestApp.await("alert closed") { container.view == null && !StreamingState.isActive }
    }

    @Test
    fun alertRaisedInTheEditListIsKeptByTheStandIn() {
        menuCard(HomeMenuItem.ALERT).findViewById<View>(R.id.card_view)!!.performClick()
        val alerts = shown<PriceAlertListFragment>("alert list")
        TestApp.await("alerts") { rows(alerts).contains("日経平均株価") }
        // The edit button and the edit list are reached through their data bindings, not view ids.
        DataBindingUtil.getBinding<LoadingListBinding>(alerts.requireView())!!.buttonEdit.performClick()
        val edit = DataBindingUtil.getBinding<AbstractMainScreenBinding>(shown<PriceAlertEditListFragment>("edit list").requireView())!!
        // Exactly two edit rows are expected; the one whose texts include [7203] is opened.
        TestApp.await("edit rows") { edit.navRecyclerView.childCount == 2 }
        (0 until 2).map { edit.navRecyclerView.getChildAt(it) }.first { "[7203]" in texts(it) }.performClick()
        val form = shown<EditPriceAlertDialog>("alert form").requireView()
        val price = form.findViewById<TextView>(R.id.button_value)!!
        // The stored threshold shows as 3000.0; the raised value is read back after one plus press
        // rather than computed.
        TestApp.await("price form") { price.text.toString() == "3000.0" }
        form.findViewById<View>(R.id.button_plus)!!.performClick()
        val raised = price.text.toString()
        form.findViewById<View>(R.id.button_back)!!.performClick()
        // The edited row must show the raised price before saving.
        TestApp.await("edited row") { texts(edit.navRecyclerView).any { it.replace(",", "").startsWith(raised) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        edit.buttonSave.performClick()
        TestApp.await("saved") { rows(alerts).any { it.replace(",", "").startsWith(raised) } }
        val session = TestApp.component.get(app.model.SessionManager::class.java)
        // Reads the alert settings straight from the server with the app's own context path and
        // session id, so the check covers what the server kept, not what the screen shows.
        val kept = URL("http://127.0.0.1:${server.port()}/${session.contextPath}/kaburoid-neo/referPricePushNoticeSetting.do;jsessionid=${session.sessionId}").readText()
        assertTrue(kept, kept.contains(raised))
    }
}
