/*
 * Gives a ViewPager2 one BrowsingViewFragment per watch-list item. Each page's id is built from
 * the item's hash and its position, so the state adapter can tell whether a saved fragment still
 * matches a page.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenlazo.kabu.kaburoid.model.WatchListItem

class BrowsingPagerAdapter(fragment: Fragment, private val items: List<WatchListItem>) : FragmentStateAdapter(fragment) {
    /**
     * The Int hash is widened to Long before multiplying. For example, hash 7 at position 3 gives
     * 703.
     */
    override fun getItemId(position: Int): Long {
       return items[position].hashCode() * 100L + position
    }

    /**
     * Rebuilds every id on each call, so a lookup costs time in proportion to the list length.
     */
    override fun containsItem(itemId: Long): Boolean {
        val ids = items.mapIndexed { index, item -> item.hashCode() * 100L + index }
        return ids.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return BrowsingViewFragment.newInstance(item, position, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
