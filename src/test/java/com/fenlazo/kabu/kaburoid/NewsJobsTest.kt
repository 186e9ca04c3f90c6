/*
 * Exercises the market news screens on a 400 by 1600 dp screen, which lays out more rows at once,
 * against a KaburoidStubServer started per test. openMarketNews stores the market tab position in
 * SessionManager before launch, so tapping the market button lands on the news list, and waits
 * until that list's adapter has more than one item. Tests then find fragments with TestApp.find,
 * read on-screen text with TestApp.texts and wait for each change with TestApp.await. They cover
 * the list and a headline's body, the keyword filter, the count above the list with its empty
 * text, and the disclosures tab, whose PDF is handed to a viewer.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.find
import com.fenlazo.kabu.kaburoid.TestApp.texts
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import java.io.File
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.KaburoidStubServer
import com.fenlazo.kabu.kaburoid.ui.share.news.detail.NewsDetailFragment
import ui.newslist.NewsFragment
import app.news.container.MarketNewsContainerFragment
import com.fenlazo.kabu.kaburoid.ui.share.news.filter.NewsFilterDialog
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter

/** J20: the market news list, its categories, keyword filter and a news item's body, reached through the app's own navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NewsJobsTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** A user who last left the market screen on its news tab opens the market menu again. */
    private fun openMarketNews(): FragmentActivity {
        // Set before launch, so the market screen reads this position when it opens.
        TestApp.component.get(SessionManager::class.java).myPositions.marketTabPosition = 3
        val activity = TestApp.launchLoggedIn()
        activity.findViewById<View>(R.id.button_market)!!.performClick()
        // The whole chain is null-safe, so the wait keeps polling while the fragment, its view or
        // its adapter is still missing.
        TestApp.await("news list") { find<NewsFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { (it.adapter?.itemCount ?: 0) > 1 } == true }
        return activity
    }

    @Test
    fun marketNewsListShowsTheStandInsNewsAndOpensItsBody() {
        val activity = openMarketNews()
        // A lambda so the list is looked up again on each use, after rebinding.
        val list = { find<NewsFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!! }
        // the first tab asks for category 0001 (news); the stand-in answers its newest news item first, no disclosures
        TestApp.await("rows") { texts(list()).contains("円相場、一時1ドル151円台") }
        // The texts are passed as the message, so a failure prints what was shown; no row may
        // mention the disclosure's company.
        assertTrue(texts(list()).toString(), texts(list()).none { it.contains("ソニーG") })
        // tapping the headline opens its body, which the stand-in serves from newsSourceBody.do
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { texts(it).contains("円相場、一時1ドル151円台") }
        row.performClick()
        TestApp.await("news body") {
            find<NewsDetailFragment>(activity)?.view?.let { texts(it).contains("東京外国為替市場で円相場は下落した。") } == true
        }
    }

    @Test
    fun keywordFilterAsksTheStandInForMatchingNewsOnly() {
        val activity = openMarketNews()
        val container = find<MarketNewsContainerFragment>(activity)!!.requireView()
        TestApp.await("news rows") { texts(container).contains("円相場、一時1ドル151円台") }
        container.findViewById<View>(R.id.tag_spinner)!!.performClick() // the filter button
        // The dialog appears asynchronously after the click.
        TestApp.await("filter") { find<NewsFilterDialog>(activity) != null }
        val filter = find<NewsFilterDialog>(activity)!!.requireView()
        // The keyword is set in the field before the apply button reads it.
        filter.findViewById<EditText>(R.id.edit_text_keyword)!!.setText("米国")
        filter.findViewById<View>(R.id.button_activate_filters)!!.performClick()
        // A matching headline must be present and the non-matching one gone.
        TestApp.await("filtered rows") { texts(find<NewsFragment>(activity)!!.requireView()).let { "米国株式市場は続伸" in it && "円相場、一時1ドル151円台" !in it } }
    }

    @Test
    fun newsCountMatchesTheRowsAndNoMatchShowsTheEmptyText() {
        val activity = openMarketNews()
        // The count is read as the text of content_text.
        val count = { find<MarketNewsContainerFragment>(activity)!!.requireView().findViewById<TextView>(R.id.content_text)!!.text.toString() }
        val news = { find<NewsFragment>(activity)!!.requireView() }
        // the stand-in holds three items of category 0001 (news): the count above the list says 3 and the list has 3 rows
        TestApp.await("count") { count() == "3" && (news().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as ConcatAdapter).adapters[0].itemCount == 3 }
        // With rows present, the empty text is hidden.
        assertEquals(View.GONE, news().findViewById<View>(R.id.text_empty)!!.visibility)
        find<MarketNewsContainerFragment>(activity)!!.requireView().findViewById<View>(R.id.tag_spinner)!!.performClick()
        TestApp.await("filter") { find<NewsFilterDialog>(activity) != null }
        val filter = find<NewsFilterDialog>(activity)!!.requireView()
        // A keyword that matches none of the stub's items.
        filter.findViewById<EditText>(R.id.edit_text_keyword)!!.setText("該当なし")
        filter.findViewById<View>(R.id.button_activate_filters)!!.performClick()
        // Both the count of 0 and the visible empty text are required.
        TestApp.await("no news") { count() == "0" && news().findViewById<View>(R.id.text_empty)!!.visibility == View.VISIBLE }
    }

    @Test
    fun disclosuresButtonListsOnlyTheStandInsDisclosuresWhosePdfOpens() {
        val activity = openMarketNews()
        val container = find<MarketNewsContainerFragment>(activity)!!.requireView()
        TestApp.await("news rows") { texts(container).contains("円相場、一時1ドル151円台") }
        // tab_other_button switches the list to the disclosures category.
        container.findViewById<View>(R.id.tab_other_button)!!.performClick()
        // category 0002 (timely disclosures): the stand-in answers Sony's and JT's, newest first
        TestApp.await("disclosure rows") { texts(find<NewsFragment>(activity)!!.requireView()).contains("ＪＴ、配当予想を据え置き") }
        val list = find<NewsFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Both disclosures must appear and no exchange-rate news.
        assertTrue(texts(list).toString(), texts(list).contains("ソニーG、決算短信を開示") && texts(list).none { it.contains("円相場") })
        // a disclosure's body is a PDF: saved from the stand-in and handed to a viewer through the app's file provider
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("ソニーG、決算短信を開示") }.performClick()
        TestApp.await("detail") { find<NewsDetailFragment>(activity) != null }
        // The PDF button on the detail fragment starts the download and the hand-off.
        find<NewsDetailFragment>(activity)!!.requireView().findViewById<View>(R.id.button_open_pdf)!!.performClick()
        var viewer: Intent? = null
        // viewer is set inside the wait; nextStartedActivity takes each started intent off
        // Robolectric's queue, so each poll reads a new one.
        TestApp.await("pdf viewer") { viewer = shadowOf(activity).nextStartedActivity; viewer != null }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        // The MIME type is resolved through the content resolver from the intent's URI, that is,
        // by the app's file provider.
        assertEquals("application/pdf", activity.contentResolver.getType(viewer!!.data!!))
        // The file is read from filesDir/shared_files under the URI's last path segment.
        val pdf = File(File(activity.filesDir, "shared_files"), viewer!!.data!!.lastPathSegment!!).readBytes()
        // ISO-8859-1 maps each byte to one char, so the first four bytes are compared with the
        // %PDF signature.
        assertTrue(String(pdf, Charsets.ISO_8859_1).startsWith("%PDF"))
    }
}
