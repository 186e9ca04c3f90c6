/*
 * Hosts a ViewPager2 of browsing pages built from the item list and start position stored in the
 * arguments. Use newInstance or set the same keys, because onViewCreated throws without "items".
 * As PagerActions it lets pages step forward or back through the pager or close it. The adapter is
 * rebuilt from the arguments each time the view is created.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.util.nextPage
import app.util.previousPage

import com.fenlazo.kabu.kaburoid.R
import app.databinding.ViewPagerBinding2 as DialogBrowsingViewPagerBinding
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.BrowsingViewFragment.PagerActions
import com.fenlazo.kabu.kaburoid.util.dataBinding

/**
 * A simple [Fragment] subclass.
 * Use the [BrowsingViewPagerFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BrowsingViewPagerFragment : BrowsingBaseFragment(R.layout.dialog_browsing_view_pager), PagerActions {
    private val binding: DialogBrowsingViewPagerBinding by dataBinding()

    private val viewModel: BrowsingViewPagerViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // An absent "position" reads as 0, because Bundle.getInt defaults to zero.
        val items = requireArguments().getParcelableArrayList<WatchListItem>("items")
            ?: throw IllegalArgumentException("set items")
        binding.viewPager.apply {
            adapter = BrowsingPagerAdapter(this@BrowsingViewPagerFragment, items)
            // Keeps up to two pages on each side of the current one created.
            offscreenPageLimit = 2
            // Passing false jumps straight to the start page without a scroll animation.
            setCurrentItem(requireArguments().getInt("position"), false)
        }
    }


    /**
     * The pager moves are delegated to ViewPager2 helpers defined elsewhere.
     */
    override fun onNext() {
        binding.viewPager.nextPage()
    }

    override fun onPrevious() {
        binding.viewPager.previousPage()
    }

    override fun onClose() {
        dismiss()
    }

    companion object {
        /**
         * Arguments travel in a Bundle, so they outlive recreation of the fragment.
         */
        fun newInstance(items: List<WatchListItem>, position: Int) = BrowsingViewPagerFragment().apply {
            arguments = bundleOf("items" to items, "position" to position)
        }
    }
}
