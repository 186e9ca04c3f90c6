/*
 * Hosts the search screen's tabbed pager and remembers the chosen tab in
 * sessionManager.myPositions.searchTabPosition, restoring it whenever the view is created. Two
 * collectors on eventBus.flow drive navigation: one, started in onCreate, handles search-menu
 * reselection through the parent RootMenuFragment; the other, tied to the view lifecycle, switches
 * tabs for NavigateToSearch and may open a keyword search. Pages are reached by their
 * "f<position>" tags to pass on tab reselection, screening edit results and refresh calls. A stock
 * picked in a search page opens that product's root menu.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.eventflow.AppEventChannel
import trade.codes.InfoCategory
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TabContainerBinding as FragmentSearchPagerBinding
import com.fenlazo.kabu.kaburoid.event.AppEvent
import com.fenlazo.kabu.kaburoid.model.TelvolixFilter
import com.fenlazo.kabu.kaburoid.ui.RootMenuFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.util.disableTabLongClick
import app.util.setOnPageSelected
import app.util.setOnTabReselected
import app.util.showFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import screening.ScreeningTopFragment
import app.model.SessionManager
import app.preferences.SettingsStore
import app.telvolix.TelvolixSearchContainerFragment
import app.model.StockSearchEntity
import app.util.setRootMenu
import com.fenlazo.kabu.kaburoid.model.RootMenu
import ui.search.stock.StockSearchContainerFragment

@AndroidEntryPoint
class SearchPagerFragment : Hilt_SearchPagerFragment(R.layout.fragment_search_pager),
    StockSearchContainerFragment.ItemSelectionListener {
    private val binding: FragmentSearchPagerBinding by viewBinding()
    @Inject
    lateinit var viewModelFactory: SettingsStore
    @Inject
    lateinit var eventBus: AppEventChannel
    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected on the fragment's lifecycleScope rather than the view's, so it runs even while
        // no view exists and never touches binding.
        eventBus.flow
            .filter { it is AppEvent.SearchMenuReselectEvent }
            .onEach {
                // Falls back to 1 when there is no parent, which forces the reset branch. Example:
                // a count of 3 pops to root, while a count of 1 resets the saved tab to 0 and
                // calls resetToRoot.
                if ((parentFragment?.childFragmentManager?.backStackEntryCount ?: 1) > 1) {
                    (parentFragment as? RootMenuFragment)?.popToRoot()
                } else {
                    // Clearing the saved position first means the rebuilt pager opens on the first
                    // tab.
                    sessionManager.myPositions.searchTabPosition = 0
                    (parentFragment as? RootMenuFragment)?.resetToRoot()
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = MainPagerAdapter(this@SearchPagerFragment)
        val tabTitles = resources.getStringArray(R.array.search_tab_titles)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tabTitles, tab, position)
        }.attach()
        binding.tabLayout.disableTabLongClick()
        // Reselecting the visible tab tells its page to reload, but only if that page implements
        // ItemsChangedListener.
        binding.tabLayout.setOnTabReselected {
            // ViewPager2 tags its page fragments as "f<position>"
            val fragment = childFragmentManager.findFragmentByTag("f${ binding.viewPager.currentItem }")
            if (fragment is ItemsChangedListener) fragment.onItemsChanged()
        }
        binding.viewPager.setOnPageSelected {
            sessionManager.myPositions.searchTabPosition = it
        }

        // Only the page at position 1 is notified, and only when it is a ScreeningTopFragment; the
        // result bundle is ignored.
        setFragmentResultListener("my_screening_update_result_key") { _, _ ->
            val fragment = childFragmentManager.findFragmentByTag("f1")
            if (fragment is ScreeningTopFragment) {
                fragment.onEditDone()
            }
        }
        // Runs after the adapter, the mediator and the page listener are set, so the restored
        // index is written back unchanged; false skips the scroll animation.
        binding.viewPager.setCurrentItem(sessionManager.myPositions.searchTabPosition, false)

        // Uses the view's lifecycle scope because it updates binding, so collection stops when the
        // view is destroyed.
        eventBus.flow
            .filterIsInstance<AppEvent.NavigateToSearch>()
            .onEach { uiEvent ->
                binding.viewPager.setCurrentItem(uiEvent.tabPosition, false)
                // A null transitionParam only switches tabs. Otherwise the keyword becomes a
                // TelvolixFilter query map for a new search container, and page "f2" is refreshed
                // if it is RefreshableFragment.
                if (uiEvent.transitionParam != null) {
                    val filter = TelvolixFilter(keyword = uiEvent.transitionParam)
                    val param = filter.toQueryMap()
                    showFragment(
                        TelvolixSearchContainerFragment.newInstance(param, InfoCategory.HomeMessage)
                    )
                    val fragment = childFragmentManager.findFragmentByTag("f2")
                    if (fragment is RefreshableFragment) {
                        fragment.refresh()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // 検索結果の銘柄を銘柄画面で開く
    override fun onItemSelected(item: StockSearchEntity) {
        setRootMenu(RootMenu.Product(item.stockCode, item.market.value))
    }

    private fun setTabTitle(tabTitles: Array<String>, tab: TabLayout.Tab, position: Int) {
        // search_tab_titles needs an entry for every adapter page, or this index throws.
        tab.text = tabTitles[position]
    }
}
