package com.fenlazo.kabu.kaburoid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import product.ProductPagerFragment
import stubs.KaburoidStubServer

/** J9-J11, J14-J19: the stock page (bottom menu "product", last viewed stock) and its tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.fenlazo.util.chart"])
class StockPageJobsTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() {
        KaburoidWebSocketClient.getInstance().disconnect()
        server.stop()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A user who last looked at トヨタ (7203) opens the product menu: the stock page of that stock. */
    private fun openStockPage(): FragmentActivity {
        TestApp.component.get(SettingsStore::class.java).addMeigaraReferenceHistory("7203", "001", "トヨタ")
        val activity = TestApp.launchLoggedIn()
        activity.findViewById<View>(R.id.button_product)!!.performClick()
        TestApp.await("stock page") { find<ProductPagerFragment>(activity)?.let { texts(it.requireView()).contains("[7203]") } == true }
        return activity
    }

    @Test
    fun j9StockPageShowsTheStandInsStockHeader() {
        val activity = openStockPage()
        val shown = texts(find<ProductPagerFragment>(activity)!!.requireView())
        assertTrue(shown.toString(), shown.contains("トヨタ") && shown.any { it.startsWith("2,875") } && shown.contains("東証"))
    }
}
