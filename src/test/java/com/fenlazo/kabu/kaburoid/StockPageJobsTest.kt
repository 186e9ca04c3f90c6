/*
 * Robolectric tests of the stock page opened from the bottom product button. Each test seeds the
 * stock reference history so the page opens on a given stock, then checks one tab's data from the
 * local stub server. Tabs past the third are opened through the tab bar's popup menu, whose views
 * are searched by text. Some tests change server data through admin calls or orders and wait for
 * the pushed update to reach the screen. tearDown disconnects the web socket client obtained from
 * getInstance before stopping the server.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.find
import com.fenlazo.kabu.kaburoid.TestApp.texts
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.stockdetail.StockDetailFragment
import app.boardinfo.BoardInfoFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoDialog
import com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.StockDetailBinding
import app.databinding.ButtonRecyclerBinding2
import app.databinding.RecyclerButtonBaseBinding
import app.productmenu.ProductMenuFragment
import app.chart.table.ChartTableFragment
import app.ranking.adapter.AyumineFragment
import com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.TelvolixInfoFragment
import companyinfo.CompanyInfoFragment
import alravel.info.AlravelInfoFragment
import ui.newslist.NewsFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import product.ProductPagerFragment
import android.content.DialogInterface
import android.os.Looper
import app.databinding.StockDetailBaseBinding
import app.model.SessionManager
import com.fenlazo.kabu.kaburoid.ui.watchlist.selection.WatchListSelectionDialog
import java.net.URL
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import trade.codes.StockInfoTab
import stubs.KaburoidStubServer
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.net.HttpURLConnection

/** J9-J11, J14-J19: the stock page (bottom menu "product", last viewed stock) and its tabs. */
@RunWith(RobolectricTestRunner::class)
class StockPageJobsTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
    }

    @After
    fun tearDown() {
        KaburoidWebSocketClient.getInstance().disconnect()
        server.stop()
    }

    /** A user who last looked at トヨタ (7203) opens the product menu: the stock page of that stock. */
    private fun openStockPage(code: String = "7203", name: String = "トヨタ"): FragmentActivity {
        // The code, 001 and the name are stored before launch, so the product screen opens on this
        // stock.
        TestApp.component.get(SettingsStore::class.java).addMeigaraReferenceHistory(code, "001", name)
        val activity = TestApp.launchLoggedIn()
        activity.findViewById<View>(R.id.button_product)!!.performClick()
        // The page is ready once its texts include the bracketed code, such as [7203].
        TestApp.await("stock page") { find<ProductPagerFragment>(activity)?.let { texts(it.requireView()).contains("[$code]") } == true }
        return activity
    }

    @Test
    fun j9StockPageShowsTheStandInsStockHeader() {
        val activity = openStockPage()
        val shown = texts(find<ProductPagerFragment>(activity)!!.requireView())
        // startsWith lets the price text carry more after 2,875.
        assertTrue(shown.toString(), shown.contains("トヨタ") && shown.any { it.startsWith("2,875") } && shown.contains("東証"))
    }

    /** Taps one of the stock page's first three tabs (board, details, chart). */
    private fun tapTab(activity: FragmentActivity, id: Int) {
        find<ProductPagerFragment>(activity)!!.requireView().findViewById<View>(id)!!.performClick()
    }

    /** Waits until the resumed [T]'s texts satisfy [ok]; returns them (on timeout, says what was shown). */
    private inline fun <reified T : Fragment> awaitTexts(activity: FragmentActivity, what: String, crossinline ok: (List<String>) -> Boolean): List<String> {
        try {
            TestApp.await(what) { find<T>(activity)?.let { ok(texts(it.requireView())) } == true }
        } catch (e: AssertionError) {
            // On timeout the error is replaced by one that lists the fragment's current texts, or
            // null when the fragment is not found.
            throw AssertionError("$what: ${find<T>(activity)?.view?.let { texts(it) }}")
        }
        // The fragment must still exist after the wait.
        return texts(find<T>(activity)!!.requireView())
    }

    @Test
    fun j11StockDetailsShowTheStandInsPrices() {
        val activity = openStockPage()
        tapTab(activity, R.id.option2)
        val shown = awaitTexts<StockDetailFragment>(activity, "stock details") { it.any { t -> t.startsWith("2,860") } }
        assertTrue(shown.toString(), shown.any { it.contains("2,890.5") } && shown.any { it.contains("2,848") })
    }

    @Test
    fun j19InfoSheetShowsTheStandInsStockAttributesAndHolding() {
        TestApp.registerPushToken()
        val activity = openStockPage()
        find<ProductPagerFragment>(activity)!!.requireView().findViewById<View>(R.id.button_info)!!.performClick()
        val shown = awaitTexts<StockInfoDialog>(activity, "info sheet") { it.contains("トヨタ自動車") }
        // 300 is the held quantity of the stock.
        assertTrue(shown.toString(), shown.contains("7203") && shown.any { it.startsWith("300") })
        DataBindingUtil.getBinding<StockDetailBinding>(find<StockInfoDialog>(activity)!!.requireView())!!.buttonAlert.performClick()
        TestApp.await("price alert form") { find<EditPriceAlertDialog>(activity) != null }
    }

    /** Opens a tab from the fourth on through the tab bar's menu popup. */
    private fun openMenuTab(activity: FragmentActivity, tab: StockInfoTab) {
        // view_dummy_button opens the popup; the item is matched by the tab's title string.
        find<ProductPagerFragment>(activity)!!.requireView().findViewById<View>(R.id.view_dummy_button)!!.performClick()
        val title = activity.getString(tab.getTextId())
        var item: View? = null
        TestApp.await("tab menu item $title") {
            // The latest popup is polled, since it may not be showing on the first check.
            val popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            item = popup?.contentView?.let { v: View -> views(v).firstOrNull { it is TextView && it.text.toString() == title } }
            item != null
        }
        item!!.performClick()
    }

    /**
     * Depth-first list of v and all its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun j14TimeAndSalesShowTheStandInsTicks() {
        val activity = openStockPage()
        openMenuTab(activity, StockInfoTab.AYUMINE)
        val shown = awaitTexts<AyumineFragment>(activity, "time and sales") { it.any { t -> t.startsWith("2,8") } }
        assertTrue(shown.toString(), shown.any { it.contains(":") })
        // a trade at the stand-in (its price moved) comes in as a new tick
        val move = URL("${server.baseUrl()}stub/admin/price?skc=7203&price=2900").openConnection() as HttpURLConnection
        move.requestMethod = "POST"
        assertEquals(200, move.responseCode)
        // The price move must reach the open tab as a new tick starting with 2,900.
        awaitTexts<AyumineFragment>(activity, "the new tick") { it.any { t -> t.startsWith("2,900") } }
    }

    @Test
    fun j15ChartTableShowsTheStandInsDailyPrices() {
        val activity = openStockPage()
        openMenuTab(activity, StockInfoTab.CHART_TABLE)
        // the stand-in's latest 72 daily bars, newest first: today's closes at the current price, 2,875, up 24.5 on the day before
        val today = LocalDate.now(ZoneId.of("Asia/Tokyo")).format(DateTimeFormatter.ofPattern("yy/MM/dd"))
        val rows = { find<ChartTableFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!! }
        // getChildAt(0) is the first laid-out row, which is the newest bar while the list is at
        // the top.
        TestApp.await("daily rows") { rows().adapter?.itemCount == 72 && rows().getChildAt(0)?.let { texts(it).containsAll(listOf(today, "2,875", "+24.5")) } == true }
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun j16CompanyInfoShowsTheStandInsFinancials() {
        val activity = openStockPage()
        openMenuTab(activity, StockInfoTab.COMPANY_INFO)
        // Toyota's year ends in March: its latest ended period's row, each figure under its label (net income 5,779,386 million yen)
        val today = LocalDate.now(ZoneId.of("Asia/Tokyo"))
        // The latest March that has ended: in month 5 of year Y the period is Y/03, in month 2 it
        // is (Y-1)/03, and March itself counts as not yet ended.
        val period = "%d/03".format(if (today.monthValue > 3) today.year else today.year - 1)
        // Only laid-out children are read, so the tall h3000dp screen keeps every row on screen.
        val rows = { find<CompanyInfoFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.let { l -> (0 until l.childCount).map { texts(l.getChildAt(it)) } } }
        TestApp.await("performance") { rows().any { it.contains(period) } }
        val header = rows().first { "営業利益" in it }
        val row = rows().first { period in it }
        // Column positions are compared: each figure's index in the period row must equal its
        // label's index in the header row.
        assertEquals(listOf(header.indexOf("営業利益"), header.indexOf("当期利益")), listOf(row.indexOf("8,091,140"), row.indexOf("5,779,386")))
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click guard of the tab tap
        find<CompanyInfoFragment>(activity)!!.requireView().findViewById<View>(R.id.button_finance)!!.performClick()
        // After switching to the finance view, the period row must show 69,352,631.
        TestApp.await("finance") { rows().any { it.containsAll(listOf(period, "69,352,631")) } }
    }

    @Test
    fun j18ShareholderBenefitsShowTheStandInsBenefit() {
        val activity = openStockPage("2914", "ＪＴ")
        openMenuTab(activity, StockInfoTab.TELVOLIX_INFO)
        val shown = awaitTexts<TelvolixInfoFragment>(activity, "shareholder benefits") { it.any { t -> t.contains("食品詰め合わせ") } }
        assertTrue(shown.toString(), shown.isNotEmpty())
    }

    @Test
    fun j17CompanyReportShowsTheStandInsSummary() {
        val activity = openStockPage()
        openMenuTab(activity, StockInfoTab.ALRAVEL)
        awaitTexts<AlravelInfoFragment>(activity, "company report") { it.contains("決算月") }
        // the report's rows, scrolled through as the user does
        val list = find<AlravelInfoFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val shown = TestApp.eachRow(list) { texts(it) }.flatten()
        assertTrue(shown.toString(), shown.contains("1937.8") && shown.contains("決算月") && shown.contains("3月"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun j10BoardFollowsTheStandInsOrderBookLive() {
        val activity = openStockPage()
        val board = find<BoardInfoFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // the quantity (in units of 100 shares) on the board's row at [price]
        fun qty(price: String): Int? = (0 until board.childCount).map { texts(board.getChildAt(it)) }
            .firstOrNull { it.contains(price) }?.firstNotNullOfOrNull { it.toIntOrNull() }
        TestApp.await("board") { qty("2,872.0") != null }
        val before = qty("2,872.0")!!
        // a 200-share limit buy at 2,872 placed elsewhere is added to that row by the stand-in's next push
        assertEquals("0", TestApp.placeOrder(server, "skc=7203&kzt=2&bbt=2&tht=11&thn=200&snp=2872&nyf=false&dat=1&pic=1234").lines().first())
        TestApp.await("board update") { qty("2,872.0") == before + 2 }
    }

    @Test
    fun j20StockNewsTabListsTheStandInsNewsOfThatStock() {
        val activity = openStockPage()
        openMenuTab(activity, StockInfoTab.NEWS)
        val shown = awaitTexts<NewsFragment>(activity, "stock news") { it.contains("トヨタ、国内販売が前年比増") }
        // No item may contain 円相場, so the list must hold only news of this stock.
        assertTrue(shown.toString(), shown.none { it.contains("円相場") })
    }

    @Test
    fun j9TabEditorReorderedByDragIsSavedForTheStockPage() {
        val activity = openStockPage()
        find<ProductPagerFragment>(activity)!!.requireView().findViewById<View>(R.id.view_dummy_button)!!.performClick()
        // buttonSort in the tab popup opens the tab editor.
        DataBindingUtil.getBinding<RecyclerButtonBaseBinding>(Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView)!!.buttonSort.performClick()
        TestApp.await("tab editor rows") { find<ProductMenuFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.list_view)?.childCount?.let { it >= 3 } == true }
        val editor = DataBindingUtil.getBinding<ButtonRecyclerBinding2>(find<ProductMenuFragment>(activity)!!.requireView())!!
        val rows = editor.itemList
        // チャート, the third tab, dragged by its handle above 詳細
        TestApp.drag(rows, rows.getChildAt(2), rows.getChildAt(1), R.id.close_button)
        editor.buttonSave.performClick()
        val saved = TestApp.component.get(SettingsStore::class.java).productMenuOrders
        // The first three saved values must decode to ITA, CHART and STOCK_DETAIL, in that order.
        assertEquals(listOf(StockInfoTab.ITA, StockInfoTab.CHART, StockInfoTab.STOCK_DETAIL), saved.take(3).map { StockInfoTab.fromValue(it) })
        TestApp.await("tabs in the new order") {
            // option2, the second tab, must now carry the chart title.
            find<ProductPagerFragment>(activity)!!.requireView().findViewById<TextView>(R.id.option2)!!.text == activity.getString(R.string.title_chart)
        }
    }

    @Test
    fun j9HeaderHistoryReopensAnEarlierStock() {
        // 2914 is added first and 7203 in openStockPage, so 2914 is the only other history entry
        // and the popup shows one row.
        TestApp.component.get(SettingsStore::class.java).addMeigaraReferenceHistory("2914", "001", "ＪＴ")
        val activity = openStockPage()
        find<ProductPagerFragment>(activity)!!.requireView().findViewById<View>(R.id.container_stock_name)!!.performClick()
        var rows: RecyclerView? = null
        TestApp.await("history rows") {
            rows = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { TestApp.firstOf(it, RecyclerView::class.java) }
            rows?.childCount == 1
        }
        assertTrue(texts(rows).toString(), texts(rows).any { "ＪＴ" in it })
        // Idles a second before the click, as the company info test does before its tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows!!.getChildAt(0).performClick()
        TestApp.await("JT's stock page") { find<ProductPagerFragment>(activity)?.view?.let { texts(it).contains("[2914]") } == true }
    }

    @Test
    fun j19InfoSheetAddsTheStockToTheChosenWatchList() {
        TestApp.registerPushToken()
        val activity = openStockPage()
        find<ProductPagerFragment>(activity)!!.requireView().findViewById<View>(R.id.button_info)!!.performClick()
        awaitTexts<StockInfoDialog>(activity, "info sheet") { it.contains("トヨタ自動車") }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        DataBindingUtil.getBinding<StockDetailBaseBinding>(find<StockInfoDialog>(activity)!!.requireView())!!.buttonWatchList.performClick()
        // Exactly two watch lists are expected; the one containing 優待狙い is chosen, and the
        // dialog's positive button is pressed.
        TestApp.await("sheets") { find<WatchListSelectionDialog>(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        val sheets = find<WatchListSelectionDialog>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        (0 until 2).map { sheets.getChildAt(it) }.first { "優待狙い" in texts(it) }.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val session = TestApp.component.get(SessionManager::class.java)
        // The list read back is pfk=2, fetched with the app's session and polled until 7203
        // appears.
        val sheet = URL("http://127.0.0.1:${server.port()}/${session.contextPath}/kaburoid-neo/watchListMeigara.do;jsessionid=${session.sessionId}?pfk=2")
        TestApp.await("7203 in 優待狙い") { sheet.readText().contains("7203") }
    }
}
