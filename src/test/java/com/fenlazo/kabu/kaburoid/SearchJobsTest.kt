/*
 * Drives the Search tab's screens in Robolectric against a stub server that each test starts in
 * setUp and stops in tearDown. Every test logs in through TestApp, taps the bottom menu's search
 * button, then clicks through the fragments, polling with TestApp.await until the expected texts
 * appear. openSearchTab opens the tab, openSearchPage then selects a pager tab by index, and
 * openMarginSellSearch builds on both to reach the margin short-sell results. Texts are checked by
 * exact membership in the collection that texts returns, so a value such as "7" must be the whole
 * text of some view. rowWith only sees rows the RecyclerView has laid out.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.find
import com.fenlazo.kabu.kaburoid.TestApp.texts
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.KaburoidStubServer
import ui.search.stock.StockSearchContainerFragment
import app.home.SearchPagerFragment
import app.market.hilt.ScreeningSearchContainerFragment
import com.google.android.material.tabs.TabLayout
import screening.ScreeningTopFragment
import product.ProductPagerFragment
import app.jalvolio.search.JalvoLioSearchFragment
import jalvolio.ui.JalvoLioSearchContainerFragment
import app.home.HomeTabFragment
import app.telvolix.TelvolixSearchContainerFragment
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter.TelvolixFilterFragment
import com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditScreeningTitleDialog
import org.junit.Assert.assertEquals
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** J40-J43: the Search tab's screens, reached from the bottom menu, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    /**
     * Assigned fresh in setUp for every test, so server state never carries over from one test to
     * the next.
     */
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns as soon as the click is made, without waiting, so each caller must await the
     * fragment it needs before looking it up.
     */
    private fun openSearchTab(): androidx.fragment.app.FragmentActivity {
        val activity = TestApp.launchLoggedIn()
        activity.findViewById<View>(R.id.button_search)!!.performClick()
        return activity
    }

    @Test
    fun j40StockSearchByNameListsTheStandInsMatches() {
        val activity = openSearchTab()
        // The container exists only after the tab switch has been processed, so the lookup waits
        // instead of failing at once.
        TestApp.await("stock search") { find<StockSearchContainerFragment>(activity) != null }
        val container = find<StockSearchContainerFragment>(activity)!!.requireView()
        val input = container.findViewById<EditText>(R.id.search_input)!!
        input.setText("トヨタ")
        // Submits the keyword the way the keyboard's search key does, which is what starts the
        // search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.await("results") { "[7203]" in texts(container.findViewById<View>(R.id.fragment_container)!!) }
        val shown = texts(container.findViewById<View>(R.id.fragment_container)!!)
        assertTrue(shown.toString(), "トヨタ自動車" in shown && "[7203]" in shown)
        // back to the search history, whose keyword searches again when tapped
        container.findViewById<View>(R.id.button_cancel)!!.performClick()
        val history = container.findViewById<RecyclerView>(R.id.recycler_view)!!
        // All three must hold together: the history list is visible, the input has been cleared by
        // cancel, and a laid-out row carries the keyword.
        TestApp.await("history") { history.isShown && input.text.isEmpty() && rowWith(history, "トヨタ") != null }
        rowWith(history, "トヨタ")!!.performClick()
        // Tapping the history row must put the keyword back into the input and show the results
        // container again.
        TestApp.await("searched again") { input.text.toString() == "トヨタ" && container.findViewById<View>(R.id.fragment_container)!!.isShown }
        // the tapped result opens its stock page
        rowWith(TestApp.firstOf(container.findViewById<View>(R.id.fragment_container)!!, RecyclerView::class.java)!!, "[7203]")!!.performClick()
        // The stock page counts as open only once the product pager's own texts include the tapped
        // result's code.
        TestApp.await("stock page") { find<ProductPagerFragment>(activity)?.let { texts(it.requireView()).contains("[7203]") } == true }
    }

    /**
     * Index 1 leads to the screening top and index 2 to the benefit top in the tests below; the
     * pager is awaited first because it may not exist yet.
     */
    private fun openSearchPage(activity: androidx.fragment.app.FragmentActivity, page: Int) {
        TestApp.await("search pager") { find<SearchPagerFragment>(activity) != null }
        find<SearchPagerFragment>(activity)!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(page)!!.select()
    }

    /**
     * Checks only the children currently laid out, not the adapter's items, so a row scrolled out
     * of view yields null; callers therefore wait for it.
     */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

    @Test
    fun j41MyScreeningRunsItsCriteriaOnTheStandIn() {
        val activity = openSearchTab()
        openSearchPage(activity, 1)
        TestApp.await("my screenings") { find<ScreeningTopFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { rowWith(it, "高配当") } != null }
        val list = find<ScreeningTopFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        rowWith(list, "高配当")!!.performClick()
        TestApp.await("screening results") { find<ScreeningSearchContainerFragment>(activity)?.view?.let { "三菱ＵＦＪ" in texts(it) } == true }
        val shown = texts(find<ScreeningSearchContainerFragment>(activity)!!.requireView())
        // Both checks are exact-element tests, so "2" must be the full text of a view, and the
        // keyword must not be the full text of any view.
        assertTrue(shown.toString(), "2" in shown && "トヨタ" !in shown)
    }

    /** J41: the conditions searched from the screening top are saved under a title typed on the results screen, then listed. */
    @Test
    @Config(qualifiers = "h2000dp") // a tall screen, so every saved conditions row is laid out
    fun j41SearchedConditionsAreSavedUnderATitleAndListed() {
        val activity = openSearchTab()
        openSearchPage(activity, 1)
        TestApp.await("my screenings") { find<ScreeningTopFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { rowWith(it, "高配当") } != null }
        // Runs the screening top's current conditions through its own search button rather than
        // through a saved row.
        find<ScreeningTopFragment>(activity)!!.requireView().findViewById<View>(R.id.button_search)!!.performClick()
        TestApp.await("screening results") { find<ScreeningSearchContainerFragment>(activity) != null }
        val results = find<ScreeningSearchContainerFragment>(activity)!!.requireView()
        assertTrue(results.findViewById<View>(R.id.button_save)!!.isShown)
        results.findViewById<View>(R.id.button_save)!!.performClick()
        TestApp.await("title dialog") { find<EditScreeningTitleDialog>(activity) != null }
        val dialog = find<EditScreeningTitleDialog>(activity)!!.requireView()
        val title = dialog.findViewById<EditText>(R.id.title_edit)!!
        // The dialog prefills a default title, and it is expected to be exactly this string.
        assertEquals("3件目の保存条件", title.text.toString())
        title.setText("割安小型")
        dialog.findViewById<View>(R.id.button_save)!!.performClick()
        // The dialog's disappearance is the sign that the save went through.
        TestApp.await("saved") { find<EditScreeningTitleDialog>(activity) == null }
        // Closing the results returns to the screening top, whose list must now include the newly
        // typed title.
        results.findViewById<View>(R.id.button_close)!!.performClick()
        TestApp.await("saved conditions listed") { find<ScreeningTopFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { rowWith(it, "割安小型") } != null }
    }

    @Test
    fun j42BenefitKeywordSearchListsTheStandInsBenefitStocks() {
        val activity = openSearchTab()
        openSearchPage(activity, 2)
        TestApp.await("benefit top") { find<HomeTabFragment>(activity) != null }
        val input = find<HomeTabFragment>(activity)!!.requireView().findViewById<EditText>(R.id.edit_text_keyword)!!
        input.setText("商品券")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.await("benefit results") { find<TelvolixSearchContainerFragment>(activity)?.view?.let { "セブン＆アイ" in texts(it) } == true }
        val shown = texts(find<TelvolixSearchContainerFragment>(activity)!!.requireView())
        // The matched code must appear, and the excluded name must not be the text of any result
        // view.
        assertTrue(shown.toString(), "[3382]" in shown && "イオン" !in shown)
    }

    /** The margin short-sell search, opened from the benefit tab's card, with the stand-in's first results. */
    /** J42: 2月 chosen in the benefit search conditions lists the stand-in's February benefit stocks only. */
    @Test
    fun j42BenefitConditionsByMonthListThatMonthsStocks() {
        val activity = openSearchTab()
        openSearchPage(activity, 2)
        TestApp.await("benefit top") { find<HomeTabFragment>(activity) != null }
        // This filter button opens the month conditions screen.
        find<HomeTabFragment>(activity)!!.requireView().findViewById<View>(R.id.button_filter_2)!!.performClick()
        var february: View? = null
        TestApp.await("month buttons") {
            // findViewsWithText matches any view whose text merely contains "2月", so "12月" would
            // match too; startsWith keeps only the February button. The view is saved in the outer
            // var so it can still be clicked after the wait ends.
            february = find<TelvolixFilterFragment>(activity)?.view?.let { v -> ArrayList<View>().also { v.findViewsWithText(it, "2月", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text.startsWith("2月") } }
            february != null
        }
        february!!.performClick()
        find<TelvolixFilterFragment>(activity)!!.requireView().findViewById<View>(R.id.button_search)!!.performClick()
        // Both expected codes must be listed together before the exclusions below are checked.
        TestApp.await("February's benefit stocks") { find<TelvolixSearchContainerFragment>(activity)?.view?.let { texts(it).containsAll(listOf("[3382]", "[8267]")) } == true }
        val shown = texts(find<TelvolixSearchContainerFragment>(activity)!!.requireView())
        assertTrue(shown.toString(), "[2914]" !in shown && "[4661]" !in shown)
    }

    /**
     * The benefit top's card_3 opens the margin short-sell search; the helper waits until a first
     * result is shown, so callers start with loaded results.
     */
    private fun openMarginSellSearch(): androidx.fragment.app.FragmentActivity {
        val activity = openSearchTab()
        openSearchPage(activity, 2)
        TestApp.await("benefit top") { find<HomeTabFragment>(activity) != null }
        find<HomeTabFragment>(activity)!!.requireView().findViewById<View>(R.id.card_3)!!.performClick()
        TestApp.await("margin-sell results") { find<JalvoLioSearchFragment>(activity)?.view?.let { "三菱ＵＦＪ" in texts(it) } == true }
        return activity
    }

    @Test
    fun j43MarginSellSearchFromTheBenefitTabListsLendableStocks() {
        val activity = openMarginSellSearch()
        val shown = texts(find<JalvoLioSearchContainerFragment>(activity)!!.requireView())
        // Exact-element checks: "1,000,000" and "7" must each be the entire text of a view.
        assertTrue(shown.toString(), "1,000,000" in shown && "7" in shown)
    }

    @Test
    fun j43ShortTermFilterListsTheStandInsShortTermStocksWithTheirDueDates() {
        val activity = openMarginSellSearch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the safe-click guard of the card tap
        find<JalvoLioSearchContainerFragment>(activity)!!.requireView().findViewById<View>(R.id.button_period_short)!!.performClick()
        // short-term at the stand-in: JT 15 days, Sony 14, Aeon 7 (most lendable first); the due date counts from today
        val due = LocalDate.now(ZoneId.of("Asia/Tokyo")).plusDays(15).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        TestApp.await("short-term results") {
            // Polled, because the short-term filter reloads the list: the count "3" and the label
            // must appear, and the name shown in the first results must be gone.
            texts(find<JalvoLioSearchContainerFragment>(activity)!!.requireView()).let { "3" in it && "短期（15日）（期日 $due）" in it && "三菱ＵＦＪ" !in it }
        }
    }
}
