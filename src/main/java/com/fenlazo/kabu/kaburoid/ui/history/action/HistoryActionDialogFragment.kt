/*
 * Shows an action dialog for one history entry, with buttons chosen by the subtype of the view
 * model's HistoryActionType: stock position, margin summary, margin position or order history.
 * Most buttons need the view model's stockInformation to be a Resource.Success; until then they do
 * nothing. Order-related buttons build an OrderPanel, open an order dialog in the parent
 * fragment's child manager and then dismiss this dialog. Margin buttons ask the view model for
 * return orders, and the tateReturnOrder observer turns that result into a map from position key
 * to quantity. The alert button loads the existing price alert settings, and their count decides
 * between opening a new alert and asking the user to delete one first.
 */
package com.fenlazo.kabu.kaburoid.ui.history.action

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.PriceAlertType
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.model.StockTateReturnOrderListEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionActionKey
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertDialog
import com.fenlazo.kabu.kaburoid.ui.home.alert.editlist.PriceAlertEditListFragment
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.ui.watchlist.selection.WatchListSelectionDialog
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.databinding.HistoryActionBinding2 as DialogHistoryActionBinding
import javax.inject.Inject
import app.orderpanel.OrderEditPagerDialog
import app.preferences.SettingsStore
import app.model.Resource
import app.model.ScreenOrigin
import app.model.SessionManager
import trade.codes.ChangeCancelType
import trade.codes.OrderTarget
import trade.codes.WebPageLink
import app.util.isServiceUnavailable
import app.util.openWebView
import app.util.setRootMenu
import app.util.showAlertDialog
import app.util.toErrorMessage

