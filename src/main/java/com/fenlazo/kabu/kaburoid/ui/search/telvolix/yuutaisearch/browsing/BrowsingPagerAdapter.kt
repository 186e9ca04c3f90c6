/*
 * Pager adapter that keeps its own copy of the entities; each page is a TelvolixInfoFragment built
 * from one entity and its index.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity

class BrowsingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val entities = mutableListOf<SearchTkTelvolixEntity>()

    override fun getItemCount(): Int = entities.size

    override fun createFragment(position: Int): Fragment =
        TelvolixInfoFragment.create(entities[position], position)

    /**
     * Replaces the whole list and rebinds every page, so callers pass the full list rather than
     * only the new items.
     */
    fun setItems(items: List<SearchTkTelvolixEntity>) {
        entities.clear()
        entities.addAll(items)
        notifyDataSetChanged()
    }
}
