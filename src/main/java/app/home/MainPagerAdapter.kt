/*
 * Feeds a ViewPager2 three pages, building each fragment on demand from its position.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.search.stock.StockSearchContainerFragment
import screening.ScreeningTopFragment
import trade.codes.ListScreen

class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 3
    /**
     * Position 0 is stock search and 1 is screening; 2 or any other value gives the home tab.
     */
    override fun createFragment(position: Int) = when (position) {
        0 -> StockSearchContainerFragment.newInstance(ListScreen.Search)
        1 -> ScreeningTopFragment()
        else -> HomeTabFragment()
    }
}
