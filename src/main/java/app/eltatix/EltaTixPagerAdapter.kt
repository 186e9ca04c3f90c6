/*
 * Pages a ViewPager2 through the string list, one EltaTixImageFragment per string.
 */
package app.eltatix

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EltaTixPagerAdapter(fragment: Fragment, private val items: List<String>) :
    FragmentStateAdapter(fragment) {

    /**
     * Position indexes the list directly, so it must stay below getItemCount.
     */
    override fun createFragment(position: Int) = items[position].let {
        EltaTixImageFragment.newInstance(it)
    }

    override fun getItemCount() = items.size
}
