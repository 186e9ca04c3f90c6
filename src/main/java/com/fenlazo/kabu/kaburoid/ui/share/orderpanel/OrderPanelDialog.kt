/*
 * Shows a stock order panel as a dialog where the user builds and submits a new order, an
 * actual-position sale, a margin position close or an order change. newInstance packs the panel
 * and its launch source into the arguments, and OrderPanelViewModel reads them back by the same
 * keys. onViewCreated wires the controls in setupViews, then attaches the observers in
 * observeViewModel, then starts the quote stream. Inputs call ViewModel setters that edit one
 * shared OrderPanel, and the combined orderPanel and fetchResult observer redraws the controls
 * from that panel. The board and the reverse-trade list are swapped into board_info_container as
 * child fragments, and the dialog cannot be cancelled while either is shown. Submission results
 * arrive through cancelResult, which drives the progress, completion and error dialogs.
 */
package com.fenlazo.kabu.kaburoid.ui.share.orderpanel

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.event.AppEvent
import app.databinding.OrderPanelBinding as DialogOrderPanelBinding
import com.fenlazo.kabu.kaburoid.enums.TimeLimitType
import com.fenlazo.kabu.kaburoid.model.AgreementItem
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.orderpanel.ActualSellPositionOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.NewOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.TatePositionFromChartOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.TatePositionFromHistoryOrderPanel
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.margininfo.MarginInfoDialogFragment
import app.sylero.TatePositionOrdersFragment
import com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoDialog
import com.fenlazo.kabu.kaburoid.ui.share.widget.SelectionListener
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import app.eventflow.AppEventChannel
import app.livedata.LiveDataCombiner
import app.preferences.SettingsStore
import org.threeten.bp.LocalDate
import app.util.CryptoUtil
import app.util.formatDateTime
import app.util.formatSigned
import app.util.hasAlertDialogAncestor
import app.util.hasEmoji
import app.util.isServiceUnavailable
import app.util.reformatDateTime
import app.util.setChildrenEnabled
import app.util.setColoredValue
import app.util.setOnBackKeyListener
import app.util.showDropDownCompat
import app.util.toErrorMessage
import app.boardinfo.BoardInfoFragment
import ui.product.chart.ChartFragment
import app.ui.datepicker.DatePickerDialogFragment
import app.trade.input.StockAmountInputField
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.dialogs.OrderErrorDialog
import app.dialogs.OrderCompleteDialog
import numberinput.NumberInputFormDialog
import app.dialogs.AgreementItemsDialog
import app.dialogs.CautionInfoDialog
import app.dialogs.InsiderConfirmationDialog
import app.dialogs.OrderConfirmationDialog
import app.ui.typeselect.ModePopup
import app.ui.typeselect.PopupActionListener
import app.ui.typeselect.TypePopup
import ui.product.chart.StreamingState
import app.model.OrderPanelCache
import app.model.Resource
import app.model.ScreenOrigin
import app.model.SessionManager
import trade.codes.AboveBelowType
import trade.codes.AccountState
import trade.codes.AccountType
import trade.codes.OrderPriceType
import trade.codes.BuySellType
import trade.codes.ConditionType
import trade.codes.CreditType
import trade.codes.OrderType
import trade.codes.ShikkoKubun
import trade.codes.StockMarket
import trade.codes.TradeType as TradeMethod
import trade.codes.OrderType as TradeType
import javax.inject.Inject

/**
 * オーダーパネル（ダイアログ）
 */
