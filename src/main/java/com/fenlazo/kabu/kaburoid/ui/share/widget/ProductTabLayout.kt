/*
 * Tab bar with three fixed tabs and a fourth tab fed by a drop-down popup menu. Taps on the fixed
 * tabs and choices in the popup all report an index through onTabSelected, and the popup's confirm
 * action calls onSortClicked. updateMenus must run first, since it keeps the menu list that
 * updateTabSelection reads for the fourth tab's label. When registered as a lifecycle observer,
 * the popup is dismissed on pause.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ChartEntity as RadioFilterBaseBinding
import app.history.popup.SortPopupWindow
import app.util.dimBackground
import app.util.showDropDownCompat
import trade.codes.StockInfoTab

class ProductTabLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    LifecycleObserver {

    private val binding = RadioFilterBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Copy of the last menus passed to updateMenus; it is read when an index from 3 on is
     * selected.
     */
    private val menus = mutableListOf<StockInfoTab>()

    private val menuPopup = SortPopupWindow(context)

    var onTabSelected: ((Int) -> Unit)? = null
    var onSortClicked: (() -> Unit)? = null

    init {
        menuPopup.onSortSelected = { index -> onTabSelected?.invoke(index) }
        menuPopup.onConfirm = { onSortClicked?.invoke() }
        binding.optionOne.setOnClickListener { onTabSelected?.invoke(0) }
        binding.optionTwo.setOnClickListener { onTabSelected?.invoke(1) }
        binding.optionThree.setOnClickListener { onTabSelected?.invoke(2) }

        // The dummy button serves as the anchor of the menu popup
        binding.viewDummyButton.setSafeOnClickListener {
            menuPopup.showDropDownCompat(binding.viewDummyButton)
            menuPopup.dimBackground()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) private fun onPause() {
        menuPopup.dismiss()
    }

    fun updateMenus(menus: List<StockInfoTab>, index: Int) {
        this.menus.clear()
        this.menus.addAll(menus)
        menuPopup.setItems(menus)
        // Needs at least three menus, otherwise indexing throws.
        binding.optionOne.setText(menus[0].getTextId())
        binding.optionTwo.setText(menus[1].getTextId())
        binding.optionThree.setText(menus[2].getTextId())
        updateTabSelection(index)
    }

    fun updateTabSelection(index: Int) {
        // Any index other than 0, 1 or 2, including a negative one, checks the fourth tab.
        when (index) {
            0 -> binding.optionGroup.check(R.id.option1)
            1 -> binding.optionGroup.check(R.id.option2)
            2 -> binding.optionGroup.check(R.id.option3)
            else -> binding.optionGroup.check(R.id.option4)
        }
        // Indices from 3 on are shown in the fourth tab with the menu's label
        if (index < 3) {
            binding.optionFour.setText("")
            binding.indicator.setColorFilter(
                ContextCompat.getColor(context, R.color.topfinance_secondary_light)
            )
            binding.indicator.translationY = 0f
        } else {
            // For index 4 this labels the fourth tab from menus[4], so menus must hold more than
            // index entries.
            binding.optionFour.setText(menus[index].getTextId())
            binding.indicator.setColorFilter(
                ContextCompat.getColor(context, R.color.topfinance_secondary)
            )
            // Shifts the indicator down 10 dp, for example 20 px at density 2.0.
            binding.indicator.translationY = resources.displayMetrics.density * 10
        }
    }
}
