/*
 * Loads a stock's quote once over REST and streams tick chart data over WebSocket, turning each
 * batch into volume rows per price unit. The quote result gates the stream: startStreamJob only
 * proceeds once quote holds a Success, and it takes the price-unit type from that quote. quote,
 * units, loading and streamJob are shared by all entry points, so the UI is expected to call
 * resume or setStreamingEnabled(true) after the quote arrives. NameRegistry has the class name
 * removed while a stream is being set up and added back whenever streaming is stopped or
 * refreshed.
 */
package com.fenlazo.kabu.kaburoid.ui.product.ayumine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model.Failure
import app.model.NameRegistry
import app.model.RankingRow
import app.model.Resource
import app.model.ScreenEvent
import app.model.SessionManager
import app.model.StockCommonInfoEntity
import app.product.ProductRepository
import app.util.buildVolumeData
import chart2.ChartSymbol
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import market.quote.ProductCode
import market.quote.ProductType
import trade.codes.ChartInterval
import java.util.concurrent.CancellationException

/**
 *
 * 時価・前日比・出来高
 *
 * + 時価・前日比: 銘柄コードに対してのREST API
 * + 出来高: 銘柄コードに対するWebSocket
 *
 * 初期状態ではLoading表示となる
 *
 * @property stockCode 銘柄コード [SavedStateHandle] 内 key: stock_code
 * @property marketCode 市場コード [SavedStateHandle] 内 key: market_code
 * @property quote 時価・前日比
 * @property units 出来高
 * @property loading 通信中の状態
 * @property sessionManager クライアント設定を保持する
 */
class AyumineViewModel(
    private val productRepository: ProductRepository,
    private val webSocketRepository2: WebSocketRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException if the key is absent, so construction fails
     * without both codes.
     */
    private val stockCode = requireNotNull(savedStateHandle.get<String>("stock_code")) { "set STOCK_CODE" }
    private val marketCode = requireNotNull(savedStateHandle.get<String>("market_code")) { "set MARKET_CODE" }

    private val mutableQuote = MutableLiveData<Resource<StockCommonInfoEntity>>()
    val quote: LiveData<Resource<StockCommonInfoEntity>> = mutableQuote

    private val mutableUnits = MutableLiveData<Resource<List<RankingRow>>>()
    val units: LiveData<Resource<List<RankingRow>>> = mutableUnits

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Holds the single active collector; every path cancels it before starting or fetching again,
     * so two streams never write units at once.
     */
    private var streamJob: Job? = null

    init {
        // 初期状態はLoading 最初に data を取得する
        mutableQuote.value = Resource.Loading
        // Only the quote is fetched here; the stream waits for a later resume or
        // setStreamingEnabled(true).
        fetchQuote()
    }

    // 時価・前日比を Web API で取得する
    private fun fetchQuote() {
        viewModelScope.launch {
            try {
                val quotes = productRepository.getStockCommonInfo(stockCode, marketCode)
                // Success leaves loading untouched and does not start the stream, so after refresh
                // the loading flag stays true until a stream event or an error clears it.
                mutableQuote.value = Resource.Success(quotes)
            } catch (e: CancellationException) {
                // キャンセルは無視する
            } catch (e: Exception) {
                mutableQuote.value = Resource.ErrorState(Failure(e))
                mutableLoading.value = false
            }
        }
    }

    // WebSocketを利用して呼値単位ごとの出来高を取得する
    private fun startStreamJob() {
        streamJob?.cancel()
        // The cancel above runs even when this returns, so a call without a quote still stops any
        // old stream.
        if (quote.value !is Resource.Success) return
        val quote: StockCommonInfoEntity = (quote.value as Resource.Success<StockCommonInfoEntity>).value ?: return
        // クライアント設定から呼値単位を取得する
        val units = sessionManager.clientConfig
            ?.getYobineUnits(marketCode, quote.yobineUnitType)
            ?: return

        // Runs only after both guards pass, so a failed start leaves the registry unchanged.
        NameRegistry.removeName(javaClass.simpleName)

        // Keeps the last rows on screen during a restart instead of flashing back to Loading.
        if (mutableUnits.value !is Resource.Success) {
            mutableUnits.value = Resource.Loading
        }
        streamJob = viewModelScope.launch {
            val productCode = ProductCode(stockCode, marketCode, ProductType.STOCK)
            val chartSymbol = ChartSymbol(productCode, ChartInterval.TICK)
            webSocketRepository2.getChartData(chartSymbol, 50)
                .catch { e ->
                    // Error occurred in WebSocket
                    mutableUnits.value = Resource.ErrorState(Failure(e))
                    mutableLoading.value = false
                    Logger.log("WebSocket: Error / ${e.javaClass.simpleName}")
                }
                .collectLatest { list: ScreenEvent ->
                    when (list) {
                        is ScreenEvent.ChartEntitiesEvent -> {
                            // Both event types are converted the same way; any other ScreenEvent
                            // only reaches the log below.
                            val rows = list.chartEntities.buildVolumeData(units)
                            mutableUnits.value = Resource.Success(rows)
                            mutableLoading.value = false
                        }
                        is ScreenEvent.ChartListEvent -> {
                            val rows = list.chartEntities.buildVolumeData(units)
                            mutableUnits.value = Resource.Success(rows)
                            mutableLoading.value = false
                        }
                        else -> { }
                    }
                    Logger.log("WebSocket: ${list.javaClass.simpleName}")
                }
        }
    }

    fun setStreamingEnabled(enabled: Boolean) {
        if (enabled) {
            // `!= true` treats a null, completed or cancelled job alike, so streaming restarts in
            // each of those cases but not while a job is active.
            if (streamJob?.isActive != true) {
                startStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            streamJob?.cancel()
            Logger.log("WebSocket: Canceled")
            NameRegistry.addName(javaClass.simpleName)
        }
    }

    /**
     * Stops the stream and refetches the quote; streaming resumes only when a caller starts it
     * again.
     */
    fun refresh() {
        mutableLoading.value = true
        streamJob?.cancel()
        NameRegistry.addName(javaClass.simpleName)
        fetchQuote()
    }

    fun resume() {
        // Example: if the first fetch failed, resume retries the REST call; once quote is Success,
        // resume restarts the stream instead.
        if (quote.value !is Resource.Success) {
            fetchQuote()
        } else {
            startStreamJob()
        }
    }

}
