/*
 * Runs Robolectric tests for cancelling an order from the order history and for closing a margin
 * position from its action sheet, each against a fresh KaburoidStubServer with a push token
 * registered. Each test first assigns main through TestApp.historyTab, then uses showing and
 * tapRow, which poll every fragment under main until a fragment of the wanted type shows the given
 * texts. The h2000dp qualifier makes the screen tall, so RecyclerViews lay out more rows as
 * children for the text searches to find.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.firstOf
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.ViewModelProvider
import app.orderpanel.OrderEditPagerDialog
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ArrowNavListBinding6
import app.databinding.HistoryActionBinding
import app.databinding.LongTapButtonsBinding
import app.databinding.LottieButtonsBinding3
import app.databinding.OrderPanelBinding
import app.databinding.SearchBarBinding
import app.dialogs.OrderCompleteDialog
import app.dialogs.OrderErrorDialog
import app.dialogs.OrderConfirmationDialog
import app.history.HistoryPagerFragment
import app.history.tateposition.TatePositionListFragment
import app.orderhistory.OrderHistoryFragment
import app.orderpanel.OrderCancelFragment
import app.sylero.TatePositionOrdersFragment
import com.google.android.material.tabs.TabLayout
import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.KaburoidStubServer

/** J22 (cancel an open order from the order history) and J27 (the action sheet on a margin position: close it) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OrderEditJobsTest {
    private lateinit var server: KaburoidStubServer
    /**
     * Must be assigned by the test before showing or tapRow runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: Fragment

    @Before
    fun setUp() {
        server = TestApp.startServer()
        TestApp.registerPushToken()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Collects text recursively, skipping children that are not VISIBLE, so hidden labels never
     * match. Any TextView subclass counts, such as a button or an edit field. Other leaf views
     * give nothing, and the root's own visibility is not checked.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).filter { v.getChildAt(it).visibility == View.VISIBLE }.flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private inline fun <reified F : Fragment> showing(vararg names: String): F {
        // Each name only has to be a substring of some visible text. With no names, any F that has
        // a view passes.
        val ok = { f: Fragment -> f is F && f.view != null && names.all { n -> texts(f.requireView()).any { it.contains(n) } } }
        // Returns the first fragment that passes. That may be a different instance from the one
        // the wait saw, if several qualify.
        TestApp.await(F::class.java.simpleName + " " + names.joinToString()) { allFragments(main).any(ok) }
        return allFragments(main).first(ok) as F
    }

    private fun tapRow(f: Fragment, text: String) {
        val list = firstOf(f.requireView(), RecyclerView::class.java)!!
        // The rows are looked up again on each call, because rows that exist before binding
        // finishes can be replaced.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } } }
        TestApp.await("row $text") { row() != null }
        row()!!.performClick()
    }

    /** The user's pull on the list: the layout calls its refresh listener once the pull passes the trigger distance. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Reads the private mListener field by reflection and calls onRefresh directly, so no
        // touch events run and isRefreshing is not set. This depends on that field name, and a
        // layout with no listener set makes the cast throw.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun cancelAnOpenOrderFromOrderHistory() {
        main = TestApp.historyTab(2) {
            // The first line of placeOrder's reply must be "0" before the history tab is
            // inspected.
            assertEquals("0", TestApp.placeOrder(server, "skc=7203&kzt=2&bbt=2&tht=11&thn=100&snp=2750&nyf=false&dat=1&pic=1234").lines().first())
        }
        tapRow(showing<OrderHistoryFragment>("トヨタ", "2,750", "発注済"), "トヨタ")
        val sheet = showing<HistoryActionDialogFragment>("トヨタ", "7203")
        DataBindingUtil.getBinding<HistoryActionBinding>(sheet.requireView())!!.buttonCancel.performClick()
        // No texts are given, so any cancel page with a view passes; its search input is where the
        // PIN is typed.
        val cancel = DataBindingUtil.getBinding<SearchBarBinding>(showing<OrderCancelFragment>().requireView())!!
        // the order's panel, parcelled as when the app is restored, keeps a changed quantity
        val orderPanel = ViewModelProvider(allFragments(main).first { it is OrderEditPagerDialog })[OrderPanelViewModel::class.java].orderPanel
        TestApp.await("order panel") { orderPanel.value is OrderChangeOrderPanel }
        // setDataPosition(0) rewinds the parcel after writing; without it, reading would start at
        // the end of the data.
        val restored = { p: OrderChangeOrderPanel -> Parcel.obtain().let { p.writeToParcel(it, 0); it.setDataPosition(0); OrderChangeOrderPanel.CREATOR.createFromParcel(it) } }
        // The change is made on an already restored copy. For example, a quantity of 100 becomes
        // 200, and 200 must survive a second round trip.
        val changed = restored(orderPanel.value as OrderChangeOrderPanel).apply { setPositionAmount(positionAmountValue + 100) }
        assertEquals(changed.positionAmountValue, restored(changed).positionAmountValue)
        // a wrong PIN first: the stand-in refuses and its message is shown
        for (pin in listOf("9999", "1234")) {
            cancel.searchInput.setText(pin)
            // the confirmation does nothing until the panel holds the order it loads from the stand-in (and between taps)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            cancel.buttonConfirmCancellation.performClick()
            // The error dialog is dismissed so it does not stay over the page for the second,
            // correct PIN.
            if (pin == "9999") showing<OrderErrorDialog>("取引暗証番号が正しくありません。").dismiss()
        }
        val done = showing<OrderCompleteDialog>("取消を受け付けました")
        DataBindingUtil.getBinding<LottieButtonsBinding3>(done.requireView())!!.positiveButton.performClick()
        val history = showing<OrderHistoryFragment>("トヨタ")
        // The history page is refreshed by hand, so its status must change from 発注済 to 取消済 after
        // reloading.
        pullToRefresh(firstOf(history.requireView(), SwipeRefreshLayout::class.java)!!)
        showing<OrderHistoryFragment>("トヨタ", "2,750", "取消済")
    }

    /** The margin positions tab, the action sheet of the ソニーG position. */
    private fun sonyPositionSheet(): HistoryActionBinding {
        main = TestApp.historyTab(1)
        tapRow(showing<TatePositionListFragment>("ソニーG"), "ソニーG")
        // The binding type is inferred from the function's return type.
        return DataBindingUtil.getBinding(showing<HistoryActionDialogFragment>("ソニーグループ", "6758").requireView())!!
    }

    @Test
    fun closingAMarginPositionFromItsActionSheet() {
        sonyPositionSheet().buttonOrderTargetPosition.performClick()
        // the return order panel, filled from the stand-in's returnStockOrderPositionList.do: the position's 100 shares, 6-month term
        showing<OrderPanelDialog>("ソニーG", "[6758]", "(6ヶ月)", "100")
    }

    @Test
    fun closingAMarginPositionByHandFromItsActionSheet() {
        sonyPositionSheet().buttonOrderByManually.performClick()
        // the panel opens on the list of the stock's positions (the stand-in's 100 shares); all are chosen
        val positions = showing<TatePositionOrdersFragment>("100").requireView()
        // Full repayment selects every listed position before the panel is submitted.
        positions.findViewById<View>(R.id.button_full_repayment)!!.performClick()
        positions.findViewById<View>(R.id.button_submit)!!.performClick()
        val panel = DataBindingUtil.getBinding<OrderPanelBinding>(showing<OrderPanelDialog>("ソニーG", "100").requireView())!!
        // a limit of 3,300 typed on the number pad
        val limit = DataBindingUtil.getBinding<LongTapButtonsBinding>(panel.numberInputFormLimit.getChildAt(0))!!.buttonValue
        limit.performClick()
        // "C" clears whatever the pad already holds, before 3300 is typed.
        TestApp.typeOnPad(main.requireActivity(), "C", "3", "3", "0", "0")
        // Commas are removed and only the start is checked, so "3,300" and a form like "3300.0"
        // both pass.
        TestApp.await("limit price") { limit.text.toString().replace(",", "").startsWith("3300") }
        panel.buttonShikkoNone.performClick()
        panel.editTextPassword.setText("1234")
        panel.buttonShowConfirmation.performClick()
        DataBindingUtil.getBinding<ArrowNavListBinding6>(showing<OrderConfirmationDialog>().requireView())!!.buttonConfirm.performClick()
        showing<OrderCompleteDialog>()
        // Tab 2 of the history pager is the order history, the same tab the cancellation test
        // opens.
        firstOf(showing<HistoryPagerFragment>().requireView(), TabLayout::class.java)!!.getTabAt(2)!!.select()
        // the order history page, loaded before the order, is pulled to refresh
        pullToRefresh(firstOf(showing<OrderHistoryFragment>().requireView(), SwipeRefreshLayout::class.java)!!)
        // The limit typed on the pad shows up in the refreshed history as 3,300.
        showing<OrderHistoryFragment>("ソニーG", "3,300")
    }
}
