/*
 * Builds the two pager pages on demand: position 0 gives the price alert list and position 1 gives
 * the notification settings.
 */
package alert

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.alert.pricepush.PriceAlertListFragment
import app.notification.NotificationSettingsFragment

class AlertPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PriceAlertListFragment()
            1 -> NotificationSettingsFragment()
            else -> Fragment()
        }
    }

    /**
     * Kept at 2 so the empty-Fragment fallback is never reached.
     */
    override fun getItemCount(): Int = 2

}
