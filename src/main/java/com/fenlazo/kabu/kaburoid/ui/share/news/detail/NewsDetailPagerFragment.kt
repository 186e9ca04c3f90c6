/*
 * Shows news items as swipeable detail pages, using a list that the view model holds and that
 * reaches it through setItems. When the items LiveData emits, the adapter is refilled. On the
 * first non-empty fill only, the pager jumps without animation to the position passed in the
 * arguments. Each page change refreshes the "n / total" title, the previous and next button states
 * and the text-size toggle, and tells a LastPageListener parent when no next page remains. The
 * toggle writes its state to the view model's flag, and the flag's observer mirrors it back, so
 * the view model owns that state.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ViewPagerBindingImpl as FragmentNewsDetailPagerBinding
import com.fenlazo.kabu.kaburoid.model.NewsEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.util.hasNextPage
import app.util.hasPreviousPage
import app.util.nextPage
import app.util.previousPage
import app.util.setOnPageSelected

class NewsDetailPagerFragment : NewsDetailBaseFragment(R.layout.fragment_news_detail_pager),
    NewsDetailFragment.PdfAvailabilityListener {

    /**
     * A parent fragment implements this to learn when the last page is shown; it is found by a
     * safe cast, so a parent without it gets no call.
     */
    interface LastPageListener {
        fun onLastPageReached()
    }

    private val binding: FragmentNewsDetailPagerBinding by fragmentBinding()
    private val viewModel: NewsDetailPagerViewModel by viewModels()
    /**
     * Read from the arguments and used only as the title's denominator, not checked against the
     * item count.
     */
    private var totalPage = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        totalPage = requireArguments().getInt(KEY_TOTAL_PAGE)

        binding.viewPager.adapter = NewsPagerAdapter(this)

        binding.viewPager.setOnPageSelected { index ->
            binding.titleText.text = "${index + 1} / $totalPage"
            binding.thirdButton.isEnabled = binding.viewPager.hasPreviousPage()

            binding.secondButton.isEnabled = binding.viewPager.hasNextPage()

            // This runs on every selection of the final page, so the listener can be called more
            // than once.
            if (!binding.viewPager.hasNextPage()) {
                (parentFragment as? LastPageListener)?.onLastPageReached()
            }

            // Update text size button visibility based on current page
            viewModel.items.value?.get(index)?.let { item ->
                binding.buttonTextSize.visibility =
                    if (item.timeStamp.isNotEmpty() && item.fileLink.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        // One flag drives both the bottom bar and the button label: true gives the OK label, false
        // hides the bar and shows Back.
        val okVisible = requireArguments().getBoolean(KEY_SHOW_BOTTOM_BUTTONS)
        binding.viewBorder.visibility = if (okVisible) View.VISIBLE else View.GONE
        binding.bottomActionButtonsContainer.visibility = if (okVisible) View.VISIBLE else View.GONE
        binding.buttonBack.text = if (okVisible) getString(R.string.ok) else getString(R.string.back)

        binding.thirdButton.setOnClickListener {
            binding.viewPager.previousPage()
        }

        binding.secondButton.setOnClickListener {
            binding.viewPager.nextPage()
        }

        binding.buttonBack.setSafeOnClickListener {
            dismiss()
        }

        binding.buttonTextSize.setOnClickListener {
            viewModel.setFlag(binding.buttonTextSize.isChecked)
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            val wasEmpty = (binding.viewPager.adapter?.itemCount ?: 0) == 0
            (binding.viewPager.adapter as? NewsPagerAdapter)?.setItems(items)
            // Update next button state
            binding.secondButton.isEnabled = binding.viewPager.hasNextPage()
            if (wasEmpty) {
                // Get position from arguments when items are first set
                val position = requireArguments().getInt(KEY_POSITION)
                // Later emissions skip this, so the current page is kept instead of being reset to
                // the start position.
                binding.viewPager.setCurrentItem(position, false)
            }
        }

        viewModel.flag.observe(viewLifecycleOwner) { flag ->
            binding.buttonTextSize.isChecked = flag
        }
    }

    override fun onBodyEmptyChanged(isBodyEmpty: Boolean) {
        // This callback sets the same visibility as the page-selected handler, so whichever of the
        // two runs last decides it.
        binding.buttonTextSize.visibility =
            if (!isBodyEmpty) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setItems(items: List<NewsEntity>) {
        viewModel.setItems(items)
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_TOTAL_PAGE = "total_page"
        private const val KEY_SHOW_BOTTOM_BUTTONS = "show_bottom_buttons"
        fun newInstance(items: List<NewsEntity>, position: Int, totalPage: Int, showBottomButtons: Boolean = true): NewsDetailPagerFragment {
            return NewsDetailPagerFragment().apply {
                arguments = bundleOf(
                    "news_items" to items,
                    KEY_POSITION to position,
                    KEY_TOTAL_PAGE to totalPage,
                    KEY_SHOW_BOTTOM_BUTTONS to showBottomButtons
                )
            }
        }
    }
}
