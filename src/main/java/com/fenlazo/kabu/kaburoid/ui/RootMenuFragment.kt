/*
 * Hosts one root menu tab as a child-fragment back stack. newInstance stores a RootMenu in the
 * arguments, and on first creation the matching screen becomes the first back-stack entry.
 * replaceFragment pushes further screens onto the same stack, and handleBack pops one or asks to
 * exit when only the root entry is left. popToRoot and resetToRoot unwind the stack, and changes
 * in its size are reported to the parent fragment when it implements BackStackListener.
 */
package com.fenlazo.kabu.kaburoid.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.watchlist.WatchListPagerFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.history.HistoryPagerFragment
import app.home2.HomeFragment
import javax.inject.Inject
import market.MarketPagerFragment
import app.preferences.SettingsStore
import product.ProductPagerFragment
import app.home.SearchPagerFragment
import app.model.SessionManager

class RootMenuFragment : HiltFragmentSecond(2131493038) {
    @Inject
    lateinit var binding: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener registered here is the top-level BackStackListener class of this package,
        // not the nested interface below.
        childFragmentManager.addOnBackStackChangedListener(com.fenlazo.kabu.kaburoid.ui.BackStackListener(this))

        // After a restore, the child fragment manager brings back its own stack, so the root
        // screen is built only on a fresh start.
        if (savedInstanceState == null) {
            setupRootFragment()
        }
    }

    /**
     * Sends the current child back-stack size to the parent fragment; nothing happens when there
     * is no parent or it does not implement the nested BackStackListener.
     */
    private fun notifyBackStackListener() {
        val count = childFragmentManager.backStackEntryCount
        val topFragment = parentFragment
        (topFragment as? BackStackListener)?.onBackStackCountChanged(count)
    }

    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        requireActivity().finish()
    }

    @Inject
    lateinit var prefHelper: SettingsStore

    private fun setupRootFragment() {
        // newInstance sets this argument under the same key; a missing value throws
        // IllegalArgumentException.
        val menu = (requireArguments().getParcelable<RootMenu>("root_menu")) ?: throw IllegalArgumentException("set root menu")
        val fragment = when (menu) {
            is RootMenu.Home -> HomeFragment()
            is RootMenu.Product -> if (menu.stockCode == null && prefHelper.meigaraReferenceHistories.isEmpty()) {
                EmptyProductFragment()
            } else {
                ProductPagerFragment.newInstance(menu)
            }
            is RootMenu.WatchList -> WatchListPagerFragment()
            is RootMenu.History -> HistoryPagerFragment.newInstance(menu.tabPosition)
            is RootMenu.Market -> MarketPagerFragment.newInstance(menu.tabPosition)
            is RootMenu.Search -> SearchPagerFragment()
        }

        // The root screen is added to the back stack too, so a stack holding only the root has one
        // entry, and handleBack treats that count as the bottom.
        replaceFragment(fragment)
    }

    fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .commit()
    }

    /**
     * popBackStack only queues each pop, and the new replace is queued after them. With 3 entries,
     * for example, three pops run and then the single new root entry is added.
     */
    fun resetToRoot() {
        val fm = childFragmentManager
        val entryCount = fm.backStackEntryCount
        for (i in 0 until entryCount) {
            fm.popBackStack()
        }
        setupRootFragment()
    }

    /**
     * Any count other than 1 pops the top screen. With exactly one entry, the root, a
     * non-cancelable dialog asks before the activity is finished.
     */
    fun handleBack() {
        if (childFragmentManager.backStackEntryCount != 1) {
            childFragmentManager.popBackStack()
        } else {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.dialog_exit_confirm_msg)
                .setPositiveButton(R.string.dialog_exit_confirm_yes) { dialog, which -> onExitConfirmed(dialog, which) }
                .setNegativeButton(R.string.dialog_exit_confirm_no, null)
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Pops synchronously until only the root entry is left. With 4 entries it runs three pops;
     * with 0 or 1 it does nothing.
     */
    fun popToRoot() {
        while (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    interface BackStackListener {
        fun onBackStackCountChanged(count: Int)
    }

    companion object {
        /**
         * Static entry point that lets code outside the class reach the private
         * notifyBackStackListener.
         */
        @JvmStatic
        fun notifyBackStackChanged(host: RootMenuFragment) = host.notifyBackStackListener()

        fun newInstance(menu: RootMenu): RootMenuFragment {
            val fragment = RootMenuFragment()
            fragment.setArguments(bundleOf("root_menu" to menu))
            return fragment
        }
    }
}
