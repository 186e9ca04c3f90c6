/*
 * Robolectric tests for each History sub-tab against a local stub server. Each test opens a tab
 * through TestApp.historyTab and waits, through shown and showing, for a fragment whose visible
 * text contains the expected names and amounts. Some tests then switch from the list to the
 * summary view, place an order first, or sort holdings through the sort dialog.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.texts
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.orderhistory.OrderHistoryFragment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.actualposition.ActualPositionsContainerFragment
import app.ui.sort.SortDialogFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import app.positions.list.ActualPositionsFragment
import app.rentaria.summary.RenriVanSummaryFragment
import app.renrivan.RenriVanListFragment
import app.history.tateposition.TatePositionListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.KaburoidStubServer
import ui.tateposition.TatePositionSummaryFragment

/** J23-J26: the History tab (cash holdings, margin positions, orders, executions) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen, so every row of the short lists is laid out
class HistoryJobsTest {
    private lateinit var server: KaburoidStubServer
    /**
     * Set at the start of each test; shown and showing search only the fragments under it.
     */
    private lateinit var main: Fragment

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls until some fragment of type F under main has a view that passes cond, then returns the
     * first such fragment, checking cond again.
     */
    private inline fun <reified F : Fragment> shown(crossinline cond: (View) -> Boolean = { true }): F {
        TestApp.await(F::class.java.simpleName) { allFragments(main).any { it is F && it.view != null && cond(it.requireView()) } }
        return allFragments(main).first { it is F && it.view != null && cond(it.requireView()) } as F
    }

    /**
     * Each name only has to be a substring of some visible text, so "2,046,000" matches inside a
     * longer formatted string.
     */
    private inline fun <reified F : Fragment> showing(vararg names: String): F =
        shown<F> { v -> names.all { n -> texts(v).any { it.contains(n) } } }

    @Test
    fun cashHoldingsListTheStandInsHoldings() {
        main = TestApp.historyTab(0)
        showing<ActualPositionsFragment>("トヨタ", "ＪＴ", "イオン", "2,046,000")
    }

    @Test
    fun marginPositionsShowListThenSummary() {
        main = TestApp.historyTab(1)
        val list = showing<TatePositionListFragment>("ソニーG", "ソフトバンクG", "+42,800")
        // The summary toggle lives on the list's parent fragment, not on the list itself.
        list.requireParentFragment().requireView().findViewById<View>(R.id.button_tate_position_summary)!!.performClick()
        showing<TatePositionSummaryFragment>("ソニーG", "ソフトバンクG")
    }

    @Test
    fun orderHistoryShowsAnOrderPlacedAtTheStandIn() {
        main = TestApp.historyTab(2) {
            // The order is placed in the block passed to historyTab. A first response line of "0"
            // is the success code.
            assertEquals("0", TestApp.placeOrder(server, "skc=7203&kzt=2&bbt=2&tht=11&thn=200&snp=2800&nyf=false&dat=1&pic=1234").lines().first())
        }
        showing<OrderHistoryFragment>("トヨタ", "2,800", "発注済")
    }

    @Test
    fun executionHistoryShowsListThenSummary() {
        main = TestApp.historyTab(3)
        val list = showing<RenriVanListFragment>("ＪＴ", "ソフトバンクG")
        // The switch on the parent flips the execution list to its summary.
        list.requireParentFragment().requireView().findViewById<View>(R.id.switch_view)!!.performClick()
        showing<RenriVanSummaryFragment>("ＪＴ", "イオン")
    }

    @Test
    fun sortDialogOrdersTheHoldingsByTheChosenColumn() {
        main = TestApp.historyTab(0)
        showing<ActualPositionsFragment>("トヨタ", "ＪＴ", "イオン")
        shown<ActualPositionsContainerFragment>().requireView().findViewById<View>(R.id.button_sort)!!.performClick()
        val rows = shown<SortDialogFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The dialog offers five sort columns, and the click below waits until all of them are
        // laid out.
        TestApp.await("sort columns") { rows.childCount == 5 }
        // Runs main-looper work posted up to one second ahead before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows.getChildAt(1).findViewById<View>(R.id.left_button)!!.performClick() // 保有数量, ascending
        // the stand-in's holdings by quantity: イオン 100, ＪＴ 200, トヨタ 300
        val byQuantity = listOf("イオン", "ＪＴ", "トヨタ")
        // Maps each visible text to the first stock name it contains and removes repeats, which
        // gives the order the names appear on screen; that order must equal ascending quantity.
        shown<ActualPositionsFragment> { v -> texts(v).mapNotNull { t -> byQuantity.firstOrNull { t.contains(it) } }.distinct() == byQuantity }
    }
}
