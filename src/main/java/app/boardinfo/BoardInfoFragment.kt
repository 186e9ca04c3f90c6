/*
 * Shows the order board for one stock and turns a tap on a board row, or on one of the two
 * market-price buttons, into an OrderPanel that it hands to the parent fragment through
 * OrderPanelListener. The view model feeds several LiveData streams. boardStateLive chooses
 * between the content page and the error page, streamStateLive fills the rows (scaled by the
 * trading unit) and the market-price labels, tickStateLive fills the summary labels, and unitsLive
 * fills the floating view. Every order path reads buySellUnit from the latest Success of
 * boardStateLive, so taps do nothing until that value has loaded. The floating view moves between
 * two containers, and its pin state is stored in SettingsStore.
 */
package app.boardinfo

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.ui.product.ProductPagerViewModel
import com.fenlazo.kabu.kaburoid.ui.product.boardinfo.BoardInfoViewModel
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.FloatingAyumineView
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemsChangedListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.SelectionListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import app.databinding.DetailScreenBinding2 as FragmentBoardInfoBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.LiveDataCombiner.combine3
import app.util.DebugLog as Logger
import app.orderpanel.OrderEditPagerDialog
import app.preferences.SettingsStore
import product.ProductPagerFragment
import app.model.BoardInfo
import ui.product.chart.StreamingState
import app.model.Resource
import app.model.ScreenOrigin
import app.model.SessionManager
import javax.inject.Inject
import trade.codes.BuySellType
import trade.codes.OrderPriceType
import app.util.formatSigned
import app.util.hasAlertDialogAncestor
import app.util.toErrorMessage

class BoardInfoFragment : HiltAbstractInjectFragment(R.layout.fragment_board_info), ItemsChangedListener {

    private val binding: FragmentBoardInfoBinding by viewBinding()

    private val viewModel: BoardInfoViewModel by viewModels()

    /**
     * Holds the last error dialog raised by streamStateLive so that a later Loading state can
     * dismiss it.
     */
    private var cancelDialog: AlertDialog? = null

    /**
     * Lives only while the view exists; the pin callback dereferences it with !!, so it must be
     * set before the user can toggle the pin.
     */
    private var ayumineView: FloatingAyumineView? = null

    @Inject
    lateinit var prefHelper: SettingsStore

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onDestroyView() {
        super.onDestroyView()
        ayumineView = null
    }

