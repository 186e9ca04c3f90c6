/*
 * Robolectric tests of the watch-list tab, its edit and tab-order dialogs and the full-screen
 * browser, each run against a fresh stub server that setUp starts and tearDown stops. Every test
 * logs in and opens the tab through openWatchLists, then finds its views through pager, tab, page
 * and rows, which walk the fragment tree as it stands at that moment. Loading and streaming are
 * asynchronous, so every check that depends on the server is polled with TestApp.await rather than
 * read once. Changes made in the UI are checked twice: in the views, and in what SettingsStore or
 * the server keeps afterwards.
 */
package com.fenlazo.kabu.kaburoid

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.preferences.SettingsStore
import app.databinding.ImageButtonLabelsBinding
import app.databinding.MainScreenBinding2
import app.databinding.ToggleListBinding2
import com.fenlazo.kabu.kaburoid.ui.watchlist.GridSingleChoiceDialogFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trade.codes.ChartPeriod
import app.databinding.WatchListEditBinding
import app.panelitem.StockSearchFragment
import app.share.list.WatchListItemsFragment
import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketClient
import com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListPagerFragment
import com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.BrowsingViewFragment
import com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.BrowsingViewPagerFragment
import com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListDialog
import com.fenlazo.kabu.kaburoid.ui.watchlist.taborder.WatchListTabOrderDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.ProductPagerFragment
import stubs.KaburoidStubServer
import java.time.Duration
import trade.codes.ViewStyle
import ui.search.stock.StockSearchContainerFragment
import watchlist.search.SearchStockContainerDialog

/** J6-J8: the watch-list tab, its edit dialog and the full-screen browser, against the stand-in's watch lists. */
@RunWith(RobolectricTestRunner::class)
class WatchListJobsTest {
    /**
     * Set in setUp before each test; tearDown stops it.
     */
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() { server = TestApp.startServer() }

    /**
     * The socket client is disconnected before the server it talks to is stopped.
     */
    @After
    fun tearDown() {
        // The client comes from getInstance, so it outlives this test object and is disconnected
        // here by hand.
        KaburoidWebSocketClient.getInstance().disconnect()
        server.stop()
    }

    /** Logs in, taps the bottom "watch list" button and waits for the sheets; returns the main screen. */
    private fun openWatchLists(): Fragment {
        val main = TestApp.launchLoggedIn().supportFragmentManager.findFragmentByTag("display_fragment")!!
        main.requireView().findViewById<View>(R.id.button_watch_list)!!.performClick()
        // tab returns an empty string until the pager exists and its first label is set, so a
        // non-empty label means the sheets have arrived from the server.
        TestApp.await("watch-list sheets") { tab(main, R.id.radioButton1).isNotEmpty() }
        return main
    }

    /** The watch-list pager the watch-list tab shows now. */
    private fun pager(main: Fragment): WatchListPagerFragment? = main.childFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<WatchListPagerFragment>().lastOrNull { it.view != null }

    /**
     * orEmpty lets await poll this before the pager or its view exists.
     */
    private fun tab(main: Fragment, id: Int): String = pager(main)?.view?.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /** The texts of the rows the page (a WatchListItemsFragment) shows, by view id, scrolled through as the user does. */
    private fun rows(page: Fragment, id: Int): List<String> {
        // Each page is a WatchListItemsFragment with its own recycler_view.
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // eachRow scrolls each position into view because the RecyclerView binds only the rows on
        // screen; a row without the given id fails on the !!.
        return TestApp.eachRow(list) { it.findViewById<TextView>(id)!!.text.toString() }
    }

    private fun page(main: Fragment, index: Int): WatchListItemsFragment {
        val pager = pager(main)!!
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, so the
        // fragment is found through the adapter's id for that position, not the position itself.
        val id = pager.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.adapter!!.getItemId(index)
        return pager.childFragmentManager.findFragmentByTag("f$id") as WatchListItemsFragment
    }

