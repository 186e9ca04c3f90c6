/*
 * Shows an editor for an existing order as a two-page pager, with page 0 for changing the order
 * and page 1 for cancelling it, driven by OrderPanelViewModel. onViewCreated wires LiveData
 * observers. fetchResult switches the flipper between content, loading and error. orderPanel fills
 * the summary rows. streamStatus feeds the header or shows a retry alert, and cancelResult shows
 * progress, completion and error dialogs. Choosing a price type adds a BoardInfoFragment under the
 * tag "board_fragment", and cancelOrder or showOrderPanel removes it. Closing through onDismiss
 * stores the panel in OrderPanelCache and asks a PopupActionListener parent to refresh.
 */
package app.orderpanel

import android.os.Bundle
import javax.inject.Inject
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.boardinfo.BoardInfoFragment
import app.boardinfo.BoardInfoFragment.OrderPanelListener
import trade.codes.ChangeCancelType
import trade.codes.TradeType as CreditType
import trade.codes.OrderPriceType
import trade.codes.OrderType as TradeType
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import app.databinding.OrderTabsBinding as DialogOrderEditPagerBinding
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel
import com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.SelectionListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import ui.product.chart.StreamingState
import app.model.OrderPanelCache
import app.model.OrderPanelViewDataHolder
import app.model.Resource
import app.model.ScreenOrigin
import app.eventflow.AppEventChannel
import ui.product.chart.ChartFragment
import kotlinx.coroutines.launch
import app.livedata.LiveDataCombiner.combine4
import app.dialogs.AgreementItemsDialog
import app.dialogs.InsiderConfirmationDialog
import app.dialogs.CautionInfoDialog
import app.dialogs.OrderCompleteDialog
import app.dialogs.OrderErrorDialog
import app.ui.typeselect.PopupActionListener
import app.util.applyRelativeSize
import app.util.disableTabLongClick
import app.util.isServiceUnavailable
import app.util.setOnBackKeyListener
import app.util.setOnPageSelected
import app.util.toErrorMessage

