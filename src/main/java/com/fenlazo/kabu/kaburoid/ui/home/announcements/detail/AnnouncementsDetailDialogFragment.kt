/*
 * Shows a list of announcements in a dialog pager that opens at the position passed to
 * newInstance. The pager view model supplies the items and the large-text toggle state. This
 * fragment keeps the page counter and the previous and next buttons in step with the selected
 * page. Dismissal is reported to the parent fragment when it implements DismissListener.
 */
package com.fenlazo.kabu.kaburoid.ui.home.announcements.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.announcements2.AnnouncementsPagerAdapter
import app.util.hasNextPage
import app.util.hasPreviousPage
import app.util.nextPage
import app.util.previousPage
import app.util.setOnPageSelected
import com.fenlazo.kabu.kaburoid.R
import app.databinding.PagerTabsBinding as DialogAnnouncementsDetailPagerBinding
import com.fenlazo.kabu.kaburoid.model.AnnouncementEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding

class AnnouncementsDetailDialogFragment :
    Hilt_AnnouncementDetailFragment(R.layout.dialog_announcements_detail_pager) {
    //
    //  MEMBER VARIABLES
    //
    private val viewModel: AnnouncementsDetailPagerViewModel by viewModels()
    private val binding by dataBinding<DialogAnnouncementsDetailPagerBinding>()
    //
    //  FUNCTIONS
    //
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ページャー
        binding.viewPager.adapter = AnnouncementsPagerAdapter(this, viewModel.items)
        // Runs on each page change. For example, index 2 of 5 items shows "3 / 5", and each arrow
        // button is enabled only when a page exists on its side.
        binding.viewPager.setOnPageSelected { index ->
            binding.titleText.text = "${index + 1} / ${viewModel.items.size}"
            binding.thirdButton.isEnabled = binding.viewPager.hasPreviousPage()
            binding.secondButton.isEnabled = binding.viewPager.hasNextPage()
        }
        // 初期ページ
        binding.viewPager.setCurrentItem(requireArguments().getInt("position"), false)
        // ページャーボタン群
        binding.thirdButton.setOnClickListener {
            binding.viewPager.previousPage()
        }
        binding.secondButton.setOnClickListener {
            binding.viewPager.nextPage()
        }
        // 閉じるボタン
        binding.buttonBack.setSafeOnClickListener {
            dismiss()
        }
        // トグルボタン
        binding.fourthButton.setOnClickListener {
            // A click listener fires only on user taps, so the observer below setting isChecked
            // does not loop back into setChecked.
            viewModel.setChecked(binding.fourthButton.isChecked)
        }
        viewModel.checked.observe(viewLifecycleOwner) {
            binding.fourthButton.isChecked = it
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only a parent fragment that implements DismissListener is told; any other parent gets no
        // callback.
        super.onDismiss(dialog)
        (parentFragment as? DismissListener)?.onDialogDismissed()
    }
    //
    //  NESTED TYPES
    //
    interface DismissListener {
        fun onDialogDismissed()
    }
    //
    //  COMPANION OBJECT
    //
    companion object {
        //
        //  FACTORY FUNCTIONS
        //
        fun newInstance(items: List<AnnouncementEntity>, position: Int) =
            AnnouncementsDetailDialogFragment().apply {
                // The "items" key matches the one AnnouncementsDetailPagerViewModel reads from its
                // SavedStateHandle, and "position" is read back in onViewCreated as the first
                // page.
                this.arguments = bundleOf(
                    "items" to items,
                    "position" to position
                )
            }
    }
}
