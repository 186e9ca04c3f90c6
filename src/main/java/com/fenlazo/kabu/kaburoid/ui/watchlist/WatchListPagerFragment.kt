/*
 * Shows watch-list tabs in a ViewPager2. Four radio buttons cover the first four tabs, and a popup
 * "more" menu lists the rest together with view-style and chart-span controls. The view model's
 * listState drives the screen: on Success it fills the pager and popup adapters, restores the tab
 * position saved in the session and calls updateTabState; Loading and Error switch the view
 * switcher to other children. Style and span choices are stored in SettingsStore and pushed to the
 * view model, and results from dialogs and pages arrive through the listener interfaces. Every
 * lookup by currentItem indexes the Success list, so each of these handlers returns early until a
 * list has loaded.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListDialog
import com.fenlazo.kabu.kaburoid.ui.watchlist.memo.WatchListMemoDialog
import com.fenlazo.kabu.kaburoid.ui.watchlist.taborder.WatchListTabOrderDialogFragment
import com.fenlazo.kabu.kaburoid.util.viewBinding
import app.share.list.WatchListItemsFragment
import app.model.Resource
import app.model.SessionManager
import app.preferences.SettingsStore
import app.databinding.FragmentWatchListPagerBinding
import app.databinding.ToggleListBinding2
import app.util.addVerticalDividerLight
import app.util.dimBackground
import app.util.setOnPageSelected
import app.util.setRootMenu
import app.util.showDropDownCompat
import trade.codes.ChartPeriod
import trade.codes.ViewStyle
import javax.inject.Inject
import kotlin.math.min

/**
 * Acts as the listener for the edit dialog, the grid choice dialog and the page content callback,
 * so their results are routed back into this screen's tab state.
 */
