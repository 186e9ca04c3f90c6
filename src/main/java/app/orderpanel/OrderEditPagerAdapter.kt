/*
 * Supplies a two-page pager: position 0 is the order edit fragment carrying the chart flag, and
 * every other position gives an order cancel fragment.
 */
package app.orderpanel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class OrderEditPagerAdapter(
    fragment: Fragment,
    private val fromChartScreen: Boolean
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OrderEditFragment.newInstance(fromChartScreen)
            else -> OrderCancelFragment()
        }
    }

}
