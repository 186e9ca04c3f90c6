/*
 * Hosts the settings tabs in a ViewPager2 with Cancel and Save buttons. It remembers the last
 * selected tab in the session so the same tab reopens next time.
 */
package app.preference.pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.TabPagerBinding8 as FragmentPreferencePagerBinding
import app.model.SessionManager
import app.util.disableTabLongClick
import app.util.setOnPageSelected
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.home.preference.PreferencePagerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class PreferencePagerFragment :
    BaseBindingFragment(R.layout.fragment_preference_pager) {

    private val binding by fragmentBinding<FragmentPreferencePagerBinding>()
    private val viewModel by viewModels<PreferencePagerViewModel>()

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titles = resources.getStringArray(R.array.preference_tab_titles)

        binding.viewPager.adapter = PreferencePagerAdapter(this)

        // Tab titles are taken by position, so preference_tab_titles needs an entry for each of
        // the adapter's two pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding.tabLayout.disableTabLongClick()

        // Each page change is stored as the tab to restore when this screen is next created.
        binding.viewPager.setOnPageSelected {
            sessionManager.myPositions.preferenceTabPosition = it
        }

        binding.buttonCancel.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // Settings are saved before leaving, so the save is requested while this fragment and its
        // view model still exist.
        binding.buttonSave.setSafeOnClickListener {
            viewModel.saveSettings()
            requireActivity().onBackPressed()
        }

        // Set initial active tab
        binding.viewPager.setCurrentItem(
            sessionManager.myPositions.preferenceTabPosition, false)
    }
}
