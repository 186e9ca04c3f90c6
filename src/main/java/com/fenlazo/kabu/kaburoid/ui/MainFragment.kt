/*
 * Hosts the bottom-menu screen: a toggle group of menu buttons swaps child RootMenuFragment
 * instances inside fragment_container, and push notifications either choose the starting menu or
 * open a price-alert dialog. The search host, tagged search_nav_host, is added once and afterwards
 * only shown, attached or detached, while every other menu gets a fresh main_nav_host instance
 * that replaces the previous one. showMenu is the only place that assigns selectedMenuId and the
 * stored bottom-menu position, and onMenuClick, refreshSearchMenu and onPushNotification all reach
 * it. Dialogs for agreements, incidents and price alerts look up their tag in childFragmentManager
 * first, so each is shown at most once at a time.
 */
package com.fenlazo.kabu.kaburoid.ui

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import trade.codes.PushNoticeType
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ButtonPanelBinding as FragmentMainBinding
import com.fenlazo.kabu.kaburoid.event.AppEvent
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.home.AgreementInfoDialogFragment
import com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.PriceAlertsContainerFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.eventflow.AppEventChannel
import app.util.isPortraitLocked
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.preferences.SettingsStore
import app.model.IncidentIntentData
import app.model.SessionManager

@AndroidEntryPoint
class MainFragment : HiltFragment(R.layout.fragment_main), RootMenuFragment.BackStackListener {

    companion object {
        /**
         * The push entity travels in the arguments bundle; onViewCreated reads it only on first
         * creation, when savedInstanceState is null.
         */
        fun newInstance(pushData: PushNotificationEntity?): MainFragment {
            return MainFragment().apply {
                arguments = bundleOf("push_notification_data" to pushData)
            }
        }
    }

    internal val binding: FragmentMainBinding by fragmentBinding()
    internal val viewModel: MainViewModel by viewModels()

    /**
     * Kept so the unsaved-changes dialog can be dismissed before a new one is built, when the menu
     * changes and when the view is destroyed.
     */
    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var eventBus: AppEventChannel

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var prefHelper: SettingsStore

    /**
     * Registered at construction, as the Activity Result API requires; the result callback ignores
     * the answer.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Bottom-menu id of the tab currently shown; onMenuClick compares against it to tell a
     * reselect from a switch.
     */
    private var selectedMenuId = R.id.button_two

    /**
     * Goes by the toggle group's checked button: on the search tab the existing search host is
     * reset to its root in place, otherwise showMenu rebuilds the menu with a new main host.
     */
    fun refreshSearchMenu() {
        val selectedId = binding.topToggleGroup.checkedButtonId
        val selectedMenu = RootMenu.menu(selectedId)
        if (selectedMenu is RootMenu.Search) {
            val searchFragment = childFragmentManager.findFragmentByTag("search_nav_host") as? RootMenuFragment
            searchFragment?.resetToRoot()
        } else {
            showMenu(selectedMenu)
        }
    }

    override fun onDestroyView() { super.onDestroyView(); alertDialog?.dismiss() }

    override fun onResume() { super.onResume(); KaburoidApplication.setInForeground(true) }

