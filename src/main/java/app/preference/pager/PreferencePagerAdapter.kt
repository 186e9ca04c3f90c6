package app.preference.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ordersettings.OrderSettingsFragment
import app.prefs.ApplicationSettingsFragment

/**
 * Supplies the two settings pages to a ViewPager2: application settings at 0 and order settings at
 * 1. Any other position yields an empty Fragment.
 */
class PreferencePagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ApplicationSettingsFragment()
            1 -> OrderSettingsFragment()
            else -> Fragment()
        }
    }
}
