/*
 * Hosts the four-page market pager under a tab layout and keeps the chosen tab in the session. The
 * adapter is set before the mediator attaches, and tab titles come from a string array, so that
 * array needs an entry for each page. Reselecting a tab finds the visible child page by its
 * adapter tag and tells it its items changed. Every page change is saved, and the first page shown
 * comes from the fragment arguments.
 */
package market

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TabPagerBinding3 as FragmentMarketPagerBinding
import app.model.SessionManager
import app.util.disableTabLongClick
import app.util.setOnPageSelected
import app.util.setOnTabReselected
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketPagerFragment : MarketPagerBaseFragment(R.layout.fragment_market_pager) {

    private val binding: FragmentMarketPagerBinding by viewBinding()

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = MarketPagerAdapter(this)
        val titles = resources.getStringArray(R.array.market_tab_titles)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.tabLayout.disableTabLongClick()
        binding.tabLayout.setOnTabReselected {
            // Item ids equal positions because MarketPagerAdapter keeps the default getItemId, so
            // the current item index alone builds the tag.
            val tabPosition = binding.viewPager.currentItem
            // FragmentStateAdapter tags its fragments with "f" + item id
            val tab = childFragmentManager.findFragmentByTag("f$tabPosition")
            (tab as? ItemsChangedListener)?.onItemsChanged()
        }
        binding.viewPager.setOnPageSelected { position ->
            sessionManager.myPositions.marketTabPosition = position
        }
        // -1 restores the last selected tab
        val initialTabPosition = requireArguments().getInt("initial_tab_position")
        val tabPosition =
            if (initialTabPosition == -1) sessionManager.myPositions.marketTabPosition else initialTabPosition
        // Passing false jumps straight to the page with no scroll animation.
        binding.viewPager.setCurrentItem(tabPosition, false)
    }

    companion object {
        /**
         * Pass -1 to reopen the tab last stored in the session, or a page index from 0 to 3.
         */
        fun newInstance(
            initialTabPosition: Int
        ): MarketPagerFragment {
            return MarketPagerFragment().apply {
                arguments = bundleOf(
                    "initial_tab_position" to initialTabPosition
                )
            }
        }
    }
}
