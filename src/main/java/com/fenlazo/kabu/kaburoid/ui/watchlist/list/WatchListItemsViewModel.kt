/*
 * Holds the watch-list items as a Resource in LiveData and loads them at construction, either from
 * the saved portfolio key or from the codes in the reference history. Streaming quote and chart
 * updates over the WebSocket flow keeps them current. Only items whose indices fall in the range
 * given to setIntRange are streamed, so that range must be set before setConnected(true), retry or
 * restartStream launch the job. Each event replaces the matching item with a copy and publishes a
 * new Success list. A flow error publishes ErrorState, which onResume and retry answer by fetching
 * again.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import chart2.ChartSymbol
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import app.model.Event
import app.model.NameRegistry
import app.model.Resource
import app.model.ScreenEvent
import repository.MemoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.preferences.SettingsStore
import trade.codes.ViewStyle
import app.util.oneShot

class WatchListItemsViewModel(
    private val repository: MemoRepository,
    private val webSocketRepository2: WebSocketRepository,
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle,
) : LifecycleViewModel() {
    private val _items = MutableLiveData<Resource<List<WatchListItem>>>()
    val items: LiveData<Resource<List<WatchListItem>>> = _items

    private val _streaming = MutableLiveData<Boolean>()
    val streaming: LiveData<Boolean> = _streaming

    private var streamJob: Job? = null
    /**
     * Indices of the items to stream; while null, no item passes the filter in launchStreamJob and
     * nothing is streamed.
     */
    private var intRange: IntRange? = null

    /**
     * Read once from saved state; null selects the reference-history path in fetch.
     */
    val portfolioKey: String? = savedStateHandle["portfolio_key"]

    init {
        fetch()
    }

    private fun fetch() {
        oneShot(_items) {
            if (portfolioKey != null) {
                repository.fetchPortfolio(portfolioKey).items.map {
                    it.item
                }
            } else {
                // Request parameters keyed by the position in the reference history
                val productCodes = prefHelper.meigaraReferenceHistories.map {
                    it.fullCode
                }.mapIndexed { index, s ->
                    "mga[$index].skt" to s
                }.toMap()
                // An empty history skips the request and yields an empty list.
                if (productCodes.isEmpty()) {
                    emptyList()
                } else {
                    repository.fetchStocks(productCodes).map {
                        it.item
                    }
                }
            }
        }
    }

    private fun launchStreamJob() {
        // Cancels any running job first so that only one stream updates the items; removing the
        // name undoes the addName made in setConnected(false).
        streamJob?.cancel()
        NameRegistry.removeName("${WatchListItemsViewModel::class.java.simpleName}@${hashCode()}")

        // Nothing can be streamed until a load has succeeded.
        val items = (_items.value as? Resource.Success)?.value ?: return
        // Keeps only items within intRange that trade on an available stock market, with duplicate
        // codes removed; for example, range 0..2 over five items considers indices 0, 1 and 2
        // only.
        val productCodes = items.filterIndexed { index, _ ->
            intRange?.contains(index) == true
        }.filter {
            it.market.isAvailableStockMarket
        }.map {
            it.stockIdentity
        }.distinct()
        // Chart symbols are requested only in chart view style, one per code, using the configured
        // interval.
        val isChartMode = prefHelper.watchListViewType == ViewStyle.CHART
        val chartSymbols = when {
            isChartMode -> productCodes.map {
                ChartSymbol(it, prefHelper.watchListChartInterval.toChartInterval())
            }
            else -> emptyList()
        }
        // Chart symbols are built from the product codes, so this returns exactly when no code
        // qualifies.
        if (productCodes.isEmpty() && chartSymbols.isEmpty()) {
            return
        }
        streamJob = viewModelScope.launch {
            webSocketRepository2.getMultipleChartDataAndFourValues(productCodes, chartSymbols, 60)
                .catch { error ->
                    _items.value = Resource.ErrorState(Event(error))
                    Logger.log("WebSocket: Error / ${error::class.java.simpleName}")
                }.collect { screenEvent ->
                    val items = (_items.value as? Resource.Success)?.value ?: return@collect
                    when (screenEvent) {
                        is ScreenEvent.ProductEvent -> {
                            val newItems = items.map { item ->
                                if (item.stockIdentity == screenEvent.productCode)
                                    // The copy takes the new product data but keeps the chart data
                                    // of the current item.
                                    item.copy().apply {
                                        updateFromProduct(screenEvent.productEntity)
                                        chartData = item.chartData
                                    } else item
                            }
                            _items.value = Resource.Success(newItems)
                        }

                        is ScreenEvent.ChartEntitiesEvent -> {
                            val newItems = items.map { item ->
                                if (item.stockIdentity == screenEvent.chartSymbol.productCode) {
                                    item.copy().apply {
                                        chartData = screenEvent.chartEntities
                                    }
                                } else item
                            }
                            _items.value = Resource.Success(newItems)
                        }

                        is ScreenEvent.ChartListEvent -> {
                            val newItems = items.map { item ->
                                if (item.stockIdentity == screenEvent.chartSymbol.productCode) {
                                    item.copy().apply {
                                        chartData = screenEvent.chartEntities
                                    }
                                } else item
                            }
                            _items.value = Resource.Success(newItems)
                        }

                        is ScreenEvent.ChartEntityEvent -> {
                            val newItems = items.map { item ->
                                val chartData = item.chartData
                                // Items without chart data ignore single-point events.
                                if (item.stockIdentity == screenEvent.chartSymbol.productCode && chartData != null) {
                                    // A point with the same date is replaced and the new one goes
                                    // last, numbered by list size; 10 points with one date match
                                    // leave 9, so the new point gets 10, while with no match it
                                    // gets 11.
                                    val duplicateRemoved = chartData.filter {
                                        it.date != screenEvent.chartEntity.date
                                    }.toMutableList()
                                    duplicateRemoved.add(screenEvent.chartEntity.apply {
                                        tickSequenceNo = duplicateRemoved.size + 1L
                                    })
                                    item.copy().apply {
                                        this.chartData = duplicateRemoved
                                    }
                                } else item
                            }
                            _items.value = Resource.Success(newItems)
                        }

                        else -> {}
                    }
                    Logger.log("WebSocket: ${screenEvent::class.java.simpleName}")
                }
        }
    }

    /**
     * Acts only while a stream is running: it clears chart data on the current items in place,
     * then relaunches with the current range and view style.
     */
    fun restartStream() {
        if (streamJob?.isActive == true) {
            (_items.value as? Resource.Success)?.value?.forEach {
                it.chartData = null
            }
            launchStreamJob()
        }
    }

    fun setIntRange(intRange: IntRange) {
        this.intRange = intRange
    }

    fun setStreaming(streaming: Boolean) {
        _streaming.value = streaming
    }

    /**
     * Coming back to the screen reloads only after an error.
     */
    override fun onResume() {
        super.onResume()
        if (items.value is Resource.ErrorState) {
            fetch()
        }
    }

    fun setConnected(connected: Boolean) {
        if (connected) {
            // Prevents a second job while one is active.
            if (streamJob?.isActive != true) {
                launchStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            // Disconnecting cancels the stream and registers this instance's name until the next
            // launch removes it.
            streamJob?.cancel()
            Logger.log("WebSocket: Canceled")
            NameRegistry.addName("${WatchListItemsViewModel::class.java.simpleName}@${hashCode()}")
        }
    }

    /**
     * Stops streaming before reloading; the stream is not restarted here.
     */
    fun refetch() {
        streamJob?.cancel()
        fetch()
    }

    fun retry() {
        // Any ErrorState, whether set by loading or by the stream, triggers a reload; otherwise
        // the stream is relaunched.
        if (_items.value is Resource.ErrorState) {
            fetch()
        } else {
            launchStreamJob()
        }
    }
}
