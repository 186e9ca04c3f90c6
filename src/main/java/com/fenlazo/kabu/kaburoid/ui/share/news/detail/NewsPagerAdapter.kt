/*
 * Supplies one NewsDetailFragment per news item to the pager from its own list, which setItems
 * replaces as a whole.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlazo.kabu.kaburoid.model.NewsEntity

class NewsPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private val items = mutableListOf<NewsEntity>()

    override fun getItemCount(): Int = items.size

    /**
     * Position indexes the current list, so it stays below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return NewsDetailFragment.newInstance(items[position])
    }

    fun setItems(newItems: List<NewsEntity>) {
        items.clear()
        items.addAll(newItems)
        // Signals a full change because the list is replaced outright, not diffed.
        notifyDataSetChanged()
    }
}