    /**
     * Called when the board items change and scrolls the outer scroll view back to the top.
     */
    override fun onItemsChanged() {
        binding.scrollView.scrollTo(0, 0)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // newInstance always stores a price type (LimitPrice by default), so this throws only when
        // the arguments were built some other way.
        val priceType =
            requireArguments().getSerializable(PRICE_TYPE) as? OrderPriceType
                ?: throw IllegalArgumentException("set price type")
        // Uses the view lifecycle rather than the fragment lifecycle, so the view model's observer
        // follows view creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        binding.root.setOnTouchListener(::consumeTouch)

        binding.recyclerView.apply {
            // The row callback supplies a side and a price; the order starts from the view model's
            // existing orderPanel, or from a new Product panel for this stock and market when
            // there is none.
            adapter = BoardInfoItemAdapter(lifecycleScope, sessionManager) { type, price ->
                (viewModel.boardStateLive.value as? Resource.Success)?.value?.let {
                    // The tap is ignored when the board has not loaded successfully or has no
                    // trading unit.
                    val unit = it.buySellUnit?.toInt() ?: return@let
                    val order =
                        (
                            viewModel.orderPanel
                                ?: OrderPanel.createNewOrderPanel(ScreenOrigin.Product, viewModel.stockCode, viewModel.marketCode)
                        )
                            .withOrder(type, price, unit, priceType)
                    // withOrder can return null, in which case no panel is shown.
                    order?.let {
                        (parentFragment as? OrderPanelListener)?.showOrderPanel(it)
                    }
                }
            }
            // With no item animator, rows change in place on each stream update.
            itemAnimator = null
            // The outer scroll view does the scrolling because nested scrolling is off here.
            isNestedScrollingEnabled = false
            addItemDecoration(
                AlternatingRowDecoration(
                    requireContext(),
                    R.color.alternate_bg_concrete_light,
                    R.color.alternate_bg_concrete_dark,
                ),
            )
            // Fills the list with the rows of an empty board first; later stream updates go
            // through updateItems.
            adapter.let { if (it is BoardInfoItemAdapter) it.submitList(BoardInfo.empty().boardInfoItems) }
        }

        // Read once to pick the starting container; after that the toggle callback keeps the
        // preference up to date.
        val isPinChecked = prefHelper.ayuminePinChecked
        val floatingView =
            FloatingAyumineView(requireActivity(), isPinChecked) { isChecked ->
                if (isChecked) {
                    // The view is removed from its current container before it is added to the
                    // other, because a View can have only one parent and addView throws when it
                    // already has one.
                    binding.scrollViewChild.removeView(ayumineView)
                    binding.sectionRight.addView(ayumineView!!)
                } else {
                    binding.sectionRight.removeView(ayumineView)
                    binding.scrollViewChild.addView(ayumineView!!)
                }
                prefHelper.ayuminePinChecked = isChecked
            }
        // Pinned places the view in sectionRight, outside the scrolling content; unpinned places
        // it inside the scroll view's child.
        val container: ViewGroup = if (isPinChecked) binding.sectionRight else binding.scrollViewChild
        container.addView(floatingView)
        ayumineView = floatingView

        binding.buttonMarketPriceSell.apply {
            // Market-price orders are disabled for the stop price type, and the buy button below
            // follows the same rule.
            isEnabled = priceType != OrderPriceType.StopPrice
        }
        binding.buttonMarketPriceBuy.apply {
            isEnabled = priceType != OrderPriceType.StopPrice
        }

        // The cancel row is shown only when the parent is one of the two order dialogs.
        binding.containerCancel.isVisible =
            parentFragment is OrderPanelDialog || parentFragment is OrderEditPagerDialog
        binding.buttonCancel.apply {
            setSafeOnClickListener {
                (parentFragment as? OrderPanelListener)?.cancelOrder()
            }
        }
        // A market sell builds the order in the same way as a row tap but passes null as the
        // price.
        binding.buttonMarketPriceSell.apply {
            setSafeOnClickListener {
                (viewModel.boardStateLive.value as? Resource.Success)?.value?.let {
                    val unit = it.buySellUnit?.toInt() ?: return@let
                    val order =
                        (
                            viewModel.orderPanel
                                ?: OrderPanel.createNewOrderPanel(ScreenOrigin.Product, viewModel.stockCode, viewModel.marketCode)
                        )
                            .withOrder(BuySellType.SELL, null, unit, priceType)
                    order?.let {
                        (parentFragment as? OrderPanelListener)?.showOrderPanel(it)
                    }
                }
            }
        }
        binding.buttonMarketPriceBuy.apply {
            setSafeOnClickListener {
                (viewModel.boardStateLive.value as? Resource.Success)?.value?.let {
                    val unit = it.buySellUnit?.toInt() ?: return@let
                    val order =
                        (
                            viewModel.orderPanel
                                ?: OrderPanel.createNewOrderPanel(ScreenOrigin.Product, viewModel.stockCode, viewModel.marketCode)
                        )
                            .withOrder(BuySellType.BUY, null, unit, priceType)
                    order?.let {
                        (parentFragment as? OrderPanelListener)?.showOrderPanel(it)
                    }
                }
            }
        }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                onRefresh()
            }
        }
        // Retrying from the error page reloads through the view model.
        binding.errorView.setOnRetryClickListener { viewModel.retry() }

        // Once laid out, centre the board vertically in the scroll view.
        lifecycleScope.launch {
            // Waits briefly so that both views have been measured. Half of the height difference
            // centres the list: a list 2000 px tall in an 800 px viewport scrolls to 600, which
            // puts the list's middle at 1000 in the middle of the viewport.
            delay(50)
            val h = binding.recyclerView.height - binding.scrollView.height
            binding.scrollView.scrollTo(0, h / 2)
        }

        // The parent's view model is shared by scoping it to the parent fragment;
        // requireParentFragment throws if this fragment has no parent.
        val connectedLive =
            if (requireParentFragment() is ProductPagerFragment) {
                viewModels<ProductPagerViewModel>({ requireParentFragment() }).value.connected
            } else {
                viewModels<OrderPanelViewModel>({ requireParentFragment() }).value.loading
            }

        // Success only switches to the content page; the progress bar is hidden when stream data
        // arrives.
        viewModel.boardStateLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    binding.contentSwitcher.displayedChild = 0
                }

                is Resource.Loading -> {
                    binding.progressBar.isVisible = true
                    binding.contentSwitcher.displayedChild = 0
                }

                is Resource.Error -> {
                    binding.progressBar.isVisible = false
                    binding.contentSwitcher.displayedChild = 1
                }
            }
        }
        // Mirrors the view model's loading flag on the pull-to-refresh spinner.
        viewModel.loadingStateLive.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it
        }
        // Runs again whenever any of the three sources changes. It passes true only when the
        // parent flag is true, the board is a Success and the view model reports resumed, and also
        // when this fragment sits inside an alert dialog or StreamingState is inactive.
        combine3(connectedLive, viewModel.boardStateLive, viewModel.resumed).observe(viewLifecycleOwner) { (a, b, c) ->
            val isSocket = this.hasAlertDialogAncestor() || !StreamingState.isActive
            viewModel.onSocketToggle(isSocket && a == true && b is Resource.Success<*> && c == true)
        }

        // The floating view's items are replaced on each emission; the safe call skips them after
        // the view is destroyed.
        viewModel.unitsLive.observe(viewLifecycleOwner) { ayumineView?.setItems(it) }

        // A null price becomes an empty string before formatSigned, so missing values show blank
        // labels.
        viewModel.tickStateLive.observe(viewLifecycleOwner) { state ->
            binding.labelSix.text =
                (state.openPrice?.format() ?: "").formatSigned()
            binding.containerHighStop.isVisible = state.highStop
            binding.labelThree.text =
                (state.highPrice?.format() ?: "").formatSigned()
            binding.containerLowStop.isVisible = state.lowStop
            binding.labelFour.text =
                (state.lowPrice?.format() ?: "").formatSigned()
            binding.labelTwo.text =
                (state.lastClosePrice?.format() ?: "").formatSigned()
            binding.containerHighStop.isVisible = state.highStop
            binding.containerLowStop.isVisible = state.lowStop
            binding.labelEight.text = state.volume.toString().formatSigned()
        }

        viewModel.streamStateLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    val value = state.value
                    // Stream data is dropped entirely, including the progress-bar change, until
                    // the board has a trading unit.
                    val unit =
                        (viewModel.boardStateLive.value as? Resource.Success)?.value?.buySellUnit?.toInt()
                            ?: return@observe
                    Logger.log("${System.currentTimeMillis()}:::${value.boardInfoItems.size}")
                    binding.progressBar.isVisible = false
                    binding.contentSwitcher.displayedChild = 0
                    binding.recyclerView.adapter.let {
                        if (it is BoardInfoItemAdapter) {
                            // Rows are scaled by the unit before they reach the adapter, and the
                            // unit also appears in labelOne below.
                            it.updateItems(value.scaleItems(unit))
                        }
                    }
                    binding.labelOne.text = getString(R.string.board_info_feature_unit, unit)
                    // Both market-price labels are computed from the same unit as the rows.
                    binding.buttonMarketPriceSell.text =
                        value.formatMarketPriceSell(unit).formatSigned(false, "")
                    binding.buttonMarketPriceBuy.text =
                        value.formatMarketPriceBuy(unit).formatSigned(false, "")
                }

                is Resource.Loading -> {
                    binding.progressBar.isVisible = true
                    binding.contentSwitcher.displayedChild = 0
                    // A new load closes any error dialog left from the previous failure.
                    cancelDialog?.dismiss()
                }

                is Resource.Error -> {
                    binding.progressBar.isVisible = false
                    // While the board is shown, report the error in a dialog instead of replacing the content.
                    if (binding.contentSwitcher.displayedChild == 0) {
                        state.error.getContentIfNotHandled()?.let {
                            cancelDialog =
                                AlertDialog.Builder(requireActivity())
                                    .setMessage(it.toErrorMessage(requireContext()))
                                    .setPositiveButton(R.string.text_recalling) { dialog, which ->
                                        viewModel.retry()
                                    }
                                    .setNegativeButton(R.string.text_cancel, null)
                                    .show()
                        }
                    } else {
                        binding.contentSwitcher.displayedChild = 1
                        binding.errorView.showError(state.error.peekContent())
                    }
                }
            }
        }
    }

    // Swallows touches so they do not reach views underneath this fragment.
    private fun consumeTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // Returning true marks every touch on the root as handled.
        return true
    }

    /**
     * Reloads through the view model and then, if the parent is a SelectionListener, notifies it.
     */
    private fun onRefresh() {
        viewModel.refresh()
        (parentFragment as? SelectionListener)?.onSelected()
    }

    /**
     * Implemented by the parent fragment; each call here goes through a safe cast, so a parent
     * without it makes taps and cancel do nothing.
     */
    interface OrderPanelListener {
        fun showOrderPanel(orderPanel: OrderPanel)

        fun cancelOrder()
    }

    /**
     * Argument keys for the bundle built by newInstance; PRICE_TYPE is read in onViewCreated.
     */
    companion object {
        const val STOCK_CODE = "stock_code"
        const val MARKET_CODE = "market_code"
        const val ORDER_PANEL = "order_panel"
        const val PRICE_TYPE = "priceType"

        /**
         * orderPanel may be null, and priceType defaults to LimitPrice when it is omitted.
         */
        fun newInstance(
            stockCode: String,
            marketCode: String,
            orderPanel: OrderPanel? = null,
            priceType: OrderPriceType = OrderPriceType.LimitPrice,
        ) = BoardInfoFragment().apply {
            arguments =
                bundleOf(
                    STOCK_CODE to stockCode,
                    MARKET_CODE to marketCode,
                    ORDER_PANEL to orderPanel,
                    PRICE_TYPE to priceType,
                )
        }
    }
}
