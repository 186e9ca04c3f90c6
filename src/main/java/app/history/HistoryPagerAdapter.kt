/*
 * Supplies the four history pages to a ViewPager2 by position; their order must match the tab
 * titles array, which the host fragment indexes by the same position.
 */
package app.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.actualposition.ActualPositionsContainerFragment
import app.orderhistory2.OrderHistoriesContainerFragment
import app.ui.accountstatus.AccountStatusCheckerFragment
import ui.history.container.RentariaHistoriesContainerFragment

class HistoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ActualPositionsContainerFragment()
            1 -> AccountStatusCheckerFragment()
            2 -> OrderHistoriesContainerFragment()
            3 -> RentariaHistoriesContainerFragment()
            else -> Fragment()
        }
    }

    /**
     * Fixed at four, so the pager never asks for the else branch above.
     */
    override fun getItemCount(): Int = 4
}
