/*
 * Places a cash buy order through the app's own screens under Robolectric, against a
 * KaburoidStubServer started for each test. tearDown disconnects the KaburoidWebSocketClient
 * singleton before stopping the server, so the shared client carries no connection into the next
 * test. The test registers a push token and seeds the stock reference history before launch, then
 * fills the order panel through its data bindings and number pad. It submits once with a wrong PIN
 * and once with the accepted one, then checks the order history tab; every step waits on on-screen
 * text with TestApp.await.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.find
import com.fenlazo.kabu.kaburoid.TestApp.texts
import com.fenlazo.kabu.kaburoid.TestApp.firstOf
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.databinding.ArrowNavListBinding6
import app.databinding.LongTapButtonsBinding
import app.databinding.OrderPanelBinding
import app.dialogs.OrderCompleteDialog
import app.dialogs.OrderConfirmationDialog
import app.dialogs.OrderErrorDialog
import app.history.HistoryPagerFragment
import app.orderhistory.OrderHistoryFragment
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketClient
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product.ProductPagerFragment
import stubs.KaburoidStubServer
import java.time.Duration

/** J21: placing an order from the stock page's order button. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() {
        KaburoidWebSocketClient.getInstance().disconnect()
        server.stop()
    }

    /** トヨタ's stock page → order button → 100 shares, limit 2,850 typed on the number pad, PIN → confirmation (a wrong PIN first) → the order shows in the order history. */
    @Test
    fun j21CashBuyFromTheStockPageIsKeptByTheStandIn() {
        TestApp.registerPushToken()
        // Seeded before launch so the product button opens this stock's page, which the wait
        // confirms by its code [7203].
        TestApp.component.get(SettingsStore::class.java).addMeigaraReferenceHistory("7203", "001", "トヨタ")
        val activity = TestApp.launchLoggedIn()
        activity.findViewById<View>(R.id.button_product)!!.performClick()
        TestApp.await("stock page") { find<ProductPagerFragment>(activity)?.let { texts(it.requireView()).contains("[7203]") } == true }
        // secondaryButton is the stock page's order button.
        find<ProductPagerFragment>(activity)!!.requireView().findViewById<View>(R.id.secondaryButton)!!.performClick()

        TestApp.await("order panel") { find<OrderPanelDialog>(activity)?.let { texts(it.requireView()).any { t -> t.contains("トヨタ") } } == true }
        val panel = DataBindingUtil.getBinding<OrderPanelBinding>(find<OrderPanelDialog>(activity)!!.requireView())!!
        // Selects buy, then the actuals credit type, then taps the share count's plus button once.
        panel.buttonBuy.performClick()
        panel.buttonCreditTypeActuals.performClick()
        DataBindingUtil.getBinding<LongTapButtonsBinding>(panel.numberInputFormStocks.getChildAt(0))!!.buttonPlus.performClick()
        // the limit price, typed on the number pad by its keys' labels
        val limit = DataBindingUtil.getBinding<LongTapButtonsBinding>(panel.numberInputFormLimit.getChildAt(0))!!.buttonValue
        // Tapping the limit value opens the number pad; C is typed first to clear the current
        // value.
        limit.performClick()
        TestApp.typeOnPad(activity, "C", "2", "8", "5", "0")
        // Commas are stripped because the field shows the price grouped, as in 2,850.
        TestApp.await("limit price") { limit.text.toString().replace(",", "").startsWith("2850") }
        panel.buttonShikkoNone.performClick()
        // Runs twice, wrong PIN first, so each run sets the PIN, opens the confirmation and waits
        // for its rows before confirming.
        fun confirmWithPin(pin: String) {
            panel.editTextPassword.setText(pin)
            panel.buttonShowConfirmation.performClick()
            TestApp.await("confirmation") { find<OrderConfirmationDialog>(activity) != null }
            // the confirmation lists the order's details as rows
            TestApp.await("confirmation rows") {
                // Both texts must equal whole rows of the confirmation list, not substrings.
                texts(firstOf(find<OrderConfirmationDialog>(activity)!!.requireView(), RecyclerView::class.java)).let { t -> "トヨタ自動車[7203]" in t && "現物" in t }
            }
            DataBindingUtil.getBinding<ArrowNavListBinding6>(find<OrderConfirmationDialog>(activity)!!.requireView())!!.buttonConfirm.performClick()
        }
        // a wrong PIN: the stand-in refuses the order and its message is shown
        confirmWithPin("9999")
        TestApp.await("order error") { find<OrderErrorDialog>(activity)?.let { texts(it.requireView()).contains("取引暗証番号が正しくありません。") } == true }
        // The error dialog is dismissed so the panel can be used again for the second try.
        find<OrderErrorDialog>(activity)!!.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the safe-click buttons' pause between taps
        confirmWithPin("1234")
        TestApp.await("order complete") { find<OrderCompleteDialog>(activity) != null }

        // Both dialogs are dismissed so the histories button in the activity's own layout is
        // reached next.
        find<OrderCompleteDialog>(activity)!!.dismiss()
        find<OrderPanelDialog>(activity)!!.dismiss()
        activity.findViewById<View>(R.id.button_histories)!!.performClick()
        // The pager is searched across the activity's whole fragment tree.
        TestApp.await("history tabs") { allFragments(activity.supportFragmentManager).any { it is HistoryPagerFragment && it.view != null } }
        // Tab 2 of the history pager is the order history.
        firstOf(find<HistoryPagerFragment>(activity)!!.requireView(), TabLayout::class.java)!!.getTabAt(2)!!.select()
        TestApp.await("order in history") {
            // The name, the limit price and the share count must each appear within some shown
            // text.
            find<OrderHistoryFragment>(activity)?.let { texts(it.requireView()).let { t -> t.any { "トヨタ" in it } && t.any { "2,850" in it } && t.any { "100" in it } } } == true
        }
    }
}
