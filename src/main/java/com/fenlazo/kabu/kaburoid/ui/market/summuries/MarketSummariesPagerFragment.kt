/*
 * Swaps in one MarketSummaryItemsFragment child for the checked button of a four-button toggle
 * group, and saves the choice in sessionManager. The checked listener replaces the child and saves
 * the tab index. On a fresh start, onViewCreated re-checks the saved tab through that same
 * listener.
 */
package com.fenlazo.kabu.kaburoid.ui.market.summuries

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ToggleGroupBinding5 as FragmentMarketSummariesPagerBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.model.SessionManager

@AndroidEntryPoint(Fragment::class)
class MarketSummariesPagerFragment : Hilt_MarketSummaryFragment(R.layout.fragment_market_summaries_pager),
    ItemsChangedListener {

    private val binding by dataBinding<FragmentMarketSummariesPagerBinding>()

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Forwards to the child under the tag that handleTabToggle uses; does nothing if no child
     * holds that tag or it isn't a listener.
     */
    override fun onItemsChanged() {
        (childFragmentManager.findFragmentByTag("child_fragment") as? ItemsChangedListener)?.onItemsChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered before the check below so that the check loads the first child.
        binding.toggleGroup.addOnButtonCheckedListener(::handleTabToggle)

        if (savedInstanceState == null) {

            // Restore the last selected tab
            binding.toggleGroup.check(
                with(sessionManager.myPositions.marketSummaryMenuPosition) {
                    // Reverses the stored tabIndex: 1, 2 and 3 map to their buttons, and 0 or any
                    // unknown value falls back to button_fx.
                    when (this) {
                        1 -> R.id.button_manga
                        2 -> R.id.button_commodity
                        3 -> R.id.button_ojna
                        else -> R.id.button_fx
                    }
                }
            )
        }
    }

    private fun handleTabToggle(
        group: MaterialButtonToggleGroup, @IdRes checkedViewId: Int, isChecked: Boolean
    ) {

        // The listener also fires for the button being unchecked, and only the checked one
        // matters.
        if (!isChecked) {
            return
        }

        // For example, button_commodity builds newInstance(4) and stores 2, which the restore
        // mapping turns back into button_commodity.
        val (fragment, tabIndex) = when (checkedViewId) {
            R.id.button_fx -> MarketSummaryItemsFragment.newInstance(2) to 0
            R.id.button_commodity -> MarketSummaryItemsFragment.newInstance(4) to 2
            R.id.button_manga -> MarketSummaryItemsFragment.newInstance(3) to 1
            else -> MarketSummaryItemsFragment.newInstance(5) to 3
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "child_fragment").commit()

        sessionManager.myPositions.marketSummaryMenuPosition = tabIndex
    }

    companion object
}
