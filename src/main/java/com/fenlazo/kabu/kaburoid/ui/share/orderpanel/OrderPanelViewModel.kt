/*
 * Keeps the order panel model, the one-time data fetch, the live quote stream and the order
 * request result for OrderPanelDialog. init reads the panel and launch source from the
 * SavedStateHandle and starts fetch. fetch fits the panel to the fetched account and stock data
 * and then publishes it in orderPanel. The setters edit that same OrderPanel object and re-emit
 * it, so the dialog redraws from one shared instance. The quote stream runs as a single Job, and
 * refreshPositions and confirmCancellation both report through cancelResult.
 */
package com.fenlazo.kabu.kaburoid.ui.share.orderpanel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.model.Event
import app.model.NameRegistry
import app.model.OrderPanelViewDataHolder
import app.model.ProductEntity
import app.model.Resource
import app.model.ScreenEvent
import app.model.ScreenOrigin
import app.model.StockCommonInfoEntity
import app.order.OrderRepository
import app.util.oneShot
import app.util.reemitValue

import com.fenlazo.kabu.kaburoid.enums.TimeLimitType
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import com.fenlazo.kabu.kaburoid.model.orderpanel.ActualSellPositionOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.NewOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.TatePositionFromHistoryOrderPanel
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import market.quote.ProductCode
import market.quote.ProductType

import app.util.DebugLog as Logger

import trade.codes.AboveBelowType
import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.ShikkoKubun
import trade.codes.StockMarket
import trade.codes.OrderType as TradeType

