/*
 * Holds the chart screen state for one stock, identified by the "stock_code" and "market_code"
 * saved-state keys. On creation it restores the drawing tool, loads the chart settings
 * synchronously from the file repository, then starts a one-shot fetch whose result feeds
 * chartResult. Most settings changes mutate the current ChartSettings object in place, emit it
 * again so observers redraw, and then save it on the IO dispatcher. Real-time candles come from a
 * WebSocket flow collected in one cancellable job, which setStreaming starts and stops; the
 * selection, rate line and order panel states are plain LiveData that many actions reset.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.file.FileRepository
import app.model.Event
import app.model.NameRegistry
import app.model.OrderPanelHolder
import app.model.PositionState
import app.model.ChartViewDataHolder
import app.model.Resource
import app.model.ViewState
import repository.ChartRepository
import app.util.oneShot
import app.util.reemitValue

import chart2.ChartSymbol

import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.model.BasicSettings
import com.fenlazo.kabu.kaburoid.model.ChartSettings
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import com.fenlazo.util.chart.CLChartConstants
import com.fenlazo.util.chart.CLChartData

import market.quote.ProductCode
import market.quote.ProductType

import app.util.DebugLog as Logger

import trade.codes.ChartInterval
import trade.codes.ChartType
import trade.codes.DrawingTool
import trade.codes.OrderType as TradeType

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ChartViewModel(
    private val chartRepository: ChartRepository,
    internal val fileRepository: FileRepository,
    private val webSocketRepository2: WebSocketRepository,
    private val savedStateHandle: SavedStateHandle,
) : LifecycleViewModel() {

    // 銘柄
    val stockCode = requireNotNull<String>(savedStateHandle["stock_code"]) { "set stock code" }
    /**
     * requireNotNull throws when a key is absent, so construction fails unless both codes were
     * passed in.
     */
    val marketCode = requireNotNull<String>(savedStateHandle["market_code"]) { "set market code" }
    private val symbol = ProductCode(stockCode, marketCode, ProductType.STOCK)

    // API結果表示用liveData
    private val fetchResultState = MutableLiveData<Resource<ChartViewDataHolder>>()
    /**
     * The selection methods read only Success data from here and do nothing while the fetch is
     * loading or has failed.
     */
    val chartResult: LiveData<Resource<ChartViewDataHolder>> = fetchResultState

    // チャート描画用data
    internal val chartDataState = MutableLiveData<Resource<List<CLChartData>>>()
    /**
     * Written both by the stream collector and by updateInterval, which empties it.
     */
    val chartData: LiveData<Resource<List<CLChartData>>> = chartDataState

    // チャート設定内容
    private val settingsState = MutableLiveData<ChartSettings>()
    val settings: LiveData<ChartSettings> = settingsState

    // ツールプレート表示モード
    private val toolModeState = MutableLiveData<DrawingTool>()
    val toolMode: LiveData<DrawingTool> = toolModeState

    // ポジションや注文の選択情報
    private val panelSelectionState = MutableLiveData<PositionState>(PositionState.Empty)
    val panelSelection: LiveData<PositionState> = panelSelectionState

    // レートライン
    private val rateLineState = MutableLiveData<ViewState>(ViewState.Success)
    val rateLine: LiveData<ViewState> = rateLineState

    // 注文パネルの状態管理
    private val orderPanelHolderState = MutableLiveData<OrderPanelHolder?>(null)
    val orderPanelHolder: LiveData<OrderPanelHolder?> = orderPanelHolderState

    /**
     * The single streaming coroutine; setStreaming checks isActive on it to avoid starting a
     * second collection.
     */
    private var job: Job? = null

    init {
        val tool = KaburoidApplication.chartScreenStates?.paintMode ?: DrawingTool.Off
        toolModeState.value = tool
        // runBlocking holds the thread until the settings are loaded, so settingsState has a value
        // before fetch runs and before launchStreamJob dereferences it with !!.
        runBlocking {
            settingsState.value = fileRepository.loadChartSettings()
        }
        fetch()
    }

    /**
     * Turns on the display and painter flags, saves them, and only then switches the tool to
     * Select.
     */
    fun enableSelectMode() {
        settingsState.value?.apply {
            basicSettings?.apply {
                displaySettingsEnabled = true
                showPainter = true
            }
        }
        // apply only mutates the held object, which LiveData does not observe, so the same value
        // is emitted again for observers to see the change.
        settingsState.reemitValue()
        saveSettings()

        toolModeState.value = DrawingTool.Select
    }

    fun updateBasicSettings(value: BasicSettings) {
        settingsState.value?.apply {
            basicSettings = value
        }
        settingsState.reemitValue()
        saveSettings()
    }

    fun activateRateLine() {
        rateLineState.value = ViewState.Loading
    }

    fun applyRateLine(rateLine: ViewState) {
        rateLineState.value = rateLine
        panelSelectionState.value = PositionState.Empty  // 注文・建玉選択解除
    }

    fun dismissPanel() {
        panelSelectionState.value = PositionState.Empty
    }

    fun clearOrderPanel() {
        orderPanelHolderState.value = null
    }

    /**
     * プレートの選択解除
     */
    fun resetPanelSelection() {
        panelSelectionState.value = PositionState.Empty
    }

    fun updateOrderPanel(
        orderPanel: OrderPanel,
        originalLimitPrice: String,
        priceCandidates: List<Double>
    ) {
        // For NORMAL the button needs edit mode or a market code. Otherwise a price is always
        // required, plus a market code when not editable; for example, an editable panel with an
        // empty price gives false.
        val goToOrderScreenButtonEnabled = when (orderPanel.settlementType) {
            TradeType.NORMAL ->
                orderPanel.isEditable || orderPanel.marketCode.isNotEmpty()

            else ->
                (orderPanel.isEditable && orderPanel.price.isNotEmpty()) ||
                        (!orderPanel.isEditable && orderPanel.marketCode.isNotEmpty() && orderPanel.price.isNotEmpty())
        }

        // The price list is prepared before the holder is published, so observers never see a
        // panel without it.
        orderPanel.setPriceList(originalLimitPrice, priceCandidates)
        orderPanelHolderState.value = OrderPanelHolder(orderPanel, false, goToOrderScreenButtonEnabled)
    }

    /**
     * チャートタイプ変更
     */
    fun updateInterval(value: ChartInterval) {
        // Emptying the drawn data first keeps candles of the old interval off the screen while the
        // new data loads.
        chartDataState.value = Resource.Success(listOf())

        settingsState.value?.apply {
            interval = value.value
        }
        settingsState.reemitValue()
        saveSettings()

        // fetch takes only the stock and market codes; the new interval reaches the stream through
        // the saved settings.
        fetch()

        rateLineState.value = ViewState.Success  // レートライン解除
        panelSelectionState.value = PositionState.Empty  // 注文・建玉選択解除
    }

    fun updateChartType(value: ChartType) {
        settingsState.value?.apply {
            mainChartType = value.value
        }
        settingsState.reemitValue()
        saveSettings()
    }

    fun clearOrderHolder() {
        orderPanelHolderState.value = null
    }

    fun setShowVolume(value: Boolean) {
        settingsState.value?.apply {
            isMagnetOn = value
        }
        settingsState.reemitValue()
        saveSettings()
    }

    /**
     * Steps of 10 clamped at 0, so 5 becomes 0. apply returns its receiver, so the early return
     * happens only when no settings are loaded.
     */
    fun zoomOut() {
        settingsState.value?.apply {
            zoomSize = max(0, zoomSize - 10)
        } ?: return
        settingsState.reemitValue()
        saveSettings()
    }

    fun setOrderPanelHolder(holder: OrderPanelHolder) {
        orderPanelHolderState.value = holder
    }

    fun setToolMode(value: DrawingTool) {
        toolModeState.value = value
        if (value == DrawingTool.Select) {
            panelSelectionState.value = PositionState.Empty   // 注文・建玉選択解除
        }
    }

    fun previewRateLine(rateLine: ViewState) {
        rateLineState.value = rateLine
    }

    /**
     * Steps of 10 capped at 100, so 95 becomes 100.
     */
    fun zoomIn() {
        settingsState.value?.apply {
            zoomSize = min(100, zoomSize + 10)
        } ?: return
        settingsState.reemitValue()
        saveSettings()
    }

    fun refreshChart() {
        panelSelectionState.value = PositionState.Empty  // 注文・建玉選択解除
        orderPanelHolderState.value = null
        fetch()
    }

    /**
     * 建玉詳細画面をサマリー表示
     */
    fun selectStockPosition(type: CLChartConstants.PositionStockType, isBuy: Boolean) {
        // Returns silently unless the last fetch succeeded.
        val holder = (chartResult.value as? Resource.Success)?.value ?: return

        // first throws NoSuchElementException when no position matches both the type and the side.
        val summary = holder.tatePositions.first { it.positionStockType == type && it.isBuy() == isBuy }
        panelSelectionState.value = PositionState.TatePositionSummary(summary)
    }

    fun confirmRateLine(rateLine: ViewState) {
        rateLineState.value = rateLine
    }

    fun dismissRateLine(rateLine: ViewState) {
        rateLineState.value = rateLine
    }

    /**
     * A load that is still pending or has failed is not restarted here.
     */
    fun refreshIfLoaded() {
        if (chartResult.value is Resource.Success) refreshChart()
    }

    /**
     * A failed fetch is repeated; in any other state the stream is restarted, which cancels the
     * current job first.
     */
    fun retryOrReload() {
        if (fetchResultState.value is Resource.ErrorState) {
            fetch()
        } else {
            launchStreamJob()
        }
    }

    /**
     * 現物保有画面をサマリー表示
     */
    fun selectSpotPosition(type: CLChartConstants.SpotType) {
        val holder = (chartResult.value as? Resource.Success)?.value ?: return

        // first throws when no spot position has a matching account type.
        val position = holder.actualPositions.first { it.accountType.toSpotType() == type }
        panelSelectionState.value = PositionState.GenPosition(position)
    }

    /**
     * 設定内容更新
     */
    fun replaceSettings(chartSettings: ChartSettings) {
        // Assigning the value notifies observers by itself, so no re-emit is needed.
        settingsState.value = chartSettings

        saveSettings()
    }

    fun setPeriod(position: Int) {
        settingsState.value?.activeTechnicalSettingsPosition = position
        settingsState.reemitValue()
        saveSettings()
    }

    /**
     * ズーム倍率変更
     */
    fun setZoomLevel(zoomSize: Int, refresh: Boolean = true) {
        settingsState.value?.apply {
            this.zoomSize = zoomSize
        }
        // With refresh false the zoom is saved without notifying observers.
        if (refresh) settingsState.reemitValue()
        saveSettings()
    }

    /**
     * 注文履歴の注文指定
     */
    fun selectOrderByIndex(orderId: Int, fromGraph: Boolean) {
        // When an order panel is open, orderId is ignored and the panel is only marked as
        // price-changed with the button enabled. Otherwise the order with that id is shown in
        // detail; first throws if none matches, and a result that is not Success returns silently.
        orderPanelHolderState.value?.apply {
            hasUserChangedPrice = true
            goToOrderScreenButtonEnabled = true
            orderPanelHolderState.reemitValue()
        } ?: run {
            val holder = (chartResult.value as? Resource.Success)?.value?.orderHistoryHolders ?: return
            val holder2 = holder.first { it.orderId == orderId }
            panelSelectionState.value = PositionState.Detail(holder2)
        }
    }

    // region コルーチン

    private fun launchStreamJob() {
        // Cancelling the old job keeps at most one collection running; removeName undoes the
        // addName done when streaming is stopped.
        job?.cancel()
        NameRegistry.removeName(this.javaClass.simpleName)
        // Stays Loading until the collector posts data or the flow fails.
        chartDataState.value = Resource.Loading
        // Flow errors are turned into ErrorState on chartData and logged by type name.
        // collectLatest cancels a still-running collector call when a newer value arrives.
        job = viewModelScope.launch {
            // Throws if settings or their interval type are null.
            val interval = settings.value?.intervalType!!

            val symbol = ProductCode(stockCode, marketCode, productType = ProductType.STOCK)
            val chartSymbol = ChartSymbol(symbol, chartInterval = interval)
            val collector = StreamJobCollector(interval, this@ChartViewModel)

            // WebSocketを使い、リアルタイムチャートを繋ぐ
            webSocketRepository2.getChartData(chartSymbol, 400)
                .catch { e ->
                    chartDataState.value = Resource.ErrorState(Event(e))
                    Logger.log("WebSocket: Error / ${e::class.java.simpleName}")
                }
                .collectLatest { collector(it) }
        }
    }

    private fun fetch() {
        // The fetch result, including its loading and error states, lands in fetchResultState,
        // which chartResult exposes.
        oneShot(fetchResultState) {
            chartRepository.fetchChart(stockCode, marketCode, viewModelScope)
        }
    }

    /**
     * Saves the settings object current when the coroutine runs, and saves nothing if none is
     * loaded. The write runs on Dispatchers.IO, and the caller gets the Job without waiting for
     * it.
     */
    private fun saveSettings() = viewModelScope.launch {
        val settings = settingsState.value ?: return@launch
        withContext(Dispatchers.IO, SaveSettingsCoroutine(this@ChartViewModel, settings))
    }

    /**
     * Repeated true calls do not restart an active stream. A false call cancels it and registers
     * the class name with NameRegistry.
     */
    fun setStreaming(canStream: Boolean) {
        if (canStream) {
            if (job?.isActive != true) {
                launchStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            job?.cancel()
            Logger.log("WebSocket: Canceled")
            NameRegistry.addName(this.javaClass.simpleName)
        }
    }
    // endregion

}
