/*
 * Shows one stock's detail screen: a header with price fields, and a ViewPager2 of tab pages whose
 * order comes from SettingsStore. The view model's stock and tabs are combined to fill the header,
 * or to switch to the error view, while detail updates refresh only the price fields. A second
 * combination of connected, loading, resumed and stock decides whether the view model's web socket
 * should run, and open child dialogs clear connected through updateEmptyState. The selected page
 * is stored in sessionManager.myPositions.productTabPosition and restarts the stream, and the
 * history popup and error dialog are held as fields across callbacks.
 */
package product

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.boardinfo.BoardInfoFragment
import app.history.popup.HistoryPopupWindow
import app.livedata.LiveDataCombiner
import app.model.Resource
import app.model.ScreenOrigin
import app.model.SessionManager
import app.model.StockInfo
import app.news.container.IndividualNewsContainerFragment
import app.preferences.SettingsStore
import app.productmenu.ProductMenuFragment
import app.util.dimBackground
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.isPortraitLocked
import app.util.setColoredValue
import app.util.setOnPageSelected
import app.util.setRootMenu
import app.util.showDropDownCompat
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ProductDetailBinding2 as FragmentProductPagerBinding
import com.fenlazo.kabu.kaburoid.model.NewsFilter
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.ui.product.ProductPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.SelectionListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import javax.inject.Inject
import trade.codes.StockInfoTab
import trade.codes.StockMarket
import ui.product.chart.StreamingState

/**
 * Acts as the order panel listener for board pages and as the selection listener, so
 * showOrderPanel and onSelected are called from outside this class.
 */
class ProductPagerFragment : ProductBaseFragment(R.layout.fragment_product_pager), BoardInfoFragment.OrderPanelListener, SelectionListener {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var prefHelper: SettingsStore

    private val binding by dataBinding<FragmentProductPagerBinding>()

    private val viewModel by viewModels<ProductPagerViewModel>()

    private var popupWindow: HistoryPopupWindow? = null

    /**
     * Holds the last error dialog so that a later Loading detail can dismiss it.
     */
    private var dialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(binding.productTabLayout)

        val pager = binding.viewPager
        val menus = StockInfoTab.orderedTabs(prefHelper.productMenuOrders)
        val startIndex = sessionManager.myPositions.productTabPosition
        binding.productTabLayout.updateMenus(menus, startIndex)
        // The adapter must be set before setCurrentItem, or the pager has no pages to move to.
        pager.adapter = StockPagerAdapter(this, viewModel.stockCode, viewModel.marketCode, menus)
        // On recreation ViewPager2 restores its own page, so the start page is chosen only on
        // first creation.
        if (savedInstanceState == null) {
            val initialTabPosition = requireArguments().getInt("initial_tab_position")
            // An argument of -1 falls back to the stored tab, so -1 with a stored 4 opens page 4,
            // while 2 opens page 2 whatever is stored.
            pager.setCurrentItem(
                if (initialTabPosition == -1) sessionManager.myPositions.productTabPosition else initialTabPosition,
                false
            )
        }
        // Swiping between pages is enabled only when isPortraitLocked() returns true.
        pager.isUserInputEnabled = isPortraitLocked()

        // The first child of ViewPager2 is its internal RecyclerView
        pager.getChildAt(0).let { view ->
            (view as RecyclerView).setItemViewCacheSize(9)
        }

        popupWindow = HistoryPopupWindow(requireActivity()) {
            setRootMenu(RootMenu.Product(it.stockCode, it.marketCode))
        }

        // Does nothing until the stock has loaded as Success with a non-null short name, which the
        // dialog needs.
        binding.buttonInfo.setSafeOnClickListener {
            val stockInfo = viewModel.stock.value
            if (stockInfo is Resource.Success) {
                stockInfo.value?.stockNameShort?.let { name ->
                    StockInfoDialog.newInstance(
                        viewModel.stockCode,
                        viewModel.marketCode,
                        name
                    ).show(childFragmentManager, null)
                }
            }
        }
        binding.secondaryButton?.setSafeOnClickListener {
            val orderPanel = OrderPanel.createNewOrderPanel(
                ScreenOrigin.Product,
                viewModel.stockCode,
                viewModel.marketCode
            )
            OrderPanelDialog.newInstance(orderPanel, ScreenOrigin.Product)
                .show(childFragmentManager, null)
        }

