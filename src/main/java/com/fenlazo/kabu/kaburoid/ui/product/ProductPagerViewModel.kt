/*
 * Loads a stock's common info into stock through oneShot, records the stock in the settings'
 * reference history, and streams live product data from a WebSocket into detail. The stock and
 * market codes come from saved state, falling back to the first reference history entry. One job
 * holds the stream, and every start or restart goes through launchStreamJob, which cancels the
 * previous job first. Tab order is read from settings at init and again on refreshTabs.
 */
package com.fenlazo.kabu.kaburoid.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import trade.codes.StockInfoTab
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.model.Failure
import app.model.NameRegistry
import app.model.ProductEntity
import app.model.Resource
import app.model.ScreenEvent
import app.model.StockCommonInfoEntity
import app.preferences.SettingsStore
import app.product.ProductRepository
import market.quote.ProductCode
import market.quote.ProductType
import app.util.oneShot

class ProductPagerViewModel(
    private val repository: ProductRepository,
    private val webSocketRepository2: WebSocketRepository,
    private val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {

    /**
     * Holds the current stream collection, so a new launch cancels it instead of leaving two
     * collections running.
     */
    private var job: Job? = null

    private val _stock = MutableLiveData<Resource<StockCommonInfoEntity>>()
    val stock: LiveData<Resource<StockCommonInfoEntity>> = _stock

    private val _detail = MutableLiveData<Resource<ProductEntity>>()
    val detail: LiveData<Resource<ProductEntity>> = _detail

    private val _tabs = MutableLiveData<List<StockInfoTab>>()
    val tabs: LiveData<List<StockInfoTab>> = _tabs

    private val _connected = MutableLiveData<Boolean>()
    val connected: LiveData<Boolean> = _connected

    /**
     * Starts true, so the screen shows loading until a caller passes false to setLoading.
     */
    private val _loading = MutableLiveData<Boolean>(true)
    val loading: LiveData<Boolean> = _loading

    /**
     * The saved-state value wins. Without it, the reference history must hold at least one entry,
     * or indexing [0] throws.
     */
    val stockCode = savedStateHandle.get<String>("stock_code")
        ?: prefHelper.meigaraReferenceHistories[0].stockCode

    val marketCode = savedStateHandle.get<String>("market_code")
        ?: prefHelper.meigaraReferenceHistories[0].marketCode

    /**
     * Initializers run in declaration order, so stockCode and marketCode are already set when
     * fetch runs here.
     */
    init {
        _tabs.value = StockInfoTab.orderedTabs(prefHelper.productMenuOrders)
        fetch()
    }

    /**
     * Cancels any running stream job and starts collecting the product's WebSocket stream
     * in the ViewModel scope.
     */
    private fun launchStreamJob() {
        job?.cancel()
        NameRegistry.addName(this::class.java.simpleName)
        // Observers see Loading rather than the previous stream's last value until the new stream
        // emits.
        _detail.value = Resource.Loading
        job = viewModelScope.launch {
            val pc = ProductCode(stockCode, marketCode, ProductType.STOCK)
            // A caught error ends this collection, and detail keeps ErrorState until the next
            // launch. Only ProductEvent values update detail, while every value is logged.
            webSocketRepository2.getFourValuesForProduct(pc)
                .catch { e ->
                    _detail.value = Resource.ErrorState(Failure(e))
                    Logger.log("WebSocket: Error / ${e.javaClass.simpleName}")
                }
                .collect { value ->
                    if (value is ScreenEvent.ProductEvent) {
                        _detail.value = Resource.Success(value.productEntity)
                    }
                    Logger.log("WebSocket: ${value.javaClass.simpleName}")
                }
        }
    }

    private fun fetch() = oneShot(_stock) {
        // also runs only when the read returns, so a throwing read adds no history entry.
        repository.getStockCommonInfo(stockCode, marketCode).also {
            prefHelper.addMeigaraReferenceHistory(stockCode, marketCode, it.stockNameShort)
        }
    }

    /**
     * Controls the WebSocket data stream.
     *
     * @param active true = start the stream if none is running
     *               false = cancel the stream
     */
    fun setWebSocketActive(active: Boolean) {
        if (active) {
            // A null job and a finished or cancelled job both count as inactive, so a stream
            // starts in either case but is not duplicated.
            if (job?.isActive != true) {
                launchStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            job?.cancel()
            Logger.log("WebSocket: Canceled")
            // Undoes the addName done in launchStreamJob.
            NameRegistry.removeName(this::class.java.simpleName)
        }
    }

    /** Cancels and restarts the WebSocket stream. */
    fun restartStream() {
        Logger.log("WebSocket: Cancel && Start")
        launchStreamJob()
    }

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    /** Re-reads the tab order preference and notifies observers. */
    fun refreshTabs() {
        _tabs.value = StockInfoTab.orderedTabs(prefHelper.productMenuOrders)
    }

    /** Restarts the WebSocket stream when resumed and the stock info has loaded. */
    fun restartStreamIfActive() {
        // Nothing happens unless the screen is resumed and the stock info has loaded successfully.
        if (resumed.value == true && stock.value is Resource.Success) {
            Logger.log("WebSocket: Cancel && Start")
            launchStreamJob()
        }
    }

    fun setConnected(connected: Boolean) {
        _connected.value = connected
    }

    /** Starts the WebSocket stream, cancelling any previous one. */
    fun relaunchStreamJob() = launchStreamJob()
}
