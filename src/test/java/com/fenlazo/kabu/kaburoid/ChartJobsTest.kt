/*
 * Robolectric tests that drive the chart tab of a stock page against a local stub server. They
 * open the page from the last-viewed history, wait for candles to reach the ChartViewModel, and
 * then change the price at the server or the chart's interval, type and indicator parameters
 * through the UI. Each change is checked on screen or in the ViewModel's settings. Settings
 * changes are checked again after openChart launches a fresh activity.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import com.fenlazo.kabu.kaburoid.TestApp.find
import com.fenlazo.kabu.kaburoid.TestApp.texts
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.model.Resource
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketClient
import com.fenlazo.util.chart.CLChartData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.ProductPagerFragment
import stubs.KaburoidStubServer
import java.net.HttpURLConnection
import java.net.URL
import ui.product.chart.ChartFragment
import com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.datepicker.IntervalPickerDialog
import charttype.select.ChartTypeDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChartBinding
import app.databinding.CheckBoxBinding2
import app.databinding.DualRecyclerBinding
import app.databinding.FrameButtonsBinding
import app.databinding.TabLayoutPagerBinding
import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalIndicatorFragment
import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalParametersDialog
import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalSettingsPagerDialog
import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalSettingsSelectionDialog
import trade.codes.ChartInterval
import trade.codes.ChartType

/** J12, J13: the chart tab of the stock page and its settings dialogs. */
@RunWith(RobolectricTestRunner::class)
class ChartJobsTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown.
     */
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() {
        // The socket client is a shared singleton, so it is disconnected before its server stops
        // rather than carried into the next test.
        KaburoidWebSocketClient.getInstance().disconnect()
        server.stop()
    }

    /** The user opens the stock page of トヨタ (last viewed) from the bottom menu and taps the chart tab (third tab). */
    private fun openChart(): Pair<FragmentActivity, ChartFragment> {
        // Putting 7203 into the reference history is what makes the product button open this
        // stock.
        TestApp.component.get(SettingsStore::class.java).addMeigaraReferenceHistory("7203", "001", "トヨタ")
        val activity = TestApp.launchLoggedIn()
        activity.findViewById<View>(R.id.button_product)!!.performClick()
        // The page counts as loaded only once its text shows "[7203]", not merely when the
        // fragment exists.
        TestApp.await("stock page") { find<ProductPagerFragment>(activity)?.let { texts(it.requireView()).contains("[7203]") } == true }
        find<ProductPagerFragment>(activity)!!.requireView().findViewById<View>(R.id.option3)!!.performClick()
        TestApp.await("chart tab") { find<ChartFragment>(activity) != null }
        // Calling this again relaunches the activity, which the restart checks rely on.
        return activity to find<ChartFragment>(activity)!!
    }

    /**
     * Yields null while the data is loading or failed, so await keeps polling until a Success
     * arrives.
     */
    private fun candles(chart: ChartFragment): List<CLChartData>? =
        (ViewModelProvider(chart)[ChartViewModel::class.java].chartData.value as? Resource.Success)?.value

    /**
     * Asks the ViewModelProvider of the same fragment, so it gets the instance the chart uses; the
     * !! assumes settings have loaded.
     */
    private fun settings(chart: ChartFragment) = ViewModelProvider(chart)[ChartViewModel::class.java].settings.value!!

    /** Default 5-minute chart: today's bars of the stand-in's minute path from the open (2860) through its high and low to
     *  the price; with refresh realtime (the default) a price move at the stand-in moves the last candle. */
    @Test
    fun j12ChartShowsTheStandInsCandles() {
        val (_, chart) = openChart()
        // Waits for the full day range (high 2890.5, low 2848) rather than just any bars, so
        // partial data cannot pass.
        TestApp.await("the day's candles") { candles(chart)?.let { b -> b.isNotEmpty() && b.maxOf { it.high } == 2890.5 && b.minOf { it.low } == 2848.0 } == true }
        assertEquals(2860.0, candles(chart)!!.first().open, 0.0)
        assertEquals(2875.0, candles(chart)!!.last().close, 0.0)
        // The server's admin endpoint takes the new price as a POST and must answer 200.
        val move = URL("${server.baseUrl()}stub/admin/price?skc=7203&price=2900").openConnection() as HttpURLConnection
        move.requestMethod = "POST"
        assertEquals(200, move.responseCode)
        // 2900 is above the day's high of 2890.5, so the last candle's close and high must both
        // become 2900.
        TestApp.await("the live candle") { candles(chart)!!.last().let { it.close == 2900.0 && it.high == 2900.0 } }
    }

    /** Period 日足 (interval picker) and chart type ライン (chart type dialog): shown, fetched and kept after a restart. */
    @Test
    fun j13ChartSettingsChangeTheChartAndSurviveARestart() {
        val (_, chart) = openChart()
        val view = chart.requireView()
        view.findViewById<View>(R.id.button_interval)!!.performClick()
        TestApp.await("interval picker") { chart.childFragmentManager.fragments.any { it is IntervalPickerDialog } }
        // The picker is the AlertDialog behind the IntervalPickerDialog found among the chart's
        // child fragments.
        val picker = (chart.childFragmentManager.fragments.first { it is IntervalPickerDialog } as DialogFragment).dialog as AlertDialog
        // Clicking item 3 selects the daily interval, as the label check below confirms.
        picker.listView.performItemClick(null, 3, 3L)
        // today's daily bar is the stand-in's day: open 2860, high 2890.5, low 2848, price 2875
        TestApp.await("daily candles") { candles(chart)?.lastOrNull()?.let { listOf(it.open, it.high, it.low, it.close) } == listOf(2860.0, 2890.5, 2848.0, 2875.0) }
        // The interval button's label shows the chosen period.
        assertEquals("日足", view.findViewById<TextView>(R.id.button_interval)!!.text.toString())

        view.findViewById<View>(R.id.button_view_type)!!.performClick()
        // The dialog must also have a view, since its rows are searched next.
        TestApp.await("chart type dialog") { chart.childFragmentManager.fragments.any { it is ChartTypeDialogFragment && it.view != null } }
        val types = chart.childFragmentManager.fragments.first { it is ChartTypeDialogFragment }.requireView()
        TestApp.await("chart types") { texts(types).contains("ライン") }
        // findViewsWithText fills the list with every view showing "ライン", and the first match is
        // clicked.
        ArrayList<View>().also { types.findViewsWithText(it, "ライン", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        // The chart type change is read from the ViewModel's settings, not from the screen.
        TestApp.await("line chart") { settings(chart).chartType == ChartType.LINE }

        val (_, again) = openChart() // a restart: the chart reads chart_settings.json again
        // Both settings come back from disk in the new ChartFragment.
        assertEquals(ChartType.LINE, settings(again).chartType)
        assertEquals(ChartInterval.DAILY, settings(again).intervalType)
        assertEquals("日足", again.requireView().findViewById<TextView>(R.id.button_interval)!!.text.toString())
    }
    /** Technical settings → edit: the first page lists the trend indicators; 単純移動平均線's 短期 typed on the number pad is kept after a restart. */
    @Test
    fun j13IndicatorParameterRaisedOnTheTrendPageIsKept() {
        val (activity, chart) = openChart()
        // The settings button is reached through the chart's data binding rather than by id.
        DataBindingUtil.getBinding<ChartBinding>(chart.requireView())!!.buttonTechnicalSettings.performClick()
        TestApp.await("technical settings") { find<TechnicalSettingsSelectionDialog>(activity) != null }
        DataBindingUtil.getBinding<FrameButtonsBinding>(find<TechnicalSettingsSelectionDialog>(activity)!!.requireView())!!.buttonEdit.performClick()
        // Waits for the first technical page to show its first indicator.
        TestApp.await("trend rows") { find<TechnicalIndicatorFragment>(activity)?.view?.let { texts(it).contains("単純移動平均線") } == true }
        val rows = find<TechnicalIndicatorFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val trend = listOf("単純移動平均線", "指数平滑移動平均線", "ボリンジャーバンド", "パラボリック", "一目均衡表", "平均足")
        // Only the rows laid out so far are compared with the same number of names from the front
        // of the expected list, so a short screen still passes.
        assertEquals(trend.take(rows.childCount), (0 until rows.childCount).map { DataBindingUtil.getBinding<CheckBoxBinding2>(rows.getChildAt(it))!!.labelText.text.toString() })
        DataBindingUtil.getBinding<CheckBoxBinding2>(rows.getChildAt(0))!!.labelText.performClick()
        // "長期" appearing marks the parameter dialog as loaded.
        TestApp.await("parameters") { find<TechnicalParametersDialog>(activity)?.view?.let { texts(it).contains("長期") } == true }
        val parameters = DataBindingUtil.getBinding<DualRecyclerBinding>(find<TechnicalParametersDialog>(activity)!!.requireView())!!
        // The first row of the right list is the short-term value button.
        val shortTerm = parameters.rightList.getChildAt(0).findViewById<TextView>(R.id.button_value)!!
        shortTerm.performClick()
        // "C" clears the pad before 3 and 0 are typed, so the result is 30 rather than digits
        // appended to the old value.
        TestApp.typeOnPad(activity, "C", "3", "0")
        TestApp.await("typed") { shortTerm.text.toString() == "30" }
        parameters.buttonBack.performClick()
        // The value reaches the chart only after Save in the pager dialog; Back alone does not
        // apply it.
        DataBindingUtil.getBinding<TabLayoutPagerBinding>(find<TechnicalSettingsPagerDialog>(activity)!!.requireView())!!.buttonSave.performClick()
        // Reads the SMA parameter with index 0 from the first technical settings entry.
        fun shortSma(c: ChartFragment) = settings(c).technicalSettingsList[0].technicalParameters.first { it.chartType == "SMA" && it.index == 0 }.value
        TestApp.await("applied") { shortSma(chart) == 30f }

        val (_, again) = openChart() // a restart: the chart reads chart_settings.json again
        // 30 is still there after relaunch, so the saved file holds the typed value.
        assertEquals(30f, shortSma(again))
    }
}