        // Finds the NEWS page in the current tab order, clears the stored news filter, and also
        // resets the page's live filter if that fragment already exists under ViewPager2's "f"
        // tag; if it does not exist, the cast yields null and only the stored filter is reset.
        binding.secondCard?.setSafeOnClickListener {
            val newsIndex = StockInfoTab.orderedTabs(prefHelper.productMenuOrders).indexOf(StockInfoTab.NEWS)
            prefHelper.individualNewsFilter = NewsFilter()
            (childFragmentManager.findFragmentByTag("f$newsIndex") as? IndividualNewsContainerFragment)?.resetFilter()
            pager.setCurrentItem(newsIndex, false)
        }
        binding.containerStockName.setSafeOnClickListener {
            popupWindow?.showDropDownCompat(binding.containerStockName)
            popupWindow?.dimBackground()
        }

        // Tapping the tab that is already shown does not move the pager, and instead tells that
        // page's fragment, found by ViewPager2's "f" plus item id tag, to refresh its items.
        binding.productTabLayout.onTabSelected = { index ->
            if (index == pager.currentItem) {
                val itemId = pager.adapter?.getItemId(index)
                val fragment = childFragmentManager.findFragmentByTag("f$itemId")
                (fragment as? ItemsChangedListener)?.onItemsChanged()
            } else {
                pager.setCurrentItem(index, false)
            }
        }
        binding.productTabLayout.onSortClicked = {
            ProductMenuFragment().show(childFragmentManager, null)
        }

        // Keeps the tab strip and the stored position in step with swipes, and restarts the stream
        // so it follows the new page.
        pager.setOnPageSelected { position ->
            binding.productTabLayout.updateTabSelection(position)
            sessionManager.myPositions.productTabPosition = position
            viewModel.restartStreamIfActive()
        }

        binding.errorView.setOnRetryClickListener {
            setRootMenu(RootMenu.Product(viewModel.stockCode, viewModel.marketCode))
        }

        // When the tab order changes, both the strip and the adapter take the new list, and the
        // strip keeps the pager's current index selected.
        viewModel.tabs.observe(viewLifecycleOwner) { menus ->
            binding.productTabLayout.updateMenus(menus, binding.viewPager.currentItem)
            val adapter = binding.viewPager.adapter
            if (adapter is StockPagerAdapter) {
                adapter.setMenus(menus)
            }
        }

        // Each streaming update rechecks the open dialogs; the emitted value itself is ignored.
        StreamingState.updates.observe(viewLifecycleOwner, ::updateEmptyState)

        val streamActive = LiveDataCombiner.combine4(
            viewModel.connected,
            viewModel.loading,
            viewModel.resumed,
            viewModel.stock
        )

        // Streams only when StreamingState is not already active and all four values hold; opening
        // a menu or order dialog sets connected to false, which stops it.
        streamActive.observe(viewLifecycleOwner) { (connected, loading, onForeground, stock) ->
            val active = !StreamingState.isActive &&
                connected == true && loading == true && onForeground == true && stock is Resource.Success
            viewModel.setWebSocketActive(active)
        }

        val displayState = LiveDataCombiner.combine2(viewModel.stock, viewModel.tabs)
        // Renders nothing until both stock and tabs have emitted, so the header never shows
        // without a tab list.
        displayState.observe(viewLifecycleOwner) { (stockInfo, tabs) ->
            if (stockInfo != null && tabs != null) {
                when (stockInfo) {
                    is Resource.Success -> {
                        val info = stockInfo.value
                        binding.buttonInfo.isEnabled = true
                        binding.secondaryButton?.isEnabled = true
                        binding.statusText.text = info.stockNameShort.htmlToPlainText()
                        binding.dateText.text = "[${viewModel.stockCode}]"
                        binding.changeText.setText(StockMarket.fromValue(info.bestMarket.value).titleId())
                        // With fewer than 2 histories the arrow is hidden and the name is not
                        // clickable, so a single entry (size 1) opens no popup.
                        if (prefHelper.meigaraReferenceHistories.size < 2) {
                            binding.imageDropDown.visibility = View.INVISIBLE
                        } else {
                            binding.imageDropDown.visibility = View.VISIBLE
                        }
                        if (prefHelper.meigaraReferenceHistories.size > 1) {
                            binding.containerStockName.isClickable = true
                        } else {
                            binding.containerStockName.isClickable = false
                        }
                        popupWindow?.setItems(prefHelper.meigaraReferenceHistories)
                        bindStockInfo(info)
                        binding.imageCaution.visibility = if (info.controlMeasureFlag) View.VISIBLE else View.GONE
                        val newsType: CharSequence = info.newsCategoryType?.shortName() ?: ""
                        binding.timeText?.text = newsType
                        binding.volumeText?.text = info.newsDate
                        // The news card is hidden when the stock has no news category, since an
                        // empty type yields an empty string.
                        binding.secondCard?.visibility = if (newsType.isEmpty()) View.GONE else View.VISIBLE
                        // Child 0 is the content and child 1 is the error view, which Error
                        // selects together with its message.
                        binding.contentAnimator.displayedChild = 0
                    }
                    is Resource.Loading -> {
                        binding.contentAnimator.displayedChild = 0
                    }
                    is Resource.Error -> {
                        binding.contentAnimator.displayedChild = 1
                        // peekContent shows the message even if it was handled before, so the
                        // error view is rebuilt after recreation.
                        binding.errorView.showError(stockInfo.error.peekContent())
                    }
                }
            }
        }

