/*
 * Adapts ViewPager2 and TabLayout listener APIs to lambdas and adds paging helpers. nextPage and
 * previousPage shift currentItem by one without checking bounds; hasNextPage and hasPreviousPage
 * test those bounds and return false when there is no adapter.
 */
package app.util

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

internal fun ViewPager2.setOnPageSelected(onPageSelected: (Int) -> Unit) {
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) { onPageSelected.invoke(position) }
    })
}

internal fun TabLayout.disableTabLongClick() {
    // Assumes the first child is the ViewGroup holding the tab views; any other child type makes
    // this cast throw.
    val tabs = this.getChildAt(0) as ViewGroup
    for (i in 0 until tabs.childCount) {
        tabs.getChildAt(i).isHapticFeedbackEnabled = false
        // Returning true consumes the long press, so no further long-click handling runs.
        tabs.getChildAt(i).setOnLongClickListener { true }
    }
}

internal fun ViewPager2.hasNextPage(): Boolean {
    return adapter?.let {
        val itemCount = it.itemCount
        // With 3 items, page 1 gives true and page 2 gives false.
        itemCount > 1 && currentItem < itemCount - 1
    } ?: false
}

internal fun ViewPager2.hasPreviousPage(): Boolean {
    return adapter?.let {
        it.itemCount > 1 && currentItem > 0
    } ?: false
}

internal fun ViewPager2.nextPage() { currentItem += 1 }

internal fun ViewPager2.previousPage() { currentItem -= 1 }

internal fun TabLayout.setOnTabReselected(onTabReselected: () -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // Only reselecting the current tab is forwarded.
        override fun onTabReselected(tab: TabLayout.Tab?) { onTabReselected.invoke() }
        override fun onTabUnselected(tab: TabLayout.Tab?) { }
        override fun onTabSelected(tab: TabLayout.Tab?) { }
    })
}