class OrderPanelDialog : OrderPanelBaseFragment(R.layout.dialog_order_panel), DatePickerDialogFragment.Listener,
    BoardInfoFragment.OrderPanelListener, TatePositionOrdersFragment.ActionListener, NumberInputFormDialog.ResultListener,
    SelectionListener {

    /** ビルダー */
    companion object {
        /**
         * Tags under which the board and the reverse-trade list are added to board_info_container;
         * the back key handler and removeChildFragment find them by these tags.
         */
        private const val TAG_BOARD_INFO = "board_fragment"
        private const val TAG_TATE_POSITION_ORDERS = "tate_position_orders_fragment"
        /**
         * Passed as the fragment tag of NumberInputFormDialog and handed back in onResult, which
         * uses it to pick the ViewModel setter for the typed value.
         */
        private const val INPUT_STOCK_AMOUNT = "input_stock_amount"
        private const val INPUT_LIMIT = "input_limit"
        private const val INPUT_STOP = "input_stop"
        /**
         * Must equal the key OrderPanelViewModel reads from its SavedStateHandle. The literal
         * "order_panel" key below is likewise shared with the ViewModel and with onViewCreated.
         */
        private const val DIALOG_ARG_TRANSITION_SOURCE = "order_panel_transition_source"
        private const val DIALOG_LAUNCH_TATE_POSITION_FORM = "launch_tate_position_form"

        /**
         * launchTatePositionForm only has an effect when the panel is a
         * TatePositionFromHistoryOrderPanel and the dialog is created without saved state. In that
         * case onViewCreated opens the reverse-trade list at once, marked as launched from
         * history.
         */
        fun newInstance(
            orderPanel: OrderPanel,
            transitionSource: ScreenOrigin,
            launchTatePositionForm: Boolean = false
        ): OrderPanelDialog {
            return OrderPanelDialog().apply {
                arguments = bundleOf(
                    "order_panel" to orderPanel,
                    DIALOG_ARG_TRANSITION_SOURCE to transitionSource,
                    DIALOG_LAUNCH_TATE_POSITION_FORM to launchTatePositionForm,
                )
            }
        }
    }

    /** バインディング */
    private val binding: DialogOrderPanelBinding by bindingProperty()

    /** セッションマネージャ */
    @Inject
    lateinit var sessionManager: SessionManager

    /** 環境設定ヘルパ */
    @Inject
    lateinit var prefHelper: SettingsStore

    /** 進捗ダイアログ */
    @Inject
    lateinit var progressDialog: AlertDialog

    /** イベントバス */
    @Inject
    lateinit var eventBus: AppEventChannel

    /** アカウントタイプポップアップ */
    private var typePopup: TypePopup? = null

    /** 市場ポップアップ */
    private var modePopup: ModePopup? = null

    /** アラートダイアログ */
    private var alertDialog: AlertDialog? = null

    /** ViewModel */
    private val viewModel: OrderPanelViewModel by viewModels()

    /** 現在選択されている注文パネルを通知する */
    private fun notifyPopupItemSelected() {
        // Does nothing until a panel has been published. Once one exists the dialog closes even if
        // the parent does not implement PopupActionListener, and in that case no one receives the
        // selection.
        val popupItem = viewModel.orderPanel.value ?: return
        (parentFragment as? PopupActionListener)?.onItemSelected(popupItem, viewModel.panelId)
        dismiss()
    }

    /**
     * オーダーパネルをリフレッシュして閉じる
     */
    private fun refreshOrderPanelAndClose() {
        // The panel, which is still null before the first fetch finishes, goes into
        // OrderPanelCache before the parent is asked to refresh. A successful submission removes
        // it from the cache instead (see the cancelResult observer).
        OrderPanelCache.register(viewModel.orderPanel.value)
        (parentFragment as? PopupActionListener)?.onRefreshRequested()
        dismiss()
    }

    /** 板を表示する */
    private fun showBoard(target: OrderPriceType) {
        val orderPanel = viewModel.orderPanel.value ?: return
        // The board receives the panel itself and the price type it should fill. It hands an
        // edited panel back through showOrderPanel.
        val fragment = BoardInfoFragment.newInstance(orderPanel.stockCode, orderPanel.title, orderPanel, target)
        // replace keeps at most one child in board_info_container, so opening the board also
        // removes a reverse-trade list shown there.
        childFragmentManager.beginTransaction()
            .replace(R.id.board_info_container, fragment, TAG_BOARD_INFO)
            .commit()
        // Stays non-cancelable until removeChildFragment takes the board away again, so the panel
        // cannot be cancelled while the board covers it.
        isCancelable = false
        // Re-emits the unchanged panel so the combined observer redraws every control once the
        // board is attached.
        viewModel.refreshOrderPanel()
    }

    /**
     * ViewModelを監視する
     */
    private fun observeViewModel() {
        // 板・反対売買一覧以外の子フラグメントが無いかを通知する
        StreamingState.updates.observe(viewLifecycleOwner) {
            // Runs on each StreamingState update. Any child fragment other than the board and the
            // reverse-trade list counts as an overlay, for example a confirmation, error or date
            // picker dialog. With only the board attached the list is empty and setBusy(true) is
            // sent; with an OrderErrorDialog open it sends false. The value lands in the LiveData
            // the ViewModel exposes as loading, which the next observer reads.
            val childDialogs = childFragmentManager.fragments.filter {
                it !is BoardInfoFragment && it !is TatePositionOrdersFragment
            }
            viewModel.setBusy(childDialogs.isEmpty())
        }

        // Decides whether the quote stream may run. It needs loading true (no overlay children),
        // resumed true and a successful fetch, and these are only checked when this fragment sits
        // under an alert dialog or StreamingState is inactive. Example: StreamingState active and
        // no alert-dialog ancestor gives false whatever the other three values are, so the stream
        // job is cancelled.
        LiveDataCombiner.combine3(
            viewModel.loading,
            viewModel.resumed,
            viewModel.fetchResult,
        ).observe(viewLifecycleOwner) { (loading, streamStatus, fetchResult) ->
            val isStreaming = if (this.hasAlertDialogAncestor() || !StreamingState.isActive) {
                loading == true &&
                        streamStatus == true &&
                        fetchResult is Resource.Success
            } else {
                false
            }
            // setStreamingEnabled(true) launches a job only when none is active, so repeated true
            // emissions from the combination do not restart the stream.
            viewModel.setStreamingEnabled(isStreaming)
        }

        // 取得状態
        viewModel.fetchResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    // 取得完了
                    binding.nestedScrollView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.GONE

                    // 取得したデータ
                    val fetchResult = result.data
                    // Without a published panel the rest of this success branch is skipped, and
                    // only the visibility switches above take effect.
                    val orderPanel = viewModel.orderPanel.value ?: return@observe

                    // 銘柄詳細
                    binding.headerView.setStockDetail(fetchResult.stockDetail)

                    // アカウントタイプポップアップ
                    if (orderPanel is NewOrderPanel) {
                        // 新規
                        typePopup?.updateItems(fetchResult.accountStatus.availableAccountTypes())
                    } else {
                        // 新規以外はセットされたアカウントタイプのみを表示
                        orderPanel.buySellType?.let { accountType ->
                            val list = ArrayList<AccountType>()
                            // Panels other than new orders offer only the account type already set
                            // on them, as a one-item list. A null type leaves the popup items as
                            // they were.
                            list.add(accountType)
                            typePopup?.updateItems(list)
                        }
                    }

                    // 口座状態
                    val accountState = fetchResult.accountStatus.accountState
                    // OPEN and STOP are the only account states that show the margin credit
                    // buttons here and the repayment checkbox further down.
                    val isOpenOrStop = accountState == AccountState.OPEN || accountState == AccountState.STOP

                    if (orderPanel is NewOrderPanel) {
                        // 信用種別
                        binding.toggleGroupCreditType.visibility = View.VISIBLE
                        binding.toggleGroupCreditTypeMargin.visibility = View.GONE
                        binding.textPaymentPeriod.visibility = View.GONE
                        binding.textActual.visibility = View.GONE
                        // INVISIBLE rather than GONE keeps the buttons' space in the toggle group
                        // when margin trading is unavailable.
                        binding.buttonCreditTypeSystem.visibility = if (isOpenOrStop) View.VISIBLE else View.INVISIBLE
                        binding.buttonCreditTypeNoLimit.visibility = if (isOpenOrStop) View.VISIBLE else View.INVISIBLE
                        // This first enablement depends only on the stock. The combined observer
                        // recomputes it on every redraw and also disables it for NISA accounts.
                        binding.buttonCreditTypeNoLimit.isEnabled = (fetchResult.stockInfo.loanTransactionNoLimit != OrderType.NONE)
                    } else {
                        // 注文種別
                        when (orderPanel) {
                            is ActualSellPositionOrderPanel -> {
                                binding.toggleGroupCreditType.visibility = View.GONE
                                binding.toggleGroupCreditTypeMargin.visibility = View.GONE
                                binding.textPaymentPeriod.visibility = View.GONE
                                binding.textActual.visibility = View.VISIBLE
                            }

                            is TatePositionFromHistoryOrderPanel -> {
                                binding.toggleGroupCreditType.visibility = View.GONE
                                binding.toggleGroupCreditTypeMargin.visibility = View.VISIBLE
                                binding.textPaymentPeriod.visibility = View.VISIBLE
                                binding.textActual.visibility = View.GONE
                                binding.buttonGenbikiGenwatashi.visibility = View.VISIBLE
                                // The bracketed payment period comes from the chosen reverse-trade
                                // order for history panels and from the position for chart panels.
                                binding.textPaymentPeriod.text =
                                    "(${getString(orderPanel.getOrder().paymentPeriod.textId())})"
                            }

                            is TatePositionFromChartOrderPanel -> {
                                binding.toggleGroupCreditType.visibility = View.GONE
                                binding.toggleGroupCreditTypeMargin.visibility = View.VISIBLE
                                binding.textPaymentPeriod.visibility = View.VISIBLE
                                binding.textActual.visibility = View.GONE
                                binding.buttonGenbikiGenwatashi.visibility = View.GONE
                                binding.textPaymentPeriod.text =
                                    "(${getString(orderPanel.position.paymentType.textId())})"
                            }

                            is OrderChangeOrderPanel -> {}
                        }
                    }

                    // 表示テキスト
                    when (orderPanel.type) {
                        // The same two buttons are relabelled by buy or sell direction; any other
                        // type keeps the current texts.
                        BuySellType.BUY -> {
                            binding.buttonTrustReturn.setText(R.string.order_panel_type_buy)
                            binding.buttonGenbikiGenwatashi.setText(R.string.order_panel_button_buy_confirm)
                        }

                        BuySellType.SELL -> {
                            binding.buttonTrustReturn.setText(R.string.order_panel_type_sell)
                            binding.buttonGenbikiGenwatashi.setText(R.string.order_panel_button_sell_confirm)
                        }

                        else -> {}
                    }

                    // 売買区分
                    if (orderPanel is NewOrderPanel) {
                        // 新規
                        binding.toggleGroupBuySellType.visibility = View.VISIBLE
                        // The repayment checkbox is GONE unless the account state is OPEN or STOP.
                        binding.checkBoxRepayment.visibility = if (isOpenOrStop) View.VISIBLE else View.GONE

                        binding.containerSell.visibility = View.GONE
                        binding.containerBuySellRow.visibility = View.VISIBLE
                    } else {
                        // 注文種別
                        when (orderPanel) {
                            is ActualSellPositionOrderPanel -> {
                                binding.toggleGroupBuySellType.visibility = View.GONE
                                binding.checkBoxRepayment.visibility = View.GONE
                                binding.containerSell.visibility = View.VISIBLE
                                binding.containerBuySellRow.visibility = View.VISIBLE
                            }

                            is TatePositionFromHistoryOrderPanel -> {
                                binding.containerBuySellRow.visibility = View.GONE
                            }

                            is TatePositionFromChartOrderPanel -> {
                                binding.containerBuySellRow.visibility = View.GONE
                            }

                            is OrderChangeOrderPanel -> {}
                        }
                    }


                    // 数量
                    if (orderPanel is NewOrderPanel) {
                        // 新規
                        binding.numberInputFormStocks.visibility = View.VISIBLE
                        binding.textMaxSellStockAmount.visibility = View.GONE
                        binding.textStockAmount.visibility = View.GONE
                        binding.textStockAmountUnit.visibility = View.GONE
                        binding.buttonOpenTatePositionOrders.visibility = View.GONE
                    } else {
                        // 注文種別
                        when (orderPanel) {
                            is ActualSellPositionOrderPanel -> {
                                binding.numberInputFormStocks.visibility = View.VISIBLE
                                binding.textMaxSellStockAmount.visibility = View.VISIBLE
                                binding.textStockAmount.visibility = View.GONE
                                binding.textStockAmountUnit.visibility = View.GONE
                                binding.buttonOpenTatePositionOrders.visibility = View.GONE
                                // The maximum sellable amount is the position's amountDifference,
                                // passed through formatSigned before insertion into the string
                                // resource.
                                binding.textMaxSellStockAmount.text = getString(
                                    R.string.order_panel_max_sell_stock_amount,
                                    orderPanel.position.amountDifference.toString().formatSigned()
                                )
                            }

                            is TatePositionFromHistoryOrderPanel -> {
                                binding.numberInputFormStocks.visibility = View.GONE
                                binding.textMaxSellStockAmount.visibility = View.GONE
                                // History panels replace the quantity form with the order's total
                                // as read-only text and a button to pick another reverse-trade
                                // order.
                                binding.textStockAmount.visibility = View.VISIBLE
                                binding.textStockAmountUnit.visibility = View.VISIBLE
                                binding.buttonOpenTatePositionOrders.visibility = View.VISIBLE
                            }

                            is TatePositionFromChartOrderPanel -> {
                                // 注文種別
                                binding.numberInputFormStocks.visibility = View.VISIBLE
                                binding.textMaxSellStockAmount.visibility = View.GONE
                                binding.textStockAmount.visibility = View.GONE
                                binding.textStockAmountUnit.visibility = View.GONE
                                binding.buttonOpenTatePositionOrders.visibility = View.GONE
                            }

                            is OrderChangeOrderPanel -> {}
                        }
                    }

                    // モデルから入力フォームを作成してViewにセット
                    val qty = StockAmountInputField.create(fetchResult.stockCommonInfo, orderPanel)
                    val stop = fetchResult.createStockPriceForm(ConditionType.StopPrice, sessionManager)
                    val limit = fetchResult.createStockPriceForm(ConditionType.LimitPrice, sessionManager)
                    binding.numberInputFormStocks.setForm(qty)
                    binding.numberInputFormStop.setForm(stop)
                    binding.numberInputFormLimit.setForm(limit)

                    // 銘柄ラベル
                    val stockLabel = orderPanel.getStockLabel(fetchResult.stockInfo)

                    // 取引注意情報ダイアログ
                    if (orderPanel.isStockAvailable(fetchResult.stockInfo)) {
                        // The caution dialog appears only for available stocks whose label differs
                        // from the app-wide last label. Example: opening the panel twice for the
                        // same label shows it the first time only, because the label is stored
                        // just below.
                        if (KaburoidApplication.lastStockLabel != stockLabel) {
                            CautionInfoDialog.create(
                                fetchResult.stockDetail.stockName,
                                fetchResult.stockInfo,
                                orderPanel.yobineUnits
                            ).show(childFragmentManager, null)
                        }
                    }
                    // Stored even when the stock is not available, so a later available panel with
                    // the same label also skips the caution dialog.
                    KaburoidApplication.lastStockLabel = stockLabel
                }

                is Resource.Loading -> {
                    // 取得中
                    binding.nestedScrollView.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.errorView.visibility = View.GONE
                }

                is Resource.ErrorState -> {
                    // エラー
                    binding.nestedScrollView.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE

                    // Unlike the other observers, which call getContentIfNotHandled, this uses
                    // peekContent, so the error view is filled from the error every time this
                    // state is delivered.
                    binding.errorView.showError(result.error.peekContent())
                }
            }
        }

        // 気配値
        viewModel.streamStatus.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // 気配値
                    val ohlcProduct = resource.data
                    binding.headerView.setOhlcProduct(ohlcProduct)

                    // オーダーパネル
                    val orderPanel = viewModel.orderPanel.value ?: return@observe

                    // 現在株価
                    binding.textCurrentPrice.text = orderPanel.getProductName(ohlcProduct).formatSigned()

                    // 判定損益
                    val gainLoss = orderPanel.getProductCode(ohlcProduct)
                    binding.textGainLoss.setColoredValue(gainLoss, true)

                    // 指値・逆指値の入力欄に価格を渡す
                    val price = ohlcProduct.currentPrice?.format().orEmpty()
                    binding.numberInputFormLimit.updateCurrentPrice(price)
                    binding.numberInputFormStop.updateCurrentPrice(price)
                }

                is Resource.ErrorState -> {
                    // エラーメッセージの表示
                    val exception = resource.error.getContentIfNotHandled() ?: return@observe
                    // Each stream error is shown once per Event. Retry calls viewModel.retry,
                    // which fetches again when the fetch itself failed and otherwise relaunches
                    // only the stream.
                    alertDialog = AlertDialog.Builder(requireActivity())
                        .setMessage(exception.toErrorMessage(requireContext()))
                        .setPositiveButton(R.string.retry) { di, _ -> onQuotesErrorOk(di) }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }

                else -> {
                    // 無視
                }
            }
        }

        // 更新結果
        viewModel.cancelResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // On success the progress dialog closes, the panel is removed from
                    // OrderPanelCache and the completion dialog receives the launch source.
                    progressDialog.dismiss()
                    OrderPanelCache.unregister(viewModel.orderPanel.value)
                    OrderCompleteDialog.newInstance(R.string.order_success, false, viewModel.transitionSource)
                        .show(childFragmentManager, null)
                }

                is Resource.Loading -> {
                    // The injected progressDialog stays up for the whole time a submission or
                    // cancellation is loading.
                    progressDialog.show()
                }

                is Resource.ErrorState -> {
                    progressDialog.dismiss()

                    val error = resource.error.getContentIfNotHandled()
                    // An already handled event or a service-unavailable error only closes the
                    // progress dialog; no message is shown.
                    if (error != null && !error.isServiceUnavailable()) {
                        val errorString = error.toErrorMessage(requireContext())

                        if (error is KaburoidApiException) {
                            // Any No5 agreement item takes priority, and only the insider
                            // confirmation is shown. Otherwise a non-empty item list opens the
                            // agreement dialog with the items that are not No5, and an API error
                            // with no items shows its message in OrderErrorDialog.
                            if (error.agreementItems.any { it.isNo5Id() }) {
                                InsiderConfirmationDialog().show(childFragmentManager, null)
                            } else if (error.agreementItems.isNotEmpty()) {
                                val agreementItems = ArrayList<AgreementItem>()
                                error.agreementItems.forEach { item ->
                                    if (!item.isNo5Id()) {
                                        agreementItems.add(item)
                                    }
                                }
                                AgreementItemsDialog.create(agreementItems).show(childFragmentManager, null)
                            } else {
                                OrderErrorDialog.newInstance(errorString).show(childFragmentManager, null)
                            }
                        } else {
                            // Errors that are not KaburoidApiException get a generic failure
                            // message whose OK closes the whole panel through onCancelClicked.
                            DialogBuilder(requireActivity())
                                .setMessage(R.string.order_failed)
                                .setPositiveButton(R.string.ok_button) { di, _ -> onCancelClicked(di) }
                                .setCancelable(false)
                                .show()
                        }
                    }
                }
            }
        }

        // 注文パネルと取得結果の反映
        LiveDataCombiner.combine2(viewModel.orderPanel, viewModel.fetchResult)
            .observe(viewLifecycleOwner) { (orderPanel, resource) ->
                orderPanel ?: return@observe
                // Nothing is drawn until both a panel and a successful fetch exist. While the
                // fetch is loading or failed, the controls keep their last state.
                val data = ((resource as? Resource.Success)?.data) ?: return@observe
                val stockInfo = data.stockInfo

                // 入力を有効化
                setInputsEnabled(true)

                // 市場
                when (orderPanel.condition) {
                    // Each redraw first enables all inputs. Genbiki-genwatashi then shows TOSHO
                    // and locks the market button here, and the check at the end of this observer
                    // disables the other inputs too.
                    TradeMethod.GENBIKI_GENWATASHI -> {
                        binding.buttonMarket.setText(StockMarket.TOSHO.titleId())
                        binding.buttonMarket.isEnabled = false
                    }

                    else -> {
                        binding.buttonMarket.setText(orderPanel.market.titleId())
                    }
                }

                // アカウントタイプ
                orderPanel.buySellType?.let { binding.buttonAccountType.setText(it.textId()) }

                // 注文種別
                if (orderPanel.condition == TradeMethod.GENBIKI_GENWATASHI) {
                    // For genbiki-genwatashi the model's settlement type is ignored: the group is
                    // cleared, then Normal is checked.
                    binding.toggleGroupOrderType.clearChecked()
                    binding.buttonNormal.isChecked = true
                } else {
                    binding.buttonNormal.isChecked = orderPanel.settlementType == TradeType.NORMAL
                    binding.buttonReverse.isChecked = orderPanel.settlementType == TradeType.GYAKUSASHI
                }

                // 信用種別
                binding.buttonCreditTypeActuals.isChecked = orderPanel.panelState == CreditType.ACTUALS
                binding.buttonCreditTypeSystem.isChecked = orderPanel.panelState == CreditType.SYSTEM
                binding.buttonCreditTypeNoLimit.isChecked = orderPanel.panelState == CreditType.NO_LIMIT

                val isNewOrder = orderPanel is NewOrderPanel
                // The credit duration note appears only on new margin orders that are not
                // isLoading. It stays hidden when the stock gives no text for the chosen credit
                // type.
                if (orderPanel is NewOrderPanel && orderPanel.panelState != CreditType.ACTUALS && !orderPanel.isLoading) {
                    val comment = stockInfo.getCreditDurationText(requireContext(), orderPanel.panelState)
                    binding.textCreditTypeSystemComment.text = comment
                    binding.textCreditTypeSystemComment.visibility =
                        if (!comment.isNullOrEmpty()) View.VISIBLE else View.GONE
                } else {
                    binding.textCreditTypeSystemComment.visibility = View.GONE
                }
                // NISA accounts cannot pick margin credit types. No-limit additionally needs the
                // stock's loanTransactionNoLimit to be something other than NONE.
                binding.buttonCreditTypeSystem.isEnabled = orderPanel.buySellType != AccountType.NISA
                binding.buttonCreditTypeNoLimit.isEnabled =
                    orderPanel.buySellType != AccountType.NISA && stockInfo.loanTransactionNoLimit != OrderType.NONE

                // 返済方法
                binding.buttonTrustReturn.isChecked = orderPanel.condition == TradeMethod.TRUST_RETURN
                binding.buttonGenbikiGenwatashi.isChecked = orderPanel.condition == TradeMethod.GENBIKI_GENWATASHI

                // 売買区分
                binding.buttonBuy.isChecked = orderPanel.type == BuySellType.BUY
                binding.buttonSell.isChecked = orderPanel.type == BuySellType.SELL
                // The repayment checkbox mirrors isLoading on margin orders and is unchecked and
                // disabled for actuals.
                binding.checkBoxRepayment.isChecked = orderPanel.panelState != CreditType.ACTUALS && orderPanel.isLoading
                binding.checkBoxRepayment.isEnabled = orderPanel.panelState != CreditType.ACTUALS

                // 数量
                binding.numberInputFormStocks.setNumber(orderPanel.positionAmountValue.toString())
                // History panels show the total amount of the chosen reverse-trade order instead
                // of a typed quantity.
                if (orderPanel is TatePositionFromHistoryOrderPanel) {
                    binding.textStockAmount.text = orderPanel.getOrder().getTotalAmount().toString().formatSigned()
                }

                // 逆指値
                binding.numberInputFormStop.setNumber(orderPanel.price)
                // The stop condition row shows only for GYAKUSASHI settlement outside
                // genbiki-genwatashi. Example: GYAKUSASHI with TRUST_RETURN shows it, and
                // GYAKUSASHI with GENBIKI_GENWATASHI hides it.
                binding.containerStopConditionRow.visibility =
                    if (orderPanel.settlementType == TradeType.GYAKUSASHI &&
                        orderPanel.condition != TradeMethod.GENBIKI_GENWATASHI
                    ) View.VISIBLE else View.GONE
                binding.buttonBelow.isChecked = orderPanel.orderCondition == AboveBelowType.EQUAL_OR_BELOW
                binding.buttonAbove.isChecked = orderPanel.orderCondition == AboveBelowType.EQUAL_OR_ABOVE

                // 指値
                binding.numberInputFormLimit.setNumber(orderPanel.marketCode)
                // Ticked when the panel is isEditable or genbiki-genwatashi. The same isEditable
                // flag disables the limit number button and the chart limit button just below.
                binding.checkBoxMarketOrder.isChecked =
                    orderPanel.isEditable || orderPanel.condition == TradeMethod.GENBIKI_GENWATASHI

                // 現在株価・判定損益
                (viewModel.streamStatus.value as? Resource.Success)?.data?.let { ohlcProduct ->
                    binding.textCurrentPrice.text = orderPanel.getProductName(ohlcProduct).formatSigned()
                    binding.textGainLoss.setColoredValue(orderPanel.getProductCode(ohlcProduct), true)
                }
                // Gain-loss is hidden for new orders and chart-launched position panels and shown
                // for all other panel types.
                binding.containerGainLoss.visibility =
                    if (isNewOrder || orderPanel is TatePositionFromChartOrderPanel) View.GONE else View.VISIBLE

                binding.numberInputFormLimit.setNumberButtonEnabled(
                    !orderPanel.isEditable && orderPanel.condition != TradeMethod.GENBIKI_GENWATASHI
                )
                binding.buttonChartLimit.isEnabled = !orderPanel.isEditable

                // 執行区分
                if (orderPanel.condition == TradeMethod.GENBIKI_GENWATASHI) {
                    binding.toggleGroupShikkoKubun.clearChecked()
                    binding.buttonShikkoNone.isChecked = true
                } else {
                    binding.buttonShikkoNone.isChecked = orderPanel.expiry == ShikkoKubun.NONE
                    binding.buttonShikkoKifu.isChecked = orderPanel.expiry == ShikkoKubun.KIFU
                    binding.buttonShikkoHike.isChecked = orderPanel.expiry == ShikkoKubun.HIKE
                    binding.buttonShikkoSashinari.isChecked = orderPanel.expiry == ShikkoKubun.SASHINARI
                    binding.buttonShikkoIoc.isChecked = orderPanel.expiry == ShikkoKubun.IOC
                }
                // Execution conditions other than none are enabled only on TOSHO. Kifu is also off
                // for GYAKUSASHI, and sashinari for isEditable panels. Example: a SOR panel leaves
                // only the none button enabled.
                val isTosho = orderPanel.market == StockMarket.TOSHO
                binding.buttonShikkoKifu.isEnabled = isTosho && orderPanel.settlementType != TradeType.GYAKUSASHI
                binding.buttonShikkoHike.isEnabled = isTosho
                binding.buttonShikkoSashinari.isEnabled = isTosho && !orderPanel.isEditable
                binding.buttonShikkoIoc.isEnabled = isTosho

                // 期限
                if (orderPanel.condition == TradeMethod.GENBIKI_GENWATASHI) {
                    binding.toggleGroupTimeLimit.clearChecked()
                    binding.buttonTimeLimitToday.isChecked = true
                    binding.containerTimeLimitDate.visibility = View.GONE
                    binding.textSorOrderWarning.visibility = View.GONE
                } else {
                    binding.buttonTimeLimitToday.isChecked = orderPanel.timeLimit is TimeLimitType.Today
                    binding.buttonTimeLimitWeekend.isChecked = orderPanel.timeLimit is TimeLimitType.Weekend
                    binding.buttonTimeLimitSelect.isChecked = orderPanel.timeLimit is TimeLimitType.Select
                    val timeLimit = orderPanel.timeLimit
                    // A Select limit carries a yyyyMMdd string. An empty one hides the date row;
                    // otherwise the date is shown as year, month and day with the weekday.
                    val selectedDate = if (timeLimit is TimeLimitType.Select) timeLimit.date else ""
                    binding.containerTimeLimitDate.visibility =
                        if (selectedDate.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.textTimeLimitDate.text =
                        selectedDate.reformatDateTime("yyyyMMdd", "yyyy\u5e74M\u6708d\u65e5(E)")
                    // The SOR warning appears only when the panel reports isConfirmed;
                    // genbiki-genwatashi always hides it.
                    binding.textSorOrderWarning.visibility =
                        if (orderPanel.isConfirmed()) View.VISIBLE else View.GONE
                }
                // Weekend and select are disabled while isValid is true; today stays enabled in
                // every case.
                binding.buttonTimeLimitWeekend.isEnabled = !orderPanel.isValid()
                binding.buttonTimeLimitSelect.isEnabled = !orderPanel.isValid()

                // 現引・現渡の場合は入力不可
                if (binding.buttonGenbikiGenwatashi.isChecked) {
                    setInputsEnabled(false)
                }
            }
    }

    /** 気配値取得エラー時の再試行ボタン選択後の処理 */
    private fun onQuotesErrorOk(di: DialogInterface) {
        // Shares retry with the error view: a failed fetch is repeated, and otherwise the stream
        // is relaunched.
        viewModel.retry()
    }

    /** 注文失敗ダイアログのＯＫ選択後の処理 */
    private fun onCancelClicked(di: DialogInterface) {
        // Closes the whole order panel, not just the failure message.
        dismiss()
    }

    /** 子フラグメントをクリアする */
    private fun removeChildFragment(tag: String) {
        // isCancelable is restored even when nothing was found under the tag.
        childFragmentManager.findFragmentByTag(tag)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        isCancelable = true
    }

    /** 設定系のボタンの活性状態・不活性状態を切り替える */
    private fun setInputsEnabled(enabled: Boolean) {
        // Covers market, order type, stop and limit inputs with their board and chart buttons,
        // above/below, execution condition and time limit. Quantity, account type, credit type and
        // the confirm buttons are left as they are.
        binding.buttonMarket.isEnabled = enabled
        binding.toggleGroupOrderType.setChildrenEnabled(enabled)
        binding.numberInputFormStop.setAllButtonsEnabled(enabled)
        binding.buttonBoardStop.isEnabled = enabled
        binding.buttonChartStop.isEnabled = enabled
        binding.toggleGroupBelowAbove.setChildrenEnabled(enabled)
        binding.numberInputFormLimit.setAllButtonsEnabled(enabled)
        binding.buttonBoardLimit.isEnabled = enabled
        binding.buttonChartLimit.isEnabled = enabled
        binding.checkBoxMarketOrder.isEnabled = enabled
        binding.toggleGroupBelowAbove.setChildrenEnabled(enabled)
        binding.toggleGroupShikkoKubun.setChildrenEnabled(enabled)
        binding.toggleGroupTimeLimit.setChildrenEnabled(enabled)
    }

    private fun setupViews() {
        // Both popups pass the chosen item straight to the ViewModel, whose re-emission redraws
        // the button texts.
        typePopup = TypePopup(requireActivity()) {
            viewModel.setBuySellType(it)
        }
        modePopup = ModePopup(requireActivity()) {
            viewModel.setMarket(it)
        }
        // Back closes the innermost layer first: the board if shown, then the reverse-trade list,
        // and only then the panel, after caching and asking the parent to refresh. A list opened
        // from history closes the whole panel instead.
        dialog?.setOnBackKeyListener {
            if (childFragmentManager.findFragmentByTag(TAG_BOARD_INFO) != null) {
                removeChildFragment(TAG_BOARD_INFO)
            } else if (childFragmentManager.findFragmentByTag(TAG_TATE_POSITION_ORDERS) != null) {
                // The cast matches what showTatePositionOrders adds under this tag.
                val f = childFragmentManager.findFragmentByTag(TAG_TATE_POSITION_ORDERS) as TatePositionOrdersFragment
                if (f.isLaunchFromHistory) {
                    // 履歴から遷移した場合は閉じる
                    refreshOrderPanelAndClose()
                } else {
                    removeChildFragment(TAG_TATE_POSITION_ORDERS)
                }
            } else {
                refreshOrderPanelAndClose()
            }
        }

        // ヘッダ（詳細ダイアログ表示）
        binding.headerView.onInfoClicked = {
            (viewModel.fetchResult.value as? Resource.Success)?.data?.stockCommonInfo?.let { stockCommonInfo ->
                StockInfoDialog.newInstance(
                    stockCommonInfo.stockCode,
                    stockCommonInfo.bestMarket.value,
                    stockCommonInfo.stockName
                ).show(childFragmentManager, null)
            }
        }

        // 市場ポップアップ
        binding.buttonMarket.setSafeOnClickListener {
            // The dropdown is sized to the market button's width each time before it is shown.
            modePopup?.setContentWidth(binding.buttonMarket.width)
            modePopup?.showDropDownCompat(it)
        }

        // 口座種別ポップアップ
        binding.buttonAccountType.setSafeOnClickListener {
            typePopup?.showDropDownCompat(it)
        }

        // 数量
        binding.numberInputFormStocks.onNumberChanged = {
            viewModel.setPrice(it)
        }

        // 数量（ボタン選択時の数字入力ダイアログ活性化）
        binding.numberInputFormStocks.onNumberButtonClicked = { form, numberText ->
            NumberInputFormDialog.newInstance(form, numberText)
                .show(childFragmentManager, INPUT_STOCK_AMOUNT)
        }

        // 反対売買選択ボタン
        binding.buttonOpenTatePositionOrders.setSafeOnClickListener {
            // Passing null makes showTatePositionOrders use the current panel. The button is
            // visible only on history panels, which that method requires.
            showTatePositionOrders(null)
        }

        // 逆指値（ボタン選択時の数字入力ダイアログ活性化）
        binding.numberInputFormStop.onNumberChanged = {
            viewModel.setQuantityText(it)
        }
        // Typed stop values go to setQuantityText and typed limit values to setTriggerPriceText.
        // These are the same setters onResult uses for INPUT_STOP and INPUT_LIMIT, so inline edits
        // and the number dialog reach the model the same way; quantity edits use setPrice in both
        // paths.
        binding.numberInputFormStop.onNumberButtonClicked = { form, numberText ->
            val title = getString(R.string.stop_price)
            NumberInputFormDialog.newInstance(form, numberText, title)
                .show(childFragmentManager, INPUT_STOP)
        }

        // 指値（ボタン選択時の数字入力ダイアログ活性化）
        binding.numberInputFormLimit.onNumberChanged = {
            viewModel.setTriggerPriceText(it)
        }
        // The dialog tag given here is what onResult later matches to route the result.
        binding.numberInputFormLimit.onNumberButtonClicked = { form, numberText ->
            val title = getString(R.string.limit_price)
            NumberInputFormDialog.newInstance(form, numberText, title)
                .show(childFragmentManager, INPUT_LIMIT)
        }

        // チャートボタン（注文パネルを呼び出し元へ通知）
        binding.buttonChartLimit.setSafeOnClickListener { notifyPopupItemSelected() }
        binding.buttonChartStop.setSafeOnClickListener { notifyPopupItemSelected() }

        // 板ボタン
        binding.buttonBoardLimit.setSafeOnClickListener { showBoard(OrderPriceType.LimitPrice) }
        binding.buttonBoardStop.setSafeOnClickListener { showBoard(OrderPriceType.StopPrice) }

        // 当日選択
        binding.buttonTimeLimitToday.setOnClickListener { viewModel.setTimeLimit(TimeLimitType.Today) }

        // 今週末選択
        binding.buttonTimeLimitWeekend.setOnClickListener { viewModel.setTimeLimit(TimeLimitType.Weekend) }

        // 指定選択（日付選択ダイアログの表示）
        binding.buttonTimeLimitSelect.setSafeOnClickListener {
            // The picker opens on the stored Select date, or on today as yyyyMMdd when none is
            // stored. refreshOrderPanel redraws from the model, so the toggle shows the stored
            // limit until onDateSelected changes it.
            val order = viewModel.orderPanel.value
            val selectedDate = (order?.timeLimit as? TimeLimitType.Select)?.date ?: LocalDate.now().formatDateTime("yyyyMMdd")
            viewModel.refreshOrderPanel()
            DatePickerDialogFragment.newInstance(selectedDate).show(childFragmentManager, null)
        }

        // Informationボタン
        binding.buttonMarginInfo.setSafeOnClickListener {
            MarginInfoDialogFragment().show(childFragmentManager, null)
        }

        // 再試行
        binding.errorView.setOnRetryClickListener {
            viewModel.retry()
        }

        // 閉じる（×ボタン）
        binding.buttonClose.setSafeOnClickListener {
            refreshOrderPanelAndClose()
        }

        // 確認画面を表示しない場合
        binding.buttonConfirm.setSafeOnClickListener {
            // Only one of the two confirm buttons is visible, chosen by skipOrderConfirmation in
            // onViewCreated; both go through confirmOrder.
            confirmOrder(false)
        }

        // 確認画面を表示する場合
        binding.buttonShowConfirmation.setSafeOnClickListener {
            confirmOrder(true)
        }
    }

    /** 反対売買一覧表示 */
    private fun showTatePositionOrders(historyOrderPanel: OrderPanel?, isLaunchFromHistory: Boolean = false) {
        // An explicit panel wins over the ViewModel's. The panel must be a
        // TatePositionFromHistoryOrderPanel, because the cast throws otherwise.
        val panel = historyOrderPanel ?: viewModel.orderPanel.value ?: return
        childFragmentManager.beginTransaction()
            .replace(
                R.id.board_info_container,
                TatePositionOrdersFragment.newInstance((panel as TatePositionFromHistoryOrderPanel).getOrder(), isLaunchFromHistory),
                TAG_TATE_POSITION_ORDERS
            )
            .commit()
        // Non-cancelable until removeChildFragment removes the list, matching showBoard.
        isCancelable = false
    }

    /**
     * Checks run in this order: emoji in the password, a published panel, a successful fetch, then
     * the panel's own validation. The password is stored in the ViewModel only after all of them
     * pass, and the order then goes either to the confirmation dialog or straight to the
     * repository.
     */
    private fun confirmOrder(showConfirmationPanel: Boolean) {
        val password = binding.editTextPassword.text.toString()
        if (password.hasEmoji()) {
            // 絵文字
            DialogBuilder(requireActivity())
                .setTitle(R.string.confirmation)
                .setMessage(R.string.order_panel_emoji_error)
                .setPositiveButton(R.string.ok_button) { _, _ -> }
                .setCancelable(false)
                .show()
            return
        }

        val orderPanel = viewModel.orderPanel.value ?: return
        val fetchResult = viewModel.fetchResult.value
        // Without a successful fetch there is no stock info to validate against, so the click does
        // nothing.
        val stockCommonInfo = (fetchResult as? Resource.Success)?.data?.stockCommonInfo ?: return

        // Any result other than ValidationError counts as valid.
        when (val result = orderPanel.createView(requireContext(), stockCommonInfo)) {
            is ValidationResult.ValidationError -> {
                // 検証エラー
                DialogBuilder(requireActivity())
                    .setTitle(R.string.confirmation)
                    .setMessage(result.message)
                    .setPositiveButton(R.string.ok_button) { _, _ -> }
                    .setCancelable(false)
                    .show()
            }

            else -> {
                // モデルに入力値をセット
                viewModel.setPin(password)
                // Skipping confirmation sends the order at once through refreshPositions, and its
                // outcome arrives in cancelResult.
                if (showConfirmationPanel) {
                    // 注文確認ダイアログ
                    OrderConfirmationDialog().show(childFragmentManager, null)
                } else {
                    // 注文
                    viewModel.refreshPositions()
                }
            }
        }
    }

    /** 板を閉じる */
    override fun cancelOrder() {
        // Closing the board from inside leaves the panel as it was and makes the dialog cancelable
        // again.
        removeChildFragment(TAG_BOARD_INFO)
    }

    /**
     * The board returns an edited panel, which replaces the ViewModel's instance before the board
     * is removed.
     */
    override fun showOrderPanel(orderPanel: OrderPanel) {
        viewModel.setOrderPanel(orderPanel)
        removeChildFragment(TAG_BOARD_INFO)
    }

    override fun onSubmitOrder(order: TatePositionOrder) {
        // The chosen order is applied to a history panel, and the list is closed to show the
        // updated panel.
        viewModel.setTatePositionOrder(order)
        removeChildFragment(TAG_TATE_POSITION_ORDERS)
    }

    override fun onLaunchFromHistoryChanged(isLaunchFromHistory: Boolean) {
        // A list launched from history closes the whole panel, as the back key does.
        if (isLaunchFromHistory) {
            refreshOrderPanelAndClose()
        } else {
            removeChildFragment(TAG_TATE_POSITION_ORDERS)
        }
    }

    override fun onDateSelected(localDate: LocalDate) {
        // Stored as yyyyMMdd, the form the time-limit observer reformats for display.
        viewModel.setTimeLimit(TimeLimitType.Select(localDate.formatDateTime("yyyyMMdd")))
    }

    override fun onSelected() {
        // Restarts the quote stream unconditionally, cancelling any running job first.
        viewModel.restartWebSocket()
    }

    // region 数字入力
    override fun onResult(value: String, tag: String?) {
        // Tags other than the three input constants are ignored.
        when (tag) {
            INPUT_STOCK_AMOUNT -> viewModel.setPrice(value)
            INPUT_LIMIT -> viewModel.setTriggerPriceText(value)
            INPUT_STOP -> viewModel.setQuantityText(value)
        }
    }
    // endregion

    /**
     * ビュー生成時の処理
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.setListener(this)
        // The ViewModel observes this fragment's lifecycle.
        lifecycle.addObserver(viewModel)

        // Exactly one confirm button is shown, chosen by the skipOrderConfirmation preference.
        binding.buttonConfirm.visibility = if (prefHelper.skipOrderConfirmation) View.VISIBLE else View.GONE
        binding.buttonShowConfirmation.visibility = if (!prefHelper.skipOrderConfirmation) View.VISIBLE else View.GONE

        // パスワード記憶処理
        if (prefHelper.rememberPassword) {
            // With rememberPassword set, the stored password is decrypted into the field, so
            // confirmOrder can use it without retyping.
            binding.editTextPassword.setText(CryptoUtil.decrypt(prefHelper.password))
        }

        // チャートから起動された場合のみチャートボタンを表示
        val isFromChart = (parentFragment is ChartFragment)
        binding.buttonChartLimit.visibility = if (isFromChart) View.VISIBLE else View.GONE
        binding.buttonChartStop.visibility = if (isFromChart) View.VISIBLE else View.GONE

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // ビュー生成
        setupViews()

        // オブザーバ
        observeViewModel()

        // Each return to STARTED relaunches the quote stream and cancels any earlier job; the
        // streaming observer may cancel it again right after.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startWebSocket()
            }
        }

        // 価格アラートダイアログの注文ボタン押下を受けてパネルを閉じる。
        lifecycleScope.launch {
            // An order click in the price alert dialog closes this panel after the parent is told
            // to dismiss.
            eventBus.flow
                .filterIsInstance<AppEvent.ClickOrderButtonOnPriceAlertDialog>()
                .collect {
                    (parentFragment as? PopupActionListener)?.onDismissRequested()
                    dismiss()
                }
        }

        // 初回起動時の遷移先画面
        if (savedInstanceState == null) {
            // Only on first creation, because a restored dialog gets its child fragments back from
            // the FragmentManager.
            val order = requireArguments().get("order_panel") as? TatePositionFromHistoryOrderPanel
            val launchTatePositionForm = requireArguments().getBoolean(DIALOG_LAUNCH_TATE_POSITION_FORM, false)
            if (order != null && launchTatePositionForm) {
                showTatePositionOrders(order, isLaunchFromHistory = true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // ポップアップを閉じる
        typePopup?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup reference is dropped with the view; setupViews creates a new one when the view
        // is rebuilt.
        typePopup = null
    }
}
