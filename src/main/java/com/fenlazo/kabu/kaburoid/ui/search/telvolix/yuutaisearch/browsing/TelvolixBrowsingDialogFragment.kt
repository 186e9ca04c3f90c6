/*
 * Dialog that pages through a list of entities, one TelvolixInfoFragment per page. The items and
 * the start position come in as arguments. The view model holds the list, and this fragment
 * observes it and pushes it into the adapter. The parent can replace the list through updateItems.
 * Callbacks from the child pages move the pager, close the dialog, or open the product screen at
 * the TELVOLIX_INFO tab.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.PagerBinding3
import app.preferences.SettingsStore
import app.util.hasNextPage
import app.util.nextPage
import app.util.previousPage
import app.util.setOnPageSelected
import app.util.setRootMenu
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import javax.inject.Inject
import trade.codes.StockInfoTab

class TelvolixBrowsingDialogFragment :
    BrowsingBaseFragment(R.layout.pager),
    TelvolixInfoFragment.Callbacks {
    private val binding: PagerBinding3 by fragmentBinding()

    private val viewModel by viewModels<TelvolixBrowsingViewPagerViewModel>()

    @Inject
    lateinit var prefHelper: SettingsStore

    companion object {
        fun newInstance(items: List<SearchTkTelvolixEntity>, position: Int): TelvolixBrowsingDialogFragment {
            return TelvolixBrowsingDialogFragment().apply {
                // The "items" key matches the one TelvolixBrowsingViewPagerViewModel reads from
                // its SavedStateHandle.
                arguments = bundleOf("items" to items, "position" to position)
            }
        }
    }

    override fun showProductDetail() {
        // Does nothing while the list is null. The tab index follows the user's saved menu order,
        // so it is looked up on each call.
        viewModel.items.value?.get(binding.pager.currentItem)?.let {
            val index = StockInfoTab.orderedTabs(prefHelper.productMenuOrders)
                .indexOf(StockInfoTab.TELVOLIX_INFO)
            setRootMenu(
                RootMenu.Product(it.stockCode, it.market.value, index)
            )
            dismiss()
        }
    }

    override fun close() {
        dismiss()
    }

    override fun next() {
        binding.pager.nextPage()
    }

    override fun previous() {
        binding.pager.previousPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val pager = binding.pager
        pager.adapter = BrowsingPagerAdapter(this)
        pager.offscreenPageLimit = 2
        pager.setOnPageSelected {
            // Only reaching the last page notifies the parent, and only if the parent implements
            // BrowsingPageListener.
            if (!binding.pager.hasNextPage()) {
                (parentFragment as? BrowsingPageListener)?.onPageSelected()
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            val hasItems = (binding.pager.adapter?.itemCount ?: 0) != 0
            (binding.pager.adapter as? BrowsingPagerAdapter)?.setItems(items)

            if (hasItems) return@observe // no need to jump to given position

            val position = requireArguments().getInt("position")
            binding.pager.setCurrentItem(position, false)
        }
    }

    interface BrowsingPageListener {
        fun onPageSelected()
    }

    fun updateItems(items: List<SearchTkTelvolixEntity>) {
        viewModel.updateItems(items)
    }
}
