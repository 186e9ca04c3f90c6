/*
 * Hosts the history pager with a tab strip and keeps the screen in portrait. TabLayoutMediator
 * ties the tab layout to the pager. Reselecting a tab tells the current page that its items
 * changed, and each page selection is saved to the session manager. An initial position of -1
 * restores that saved tab, and any other value opens that tab directly.
 */
package app.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.model.SessionManager
import app.util.disableTabLongClick
import app.util.isPortrait
import app.util.lockPortrait
import app.util.setOnPageSelected
import app.util.setOnTabReselected
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TabErrorBinding as FragmentHistoryPagerBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class HistoryPagerFragment : BindingFragment(R.layout.fragment_history_pager) {

    @Inject
    lateinit var sessionManager: SessionManager

    private val binding: FragmentHistoryPagerBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // With no activity attached nothing happens; an activity already in portrait is left
            // alone.
            if (it.isPortrait()) return
            lockPortrait()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = HistoryPagerAdapter(this)
        // With four pages, a limit of three on each side keeps every page alive, whichever tab is
        // current.
        binding.viewPager.offscreenPageLimit = 3

        val tabTitle = resources.getStringArray(R.array.history_tab_titles)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            applyTabTitle(tabTitle, tab, position)
        }.attach()

        binding.tabLayout.disableTabLongClick()

        binding.tabLayout.setOnTabReselected {
            val position = binding.viewPager.currentItem
            // FragmentStateAdapter tags its pages as "f" + item id
            childFragmentManager.findFragmentByTag("f${position}")?.let {
                if (it is ItemsChangedListener) {
                    it.onItemsChanged()
                }
            }
        }

        binding.viewPager.setOnPageSelected { position ->
            sessionManager.myPositions.historyTabPosition = position
        }

        // Bundle.getInt gives 0 when the key is missing, so an instance without arguments opens
        // the first tab.
        requireArguments().getInt(INITIAL_TAB_POSITION).let {
            var position = it
            if (position == -1) position = sessionManager.myPositions.historyTabPosition
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    private fun applyTabTitle(
        titles: Array<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The titles array needs at least four entries, one per page, or this throws.
        tab.text = titles[position]
    }

    companion object {
        private const val INITIAL_TAB_POSITION = "initial_tab_position"

        fun newInstance(initialTabPosition: Int): HistoryPagerFragment {
            return HistoryPagerFragment()
                .apply {
                    arguments = bundleOf(INITIAL_TAB_POSITION to initialTabPosition)
                }
        }
    }
}
