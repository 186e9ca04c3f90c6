/*
 * Drives the Market tab in Robolectric against a KaburoidStubServer that is started before each
 * test and stopped after it. It checks what the top panels, the summary pages and the rankings
 * show, and what the panel editor saves to SettingsStore. Every test starts with market(), which
 * logs in, opens the tab and returns the main fragment together with the requested page. After
 * that, tests find views by id, click them and poll with TestApp.await until the expected texts,
 * adapter items or saved settings appear. The only fixed waits advance the main looper by one
 * second before a tap.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.texts
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dalberen.DalbeRenContainerFragment
import app.market.rankings.DalbeRenFragment
import com.fenlazo.kabu.kaburoid.ui.market.summuries.MarketSummariesPagerFragment
import com.fenlazo.kabu.kaburoid.ui.market.summuries.MarketSummaryItemsFragment
import com.fenlazo.kabu.kaburoid.ui.market.top.MarketTopFragment
import com.fenlazo.kabu.kaburoid.ui.market.top.MarketTopAdapter
import com.fenlazo.kabu.kaburoid.ui.market.top.MarketTopItem
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import trade.codes.ChartPeriod3
import com.google.android.material.tabs.TabLayout
import market.MarketPagerFragment
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonListBinding
import app.databinding.ActionButtonsBinding
import app.paneltype.PanelTypeSelectionDialog
import com.fenlazo.kabu.kaburoid.ui.market.top.panelitemselection.PanelItemSelectionDialog
import app.databinding.ImageActionBinding
import app.databinding.SingleButtonBinding3
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.ui.market.top.edit.EditMarketTopPanelsDialog
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.KaburoidStubServer

/** J38, J39: the Market tab against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketJobsTest {
    /**
     * Replaced in setUp before every test, so no test sees another test's server or its state.
     */
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() = server.stop()

    /**
     * The reified T is what lets the runtime `is T` check and the class's simpleName work as the
     * wait label. The main fragment must be registered under "display_fragment" once
     * launchLoggedIn returns; otherwise the `!!` throws before anything is clicked.
     */
    private inline fun <reified T : Fragment> market(): Pair<Fragment, T> {
        val activity = TestApp.launchLoggedIn()
        val main = activity.supportFragmentManager.findFragmentByTag("display_fragment")!!
        main.requireView().findViewById<View>(R.id.button_market)!!.performClick()
        // The wait asks for a created view, not just an attached fragment, because every caller
        // calls requireView on the result.
        TestApp.await(T::class.java.simpleName) { allFragments(main).any { it is T && it.view != null } }
        return main to allFragments(main).first { it is T } as T
    }

    @Test
    fun marketTopShowsTheStandInsIndices() {
        val (_, top) = market<MarketTopFragment>()
        val list = top.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // the stand-in's Nikkei index: 38520.35 against 38310.10 the day before
        TestApp.await("index panel") { texts(list).containsAll(listOf("日経平均株価", "+210.25 (+0.55%)")) }
    }

    @Test
    fun j38DefaultPanelsShowTheStandInsValuesAndWeeklyBars() {
        val (_, top) = market<MarketTopFragment>()
        val list = top.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // A lambda rather than a value, so each poll reads the adapter's current list instead of
        // the one submitted when the test began.
        val items = { (list.adapter as MarketTopAdapter).currentList }
        // Null until a LargeChart item is in the list; the Nikkei panel is taken to be the first
        // such item.
        val nikkei = { items().filterIsInstance<MarketTopItem.LargeChart>().firstOrNull() }
        // each of the 15 default panels finds its index, rate or CFD at the stand-in; the Nikkei panel gets its daily bars
        TestApp.await("panels") { items().count { it.panel?.panelCode.orEmpty().isNotEmpty() } == 15 && items().none { it is MarketTopItem.EmptyItem } && nikkei()?.chartData?.isNotEmpty() == true }
        // These compare the formatted strings the items carry, so the sign and the number of
        // decimals are checked too: two places for the index and three for USD/JPY.
        assertEquals("+97.33", items().filterIsInstance<MarketTopItem.IndexList>().first { it.data.indexCode == "COMP" }.data.diffFromYesterday)
        assertEquals("+0.354", items().filterIsInstance<MarketTopItem.StockItem>().first { it.data.currencyPair == "USD/JPY" }.data.diffFromYesterday)
        assertEquals("+0.52", items().filterIsInstance<MarketTopItem.BoardItem>().first { it.data.indexCode == "00005070000" }.data.diffFromYesterday)
        // the interval button turns the panel to the stand-in's weekly bars, the last closing at the index's current 38,520.35
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Child 0 is taken as the Nikkei chart row. The idleFor just before runs main-looper tasks
        // due within a second, so they have run before the tap.
        list.getChildAt(0).findViewById<View>(R.id.button_interval)!!.performClick()
        TestApp.await("weekly bars") {
            // The panel's interval must read WEEKLY first, so the daily bars loaded earlier can't
            // satisfy the check. Zero closes are dropped, and any count of real bars from 55 to 65
            // is accepted, so the exact number of weeks is not fixed.
            nikkei()?.takeIf { it.panel!!.chartIntervalType == ChartPeriod3.WEEKLY }?.chartData.orEmpty().filter { it.close > 0 }.let { it.size in 55..65 && it.last().close == 38520.35 }
        }
    }

    @Test
    fun marketSummaryShowsTheStandInsIndicesThenRatesAndTheirNotes() {
        val (main, _) = market<MarketTopFragment>()
        val pager = allFragments(main).first { it is MarketPagerFragment }
        // Tab 1 of the pager opens the summary pages; tab 2 is used for the rankings below.
        pager.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.view.performClick()
        // Checks every summary page that has a view, because the pager can hold several pages at
        // once and the wanted text may be on any of them.
        fun shown(text: String) = allFragments(main).any { it is MarketSummaryItemsFragment && it.view?.let { v -> text in texts(v) } == true }
        TestApp.await("indices") { shown("日経平均株価") }
        allFragments(main).first { it is MarketSummariesPagerFragment }.requireView().findViewById<View>(R.id.button_commodity)!!.performClick()
        TestApp.await("exchange rates") { shown("USD/JPY") && shown("151.234") }
        // each rate page ends with its note row, reached by scrolling to the end of the list
        fun noteAtTheEnd(note: Int) = TestApp.await("note") {
            allFragments(main).filter { it is MarketSummaryItemsFragment && it.view != null }.forEach {
                it.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.let { l -> l.scrollToPosition(l.adapter!!.itemCount - 1) }
            }
            // The note is resolved from the string resource, so the check follows the resource's
            // wording rather than a literal.
            shown(main.getString(note))
        }
        noteAtTheEnd(R.string.market_summary_exchange_note)
        allFragments(main).first { it is MarketSummariesPagerFragment }.requireView().findViewById<View>(R.id.button_ojna)!!.performClick()
        TestApp.await("CFD prices") { shown("WTI原油") }
        noteAtTheEnd(R.string.market_summary_cfd_note)
    }

    @Test
    fun rankingsListTheStandInsBiggestFallersFirst() {
        val (main, _) = market<MarketTopFragment>()
        val pager = allFragments(main).first { it is MarketPagerFragment }
        pager.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.view.performClick()
        // The ranking fragment is created by the tab, but its buttons live in the container
        // fragment looked up next.
        TestApp.await("rankings") { allFragments(main).any { it is DalbeRenFragment && it.view != null } }
        val container = allFragments(main).first { it is DalbeRenContainerFragment }
        container.requireView().findViewById<View>(R.id.button_reduce_rate)!!.performClick()
        // the stand-in ranks its stocks by the day's change: Sony -1.30%, Aeon -0.43%, JT -0.36%
        TestApp.await("fallers") {
            // The fragment is looked up again on every poll, because pressing the rate button can
            // replace the page.
            val list = allFragments(main).firstOrNull { it is DalbeRenFragment && it.view != null }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recycler_view)
            // Three rows match the three fallers. childCount > 0 keeps getChildAt(0) from
            // returning null before the list has laid out. Sony comes first because -1.30% is the
            // lowest of the three changes.
            list != null && list.adapter?.itemCount == 3 && list.childCount > 0 && texts(list.getChildAt(0)).contains("ソニーG")
        }
        // the table's heading names the ranking's rate
        val headings = allFragments(main).filter { it is DalbeRenFragment && it.view != null }
            .map { it.requireView().findViewById<TextView>(R.id.empty_text)!!.text.toString() }
        // Comparing whole lists also checks that exactly one ranking page with a view is showing.
        assertEquals(listOf("値下り率"), headings)
        // J39: the list selector narrows the ranking to the watch list 優待狙い, whose fallers are Aeon and JT
        container.requireView().findViewById<View>(R.id.button_watch_list)!!.performClick()
        // The selector opens as a PopupWindow, found through the Robolectric shadow of the
        // application. The click above must have opened it already, or contentView fails on a null
        // window.
        val lists = RuntimeEnvironment.getApplication().let { shadowOf(it).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler_view)!! }
        TestApp.await("list selector") { texts(lists).containsAll(listOf("お気に入り", "優待狙い")) }
        (0 until lists.childCount).map { lists.getChildAt(it) }.first { "優待狙い" in texts(it) }.performClick()
        // Two rows are expected, with Aeon first, since -0.43% is lower than JT's -0.36%.
        TestApp.await("the list's fallers") {
            val list = allFragments(main).firstOrNull { it is DalbeRenFragment && it.view != null }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recycler_view)
            list != null && list.adapter?.itemCount == 2 && list.childCount > 0 && texts(list.getChildAt(0)).contains("イオン")
        }
    }

    @Test
    fun panelsRemovedAndAddedInTheEditorAreSavedForTheMarketTop() {
        val (_, top) = market<MarketTopFragment>()
        val list = top.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        TestApp.await("index panel") { texts(list).contains("日経平均株価") }
        // the footer's edit row, last once every panel has loaded
        val last = { list.adapter!!.itemCount - 1 }
        // Each poll scrolls to the current last position and checks whether that row binds
        // SingleButtonBinding3, which marks the footer edit row. last() is evaluated again every
        // time because the item count rises as panels load.
        TestApp.await("edit row") { list.scrollToPosition(last()); list.findViewHolderForAdapterPosition(last())?.itemView?.let { DataBindingUtil.getBinding<SingleButtonBinding3>(it) } != null }
        DataBindingUtil.getBinding<SingleButtonBinding3>(list.findViewHolderForAdapterPosition(last())!!.itemView)!!.buttonEdit.performClick()
        // The editor is shown as a child of the top fragment, so it is looked up in top's child
        // fragment manager.
        TestApp.await("panel editor") { top.childFragmentManager.fragments.any { it is EditMarketTopPanelsDialog && it.view != null } }
        val editor = DataBindingUtil.getBinding<ButtonListBinding>(top.childFragmentManager.fragments.first { it is EditMarketTopPanelsDialog }.requireView())!!
        val rows = editor.root.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The saved panels are captured before any edit, so the result can be compared with them
        // after saving.
        val before = TestApp.component.get(SettingsStore::class.java).marketTopPanels
        TestApp.await("panel rows") { rows.childCount > 0 }
        val count = rows.adapter!!.itemCount
        DataBindingUtil.getBinding<ImageActionBinding>(rows.getChildAt(0))!!.buttonDelete.performClick()
        // Deleting row 0 takes the first panel away; the list shrinks by exactly one.
        TestApp.await("row removed") { rows.adapter!!.itemCount == count - 1 }
        // an index panel added through the type picker (指数一覧) and the stand-in's indices it lists
        editor.buttonAdd.performClick()
        // These are vars because they are assigned inside the await lambda. The type picker is a
        // child of the editor dialog, not of top.
        var types: RecyclerView? = null
        TestApp.await("panel types") { types = top.childFragmentManager.fragments.filterIsInstance<EditMarketTopPanelsDialog>().first().childFragmentManager.fragments.filterIsInstance<PanelTypeSelectionDialog>().firstOrNull()?.view?.findViewById(R.id.recycler_view); (types?.childCount ?: 0) > 0 }
        DataBindingUtil.getBinding<ActionButtonsBinding>((0 until types!!.childCount).map { types!!.getChildAt(it) }.first { "指数一覧" in texts(it) })!!.buttonAdd.performClick()
        var indices: RecyclerView? = null
        // The item picker is searched in every fragment under top, because it sits deeper than the
        // type picker.
        TestApp.await("indices to choose") { indices = allFragments(top).filterIsInstance<PanelItemSelectionDialog>().firstOrNull()?.view?.findViewById(R.id.list_view); (indices?.childCount ?: 0) > 0 }
        // The joined visible text of the first row is what the saved panel's title must equal.
        val index = texts(indices!!.getChildAt(0)).joinToString("")
        indices!!.getChildAt(0).performClick()
        // One row removed and one added brings the count back to where it started.
        TestApp.await("index panel added") { rows.adapter!!.itemCount == count }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        editor.buttonSave.performClick()
        val saved = TestApp.component.get(SettingsStore::class.java).marketTopPanels
        // With the first panel removed and the new one appended, saved panels [B, C, X] must match
        // [A, B, C] minus its first entry. The settings are read right after the click, so the
        // save must already be written by then.
        assertEquals(before.drop(1), saved.dropLast(1))
        assertEquals("IndexList" to index, saved.last().panelType to saved.last().title)
    }
}
