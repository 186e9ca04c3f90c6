/*
 * Supplies two ViewPager2 pages: position 0 shows announcements for UserType.MEMBER, position 1
 * for UserType.PERSONAL, and any other position gives an empty Fragment.
 */
package announcements.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import announcements.view.AnnouncementsFragment
import trade.codes.UserType

class AnnouncementsPagerAdapter(fragment: Fragment) :
	FragmentStateAdapter(fragment) {
	override fun getItemCount(): Int = 2

	override fun createFragment(position: Int): Fragment =
		when (position) {
			0 -> AnnouncementsFragment.newInstance(UserType.MEMBER)
			1 -> AnnouncementsFragment.newInstance(UserType.PERSONAL)
			else -> Fragment()
		}
}
