/*
 * Hosts the margin info pager with tabs titled from a string array, so that array needs at least
 * two entries. Reselecting a tab tells the current page to refresh when it implements
 * ItemsChangedListener. Each page change is saved as marginInfoTabPosition in the injected session
 * manager.
 */
package app.fragment.hilt

import android.os.Bundle
import android.view.View
import app.model.SessionManager
import app.util.disableTabLongClick
import app.util.setOnPageSelected
import app.util.setOnTabReselected
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TabPagerBinding10 as FragmentMarginInfoPagerBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarginInfoPagerFragment : HiltBaseFragment(R.layout.fragment_margin_info_pager) {

    private val binding: FragmentMarginInfoPagerBinding by viewBinding()

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must be set before TabLayoutMediator.attach, which needs it to build the
        // tabs.
        binding.viewPager.adapter = MarginInfoPagerAdapter(this)
        val titles = resources.getStringArray(R.array.margin_info_tab_titles)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.tabLayout.disableTabLongClick()
        binding.tabLayout.setOnTabReselected {
            val position = binding.viewPager.currentItem
            // ViewPager2 tags its page fragments as "f" + item id
            val item = childFragmentManager.findFragmentByTag("f$position")
            if (item is ItemsChangedListener) item.onItemsChanged()
        }
        binding.buttonBack.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.viewPager.setOnPageSelected {
            sessionManager.myPositions.marginInfoTabPosition = it
        }
    }
}