    @Test
    fun j6_watchListTabShowsTheSheetsAndTheirStocksPrices() {
        val main = openWatchLists()
        val pager = pager(main)!!
        val view = pager.requireView()
        assertEquals("お気に入", view.findViewById<TextView>(R.id.radioButton1)!!.text.toString())
        assertEquals("閲覧履歴", view.findViewById<TextView>(R.id.radioButton2)!!.text.toString())
        // The sheet's stocks load after the labels, so the rows are polled until any appear.
        TestApp.await("first sheet's stocks") { rows(page(main, 0), R.id.code_text).isNotEmpty() }
        assertEquals("トヨタ", rows(page(main, 0), R.id.stock_name_text)[0])
        // the live quote from the stand-in's socket, priced with the stock's tick decimals
        TestApp.await("streamed price") { rows(page(main, 0), R.id.current_price_text)[0] == "2,875.0" }

        // The third tab maps to page index 2 because the history tab holds position 1.
        view.findViewById<View>(R.id.radioButton3)!!.performClick()
        TestApp.await("second sheet") { view.findViewById<TextView>(R.id.title_view)!!.text == "優待狙い" }
        TestApp.await("second sheet's stocks") { rows(page(main, 2), R.id.code_text).isNotEmpty() }
        assertEquals("[2914]", rows(page(main, 2), R.id.code_text)[0])
        // This price has a thousands separator and no decimal digits, unlike the first sheet's one
        // decimal.
        assertEquals("4,165", rows(page(main, 2), R.id.current_price_text)[0])
    }

