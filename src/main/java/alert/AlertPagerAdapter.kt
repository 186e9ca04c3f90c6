package alert

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.alert.pricepush.PriceAlertListFragment
import history.HistoryActionDialogFragment

class AlertPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PriceAlertListFragment()
            1 -> HistoryActionDialogFragment()
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int = 2

}