class WatchListPagerFragment :
    WatchlistBaseFragment(R.layout.fragment_watch_list_pager),
    EditWatchListDialog.WatchListChangeListener,
    GridSingleChoiceDialogFragment.OnChoiceSelectedListener,
    WatchListItemsFragment.ContentCallback {

    private val binding: FragmentWatchListPagerBinding by viewBinding()

    private val viewModel by viewModels<WatchListPagerViewModel>()
    /**
     * Created in onViewCreated, dismissed in onPause and dropped in onDestroyView, so it never
     * outlives the view it anchors to.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Kept so that the listState observer and onChoiceSelected can reach the popup's menu list and
     * span button after onViewCreated returns.
     */
    private var listBinding: ToggleListBinding2? = null

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var prefHelper: SettingsStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = WatchListPagerAdapter(this)

        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on every swipe.
        binding.viewPager.offscreenPageLimit = 2

        // layout of the "more" popup menu
        val contentView = View.inflate(requireActivity(), 2131493274, null)
        popupWindow = PopupWindow(requireActivity()).apply {
            this.contentView = contentView
            isOutsideTouchable = true
            isFocusable = true
        }
        val bind = ToggleListBinding2.bind(contentView)
        val accBindings = bind
        bind.buttonChartSpan.setText(prefHelper.watchListChartInterval.titleId())
        accBindings.recyclerView.addVerticalDividerLight(requireActivity())
        // The menu's position counts only the tabs after the first four, so adding 4 turns it into
        // a pager index; for example, menu row 0 opens page 4.
        accBindings.recyclerView.adapter = MoreMenuAdapter {
            binding.viewPager.setCurrentItem(it + 4, false)
            popupWindow?.dismiss()
        }
        this.listBinding = bind

        // Only the newly checked button is handled, and the uncheck event from the previous button
        // is ignored; any id other than button1 and buttonPanel is treated as CHART.
        accBindings.toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (!isChecked) {
                return@addOnButtonCheckedListener
            }
            val type = when (checkedId) {
                R.id.button1 -> ViewStyle.LIST
                R.id.buttonPanel -> ViewStyle.PANEL
                else -> ViewStyle.CHART
            }

            // The span button only applies to the chart style, so it is disabled for list and
            // panel.
            accBindings.buttonChartSpan.isEnabled = type == ViewStyle.CHART

            popupWindow?.dismiss()

            prefHelper.watchListViewType = type
            viewModel.setViewType(type)
        }
        // The listener is registered before this check, so checking the stored style also sets the
        // span button's enabled state and pushes the style to the view model on every view
        // creation.
        when (prefHelper.watchListViewType) {
            ViewStyle.CHART -> accBindings.toggleGroup.check(R.id.button2)
            ViewStyle.LIST -> accBindings.toggleGroup.check(R.id.button1)
            ViewStyle.PANEL -> accBindings.toggleGroup.check(R.id.buttonPanel)
        }
        accBindings.buttonChartSpan.setSafeOnClickListener {
            showChartSpanPicker()
        }
        accBindings.buttonEdit.setSafeOnClickListener {
            WatchListTabOrderDialogFragment().show(childFragmentManager, null)
            popupWindow?.dismiss()
        }

        // Tapping the button of the tab already shown asks that page to refresh through
        // ItemsChangedListener, while any other tab is jumped to without animation. The "f" plus
        // item id tag is the tag ViewPager2's FragmentStateAdapter gives its page fragments.
        binding.radioButton1.setOnClickListener {
            if (0 == binding.viewPager.currentItem) {
                val fragment =
                    childFragmentManager.findFragmentByTag("f${binding.viewPager.adapter?.getItemId(0)}")
                if (fragment is ItemsChangedListener) {
                    fragment.onItemsChanged()
                }
            } else {
                binding.viewPager.setCurrentItem(0, false)
            }
        }
        binding.radioButton2.setOnClickListener {
            if (1 == binding.viewPager.currentItem) {
                val fragment =
                    childFragmentManager.findFragmentByTag("f${binding.viewPager.adapter?.getItemId(1)}")
                if (fragment is ItemsChangedListener) {
                    fragment.onItemsChanged()
                }
            } else {
                binding.viewPager.setCurrentItem(1, false)
            }
        }
        binding.radioButton3.setOnClickListener {
            if (2 == binding.viewPager.currentItem) {
                val fragment =
                    childFragmentManager.findFragmentByTag("f${binding.viewPager.adapter?.getItemId(2)}")
                if (fragment is ItemsChangedListener) {
                    fragment.onItemsChanged()
                }
            } else {
                binding.viewPager.setCurrentItem(2, false)
            }
        }
        binding.radioButton4.setOnClickListener {
            if (3 == binding.viewPager.currentItem) {
                val fragment =
                    childFragmentManager.findFragmentByTag("f${binding.viewPager.adapter?.getItemId(3)}")
                if (fragment is ItemsChangedListener) {
                    fragment.onItemsChanged()
                }
            } else {
                binding.viewPager.setCurrentItem(3, false)
            }
        }
        // Opens the popup under the more button and dims what lies behind it.
        binding.buttonMore.setSafeOnClickListener {
            popupWindow?.showDropDownCompat(binding.buttonMore)
            popupWindow?.dimBackground()
        }

        binding.buttonMemo.setSafeOnClickListener {
            // Does nothing until a list has loaded or when the current tab is not a Sheet, since
            // only a Sheet carries the entity the memo dialog needs.
            val items = (viewModel.listState.value as? Resource.Success)?.value
                ?: return@setSafeOnClickListener
            val item = items[binding.viewPager.currentItem]
            if (item !is WatchListTab.Sheet) return@setSafeOnClickListener

            WatchListMemoDialog.newInstance(item.entity)
                .show(childFragmentManager, null)
        }
        binding.buttonBrowse.setSafeOnClickListener {
            val item = binding.viewPager.currentItem
            // Finds the current page fragment by the same adapter tag scheme and opens its
            // browsing sheet only if it is a WatchListItemsFragment.
            val itemId = (binding.viewPager.adapter as? WatchListPagerAdapter)?.getItemId(item)
                ?: return@setSafeOnClickListener
            val fragment = childFragmentManager.findFragmentByTag("f$itemId")
            (fragment as? WatchListItemsFragment)?.showBrowsingSheet()
        }
        binding.buttonEdit.setSafeOnClickListener {
            val items = (viewModel.listState.value as? Resource.Success)?.value
                ?: return@setSafeOnClickListener
            // The code is null for Placeholder and Header tabs, so the edit dialog then opens
            // without a portfolio key.
            val code = items[binding.viewPager.currentItem]
                .let { it as? WatchListTab.Sheet }?.entity?.portfolioKey

            EditWatchListDialog.newInstance(code).show(childFragmentManager, null)
        }
        // Keeps radio selection, labels and buttons in step with each page change.
        binding.viewPager.setOnPageSelected {
            updateTabState()
        }

        binding.errorView.setOnRetryClickListener {
            viewModel.refresh()
        }


        // update view's list
        viewModel.listState.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                (binding.viewPager.adapter as? WatchListPagerAdapter)?.setItems(it.value)
                // The popup lists only the tabs after the four fixed buttons, matching the offset
                // of 4 used in its click handler.
                listBinding?.recyclerView?.adapter.let { it as? MoreMenuAdapter }
                    ?.submitList(it.value.drop(4))

                // Restores the last tab saved in the session, and updateTabState is called
                // directly so the labels and buttons reflect the new list.
                binding.viewPager.setCurrentItem(sessionManager.myPositions.watchListTabPosition, false)
                updateTabState()
                binding.switcher.displayedChild = 0
                // The menu height is 45dp per row, capped at nine rows. For example, 12 tabs give
                // 8 rows, 360dp, which is 720px at density 2.0; 20 tabs are capped at 405dp.
                listBinding?.recyclerView?.layoutParams?.height =
                    ((min(it.value.drop(4).size, 9) * 45) * (resources.displayMetrics.density)).toInt()
            } else if (it is Resource.Loading) {
                // Switcher children are 0 for content, 1 for loading and 2 for error.
                binding.switcher.displayedChild = 1
            } else if (it is Resource.Error) {
                binding.errorView.showError(it.error.peekContent())
                binding.switcher.displayedChild = 2
            }
        }
    }

    private fun showChartSpanPicker() {
        // Passes the titles of the default intervals and the index of the stored interval as the
        // preselection; the pick comes back through onChoiceSelected.
        val dialog = GridSingleChoiceDialogFragment.newInstance(
            getString(R.string.select_chart_span),
            ChartPeriod.defaultIntervals().map {
                getString(it.titleId())
            },
            ChartPeriod.defaultIntervals().indexOf(
                prefHelper.watchListChartInterval
            )
        )
        dialog.show(childFragmentManager, null)
        popupWindow?.dismiss()
    }

    private fun updateTabState() {
        // Returns without changes while no list has loaded.
        val list = (viewModel.listState.value as? Resource.Success)?.value ?: return
        val item = list[binding.viewPager.currentItem]
        // Pages 0 to 3 map to the fixed buttons, and any later page checks radioButton5, which
        // stands for the more menu.
        when (binding.viewPager.currentItem) {
            0 -> binding.radioGroup.check(R.id.radioButton1)
            1 -> binding.radioGroup.check(R.id.radioButton2)
            2 -> binding.radioGroup.check(R.id.radioButton3)
            3 -> binding.radioGroup.check(R.id.radioButton4)
            else -> binding.radioGroup.check(R.id.radioButton5)
        }

        // Each fixed button shows at most the first four characters of its tab title.
        binding.radioButton1.text = list[0].title.take(4)
        binding.radioButton2.text = list[1].title.take(4)
        binding.radioButton3.text = list[2].title.take(4)
        binding.radioButton4.text = list[3].title.take(4)

        // color resources for a fixed tab and for a tab from the "more" menu
        val color = if (binding.viewPager.currentItem < 4) {
            2131100511
        } else {
            2131100461
        }
        binding.buttonMore.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                color
            )
        )

        // This saved position is what the listState observer restores the next time a list loads.
        sessionManager.myPositions.watchListTabPosition = binding.viewPager.currentItem

        binding.titleView.text = item.title

        // A Sheet whose portfolioKey is "0" is not treated as a stock, so memo and edit stay
        // hidden; a Header tab shows edit but hides browse.
        val isStock = item is WatchListTab.Sheet && (item.entity.portfolioKey != "0")
        val isHistory = item is WatchListTab.Header
        binding.buttonMemo.isVisible = isStock
        binding.buttonBrowse.isVisible = true
        binding.buttonEdit.isVisible = isStock || isHistory
        binding.buttonBrowse.isVisible = !isHistory

        sessionManager.myPositions.watchListTabPosition = binding.viewPager.currentItem
    }

    /**
     * Drops references tied to the destroyed view so that the popup and its binding are not held
     * across view recreation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        popupWindow = null
        listBinding = null
    }

    /**
     * A page reports whether it is editable together with a key, and the browse button changes
     * only when that key matches the current tab. A Header tab is matched through
     * "dummy_history_portfilio_key", and a Placeholder yields null, so it matches only a null
     * stockCode.
     */
    override fun onListStateChanged(isEditable: Boolean, stockCode: String?) {
        val list = (viewModel.listState.value as? Resource.Success)?.value
        if (list != null) {
            val key = when (val item = list[binding.viewPager.currentItem]) {
                is WatchListTab.Sheet -> item.entity.portfolioKey
                is WatchListTab.Placeholder -> null
                is WatchListTab.Header -> "dummy_history_portfilio_key"
            }
            if (key == stockCode) binding.buttonBrowse.isEnabled = isEditable
        }
    }

    /**
     * The choice indexes the same default interval list given to the picker, then updates the
     * button label, the stored preference and the view model in that order.
     */
    override fun onChoiceSelected(choice: Int, tag: String?) {
        val span = ChartPeriod.defaultIntervals()[choice] ?: return
        listBinding?.buttonChartSpan?.setText(span.titleId())
        prefHelper.watchListChartInterval = span
        viewModel.setInterval(span)
    }

    /**
     * After an edit to the watch list, the application's pending action is cleared before the root
     * menu is set to WatchList.
     */
    override fun onWatchListChanged() {
        KaburoidApplication.setPendingAction(null)
        setRootMenu(RootMenu.WatchList)
    }

    override fun onPause() {
        super.onPause()
        popupWindow?.dismiss()
    }
}