        // Detail updates refresh only the price fields; the header name and market come from the
        // stock observer.
        viewModel.detail.observe(viewLifecycleOwner) { stockInfo ->
            when (stockInfo) {
                is Resource.Success -> bindStockInfo(stockInfo.value)
                is Resource.Loading -> dialog?.dismiss()
                is Resource.Error -> {
                    // getContentIfNotHandled makes each error open at most one dialog, so it is
                    // not shown again when the observer re-attaches.
                    val e = stockInfo.error.getContentIfNotHandled() ?: return@observe
                    dialog = AlertDialog.Builder(requireActivity())
                        .setMessage(e.toErrorMessage(requireContext()))
                        .setPositiveButton(R.string.top_product_retry) { _, _ -> viewModel.relaunchStreamJob() }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
            }
        }
    }

    /**
     * Shared by the stock and detail observers; the percent prefix is " (" plus
     * name.formatSigned(true) plus "%)", and it is appended to the colored shortName value.
     */
    private fun bindStockInfo(info: StockInfo) {
        binding.headerText.text = info.code.formatSigned()
        binding.arrowView.arrowType = info.marketType
        val displayPercent = info.name.formatSigned(true).plus("%)")
        binding.textDiffValue.setColoredValue(
            value = info.shortName,
            applySign = true,
            prefix = " ($displayPercent",
            defaultColorRes = R.color.black,
        )
        binding.labelText.text = "${info.displayName} ${info.fullName}"
    }

    /**
     * Reports connected as false while any ProductMenuFragment, StockInfoDialog or
     * OrderPanelDialog is among the child fragments.
     */
    private fun updateEmptyState(@Suppress("UNUSED_PARAMETER") data: Any?) {
        val hasDialogs = (childFragmentManager.fragments.filter { it is ProductMenuFragment || it is StockInfoDialog || it is OrderPanelDialog }).isNotEmpty()
        viewModel.setConnected(!hasDialogs)
    }

    override fun cancelOrder() {
    }

    /**
     * Uses the child fragment manager, as the other dialogs do, so that updateEmptyState can see
     * the panel while it is open.
     */
    override fun showOrderPanel(orderPanel: OrderPanel) {
        OrderPanelDialog.newInstance(orderPanel, ScreenOrigin.Product)
            .show(childFragmentManager, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the popup with the view so that it is rebuilt in the next onViewCreated.
        popupWindow = null
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the popup on stop so that it does not stay on screen while the fragment is in
        // the background.
        popupWindow?.dismiss()
    }

    override fun onSelected() {
        // Called through SelectionListener, and restarts the stream unconditionally, unlike the
        // page callback, which uses restartStreamIfActive.
        viewModel.restartStream()
    }

    companion object {

        /**
         * onViewCreated reads "initial_tab_position", where -1 means that the stored tab is
         * restored.
         */
        fun newInstance(rootMenu: RootMenu.Product) = ProductPagerFragment().apply {
            arguments = bundleOf(
                "stock_code" to rootMenu.stockCode,
                "market_code" to rootMenu.marketCode,
                "initial_tab_position" to rootMenu.tabPosition
            )
        }
    }
}
