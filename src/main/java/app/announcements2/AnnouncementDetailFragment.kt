/*
 * Shows one announcement as a pager page. The entity in the "item" argument fills the footer text,
 * the subtitle text and a category list, and two observed view models drive the rest. The pager
 * view model is scoped to the parent fragment, so every page shares its checked flag and resizes
 * its body text together. The detail view model's state picks which switcher child is shown.
 * Create pages through newInstance so the argument exists, or onViewCreated throws.
 */
package app.announcements2

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import announcements.view.ItemAdapter
import app.model.AnnouncementBodyEntity
import app.model.Resource
import app.preferences.SettingsStore
import app.util.spanned
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LoadingListBinding2 as FragmentAnnouncementsDetailBinding
import com.fenlazo.kabu.kaburoid.model.AnnouncementEntity
import com.fenlazo.kabu.kaburoid.ui.home.announcements.detail.AnnouncementsDetailPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.home.announcements.detail.AnnouncementsDetailViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.SpacingItemDecoration
import com.fenlazo.kabu.kaburoid.util.dataBinding
import javax.inject.Inject
import trade.codes.InformationMessagePriority
import trade.codes.ProductCategory

class AnnouncementDetailFragment : BaseBindingFragment(R.layout.fragment_announcements_detail) {
    @Inject
    lateinit var adapter: SettingsStore

    private val detailViewModel: AnnouncementsDetailViewModel by viewModels()
    private val pagerViewModel: AnnouncementsDetailPagerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val binding: FragmentAnnouncementsDetailBinding by dataBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = requireArguments().getParcelable<AnnouncementEntity>("item")
            ?: throw IllegalArgumentException("set announcements entity")

        binding.footerText.text = item.title
        binding.subtitleText.text = item.date

        // Order is unread marker, then high-priority marker, then one entry per product type; an
        // unread high-priority item with two product types yields Account, Other, Product,
        // Product.
        val categories = mutableListOf<ProductCategory>()
        if (!item.readFlag)
            categories.add(ProductCategory.Account)
        if (item.priority == InformationMessagePriority.HIGH)
            categories.add(ProductCategory.Other)
        categories += item.productTypes.map { ProductCategory.Product(it) }

        binding.recyclerView.run {
            // Inside run the RecyclerView is the nearest receiver, so adapter here is the list's
            // own adapter, not the injected field.
            adapter = ItemAdapter().apply { setItems(categories) }
            isNestedScrollingEnabled = false
            addItemDecoration(SpacingItemDecoration(2))
        }

        // Retry only asks the detail view model to refresh; the new state arrives through the
        // state observer below.
        binding.errorView.setOnRetryClickListener {
            detailViewModel.refresh()
        }

        pagerViewModel.checked.observe(viewLifecycleOwner) { isChecked ->
            applyTextSize(isChecked)
        }

        detailViewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun applyTextSize(isChecked: Boolean) {
        // Checked gives 18 and unchecked 14, in scaled pixels, so the user's font scale still
        // applies.
        val size = if (isChecked) {
            18f
        } else {
            14f
        }

        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    private fun renderState(state: Resource<Pair<AnnouncementEntity, AnnouncementBodyEntity?>>) {
        when (state) {
            is Resource.Success -> {
                // Children 0, 1 and 2 are content, loading and error, and the layout's switcher
                // must keep that order.
                binding.switcher.displayedChild = 0
                val (announcement, body) = state.data
                // A null body, or a body with null text, leaves the view empty instead of failing.
                binding.titleText.text = body?.body?.spanned
                binding.titleText.movementMethod = LinkMovementMethod.getInstance()
            }
            is Resource.Loading -> {
                binding.switcher.displayedChild = 1
            }
            is Resource.ErrorState -> {
                binding.switcher.displayedChild = 2
                binding.errorView.showError(state.error.peekContent())
            }
        }
    }

    companion object {
        fun newInstance(item: AnnouncementEntity): AnnouncementDetailFragment {
            return AnnouncementDetailFragment().apply {
                // Uses the same "item" key that onViewCreated reads, and fragment arguments
                // survive recreation.
                arguments = bundleOf("item" to item)
            }
        }
    }

}