class HistoryActionDialogFragment :
    HistoryActionBaseFragment(R.layout.dialog_history_action),
    WatchListSelectionDialog.DismissListener,
    EditPriceAlertDialog.Listener
{
    // Dismiss callback override that only calls viewModel.onErrorRetry, so any reload behaviour is
    // decided in the view model.
    override fun onDismiss2() {
        viewModel.onErrorRetry()
    }

    // Ignores the alert list it receives and only re-requests stock information; the header and
    // caution icon then update through the stockInformation observer in onViewCreated.
    override fun onAlertsLoaded(alerts: List<PricePushNoticeSettingEntity>) {
        // 銘柄情報取得し直し
        viewModel.onStockInformationRetry()
    }

    companion object {
        /**
         * Factory that puts the type and the transition source into the arguments; onViewCreated
         * throws when "order_panel_transition_source" is missing, so instances need this factory
         * or the same argument key.
         */
        fun newInstance(type: HistoryActionType, source: ScreenOrigin = ScreenOrigin.Histories) =
            HistoryActionDialogFragment().apply {
                arguments =
                    bundleOf(
                        "type" to type,
                        "order_panel_transition_source" to source,
                    )
            }
    }

    // Assigned first in onViewCreated and read by every order panel this dialog builds, including
    // openTatePositionOrderPanel; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var transitionSource: ScreenOrigin

    // Scoped to this fragment, so its loads and LiveData end when the dialog is destroyed.
    private val viewModel: HistoryActionViewModel by viewModels()

    private val binding by fragmentBinding<DialogHistoryActionBinding>()

    // One injected progress dialog shared by the tateReturnOrder and pricePushNoticeSettings
    // observers: shown on Loading, dismissed on Success or ErrorState.
    @Inject
    lateinit var progressDialog: androidx.appcompat.app.AlertDialog

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var settingsStore: SettingsStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // The as? cast means a value of the wrong type fails the same way as a missing one, with
        // IllegalArgumentException.
        transitionSource =
            requireArguments().getSerializable("order_panel_transition_source") as? ScreenOrigin
                ?: throw IllegalArgumentException("SET ORDER_PANEL_TRANSITION_SOURCE")

        viewModel.actionType.apply {
            // Selling and the lending setting are offered only for a stock position.
            buttonSellOrder.isVisible = this is HistoryActionType.StockPosition
            buttonStockLendingSetting.isVisible = this is HistoryActionType.StockPosition

            if (this is HistoryActionType.StockPosition) {
                data.run {
                    // Sell is disabled unless amountDifference is positive; for example 0 or -100
                    // disables it and 100 enables it.
                    buttonSellOrder.isEnabled = amountDifference > 0
                }
            }

            // A margin summary gets the all-positions button, a margin position gets the target
            // button, and both get the manual button.
            buttonOrderAllPositions.isVisible = this is HistoryActionType.MarginSummary
            buttonOrderTargetPosition.isVisible = this is HistoryActionType.MarginPosition
            buttonOrderByManually.isVisible =
                this is HistoryActionType.MarginSummary
                        || this is HistoryActionType.MarginPosition
            if (this is HistoryActionType.MarginPosition) {
                // One remaining-amount check enables or disables both margin-position buttons
                // together.
                data.hasRemainingAmount().let { isEnabled ->
                    buttonOrderTargetPosition.isEnabled = isEnabled
                    buttonOrderByManually.isEnabled = isEnabled
                }
            } else if (this is HistoryActionType.MarginSummary) {
                // Despite its name, isEnabled here holds totalTateAmount itself; both buttons are
                // enabled for any non-zero total, so 0 disables them while 300 (or even a negative
                // value) enables them.
                data.totalTateAmount.let { isEnabled ->
                    buttonOrderAllPositions.isEnabled = isEnabled != 0L
                    buttonOrderByManually.isEnabled = isEnabled != 0L
                }
            }
            buttonChange.isVisible = this is HistoryActionType.OrderHistory
            buttonCancel.isVisible = this is HistoryActionType.OrderHistory
            if (this is HistoryActionType.OrderHistory) {
                data.run {
                    // Change needs exactly ENABLED, while cancel is allowed for any value other
                    // than DISABLED, so a value that is neither enables cancel but not change.
                    buttonChange.isEnabled = changeCancelType == ChangeCancelType.ENABLED
                    buttonCancel.isEnabled = changeCancelType != ChangeCancelType.DISABLED
                }
            }
        }

        historyActionHeader.onAlertClicked = {
            viewModel.onAlertButtonClicked()
        }
        // The label lets the early return leave only this lambda when stock information has not
        // loaded yet.
        historyActionHeader.onWatchListClicked = onWatchListClicked@{
            val stockInfo =
                (viewModel.stockInformation.value as? Resource.Success)?.data ?: return@onWatchListClicked
            WatchListSelectionDialog.newInstance(
                stockInfo.stockCode,
                stockInfo.market.value,
                viewModel.actionType.stockName
            ).show(childFragmentManager, null)
        }
        // The order dialog is shown in the parent fragment's child manager, so it is not a child
        // of this dialog and stays up after the dismiss() that follows.
        buttonSellOrder.setSafeOnClickListener {
            val stockInfo =
                (viewModel.stockInformation.value as? Resource.Success)?.data ?: return@setSafeOnClickListener
            (viewModel.actionType as? HistoryActionType.StockPosition)?.data?.run {
                val positionsModel =
                    OrderPanel.createActualSellPanel(transitionSource, this, stockInfo.market.value)
                OrderPanelDialog.newInstance(positionsModel, ScreenOrigin.Histories)
                    .show(requireParentFragment().childFragmentManager, null)
                dismiss()
            }
        }
        // Nothing happens when the position key is null; the result comes back through the
        // tateReturnOrder observer.
        buttonOrderTargetPosition.setSafeOnClickListener {
            (viewModel.actionType as? HistoryActionType.MarginPosition)?.data?.tatePositionKey?.let {
                viewModel.onTateActionButtonClicked(OrderTarget.TatePositionTarget(it))
            }
        }
        // This sends NoTarget and the manual button sends AllPositions; the observer prefills
        // every quantity for NoTarget and leaves them all empty, opening the position form, for
        // AllPositions.
        buttonOrderAllPositions.setSafeOnClickListener {
            viewModel.onTateActionButtonClicked(OrderTarget.NoTarget)
        }
        buttonOrderByManually.setSafeOnClickListener {
            viewModel.onTateActionButtonClicked(OrderTarget.AllPositions)
        }
        // Change and cancel build the same change panel and differ only in the pager's start
        // index, 0 here and 1 for cancel.
        buttonChange.setSafeOnClickListener {
            (viewModel.actionType as? HistoryActionType.OrderHistory)?.data?.run {
                // The labeled return leaves the whole click handler from inside run, so no panel
                // opens without stock information.
                val stockInfo =
                    (viewModel.stockInformation.value as? Resource.Success)?.data ?: return@setSafeOnClickListener
                OrderPanel.createOrderChangePanel(transitionSource, this, stockInfo.market.value).also {
                    OrderEditPagerDialog.newInstance(
                        it,
                        ScreenOrigin.Histories,
                        0
                    ).show(
                        requireParentFragment().childFragmentManager, null
                    )
                    dismiss()
                }
            }

        }
        buttonCancel.setSafeOnClickListener {
            (viewModel.actionType as? HistoryActionType.OrderHistory)?.data?.run {
                val stockInfo =
                    (viewModel.stockInformation.value as? Resource.Success)?.data ?: return@setSafeOnClickListener
                OrderPanel.createOrderChangePanel(transitionSource, this, stockInfo.market.value).also {
                    OrderEditPagerDialog.newInstance(
                        it,
                        ScreenOrigin.Histories,
                        1
                    ).show(
                        requireParentFragment().childFragmentManager, null
                    )
                    dismiss()
                }
            }
        }
        // If stock information is not Success, run yields null and the also block is skipped, so
        // the dialog stays open.
        buttonOrder.setSafeOnClickListener {
            (viewModel.stockInformation.value as? Resource.Success)?.data?.run {
                OrderPanel.createNewOrderPanel(transitionSource, stockCode, market.value)
            }?.also {
                OrderPanelDialog.newInstance(it, ScreenOrigin.Histories)
                    .show(requireParentFragment().childFragmentManager, null)
                dismiss()
            }
        }
        // Shown in this dialog's own child manager and without dismissing, so the user comes back
        // to these actions.
        buttonInfo.setSafeOnClickListener {
            (viewModel.stockInformation.value as? Resource.Success)?.data?.run {
                StockInfoDialog.newInstance(
                    stockCode,
                    market.value,
                    viewModel.actionType.stockName
                ).show(childFragmentManager, null)
            }
        }
        buttonStockLendingSetting.setSafeOnClickListener {
            // url can return null, in which case nothing opens.
            WebPageLink.LendList.url(sessionManager)?.also {
                requireActivity().openWebView(it, false)
            }
        }
        // Navigates to the product menu for this stock; this dialog is not dismissed here.
        buttonBrandInfo.setSafeOnClickListener {
            (viewModel.stockInformation.value as? Resource.Success<StockInformationEntity>)?.data?.run {
                setRootMenu(
                    RootMenu.Product(
                        stockCode, market.value
                    )
                )
            }
        }
        buttonClose.setSafeOnClickListener {
            dismiss()
        }
        // Retry from the error view calls onRefresh, not the onErrorRetry used by the dismiss
        // callback.
        errorView.setOnRetryClickListener {
            viewModel.onRefresh()
        }

        // stateAnimator children are used as 0 content, 1 loading, 2 error; the caution icon shows
        // only while controlMeasureFlag is true.
        viewModel.stockInformation.observe(viewLifecycleOwner) { viewData ->
            if (viewData is Resource.Success) {
                stateAnimator.displayedChild = 0
                historyActionHeader.setStockInfo(viewData.data)
                imageCaution.isGone = !viewData.data.controlMeasureFlag
            } else if (viewData is Resource.Loading) {
                stateAnimator.displayedChild = 1
            } else if (viewData is Resource.ErrorState) {
                stateAnimator.displayedChild = 2
                // peekContent is used here, whereas the observers below use getContentIfNotHandled
                // and skip a null result.
                errorView.showError(viewData.error.peekContent())
            }
        }
        viewModel.tateReturnOrder.observe(viewLifecycleOwner) { viewData ->
            if (viewData is Resource.Success) {
                progressDialog.dismiss()
                // The success payload unpacks into the requested target, the action key and the
                // return order list.
                val (orderTarget, aim, stockTateReturnOrderListEntity) = viewData.data
                // Each branch maps every return order's key to a quantity or null; with A=100 and
                // B=200, NoTarget gives {A=100, B=200}, a target of B gives {A=null, B=200}, and
                // AllPositions gives {A=null, B=null}. A duplicate key keeps its last entry
                // because of toMap. The target branch casts actionType to MarginPosition, which
                // only holds because only that subtype shows the button sending
                // TatePositionTarget.
                if (orderTarget is OrderTarget.NoTarget) {
                    stockTateReturnOrderListEntity.returnOrders.map { entity ->
                        entity.tatePositionKey to entity.quantity
                    }.toMap<String, Long?>().toMutableMap().let { positionQuantities ->
                        openTatePositionOrderPanel(
                            positionQuantities,
                            orderTarget,
                            aim,
                            stockTateReturnOrderListEntity
                        )
                    }
                } else if (orderTarget is OrderTarget.TatePositionTarget) {
                    (viewModel.actionType as HistoryActionType.MarginPosition).data.tatePositionKey.let { targetKey ->
                        stockTateReturnOrderListEntity.returnOrders.map { entity ->
                            (if (entity.tatePositionKey == targetKey) entity.tatePositionKey to entity.quantity else entity.tatePositionKey to null)
                        }.toMap().toMutableMap().let { positionQuantities ->
                            openTatePositionOrderPanel(
                                positionQuantities,
                                orderTarget,
                                aim,
                                stockTateReturnOrderListEntity,
                            )
                        }
                    }
                } else if (orderTarget is OrderTarget.AllPositions) {
                    // All quantities start as null, leaving every amount for the user to enter in
                    // the form that openTatePositionOrderPanel launches for this target.
                    stockTateReturnOrderListEntity.returnOrders.map { entity ->
                        entity.tatePositionKey to null
                    }.toMap<String, Long?>().toMutableMap().let { positionQuantities ->
                        openTatePositionOrderPanel(
                            positionQuantities,
                            orderTarget,
                            aim,
                            stockTateReturnOrderListEntity,
                        )
                    }
                }
            } else if (viewData is Resource.Loading) {
                // Shown while return orders load, so the user cannot start a second request at the
                // same time.
                progressDialog.show()
            } else if (viewData is Resource.ErrorState) {
                progressDialog.dismiss()
                // getContentIfNotHandled yields null when the error was already handled, and
                // service-unavailable errors get no alert here at all.
                val error = viewData.error.getContentIfNotHandled()
                if (error != null) {
                    if (!error.isServiceUnavailable()) {
                        val message =
                            error.toErrorMessage(requireContext())
                        requireActivity().showAlertDialog(
                            message
                        )
                    }
                }
            }
        }

        viewModel.pricePushNoticeSettings.observe(viewLifecycleOwner) { viewData ->
            if (viewData is Resource.Success) {
                // Thirty settings is the cutoff: 29 existing alerts open the new-alert editor,
                // while 30 or more first ask the user to delete one via the edit list.
                progressDialog.dismiss()
                (viewData.data.size).let { count ->
                    if (count < 30) {
                        // 空きあり
                        (viewModel.stockInformation.value as? Resource.Success<StockInformationEntity>)?.data?.apply {
                            // Prefilled from the loaded stock information and the action type's
                            // stock name; if stock information is not Success, nothing opens.
                            EditPriceAlertDialog.newInstance(
                                PricePushNoticeSettingEntity.fromStockInformation(this, viewModel.actionType.stockName),
                                PriceAlertType.NewPriceAlertFromStockInfoOrHistoryAction.instance
                            ).show(childFragmentManager, null)
                        }
                    } else {
                        // 先に削除する
                        com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity())
                            .setMessage(R.string.price_push_list_delete_message)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                PriceAlertEditListFragment.newInstance(viewData.data)
                                    .show(childFragmentManager, null)
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .setCancelable(false)
                            .show()
                    }
                }
            } else if (viewData is Resource.Loading) {
                // Same shared progress dialog as the return-order flow.
                progressDialog.show()
            } else if (viewData is Resource.ErrorState) {
                progressDialog.dismiss()
                val error = viewData.error.getContentIfNotHandled()
                // The alert appears only for an error not yet handled and not reported as service
                // unavailable.
                if (error != null && !error.isServiceUnavailable()) {
                    requireActivity().showAlertDialog(
                        error.toErrorMessage(requireContext())
                    )
                }
            }
        }
    }

    // Builds a TatePositionOrder from the quantity map, the stock's buy/sell unit, the aim and the
    // first return order's orderAttribute, so an empty returnOrders list throws
    // IndexOutOfBoundsException. The position form is launched only for AllPositions. Without
    // loaded stock information nothing opens, although the progress dialog has already been
    // dismissed.
    private fun openTatePositionOrderPanel(
        positionQuantities: MutableMap<String, Long?>,
        orderTarget: OrderTarget,
        aim: TatePositionActionKey,
        stockTateReturnOrderListEntity: StockTateReturnOrderListEntity,
    ) {
        (viewModel.stockInformation.value as? Resource.Success)?.data?.let { stockInfo ->
            TatePositionOrder(
                positionQuantities,
                stockInfo.buySellUnit,
                aim,
                stockTateReturnOrderListEntity.returnOrders[0].orderAttribute,
                stockTateReturnOrderListEntity
            ).also { tatePositionOrder ->
                OrderPanel.createTatePositionFromHistoryPanel(
                    transitionSource, tatePositionOrder,
                    stockInfo.stockCode, stockInfo.market.value,
                    orderTarget,
                ).let { orderPanel ->
                    OrderPanelDialog.newInstance(
                        orderPanel,
                        ScreenOrigin.Histories,
                        launchTatePositionForm = orderTarget == OrderTarget.AllPositions
                    )
                        .showNow(requireParentFragment().childFragmentManager, null)
                    // showNow adds the order dialog synchronously before this dialog is dismissed.
                    dismiss()
                }
            }
        }
    }

}
