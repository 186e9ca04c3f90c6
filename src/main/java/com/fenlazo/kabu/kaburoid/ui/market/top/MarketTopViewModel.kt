/*
 * Loads market summary data for a configured list of panels, turns it into display items and keeps
 * their chart and price values current from a live stream. fetch clears the three entity lists,
 * runs four loads in parallel inside oneShot, which is given _items as its status holder, and ends
 * with buildItems. launchStreamJob builds request codes and chart configs from the stored panels
 * that match a loaded index entity, then collects one stream whose error and event handlers
 * receive this view model. updateChartData and updateProductEntity take stream events and publish
 * an updated Success list. The stream requests and every rebuilt item depend on fetch having
 * filled the entity lists first.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import trade.codes.ChartListType
import trade.codes.RefreshInterval
import app.model.MarketSummaryCfdEntity
import app.model.MarketSummaryExchangeEntity
import app.model.MarketSummaryIndexEntity
import app.model.NameRegistry
import app.model.Resource
import app.model.ScreenEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.preferences.SettingsStore
import repository.ChartRepository
import app.util.assignMarketCodes
import app.util.mergePanelData
import app.util.oneShot

class MarketTopViewModel(
    internal val repository: ChartRepository,
    internal val webSocketRepository2: WebSocketRepository,
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {

    /**
     * Holds the current stream collection; it is cancelled by reload, refresh,
     * setWebSocketActive(false) and every launchStreamJob call, and its isActive flag is checked
     * so that a second start is skipped.
     */
    private var streamJob: Job? = null

    /**
     * The update methods act only while this holds a Resource.Success, so events that arrive
     * during loading or after an error are dropped.
     */
    internal val _items = MutableLiveData<Resource<List<MarketTopItem>>>()
    val items: LiveData<Resource<List<MarketTopItem>>> = _items

    /**
     * Filled only by fetch and cleared at its start; the index entities decide which panels may
     * stream and also supply the data for chart and index-list items.
     */
    internal val indexEntities = ArrayList<MarketSummaryIndexEntity>()
    internal val exchangeEntities = ArrayList<MarketSummaryExchangeEntity>()
    internal val cfdEntities = ArrayList<MarketSummaryCfdEntity>()

    private val _visible = MutableLiveData<Boolean>()
    val visible: LiveData<Boolean> = _visible

    /**
     * Loading starts as soon as the view model is created; streaming starts only through
     * setWebSocketActive, advanceChartInterval or retryOrStart.
     */
    init {
        fetch()
    }

    private fun launchStreamJob() {
        // Cancelling first stops an older stream before the new requests are built and launched.
        streamJob?.cancel()
        // Reverses the addName call made in setWebSocketActive when the socket is switched off.
        NameRegistry.removeName(javaClass.simpleName)

        // 大きいチャート、小さいチャート、指数：IndexList のパネルから配信する銘柄コードを作る
        val chartRequests = prefHelper.marketTopPanels.filter {
            it.panelKind == ChartListType.LargeChart
                    || it.panelKind == ChartListType.SmallChart
                    || it.panelKind == ChartListType.IndexList
        }.filter {
            // Only panels that report themselves as index panels get product requests; the config
            // list below has no such filter, so a chart panel can get a chart config without a
            // product request.
            it.isIndexPanel()
        }.filter {
            // Panels whose code has no loaded index entity are dropped, so a panel shown as an
            // EmptyItem is never requested; distinct merges panels that share one request.
            indexEntities.firstOrNull { entity -> entity.indexCode == it.panelCode } != null
        }.map {
            it.toChartRequest()
        }.distinct()

        // 大、小チャートから要求パラメータを作る
        val chartConfigs = prefHelper.marketTopPanels.filter {
            it.panelKind == ChartListType.LargeChart
                    || it.panelKind == ChartListType.SmallChart
        }.filter {
            indexEntities.firstOrNull { entity -> entity.indexCode == it.panelCode } != null
        }.map {
            it.toChartConfig()
        }.distinct()

        if (chartRequests.isEmpty() && chartConfigs.isEmpty()) {
            // 配信対象がない場合は開始しない
            return
        }

        // 配信を開始する
        streamJob = viewModelScope.launch {
            // The constant 200 and the NONE interval in millis are passed as they are. catch sends
            // flow errors to the error handler, and collectLatest cancels handling of an event
            // still in progress when a newer one arrives.
            webSocketRepository2.getMultipleChartDataAndFourValues(chartRequests, chartConfigs, 200, RefreshInterval.NONE.toIntervalMillis())
                .catch(StreamErrorHandler(this@MarketTopViewModel))
                .collectLatest(StreamEventHandler(this@MarketTopViewModel))
        }
    }

    /**
     * チャートデータを更新する
     */
    internal fun updateChartData(chartEventEntity: ScreenEvent.ChartEntitiesEvent) {
        // Events are matched by comparing each chart panel's toChartConfig() with the event
        // symbol; if two small charts share one config, both get the same chart entities, each in
        // a new copy.
        val items = (_items.value as? Resource.Success<List<MarketTopItem>>)?.data ?: return
        val updated = items.map { item ->
            when (item) {
                is MarketTopItem.LargeChart -> {
                    if (item.panel?.toChartConfig() == chartEventEntity.chartSymbol) {
                        item.copy(chartData = chartEventEntity.chartEntities)
                    } else {
                        item
                    }
                }

                is MarketTopItem.SmallChart -> {
                    if (item.panel?.toChartConfig() == chartEventEntity.chartSymbol) {
                        item.copy(chartData = chartEventEntity.chartEntities)
                    } else {
                        item
                    }
                }

                else -> item
            }
        }

        // Assigning value directly needs the main thread, which viewModelScope's default
        // dispatcher gives the collector.
        _items.value = Resource.Success(updated)
    }

    /**
     * 商品エンティティを更新する
     */
    internal fun updateProductEntity(productEvent: ScreenEvent.ProductEvent) {
        // Matching here uses toChartRequest(), the same key built in launchStreamJob. Unlike
        // updateChartData, matched items are changed in place and then republished in a new list,
        // and only LargeChart also stores the raw product entity.
        val items = (_items.value as? Resource.Success<List<MarketTopItem>>)?.data ?: return
        val updated = items.map { item ->
            when (item) {
                is MarketTopItem.LargeChart -> {
                    if (item.panel?.toChartRequest() == productEvent.productCode) {
                        item.data = item.data.withProductEntity(productEvent.productEntity)
                        item.productEntity = productEvent.productEntity
                    }
                    item
                }

                is MarketTopItem.SmallChart -> {
                    if (item.panel?.toChartRequest() == productEvent.productCode) {
                        item.data = item.data.withProductEntity(productEvent.productEntity)
                    }
                    item
                }

                is MarketTopItem.IndexList -> {
                    if (item.panel?.toChartRequest() == productEvent.productCode) {
                        item.data = item.data.withProductEntity(productEvent.productEntity)
                    }
                    item
                }

                else -> item
            }
        }

        _items.value = Resource.Success(updated)
    }

    internal fun buildItems(): List<MarketTopItem> {
        // assignMarketCodes runs first and the merged result is written back to settings, so the
        // loop below reads panels that already carry the fetched values.
        val panels = prefHelper.marketTopPanels.assignMarketCodes()
        val priceData = indexEntities + exchangeEntities + cfdEntities

        // 取得したデータをすべて反映します。チャートデータはここでは処理しません
        prefHelper.marketTopPanels = panels.mergePanelData(priceData)

        // ここに最新のデータを反映します
        val items = mutableListOf<MarketTopItem>()
        // Each panel yields one item in panel order, except kinds that fall to the else branch,
        // which yield none; a panel with no matching entity becomes an EmptyItem whose placeholder
        // drawable fits its kind.
        for (panel in prefHelper.marketTopPanels) {
            when (panel.panelKind) {
                ChartListType.LargeChart -> {
                    val indexEntity = indexEntities.firstOrNull { it.indexCode == panel.panelCode }
                    if (indexEntity == null) {
                        items.add(MarketTopItem.EmptyItem(R.drawable.blank_chart))
                    } else {
                        items.add(MarketTopItem.LargeChart(panel, indexEntity))
                    }
                }

                ChartListType.SmallChart -> {
                    val indexEntity = indexEntities.firstOrNull { it.indexCode == panel.panelCode }
                    if (indexEntity == null) {
                        items.add(MarketTopItem.EmptyItem(R.drawable.blank_small_chart))
                    } else {
                        items.add(MarketTopItem.SmallChart(panel, indexEntity))
                    }
                }

                ChartListType.VideoChannel -> {
                    items.add(MarketTopItem.VideoChannelItem(panel))
                }

                ChartListType.FXList -> {
                    // FX panels are matched on currencyPair, while index and CFD panels are
                    // matched on indexCode.
                    val exchangeEntity = exchangeEntities.firstOrNull { it.currencyPair == panel.panelCode }
                    if (exchangeEntity == null) {
                        items.add(MarketTopItem.EmptyItem(R.drawable.blank_stock))
                    } else {
                        items.add(MarketTopItem.StockItem(panel, exchangeEntity))
                    }
                }

                ChartListType.CFDList -> {
                    val cfdEntity = cfdEntities.firstOrNull { it.indexCode == panel.panelCode }
                    if (cfdEntity == null) {
                        items.add(MarketTopItem.EmptyItem(R.drawable.blank_stock))
                    } else {
                        items.add(MarketTopItem.BoardItem(panel, cfdEntity))
                    }
                }

                ChartListType.IndexList -> {
                    val indexEntity = indexEntities.firstOrNull { it.indexCode == panel.panelCode }
                    if (indexEntity == null) {
                        items.add(MarketTopItem.EmptyItem(R.drawable.blank_stock))
                    } else {
                        items.add(MarketTopItem.IndexList(panel, indexEntity))
                    }
                }

                else -> {}
            }
        }
        // The footer always comes last, so the list is never empty even when there are no panels.
        items.add(MarketTopItem.FooterItem)
        return items
    }

    private fun fetch() {
        // Clearing first keeps a reload from duplicating entries, because results are appended
        // with addAll.
        indexEntities.clear()
        exchangeEntities.clear()
        cfdEntities.clear()
        oneShot(status = _items) {
            // All four requests start before any await, so they overlap. Results are awaited in a
            // fixed order: the first two both go into indexEntities, the third into
            // exchangeEntities and the fourth into cfdEntities.
            val firstListTask   = viewModelScope.async { repository.getIndexEntities(2) } // 並列実行、インデックスを取得
            val secondListTask  = viewModelScope.async(block = FetchFirstListCoroutine(this@MarketTopViewModel))  // 並列実行
            val thirdListTask   = viewModelScope.async(block = FetchSecondListCoroutine(this@MarketTopViewModel))  // 並列実行
            val forthListTask   = viewModelScope.async(block = FetchThirdListCoroutine(this@MarketTopViewModel)) // 並列実行
            val firstListResult = firstListTask.await()
            indexEntities.addAll(firstListResult)
            val secondListResult = secondListTask.await()
            indexEntities.addAll(secondListResult)
            val thirdListResult = thirdListTask.await()
            exchangeEntities.addAll(thirdListResult)
            val forthListResult = forthListTask.await()
            cfdEntities.addAll(forthListResult)
            // The built list is the block's result; the stream is not started here.
            buildItems()
        }
    }

    fun setWebSocketActive(isActive: Boolean) {
        if (isActive) {
            // isActive != true covers both a null job and a finished or cancelled one, so repeated
            // true calls do not restart a live stream.
            if (streamJob?.isActive != true) {
                launchStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            streamJob?.cancel()
            Logger.log("WebSocket: Canceled")
            NameRegistry.addName(javaClass.simpleName)
        }
    }

    fun advanceChartInterval(index: Int) {
        val items = (_items.value as? Resource.Success<List<MarketTopItem>>)?.data ?: return
        // Only the item at the given position changes, and its chart data is cleared, so no chart
        // is shown until the stream sends data for the new interval.
        val updated = items.mapIndexed { i, item ->
            when {
                i == index && item is MarketTopItem.LargeChart -> {
                    item.panel?.advanceChartInterval() // 表示間隔を変えてチャートを消す
                    item.copy(chartData = null)
                }

                i == index && item is MarketTopItem.SmallChart -> {
                    item.panel?.advanceChartInterval() // 表示間隔を変えてチャートを消す
                    item.copy(chartData = null)
                }

                else -> item
            }
        }
        _items.value = Resource.Success(updated)
        // The same index addresses the stored panels, which matches buildItems adding one item per
        // handled panel in order; writing the list back keeps the new interval.
        val panels = prefHelper.marketTopPanels
        panels[index].advanceChartInterval()
        prefHelper.marketTopPanels = panels
        launchStreamJob()   // 現在の物はキャンセル処理される
    }

    fun reload() {
        streamJob?.cancel()
        fetch()
    }

    fun refresh() {
        streamJob?.cancel()
        fetch()
    }

    fun retryOrStart() {
        // After a failed load the whole fetch runs again; otherwise only the stream restarts, and
        // launchStreamJob cancels any current one first.
        if (_items.value is Resource.ErrorState) {
            fetch()
        } else {
            launchStreamJob()
        }
    }

    fun updateVisible(value: Boolean) {
        _visible.value = value
    }
}
