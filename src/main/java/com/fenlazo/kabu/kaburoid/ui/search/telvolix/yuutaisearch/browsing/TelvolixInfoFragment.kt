/*
 * Shows one entry of a paged browser: a header from the view model's entity, then details that
 * load into `infoViewModel.info`, with thumbnails, a selected image, a section list and navigation
 * buttons. Each `Resource` emission switches `contentAnimator` between content, loading and error,
 * and a success binds the flags, amounts and images. Thumbnail clicks read the same success data
 * back from the view model to pick the large image. Navigation clicks go to the parent fragment
 * through `Callbacks`. The pager view model shared with that parent enables previous and next from
 * the "position" argument.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.load
import com.fenlazo.kabu.kaburoid.R
import app.databinding.QuoteDetailBinding as FragmentTelvolixInfo2Binding
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.util.addVerticalDividerLight
import app.util.formatSigned
import app.util.htmlToPlainText
import app.model.Resource
import brivilor.InfoSectionAdapter
import brivilor.BriviLor

class TelvolixInfoFragment : BrowsingHiltFragment(R.layout.fragment_telvolix_info2) {

    private val binding: FragmentTelvolixInfo2Binding by fragmentBinding()

    private val infoViewModel: TelvolixInfoViewModel2 by viewModels()

    // Shared with the parent pager fragment
    private val pagerViewModel: TelvolixBrowsingViewPagerViewModel by viewModels({ requireParentFragment() })

    /**
     * Stores the entity under "item" and the pager index under "position"; `onViewCreated` reads
     * "position" back to decide which navigation buttons are enabled.
     */
    companion object Factory {
        fun create(
            item: SearchTkTelvolixEntity,
            position: Int,
        ): TelvolixInfoFragment {
            val args = bundleOf(
                "item" to item,
                "position" to position
            )
            return TelvolixInfoFragment().apply { arguments = args }
        }
    }

    interface Callbacks {
        fun next()
        fun previous()
        fun showProductDetail()
        fun close()
    }

    /**
     * Only the first three entries get thumbnails. The first slot always loads a URL, falling back
     * to the fixed no-image URL, and the large image starts at index 0.
     */
    private fun showImages(items: List<BriviLor>) {
        (items.getOrNull(0)?.url ?: "https://static.example/data/sec/brarario/image/img-noimage.svg").let { next ->
            binding.image1.load(next)
            showSelectedImage(index = 0)
        }
        items.getOrNull(1)?.url?.let { next ->
            binding.image2.load(next)
        }
        // INVISIBLE rather than GONE keeps the empty slots' space, so with two items only `image3`
        // is hidden and the others stay in place.
        binding.image2.visibility = if (items.size < 2) View.INVISIBLE else View.VISIBLE
        items.getOrNull(2)?.url?.let { next ->
            binding.image3.load(next)
        }
        binding.image3.visibility = if (items.size < 3) View.INVISIBLE else View.VISIBLE

        // Runs on every success emission, so these listeners replace the earlier ones.
        binding.image1.setSafeOnClickListener {
            showSelectedImage(index = 0)
        }
        binding.image2.setSafeOnClickListener {
            showSelectedImage(index = 1)
        }
        binding.image3.setSafeOnClickListener {
            showSelectedImage(index = 2)
        }
    }

    /**
     * Looks the item up in the current `info` value rather than taking a list parameter. If that
     * value is not `Success` or the index is past the end, it shows the fallback image and hides
     * the caption.
     */
    private fun showSelectedImage(index: Int) {
        val item = infoViewModel.info.value.let { result ->
            (result as? Resource.Success)?.data?.getNonBlankTelvolixItems()
        }?.getOrNull(index = index)
        binding.imageSelected.let { imageView ->
            if (item == null) {
                imageView.load("https://static.example/data/sec/brarario/image/img-noimage.svg")
                binding.textCopyRightAndComment.visibility = View.GONE
            } else {
                imageView.load(item.url)
                binding.textCopyRightAndComment.apply {
                    text = item.caption
                    visibility = if (item.caption.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Turning off nested scrolling stops the list from taking part in nested scrolling with
        // its parents.
        binding.listView.apply {
            val context = requireActivity()
            addVerticalDividerLight(context = context)
            isNestedScrollingEnabled = false
        }

        // The header comes from the entity, so it is filled in before the detail request finishes.
        val item: SearchTkTelvolixEntity = infoViewModel.entity
        binding.rateText.text = item.stockName.htmlToPlainText()
        binding.changeText.text = "[${item.stockCode}]"

        // With `as?`, if the parent does not implement `Callbacks` the click does nothing.
        binding.buttonNext.setSafeOnClickListener {
            (parentFragment as? Callbacks)?.next()
        }
        binding.buttonPrevious.setSafeOnClickListener {
            (parentFragment as? Callbacks)?.previous()
        }
        binding.buttonProduct.setSafeOnClickListener {
            (parentFragment as? Callbacks)?.showProductDetail()
        }
        binding.buttonClose.setSafeOnClickListener {
            (parentFragment as? Callbacks)?.close()
        }
        binding.errorView.apply {
            setOnRetryClickListener {
                infoViewModel.refresh()
            }
        }

        infoViewModel.info.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // The animator's children are taken as 0 for content, 1 for loading and 2 for
                    // error.
                    binding.contentAnimator.displayedChild = 0
                    // View へのデータバインド
                    val item = result.data

                    binding.buttonGeneralCreditFlag.apply {
                        // Only the flag value "1" shows the badge; any other value makes it
                        // INVISIBLE, which keeps its space.
                        visibility = if (item.ippanCreditFlg == "1") View.VISIBLE else View.INVISIBLE
                    }
                    binding.buttonInstitutionalCreditFlag.apply {
                        visibility = if (item.seidoCreditFlg == "1") View.VISIBLE else View.INVISIBLE
                    }

                    binding.textVestingDate.apply {
                        text = item.vestingDate
                        visibility = if (item.vestingDate.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    // The value "0" shows as "--" and the area stays visible, while an empty
                    // string hides the whole area on the next line.
                    binding.subtitleText.text = if (item.telvolixMinMoney == "0") "--" else item.telvolixMinMoney.formatSigned()
                    binding.minMoneyArea.visibility = if (item.telvolixMinMoney.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.valueText.text = item.telvolixRimawari.formatSigned()
                    binding.preferentialYieldArea.visibility = if (item.telvolixRimawari.isNotEmpty()) View.VISIBLE else View.GONE

                    showImages(items = item.getNonBlankTelvolixItems())
                    binding.listView.apply {
                        adapter = InfoSectionAdapter(items = item.contents)
                    }
                }
                is Resource.Loading -> {
                    binding.contentAnimator.displayedChild = 1
                }
                is Resource.ErrorState -> {
                    // The error view keeps its retry listener, which calls `refresh()` on the view
                    // model.
                    binding.contentAnimator.displayedChild = 2
                    binding.errorView.showError(result.error.peekContent())
                }
            }
        }

        // For three items, position 0 disables previous and position 2 disables next, because 2 <
        // 3 - 1 is false. With an empty list, next is always disabled.
        pagerViewModel.items.observe(viewLifecycleOwner, { stockCodes ->
            // 前のページが存在する？
            val position = requireArguments().getInt("position")
            binding.buttonPrevious.isEnabled = position > 0
            // 次のページが存在する？
            binding.buttonNext.isEnabled = position < stockCodes.size - 1
        })
    }
}
