/*
 * Turns a fixed list of announcements into ViewPager2 pages, one detail fragment per entry, with
 * the page count taken from the list size.
 */
package app.announcements2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlazo.kabu.kaburoid.model.AnnouncementEntity

class AnnouncementsPagerAdapter(
    fragment: Fragment,
    private val items: List<AnnouncementEntity>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): AnnouncementDetailFragment {
        return AnnouncementDetailFragment.newInstance(items[position])
    }

    override fun getItemCount(): Int = items.size
}