    override fun onPause() { super.onPause(); KaburoidApplication.setInForeground(false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        binding.buttonHome.setSafeOnClickListener { onMenuClick(RootMenu.Home, it) }
        binding.buttonWatchList.setSafeOnClickListener { onMenuClick(RootMenu.WatchList, it) }
        binding.buttonProduct.setSafeOnClickListener { onMenuClick(RootMenu.Product(), it) }
        binding.buttonHistories.setSafeOnClickListener { onMenuClick(RootMenu.History(), it) }
        binding.buttonMarket.setSafeOnClickListener { onMenuClick(RootMenu.Market(), it) }
        binding.buttonSearch.setSafeOnClickListener { onMenuClick(RootMenu.Search(), it) }

        // Only update content not already handled is passed to the view model.
        sessionManager.sessionUpdate.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { viewModel.onSessionUpdated(it) } }

        viewModel.announcementIds.observe(viewLifecycleOwner) {
            // The badge is capped at 99, so 150 announcement ids show 99.
            binding.badgeView.setCount(min(it.size, 99))
        }

        // Each pending item is acted on once: the tag lookup skips a dialog already on screen, and
        // the list is cleared afterwards so a repeated delivery does not reopen them.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            items.forEach { item ->
                when (item) {
                    is AgreementInfoEvent -> {
                        if (childFragmentManager.findFragmentByTag("agreement_info_dialog") == null) {
                            AgreementInfoDialogFragment()
                                .show(childFragmentManager, "agreement_info_dialog")
                        }
                    }
                    is IncidentIntentData -> {
                        // Only incident codes 31 and 34 open the dialog; other incident items are
                        // dropped when the list is cleared.
                        if (item.code == "31" || item.code == "34") {
                            if (childFragmentManager.findFragmentByTag(
                                            "incident_intent_info_dialog"
                                    ) == null
                            ) {
                                IncidentIntentInfoDialog()
                                    .show(
                                            childFragmentManager,
                                            "incident_intent_info_dialog"
                                    )
                            }
                        }
                    }
                    else -> Unit
                }
            }
            items.clear()
        }

        lifecycleScope.launch {
            // The launcher runs while the fragment is at least STARTED, is cancelled on stop and
            // is started again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED, NotificationObserverLauncher(this@MainFragment))
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Back is handed to whichever RootMenuFragment sits in fragment_container; with none
            // there the press is still consumed and nothing happens.
            override fun handleOnBackPressed() { (childFragmentManager.findFragmentById(R.id.fragment_container) as? RootMenuFragment)?.handleBack() }
        })

        // First creation only; after recreation the child fragment manager restores the hosts
        // itself.
        if (savedInstanceState == null) {
            val searchFragment = RootMenuFragment.newInstance(RootMenu.Search())
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, searchFragment, "search_nav_host")
                .commit()
            // Runs the add now so that showMenu, called below, can find search_nav_host by tag and
            // show or detach it.
            childFragmentManager.executePendingTransactions()
            val pushData = requireArguments().getParcelable<PushNotificationEntity>("push_notification_data")
            // Chooses the start menu: a Rentaria push opens History(3), StopPriceFired opens
            // History(2), any other non-price-alert push opens Home; a price alert or no push
            // falls back to the saved initial screen for the stored bottom-menu position.
            val menu = pushData?.let { entity ->
                val alertType = entity.parseAlertType()
                if (alertType !in setOf(PushNoticeType.PriceAlert)) {
                    when (alertType) {
                        PushNoticeType.Rentaria -> RootMenu.History(3)
                        PushNoticeType.StopPriceFired -> RootMenu.History(2)
                        else -> RootMenu.Home
                    }
                } else null
            } ?: prefHelper.initialScreen.toRootMenu(sessionManager.myPositions.bottomMenuPosition)
            showMenu(menu)
            // A price-alert push keeps the default menu and adds the alert dialog on top of it.
            pushData?.let { entity ->
                val alertType = entity.parseAlertType()
                if (alertType == PushNoticeType.PriceAlert) {
                    val priceAlertsDialog = PriceAlertsContainerFragment.newInstance(arrayListOf(entity))
                    childFragmentManager.beginTransaction()
                        .add(priceAlertsDialog, "price_alerts_dialog")
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    internal fun onMenuClick(newMenu: RootMenu, view: View) {
        // Reselecting search emits a reselect event instead of rebuilding; reselecting any other
        // tab clears its saved position and rebuilds it.
        if (selectedMenuId == newMenu.bottomMenuId && newMenu is RootMenu.Search) {
            lifecycleScope.launch { eventBus.emit(AppEvent.SearchMenuReselectEvent) }
        } else if (selectedMenuId == newMenu.bottomMenuId) {
            sessionManager.myPositions.resetPosition(newMenu.bottomMenuId)
            showMenu(newMenu)
        } else if (KaburoidApplication.hasPendingEdits()) {
            // Keep the current tab checked until leaving is confirmed
            binding.topToggleGroup.check(selectedMenuId)
            alertDialog?.dismiss()
            // Only the positive button calls showMenu; cancel leaves the old tab checked and
            // shown.
            alertDialog = MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.dialog_title_not_saved)
                .setPositiveButton(R.string.label_leave_not_saved) { _, _ -> showMenu(newMenu) }
                .setNegativeButton(R.string.label_cancel, null).show()
        } else { showMenu(newMenu) }
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }

    /**
     * The old main host is removed in the same transaction that adds the new one, so at most one
     * main_nav_host exists; search is hidden by detaching rather than removing, so its fragment
     * and back stack are kept for the next visit.
     */
    fun showMenu(newMenu: RootMenu) {
        alertDialog?.dismiss()
        selectedMenuId = newMenu.bottomMenuId
        binding.topToggleGroup.check(selectedMenuId)
        sessionManager.myPositions.bottomMenuPosition = newMenu.bottomMenuPosition

        val transaction = childFragmentManager.beginTransaction()
        var mainFragment = childFragmentManager.findFragmentByTag("main_nav_host") as? RootMenuFragment
        val searchFragment = (childFragmentManager.findFragmentByTag("search_nav_host") as? RootMenuFragment)
        mainFragment?.let { transaction.remove(it) }
        if (newMenu is RootMenu.Search) {
            searchFragment?.let(transaction::show)
            searchFragment?.let(transaction::attach)
        } else {
            mainFragment = RootMenuFragment.newInstance(newMenu)
            transaction.add(R.id.fragment_container, mainFragment, "main_nav_host")
            transaction.attach(mainFragment)
            searchFragment?.let{
                transaction.detach(it)
            }
        }
        // Allowing state loss lets this commit run from dialog callbacks or push handling after
        // state has been saved.
        transaction.commitAllowingStateLoss()
        if (newMenu is RootMenu.Search) {
            // A Search menu that carries a navigation target emits it on the event bus after the
            // transaction is queued.
            newMenu.navigation?.let { dest ->
                lifecycleScope.launch {
                    eventBus.emit(dest)
                }
            }
        }

        // Any open price-alert dialog is closed whenever the menu changes.
        findPriceAlertDialog()?.dismiss()
    }

    private fun findPriceAlertDialog(): PriceAlertsContainerFragment? =
        childFragmentManager.findFragmentByTag("price_alerts_dialog") as? PriceAlertsContainerFragment

    /**
     * An open price-alert dialog is reused by appending the alert, so repeated pushes collect in
     * one dialog.
     */
    internal fun showPriceAlertDialog(it: PushNotificationEntity) {
        val dialog = findPriceAlertDialog()
        if (dialog == null) {
            PriceAlertsContainerFragment.newInstance(arrayListOf(it))
                .show(childFragmentManager, "price_alerts_dialog")
        } else {
            dialog.addAlert(it)
        }
    }

    /**
     * Hands the fragment to whichever RootMenuFragment is in the container, search or main;
     * nothing happens if the container holds another type.
     */
    fun forwardToSearchHost(fragment: Fragment) {
        childFragmentManager.findFragmentById(R.id.fragment_container)
            .let { it as? RootMenuFragment }?.replaceFragment(fragment)
    }

    override fun onBackStackCountChanged(backStackCount: Int) {
        // Bottom menus hide whenever the screen is not portrait-locked, or on a non-search tab
        // whose back stack holds two or more entries; with portrait locked, a count of 2 on Home
        // hides them while a count of 2 on Search keeps them visible.
        binding.containerBottomMenus.isGone = (!binding.buttonSearch.isChecked && backStackCount >= 2) || !isPortraitLocked()
    }

    fun onPushNotification(it: PushNotificationEntity) {
        Logger.d(it.toString())
        // Uses the same History choices as the start menu in onViewCreated, but a price alert
        // opens or extends the dialog; other types are only logged.
        when (it.parseAlertType()) {
            PushNoticeType.Rentaria -> { showMenu(RootMenu.History(3)) }
            PushNoticeType.StopPriceFired -> { showMenu(RootMenu.History(2)) }
            PushNoticeType.PriceAlert -> { showPriceAlertDialog(it) }
            else -> {}
        }
    }
}
