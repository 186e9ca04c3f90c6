/*
 * Backs a ViewPager2 with one fragment per WatchListTab, chosen by the tab's kind. setItems
 * replaces the whole list, and the stable ids combine position and key so FragmentStateAdapter can
 * tell which kept fragments still match.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.share.list.WatchListItemsFragment
import com.fenlazo.kabu.kaburoid.R

/**
 * ウォッチリストのタブごとのページ
 */
class WatchListPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val items = mutableListOf<WatchListTab>()

    fun setItems(items: List<WatchListTab>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id comes from "position/key", for example "0/abc", so moving a tab to another position
     * gives it a new id and a new fragment.
     */
    override fun getItemId(position: Int): Long = "$position/${items[position].key}".hashCode().toLong()

    /**
     * Must agree with getItemId. It tests the id against every current position, so the cost grows
     * with the number of tabs.
     */
    override fun containsItem(itemId: Long): Boolean = items.indices.any { getItemId(it) == itemId }

    override fun createFragment(position: Int): Fragment {
        return when (val tab = items[position]) {
            is WatchListTab.Sheet -> WatchListItemsFragment.newInstance(tab.entity.portfolioKey)
            is WatchListTab.Header -> WatchListItemsFragment()
            is WatchListTab.Placeholder -> Fragment(R.layout.fragment_dummy_watch_list)
        }
    }
}