@Suppress("UNCHECKED_CAST")
internal class OrderPanelViewModel(
    private val orderRepository: OrderRepository,
    private val webSocketRepository2: WebSocketRepository,
    val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {

    /**
     * Built once in init from the first panel's stockCode and title. setOrderPanel does not change
     * it, so the stream keeps following the original stock.
     */
    private val stockRequest: ProductCode

    val transitionSource: ScreenOrigin

    /**
     * The first panel's title, handed to the parent along with a chart selection.
     */
    val panelId: String

    // region stream

    private val streamStatusMutable: MutableLiveData<Resource<ProductEntity>> =
        MutableLiveData()

    val streamStatus: LiveData<Resource<ProductEntity>>
        get() = streamStatusMutable

    /**
     * Only one stream job is kept, and every launch cancels the previous one first.
     */
    private var job: Job? = null

    private fun launchStreamJob() {
        job?.cancel()
        NameRegistry.removeName(OrderPanelViewModel::class.java.simpleName)
        // Loading is published before the new job starts, so observers see it even if the flow
        // fails at once.
        streamStatusMutable.value = Resource.Loading
        job = viewModelScope.launch {
            webSocketRepository2.getFourValuesForProduct(stockRequest)
                .catch {
                    streamStatusMutable.value = Resource.ErrorState(Event(it))
                    Logger.log("WebSocket: Error / ${it.javaClass.simpleName}")
                }
                .collect {
                    // Only ProductEvent carries a quote; other events are only logged.
                    if (it is ScreenEvent.ProductEvent) {
                        streamStatusMutable.value = Resource.Success(it.productEntity)
                    }

                    Logger.log("WebSocket: ${it.javaClass.simpleName}")
                }

        }
    }

    /**
     * Example: true while a job is active does nothing, and true after a cancel or an error
     * launches a new job. false cancels and adds the class name to NameRegistry, which
     * launchStreamJob removes again.
     */
    fun setStreamingEnabled(stream: Boolean) {
        if (stream) {
            if (job == null || job?.isActive != true) {
                launchStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            job?.cancel()
            Logger.log("WebSocket: Canceled")
            NameRegistry.addName(OrderPanelViewModel::class.java.simpleName)
        }
    }

    /**
     * restartWebSocket and startWebSocket both cancel and relaunch the stream in the same way.
     */
    fun restartWebSocket() {
        Logger.log("WebSocket: Cancel && Start")
        launchStreamJob()
    }

    fun startWebSocket() {
        Logger.log("WebSocket: Cancel && Start")
        launchStreamJob()
    }

    // endregion

    // region storing result of first load

    private val fetchResultMutable: MutableLiveData<Resource<OrderPanelViewDataHolder>> =
        MutableLiveData()

    val fetchResult: LiveData<Resource<OrderPanelViewDataHolder>>
        get() = fetchResultMutable

    /**
     * The panel is read again from the SavedStateHandle on every call, and this block changes that
     * instance before it is published.
     */
    private fun fetch() =
        oneShot(fetchResultMutable) {
            val panel = savedStateHandle.get<OrderPanel>("order_panel")
                ?: throw IllegalArgumentException("set order panel")

            orderRepository.getOrderPanelViewDataHolder(
                stockCode = panel.stockCode,
                marketCode = panel.title,
                orderPanel = panel,
                scope = viewModelScope
            ).also {
                // Markets other than TOSHO and SOR are replaced by the account's default market.
                if (panel.market != StockMarket.TOSHO && panel.market != StockMarket.SOR) {
                    panel.market = it.accountStatus.defaultMarket
                }

                // A panel without an account type takes the first available one; an empty list
                // makes the index lookup throw.
                if (panel.buySellType == null) {
                    panel.setPriceMode(
                        it.accountStatus.availableAccountTypes()[0]
                    )
                }

                // 信用口座未成立の場合、未成立と失効は選択できない。
                if (
                    panel is NewOrderPanel &&
                    !it.accountStatus.creditAccountState.isOpened &&
                    !it.accountStatus.creditAccountState.isStopped
                ) {
                    // New orders fall back to actuals when the credit account is neither opened
                    // nor stopped.
                    panel.panelState = CreditType2.ACTUALS
                }

                if (panel is ActualSellPositionOrderPanel) {
                    // The fetched position with the same account type replaces the panel's one.
                    it.actualPositions?.find { p -> p.accountType == panel.position.accountType }
                        ?.let { p ->
                            panel.position = p
                        } ?: run {
                        // No matching position: keep the current one with both quantities cleared
                        panel.position = panel.position.copy(holdingAmount = 0L, orderingAmount = 0L)
                    }
                }

                if (panel is OrderChangeOrderPanel) {
                    panel.costInfo = it.orderCostInfo
                }

                // Each fetch copies the stock's repayment period into receptionType.
                panel.receptionType = it.stockInfo.repaymentPeriod

                // This publication is what the dialog's combined observer waits for before it
                // draws anything.
                orderPanelMutable.value = panel
            }
        }

    /**
     * The order password is held only in memory. confirmOrder sets it, and every request reads it
     * through getPin.
     */
    private var pin = ""

    // endregion

    // region cancel result
    private val cancelResultMutable = MutableLiveData<Resource<Any>>()

    val cancelResult: LiveData<Resource<Any>>
        get() = cancelResultMutable

    // endregion

    // region storing data for order panel
    private val orderPanelMutable = MutableLiveData<OrderPanel>()

    /**
     * Main model that stored order panel data
     */
    val orderPanel: LiveData<OrderPanel>
        get() = orderPanelMutable

    /**
     * loading is backed by confirmEnabledMutable, which setBusy writes. confirmEnabled is backed
     * by loadingMutable, which setSubmitting writes.
     */
    val loading: LiveData<Boolean>
        get() = confirmEnabledMutable

    val confirmEnabled: LiveData<Boolean>
        get() = loadingMutable
    // endregion

    private val confirmEnabledMutable = MutableLiveData<Boolean>()

    private val loadingMutable = MutableLiveData<Boolean>()

    /**
     * Missing arguments throw IllegalArgumentException. stockRequest and panelId are set before
     * fetch runs.
     */
    init {
        transitionSource = savedStateHandle.get<ScreenOrigin>("order_panel_transition_source")
            ?: throw IllegalArgumentException("SET ORDER_PANEL_TRANSITION_SOURCE")

        val panel = savedStateHandle.get<OrderPanel>("order_panel")
            ?: throw IllegalArgumentException("set order panel")

        stockRequest = ProductCode(panel.stockCode, panel.title, ProductType.STOCK)

        panelId = panel.title

        fetch()
    }

    /**
     * A failed fetch is retried as a whole; otherwise only the stream is relaunched.
     */
    fun retry() {
        if (fetchResultMutable.value is Resource.ErrorState) {
            fetch()
        } else {
            launchStreamJob()
        }
    }

    /**
     * Update order panel so that observers will be notified
     */
    fun setBuySellType(type: AccountType) {
        // The setters change the current panel object itself; while no panel exists they change
        // nothing.
        orderPanelMutable.value?.buySellType = type

        orderPanelMutable.reemitValue()
    }

    fun setBusy(busy: Boolean) {
        confirmEnabledMutable.value = busy
    }

    fun setSubmitting(flag: Boolean) {
        loadingMutable.value = flag
    }

    // set order change data type.
    fun setOrderDetail(orderDetail: BuySellType) {
        orderPanelMutable.value?.type = orderDetail

        orderPanelMutable.reemitValue()
    }

    /**
     * Has no effect unless the panel is a TatePositionFromHistoryOrderPanel.
     */
    fun setTatePositionOrder(item: TatePositionOrder) {
        (orderPanelMutable.value as? TatePositionFromHistoryOrderPanel)?.setOrder(item)
        orderPanelMutable.reemitValue()
    }


    // set order's selected price type.
    fun setPriceType(priceType: TradeType) {
        orderPanelMutable.value?.setSettlementType(priceType)

        orderPanelMutable.reemitValue()
    }

    fun setTriggerPrice(triggerPrice: CreditType) {
        orderPanelMutable.value?.setPriceStrategy(triggerPrice)

        orderPanelMutable.reemitValue()
    }

    fun setPositionType(positionType: CreditType2) {
        orderPanelMutable.value?.panelState = positionType

        orderPanelMutable.reemitValue()
    }

    // set order's selected price limit.
    fun setPriceLimit(priceLimit: ShikkoKubun) {
        orderPanelMutable.value?.expiry = priceLimit

        orderPanelMutable.reemitValue()
    }

    fun setAboveBelowType(aboveBelowType: AboveBelowType) {
        orderPanelMutable.value?.orderCondition = aboveBelowType

        orderPanelMutable.reemitValue()
    }

    fun setTimeLimit(timeLimit: TimeLimitType) {
        orderPanelMutable.value?.timeLimit = timeLimit

        orderPanelMutable.reemitValue()
    }

    fun setPrice(priceText: String) {
        orderPanelMutable.value?.setStockName(priceText)

        orderPanelMutable.reemitValue()
    }

    fun setTriggerPriceText(triggerPriceText: String) {
        orderPanelMutable.value?.marketCode = triggerPriceText

        orderPanelMutable.reemitValue()
    }

    fun setQuantityText(quantityText: String) {
        orderPanelMutable.value?.setPin(quantityText)

        orderPanelMutable.reemitValue()
    }

    fun setMarket(market: StockMarket) {
        orderPanelMutable.value?.market = market

        orderPanelMutable.reemitValue()
    }

    fun refreshOrderPanel() {
        orderPanelMutable.reemitValue()
    }

    fun setOrderPanel(orderPanel: OrderPanel) {
        // Replaces the instance, unlike the setters above.
        orderPanelMutable.value = orderPanel
    }

    fun resetPanel() {
        // No re-emit follows, so observers see the reset only on the next emission.
        orderPanelMutable.value?.reset()
    }

    fun clearSelection() {
        orderPanelMutable.value?.clear2()
        orderPanelMutable.reemitValue()
    }

    fun submitOrder() {
        orderPanelMutable.value?.submit()

        orderPanelMutable.reemitValue()
    }

    fun confirmCancellation() {
        // Only order-change panels can be cancelled, and the result shares cancelResult with new
        // orders.
        val panel = orderPanelMutable.value ?: return
        if (panel is OrderChangeOrderPanel) {
            oneShot(cancelResultMutable) {
                orderRepository.cancelStockOrder(panel.order.orderNumber, getPin())
            }
        }
    }

    fun setPin(pin: String) {
        this.pin = pin
    }

    fun getPin(): String {
        return pin
    }

    fun setItemIds(itemIds: List<String>) {
        orderPanelMutable.value?.setErrors(itemIds)

        // The error items are set on the panel and the order is sent again at once.
        refreshPositions()
    }

    // 建玉データを更新。
    fun refreshPositions() {
        val panel = orderPanel.value ?: return

        (fetchResultMutable.value as? Resource.Success)?.data?.stockCommonInfo?.let {
            // Needs a panel and a successful fetch; otherwise no request is made.
            onConfirmClicked(panel, it)
        }
    }

    /**
     * 注文リクエストを発注先リポジトリへ送信する。
     *
     * @param orderPanel 注文パネルのドメインモデル
     * @param stockInfo 銘柄の共通情報
     */
    fun onConfirmClicked(
        orderPanel: OrderPanel,
        stockInfo: StockCommonInfoEntity
    ) {
        // History panels go to returnStockOrder, order changes go to modifyStockOrder, and all
        // other panels go to stockOrder, each with params built from the stored pin.
        oneShot(cancelResultMutable) {
            val pin = getPin()
            val param = orderPanel.buildParams(pin, stockInfo)

            when (orderPanel) {
                is TatePositionFromHistoryOrderPanel -> orderRepository.returnStockOrder(param)
                is OrderChangeOrderPanel -> orderRepository.modifyStockOrder(param)
                else -> orderRepository.stockOrder(param)
            }
        }
    }
}