class OrderEditPagerDialog : ShareWidgetHiltFragment(R.layout.dialog_order_edit_pager),
    ScreeningCallback, OrderPanelListener, SelectionListener {

    companion object {

        /**
         * Packs the panel, its screen origin and the starting page index into the arguments;
         * onViewCreated reads back only "position", defaulting to 0.
         */
        fun newInstance(
            orderPanel: OrderPanel,
            transitionSource: ScreenOrigin,
            initialPosition: Int,
        ): OrderEditPagerDialog {
            return OrderEditPagerDialog().apply {
                val bundle = bundleOf(
                    "order_panel" to orderPanel,
                    "order_panel_transition_source" to transitionSource,
                    "position" to initialPosition,
                )
                arguments = bundle
            }
        }
    }

    /*
    * DataBinding
    * */
    private val binding: DialogOrderEditPagerBinding by viewBinding()

    /*
    * OrderPanel共通
    * */
    private val mViewModel: OrderPanelViewModel by viewModels()
    /**
     * Holds the stream error alert so that a later Loading state on streamStatus can close it;
     * each new error replaces the reference.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Shown while cancelResult is Loading and dismissed on both Success and ErrorState, so every
     * cancel request that reaches a result closes it.
     */
    @Inject
    lateinit var progressDialog: AlertDialog
    @Inject
    lateinit var eventBus: AppEventChannel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialogリスナーを設定
        dialog?.setOnBackKeyListener { onDismiss() }
        // キーボード表示時は画面をパンする
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Registers the view model as a lifecycle observer so it receives this fragment's
        // lifecycle callbacks alongside the observers below.
        lifecycle.addObserver(mViewModel)
        // The collector runs only while the fragment is at least STARTED; it is cancelled on stop
        // and started again on the next start.
        lifecycleScope.launch {
            // 共通のイベントを受け取るよう設定
            repeatOnLifecycle(Lifecycle.State.STARTED, OrderEditEventCollector(this@OrderEditPagerDialog))
        }

        // Opens stock info only when the last fetch succeeded and carried stockInfo; in every
        // other state the tap does nothing.
        binding.orderPanelHeaderView.onInfoClicked = onInfoClicked@{
            val state = mViewModel.fetchResult.value
            val data = (state as? Resource.Success<OrderPanelViewDataHolder>)?.data ?: return@onInfoClicked
            val stockInfo = data.stockInfo ?: return@onInfoClicked
            StockInfoDialog.newInstance(
                stockInfo.stockCode,
                stockInfo.market.value,
                stockInfo.stockName
            ).show(childFragmentManager, null)
        }

        val seekTabLayout = binding.viewPager

        seekTabLayout.setOnPageSelected {
            onPageChanged()
        }
        binding.errorView.setOnRetryClickListener {
            mViewModel.retry()
        }

        // Counts child fragments other than the two pager pages and the board, which are the
        // overlay dialogs shown on childFragmentManager. setBusy gets true only when that count is
        // 0; with one CautionInfoDialog open the count is 1 and it gets false.
        StreamingState.updates.observe(viewLifecycleOwner) {
            val newDialogCount = childFragmentManager.fragments.filterNot {
                it is OrderEditFragment || it is OrderCancelFragment || it is BoardInfoFragment
            }.size
            mViewModel.setBusy(newDialogCount == 0)
        }

        // The lambda's names do not match the sources: the first three values come from loading,
        // confirmEnabled and resumed. Streaming is enabled only when StreamingState is inactive,
        // all three are exactly true and the fetch succeeded. A null in any of them, or a Loading
        // fetch, yields false.
        combine4(
            mViewModel.loading,
            mViewModel.confirmEnabled,
            mViewModel.resumed,
            mViewModel.fetchResult
        ).observe(viewLifecycleOwner) { (isEditCompleted, isCancelCompleted, isGenkabuCompleted, viewData) ->
            // ダイアログ表示中は発注不可
            val bool = if (!StreamingState.isActive) {
                isEditCompleted == true && isCancelCompleted == true && isGenkabuCompleted == true && viewData is Resource.Success
            } else {
                false
            }
            mViewModel.setStreamingEnabled(bool)
        }

        // A cancel-only order jumps to the cancel page without animation, blocks swiping and greys
        // out the change tab. Panels of any other kind leave the pager as it is.
        mViewModel.orderPanel.observe(viewLifecycleOwner) { orderPanel ->
            if (orderPanel is OrderChangeOrderPanel && orderPanel.order.changeCancelType == ChangeCancelType.CANCEL_ONLY) {
                // 取消のみの場合は取消ページへ切り替える
                binding.viewPager.setCurrentItem(1, false)
                // 取消のみのときはスライドでページ移動を抑制するようにする
                binding.viewPager.isUserInputEnabled = false
                // 変更タブを無効にする
                binding.tabLayout.getTabAt(0)?.view?.isEnabled = false
            }
            (orderPanel as? OrderChangeOrderPanel)?.order?.let { orderHistoryEntity ->
                binding.tabBuySell.setText(orderPanel.market.titleId())
                // The following rows are filled only for OrderChangeOrderPanel, from the order it
                // carries; other panel types leave them unchanged.
                binding.tabExecutionCondition.setText(orderHistoryEntity.shikkoKubun.textId())
                binding.tabTradeType.setText(orderHistoryEntity.orderType.textId())
                binding.orderPriceTitle.text = orderHistoryEntity.getRepaymentPeriodText(requireContext())
                binding.buySellView.setBuySellType(orderHistoryEntity.buySellType)
                // The buy/sell indicator is hidden for GENBIKI_GENWATASHI orders and shown for
                // every other trade type.
                binding.buySellView.isVisible =
                    orderHistoryEntity.tradeType != CreditType.GENBIKI_GENWATASHI
                // Trade types other than the three listed show an empty label instead of a
                // placeholder.
                binding.creditType.text = when (orderHistoryEntity.tradeType) {
                    CreditType.TRUST_NEW -> getString(R.string.trust_new)
                    CreditType.TRUST_RETURN -> getString(R.string.trust_return)
                    CreditType.GENBIKI_GENWATASHI -> "--"
                    else -> ""
                }
                binding.assuranceDepositAmount.text = "${orderHistoryEntity.notRentariaAmount.applyRelativeSize()}${getString(R.string.unit_yen)}"
                binding.deliveryMethod.text = orderHistoryEntity.getStopPriceText(requireContext())
                // The stop-price row is visible only for GYAKUSASHI orders.
                binding.containerStopPriceRow.isVisible = orderHistoryEntity.orderType == TradeType.GYAKUSASHI
                // Market-price orders show either "--" for GENBIKI_GENWATASHI or a fixed string.
                // Limit orders show the sashine value with the suffix string appended.
                if (orderHistoryEntity.isMarketPriceOrder) {
                    if (orderHistoryEntity.tradeType == CreditType.GENBIKI_GENWATASHI) {
                        binding.deliveryDeadline.text = "--"
                    } else {
                        binding.deliveryDeadline.setText(R.string.until_proxy_deadline_limit)
                    }
                } else {
                    binding.deliveryDeadline.text = orderHistoryEntity.sashine.applyRelativeSize().toString() + getString(
                        R.string.start_of_deadline_calculation
                    )
                }

                // Reapplies the background colors because the isFired highlight in
                // updateBackgroundColors depends on the panel that has just arrived.
                onPageChanged()

                // 現引現渡の場合は表示しない
                if (orderHistoryEntity.tradeType == CreditType.GENBIKI_GENWATASHI) {
                    binding.tpsl.text = "--"
                    binding.priceChange.text = "--"
                } else {
                    binding.tpsl.setText(orderHistoryEntity.gyakusashineCondition.textId())
                    binding.priceChange.text = "${orderHistoryEntity.orderAmount}${getString(R.string.head_price)}"
                }
            }
        }

        // Flipper children are used as 0 for content, 1 for loading and 2 for error.
        mViewModel.fetchResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    binding.flipper.displayedChild = 1
                }

                is Resource.Success -> {
                    binding.flipper.displayedChild = 0
                    // The header is refreshed on every successful fetch, including those triggered
                    // by retry.
                    binding.orderPanelHeaderView.setStockDetail(state.data.stockDetail)
                    val orderPanel = mViewModel.orderPanel.value
                    orderPanel?.let {
                        // 信用区分チェック
                        val newCreditType =
                            it.getStockLabel(state.data.stockInfo)
                        // The caution dialog appears only for an available stock whose label
                        // differs from the one stored in the application object. The label is
                        // saved even when the stock is unavailable, so reopening the dialog for a
                        // stock with the same label shows no caution.
                        if (it.isStockAvailable(state.data.stockInfo)) {
                            if (KaburoidApplication.lastStockLabel != newCreditType) {
                                CautionInfoDialog.create(
                                    state.data.stockDetail.stockName,
                                    state.data.stockInfo,
                                    it.yobineUnits
                                )
                                    .show(childFragmentManager, null)
                            }
                        }
                        // 信用区分を保存
                        KaburoidApplication.lastStockLabel = newCreditType
                    }
                }

                is Resource.ErrorState -> {
                    binding.flipper.displayedChild = 2
                    binding.errorView.showError(state.error.peekContent())
                }
            }
        }
        mViewModel.streamStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    mDialog?.dismiss()
                }

                is Resource.Success -> {
                    binding.orderPanelHeaderView.setOhlcProduct(state.data)
                }

                is Resource.ErrorState -> {
                    // When getContentIfNotHandled yields null, no alert is shown.
                    val error = state.error.getContentIfNotHandled() ?: return@observe
                    mDialog = AlertDialog.Builder(requireActivity())
                        .setMessage(error.toErrorMessage(requireContext()))
                        .setPositiveButton(R.string.refresh) { _, _ ->
                            mViewModel.retry()
                        }
                        .setNegativeButton(R.string.close, null)
                        .show()
                }
            }
        }
        mViewModel.cancelResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {
                    progressDialog.show()
                }

                is Resource.Success -> {
                    // ローディングを破棄
                    progressDialog.dismiss()

                    // The success title follows the page on screen: page 0 uses the edit title,
                    // and any other page uses the cancel title.
                    val title = if (binding.viewPager.currentItem == 0) {
                        R.string.orderEdit_successTitle
                    } else {
                        R.string.cancel_successTitle
                    }
                    // 変更完了を表示
                    OrderPanelCache.unregister(mViewModel.orderPanel.value)
                    OrderCompleteDialog.newInstance(title, true, mViewModel.transitionSource)
                        .show(childFragmentManager, null)

                }

                is Resource.ErrorState -> {
                    // ローディングを破棄
                    progressDialog.dismiss()
                    // エラー表示
                    val error = state.error.getContentIfNotHandled() ?: return@observe
                    // Service-unavailable errors get no dialog here.
                    if (error.isServiceUnavailable()) {
                        // サービス利用不可の場合は何もしない
                        return@observe
                    }
                    // 建玉変更共通のエラーハンドリング
                    val message = error.toErrorMessage(requireContext())
                    if (error is KaburoidApiException) {
                        val applyItem = error.agreementItems
                        // A No5 agreement item takes priority and shows only the insider
                        // confirmation. Otherwise a non-empty list goes to AgreementItemsDialog,
                        // and an empty list shows the plain error message.
                        if (applyItem.any { it.isNo5Id() }) {
                            InsiderConfirmationDialog()
                                .show(childFragmentManager, null)
                        } else {
                            if (error.agreementItems.isNotEmpty()) {
                                val applyItemsWithoutStatuteAlert =
                                    error.agreementItems.filterNot { it.isNo5Id() }
                                AgreementItemsDialog.create(applyItemsWithoutStatuteAlert)
                                    .show(childFragmentManager, null)
                            } else {
                                OrderErrorDialog.newInstance(message)
                                    .show(childFragmentManager, null)
                            }
                        }
                        // API errors stop here; only errors that are not KaburoidApiException
                        // reach the reload prompt below.
                        return@observe
                    }
                    // その他のエラー
                    MaterialAlertDialogBuilder(requireActivity())
                        .setMessage(R.string.product_reload)
                        .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
                        .setCancelable(false)
                        .show()
                }
            }
        }

        // The adapter is told whether the parent is a ChartFragment. It has to be attached before
        // the mediator and setCurrentItem below.
        binding.viewPager.adapter = OrderEditPagerAdapter(this, parentFragment is ChartFragment)
        val titles = listOf(R.string.tab_order_edit, R.string.tab_order_cancel).map { getString(it) }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.tabLayout.disableTabLongClick()
        // Applies the page passed to newInstance without animation. For a cancel-only panel, the
        // orderPanel observer may move the pager to page 1.
        val position = requireArguments().getInt("position", 0)
        binding.viewPager.setCurrentItem(position, false)
    }

    /**
     * Does nothing when no panel is loaded. Otherwise it passes the panel and the view model's
     * panelId to a PopupActionListener parent, if any, then closes.
     */
    override fun onSaveRequested() {
        val orderPanel = mViewModel.orderPanel.value ?: return
        val fragment = parentFragment as? PopupActionListener
        fragment?.onItemSelected(
            orderPanel,
            mViewModel.panelId
        )
        dismiss()
    }

    override fun onItemSelected(priceType: OrderPriceType) {
        showBoardFragment(priceType)
    }

    /**
     * The back key also arrives here. The current panel is stored in the cache before the parent
     * is asked to refresh, and then the dialog closes.
     */
    override fun onDismiss() {
        OrderPanelCache.register(mViewModel.orderPanel.value)
        val fragment = (parentFragment as? PopupActionListener)
        fragment?.onRefreshRequested()
        dismiss()
    }

    /**
     * Restarts the view model's WebSocket when the selection callback fires.
     */
    override fun onSelected() {
        mViewModel.restartWebSocket()
    }

    /**
     * Removes the board fragment if it is attached; with no board present, nothing happens.
     */
    override fun cancelOrder() {
        childFragmentManager.findFragmentByTag("board_fragment")?.let { fragment ->
            childFragmentManager.beginTransaction()
                .remove(fragment).commit()
        }
    }

    /**
     * Hands the panel chosen on the board to the view model, which updates orderPanel and so the
     * summary rows, then removes the board.
     */
    override fun showOrderPanel(orderPanel: OrderPanel) {
        mViewModel.setOrderPanel(orderPanel)
        childFragmentManager.findFragmentByTag("board_fragment")?.let { fragment ->
            childFragmentManager.beginTransaction()
                .remove(fragment).commit()
        }
    }

    /**
     * Does nothing when no panel is loaded. The "board_fragment" tag is what cancelOrder and
     * showOrderPanel look up to remove it again.
     */
    private fun showBoardFragment(
        initialType: OrderPriceType,
    ) {
        val orderPanel = mViewModel.orderPanel.value ?: return
        val fragment = BoardInfoFragment.newInstance(
            orderPanel.stockCode,
            orderPanel.title,
            orderPanel,
            initialType,
        )
        childFragmentManager.beginTransaction()
            .add(R.id.board_container, fragment, "board_fragment")
            .commit()
        // Makes the dialog non-cancelable while the board is shown.
        isCancelable = false
    }

    private fun onPageChanged() {
        updateBackgroundColors(binding.viewPager.currentItem)
    }

    /**
     * Page 0 paints both rows with the title color, and any other page uses the error color. A
     * fired order then overrides deliveryMethod alone. For example, on page 1 with isFired true,
     * deliveryDeadline gets the error color and deliveryMethod gets the execution-condition color.
     */
    private fun updateBackgroundColors(position: Int) {
        val colorRes =
            if (position == 0) {
                R.color.orderPanel_title
            } else {
                R.color.chartPattern_error
            }
        binding.deliveryMethod.setBackgroundColor(
            ContextCompat.getColor(requireContext(), colorRes)
        )
        binding.deliveryDeadline.setBackgroundColor(
            ContextCompat.getColor(requireContext(), colorRes)
        )
        val orderHistoryEntity = (mViewModel.orderPanel.value as? OrderChangeOrderPanel)?.order
        if (orderHistoryEntity?.isFired == true) {
            binding.deliveryMethod.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.orderPanel_executionCondition)
            )
        }
    }
}
