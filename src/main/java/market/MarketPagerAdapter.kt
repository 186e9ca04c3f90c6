/*
 * Gives a ViewPager2 a fixed set of four market pages and builds each page's fragment only when
 * the pager asks for that position.
 */
package market

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dalberen.DalbeRenContainerFragment
import app.news.container.MarketNewsContainerFragment
import com.fenlazo.kabu.kaburoid.ui.market.summuries.MarketSummariesPagerFragment
import com.fenlazo.kabu.kaburoid.ui.market.top.MarketTopFragment

class MarketPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 have their own fragments, and any other position, which is 3 here,
        // falls through to the news container.
        return when (position) {
            0 -> MarketTopFragment()

            1 -> MarketSummariesPagerFragment()

            2 -> DalbeRenContainerFragment()

            else -> MarketNewsContainerFragment()
        }
    }
}
