/*
 * Hosts the two announcement tabs in a ViewPager2 linked to a TabLayout, titling the first tab
 * from a string resource and the second with the user name passed to newInstance. Reselecting a
 * tab looks up the current child by the "f<position>" tag that FragmentStateAdapter uses and asks
 * it to refresh if it implements ItemsChangedListener. The view model's announcementIds set the
 * badge count. On the first emission only, they also move to the second tab when the list is not
 * empty.
 */
package announcements.pager

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.model.SessionManager
import app.util.disableTabLongClick
import app.util.setOnTabReselected
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TabsBadgeBinding as FragmentAnnouncementsPagerBinding
import com.fenlazo.kabu.kaburoid.ui.home.announcements.AnnouncementsPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class AnnouncementsPagerFragment : BaseBindingFragment(R.layout.fragment_announcements_pager) {
	private val binding: FragmentAnnouncementsPagerBinding by bindingProperty()
	private val viewModel: AnnouncementsPagerViewModel by viewModels()

	@Inject
	lateinit var sessionManager: SessionManager

	/**
	 * Set after the first announcementIds emission, so later updates never pull the user off a tab
	 * they picked; it lives only in this fragment instance.
	 */
	private var initialTabSelected = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.pager.adapter = AnnouncementsPagerAdapter(this)
		// With two pages, a limit of 1 keeps both tab fragments created.
		binding.pager.offscreenPageLimit = 1

		// Throws unless the fragment was built through newInstance; the value becomes the second
		// tab's title.
		val cardNo = requireArguments().getString(KEY_USER_NAME) ?: throw IllegalArgumentException("set user name")
		val tabTitles = listOf(getString(R.string.home_announcement_subpage_member), cardNo)
		TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
			tab.text = tabTitles[position]
		}.attach()

		binding.tabLayout.disableTabLongClick()
		binding.tabLayout.setOnTabReselected {
			val fragment =
				childFragmentManager.findFragmentByTag("f${binding.pager.currentItem}")
			if (fragment is ItemsChangedListener)
				fragment.onItemsChanged()
		}

		binding.buttonBack.setSafeOnClickListener {
			requireActivity().onBackPressed()
		}

		viewModel.announcementIds.observe(viewLifecycleOwner) {
			binding.badge.count = it.size
			if (!initialTabSelected) {
				if (it.isNotEmpty())
					binding.pager.setCurrentItem(1, false)

				initialTabSelected = true
			}
		}
	}

	companion object {
		fun newInstance(userName: String): AnnouncementsPagerFragment =
			AnnouncementsPagerFragment().apply {
				arguments = bundleOf(
					KEY_USER_NAME to userName
				)
			}

		private const val KEY_USER_NAME = "user_name"
	}
}
