/*
 * Robolectric test that opens the trade diary from the home menu against a local stub server. It
 * checks that the pager gets one page per diary image, opens on the oldest day and loads that
 * day's image from the server.
 */
package com.fenlazo.kabu.kaburoid

import com.fenlazo.kabu.kaburoid.TestApp.allFragments
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.eltatix.EltaTixFragment
import app.eltatix.EltaTixImageFragment
import app.home2.HomeFragment
import app.model.HomeMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.KaburoidStubServer

/** J37: the trade diary against the stand-in (one diary image per day with executions: 5 days, 2024/03/15 the oldest). */
@RunWith(RobolectricTestRunner::class)
class DiaryJobsTest {
    private lateinit var server: KaburoidStubServer

    @Before
    fun setUp() { server = TestApp.startServer() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tradeDiaryMenuPagesTheStandInsDiaryImages() {
        // The fragment tagged "display_fragment" hosts the tabs, and allFragments searches beneath
        // it.
        val main = TestApp.launchLoggedIn().supportFragmentManager.findFragmentByTag("display_fragment")!!
        main.requireView().findViewById<View>(R.id.button_home)!!.performClick()
        TestApp.await("home") { allFragments(main).any { it is HomeFragment && it.view != null } }
        val home = allFragments(main).first { it is HomeFragment }
        val menu = home.requireView().findViewById<RecyclerView>(R.id.recycler_second)!!
        // The adapter position is taken as the enum ordinal of TRADE_DIARY, so the menu must list
        // items in enum order.
        val position = HomeMenuItem.values().indexOf(HomeMenuItem.TRADE_DIARY)
        // A view holder exists only after the RecyclerView has bound that row.
        TestApp.await("menu") { menu.findViewHolderForAdapterPosition(position) != null }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.card_view)!!.performClick()
        TestApp.await("diary") { allFragments(main).any { it is EltaTixFragment && it.view != null } }
        val diary = allFragments(main).first { it is EltaTixFragment }.requireView()
        val pager = diary.findViewById<ViewPager2>(R.id.view_pager)!!
        // The server provides five diary images, so five pages are expected.
        TestApp.await("pages") { pager.adapter?.itemCount == 5 }
        // the pager opens on the last entry, the oldest day
        assertEquals(4, pager.currentItem)
        // The date button must show the oldest day, March 15.
        assertTrue(diary.findViewById<TextView>(R.id.button_date)!!.text.startsWith("3月15日"))
        // The image fragment must be resumed, point at the 20240315 image URL and have a drawable
        // set, which shows the image actually loaded.
        TestApp.await("image") {
            allFragments(main).any { it is EltaTixImageFragment && it.isResumed &&
                it.requireArguments().getString("URL")!!.endsWith("stub/img/diary/20240315.png") &&
                it.requireView().findViewById<android.widget.ImageView>(R.id.image)!!.drawable != null }
        }
    }
}
