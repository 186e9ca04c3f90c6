/*
 * Supplies the two margin info pages to a ViewPager2, account at 0 and transition at 1; with a
 * count of 2, the blank Fragment branch is never reached.
 */
package app.fragment.hilt

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import margininfo.MarginInfoAccountFragment
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.MarginInfoTransitionFragment

class MarginInfoPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MarginInfoAccountFragment()
            1 -> MarginInfoTransitionFragment()
            else -> Fragment()
        }
    }
}