    /** Sony opened from the first sheet is listed, with the stand-in's price, on the reference-history tab. */
    @Test
    fun j6_historyTabListsTheStocksViewed() {
        val main = openWatchLists()
        // Waits for this code in particular, since its row is the one tapped next.
        TestApp.await("first sheet's stocks") { rows(page(main, 0), R.id.code_text).contains("[6758]") }
        val list = page(main, 0).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.code_text)!!.text == "[6758]" }.performClick()
        // Done once the resumed ProductPagerFragment's view holds the code tapped.
        TestApp.await("Sony's stock page") { TestApp.find<ProductPagerFragment>(main.requireActivity())?.let { TestApp.texts(it.requireView()).contains("[6758]") } == true }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the safe-click buttons' pause between taps
        main.requireView().findViewById<View>(R.id.button_watch_list)!!.performClick()
        // The label is awaited so the tap below reaches a pager that has been rebuilt.
        TestApp.await("history tab") { tab(main, R.id.radioButton2) == "閲覧履歴" }
        pager(main)!!.requireView().findViewById<View>(R.id.radioButton2)!!.performClick()
        // Exact equality: the history holds only the one stock just opened.
        TestApp.await("viewed stocks") { rows(page(main, 1), R.id.code_text) == listOf("[6758]") }
        assertEquals("ソニーG", rows(page(main, 1), R.id.stock_name_text)[0])
    }

    @Test
    fun j6_menuSwitchesTheSheetToPanels() {
        val main = openWatchLists()
        TestApp.await("first sheet's stocks") { rows(page(main, 0), R.id.code_text).isNotEmpty() }
        pager(main)!!.requireView().findViewById<View>(R.id.button_more)!!.performClick()
        // ShadowApplication's latestPopupWindow is the menu just opened by button_more.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.buttonPanel)!!.performClick()
        val list = page(main, 0).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // All three must hold together: two columns, a card as the first child, and the codes
        // still in the sheet's order.
        TestApp.await("panels") {
            (list.layoutManager as GridLayoutManager).spanCount == 2 && list.getChildAt(0)?.findViewById<View>(R.id.card) != null &&
                rows(page(main, 0), R.id.code_text).take(2) == listOf("[7203]", "[6758]")
        }
        // The choice is also kept in SettingsStore, not only shown.
        assertEquals(ViewStyle.PANEL, TestApp.component.get(SettingsStore::class.java).watchListViewType)
    }

    @Test
    fun j7_editRenamesTheSheetAndRemovesAStock() {
        val main = openWatchLists()
        val pager = pager(main)!!
        pager.requireView().findViewById<View>(R.id.button_edit)!!.performClick()
        // Assigned inside the await lambda because the dialog and its binding appear only after
        // some looper turns.
        var edit: WatchListEditBinding? = null
        TestApp.await("edit dialog with the sheet's stocks") {
            edit = pager.childFragmentManager.fragments.filterIsInstance<EditWatchListDialog>().firstOrNull()
                ?.view?.let { DataBindingUtil.findBinding(it) }
            (edit?.watchListView?.childCount ?: 0) == 3
        }
        val binding = edit!!
        assertEquals("お気に入り", binding.searchInput.text.toString())
        // The edit dialog shows bare codes, without the brackets the list rows use.
        val sony = (0 until 3).map { DataBindingUtil.getBinding<ImageButtonLabelsBinding>(binding.watchListView.getChildAt(it))!! }
            .first { it.firstText.text == "6758" }
        // The action button on Sony's row takes it off the sheet.
        sony.actionButton.performClick()
        // a stock added through the search: イオン found by its code
        binding.buttonAddMeigara.performClick()
        var search: StockSearchContainerFragment? = null
        TestApp.await("stock search") { search = allFragments(pager).filterIsInstance<StockSearchContainerFragment>().firstOrNull { it.view != null }; search != null }
        search!!.requireView().findViewById<EditText>(R.id.search_input)!!.apply { setText("8267"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        var results: RecyclerView? = null
        TestApp.await("found") { results = allFragments(pager).filterIsInstance<StockSearchFragment>().firstOrNull()?.view?.findViewById(R.id.recycler_view); results?.findViewHolderForAdapterPosition(0) != null }
        results!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_add)!!.performClick()
        // Back to three children: three, less Sony, plus the one added gives 3 - 1 + 1 = 3.
        TestApp.await("added") { binding.watchListView.childCount == 3 }
        // The search dialog is closed to return to the edit dialog; single fails if not exactly
        // one is open.
        allFragments(pager).filterIsInstance<SearchStockContainerDialog>().single().dismiss()
        // The new sheet name is typed into the dialog's name field before saving.
        binding.searchInput.setText("主力")
        binding.buttonSave.performClick()

        // the tab shows the sheet as the stand-in now keeps it: renamed, without Sony, with イオン
        TestApp.await("renamed sheet") { tab(main, R.id.radioButton1) == "主力" }
        // Waits for the count first, since the old rows may still be shown for a while after the
        // rename.
        TestApp.await("its stocks") { rows(page(main, 0), R.id.code_text).size == 3 }
        // The two remaining stocks keep their order and the added one comes last.
        assertEquals(listOf("[7203]", "[9984]", "[8267]"), rows(page(main, 0), R.id.code_text))
    }

    @Test
    fun j7_tabOrderDraggedByItsHandleIsSavedForTheTabs() {
        val main = openWatchLists()
        pager(main)!!.requireView().findViewById<View>(R.id.button_more)!!.performClick()
        // The popup's content view carries a ToggleListBinding2, whose edit button opens the
        // tab-order dialog.
        DataBindingUtil.getBinding<ToggleListBinding2>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView)!!.buttonEdit.performClick()
        var dialog: View? = null
        TestApp.await("tab order rows") {
            dialog = allFragments(main).filterIsInstance<WatchListTabOrderDialogFragment>().firstOrNull()?.view
            // One row per tab: two sheets and the history.
            dialog?.findViewById<RecyclerView>(R.id.nav_list)?.childCount == 3
        }
        val rows = dialog!!.findViewById<RecyclerView>(R.id.nav_list)!!
        // Each row's last non-empty text is the tab's name.
        assertEquals(listOf("お気に入り", "閲覧履歴", "優待狙い"), (0 until 3).map { TestApp.texts(rows.getChildAt(it)).last { t -> t.isNotEmpty() } })
        // 優待狙い dragged by its handle above the history header
        TestApp.drag(rows, rows.getChildAt(2), rows.getChildAt(1), R.id.drag_handle)
        // The right button confirms the new order.
        dialog!!.findViewById<View>(R.id.right_button)!!.performClick()
        // After confirming, the second and third tabs have swapped places.
        TestApp.await("tabs in the new order") { tab(main, R.id.radioButton2) == "優待狙い" && tab(main, R.id.radioButton3) == "閲覧履歴" }
        // The saved order ends with the history entry's key, matching the tabs.
        assertEquals(listOf("1", "2", "dummy_history_portfilio_key"), TestApp.component.get(SettingsStore::class.java).watchListTabOrders)
    }

    @Test
    fun j8_browseShowsTheSheetsStocksFullScreen() {
        val main = openWatchLists()
        val pager = pager(main)!!
        TestApp.await("first sheet's stocks") { rows(page(main, 0), R.id.code_text).isNotEmpty() }
        pager.requireView().findViewById<View>(R.id.button_browse)!!.performClick()
        var browsing: BrowsingViewFragment? = null
        TestApp.await("browsing pages") {
            // The browser nests two levels under the sheet's page; the resumed
            // BrowsingViewFragment is the page on screen.
            browsing = page(main, 0).childFragmentManager.fragments.filterIsInstance<BrowsingViewPagerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<BrowsingViewFragment>()?.firstOrNull { it.isResumed }
            browsing?.view != null
        }
        val page = DataBindingUtil.getBinding<MainScreenBinding2>(browsing!!.requireView())!!
        assertEquals("トヨタ", page.nameText.text.toString())
        assertEquals("[7203]", page.codeText.text.toString())
        // The counter reads the first of the sheet's three stocks.
        assertEquals("1/3", page.countText.text.toString())
        TestApp.await("streamed price") { page.priceText.text.toString() == "2,875.0" }
        // the app left and returned to, the page shown streams again: a move at the stand-in shows
        val shown = allFragments(main).filterIsInstance<BrowsingViewFragment>().single { it.isResumed }
        // ActivityController pauses and resumes the activity launchLoggedIn started, as when the
        // user leaves the app and returns.
        TestApp.launched.pause().resume()
        TestApp.await("resumed") { shown.isResumed }
        // POST to the stub's admin endpoint moves 7203's price to 2900, which should reach the app
        // over the socket.
        val move = java.net.URL("${server.baseUrl()}stub/admin/price?skc=7203&price=2900").openConnection() as java.net.HttpURLConnection
        move.requestMethod = "POST"
        assertEquals(200, move.responseCode)
        val price = DataBindingUtil.getBinding<MainScreenBinding2>(shown.requireView())!!.priceText
        // Shown with one decimal, as the first streamed price was: 2900 becomes 2,900.0.
        TestApp.await("streamed again") { price.text.toString() == "2,900.0" }

        // The page's third button closes the browser.
        page.thirdButton.performClick()
        TestApp.await("browser closed") {
            // Closed once no BrowsingViewPagerFragment is left under the sheet's page.
            page(main, 0).childFragmentManager.fragments.none { it is BrowsingViewPagerFragment }
        }
    }

    @Test
    fun j6_chartSpanIsChosenFromTheGridOfSpans() {
        val main = openWatchLists()
        val pager = pager(main)!!
        pager.requireView().findViewById<View>(R.id.button_more)!!.performClick()
        val menu = DataBindingUtil.getBinding<ToggleListBinding2>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView)!!
        menu.buttonChartSpan.performClick()
        var spans: RecyclerView? = null
        TestApp.await("spans") {
            spans = pager.childFragmentManager.fragments.filterIsInstance<GridSingleChoiceDialogFragment>().firstOrNull()?.view?.findViewById(R.id.switch_recycler)
            // The grid is ready once it holds one cell per default interval.
            spans?.childCount == ChartPeriod.defaultIntervals().size
        }
        (0 until spans!!.childCount).map { spans!!.getChildAt(it) as TextView }.first { it.text.toString() == "日足" }.performClick()
        // The chosen span is read back from SettingsStore, where the choice is kept.
        TestApp.await("span saved") { TestApp.component.get(SettingsStore::class.java).watchListChartInterval == ChartPeriod.DAILY }
        // the chart view: each stock's row draws its chart (the chart library's stand-in under Robolectric)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The menu is opened again, this time to switch the sheet to its chart view.
        pager.requireView().findViewById<View>(R.id.button_more)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.button2)!!.performClick()
        val list = page(main, 0).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // isShown is true only when the chart view and all its parents are visible.
        TestApp.await("chart view") { list.getChildAt(0)?.findViewById<View>(R.id.chart_view)?.isShown == true }
        assertEquals(ViewStyle.CHART, TestApp.component.get(SettingsStore::class.java).watchListViewType)
    }
}
