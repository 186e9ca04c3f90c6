/*
 * Loads a stock's common info over REST as soon as the ViewModel is created, then on demand
 * streams WebSocket events into the latest product snapshot, a merged BoardInfo and price-level
 * volume rows. The stock and market codes come from SavedStateHandle. fetch must succeed first,
 * because launchStreamJob reads the Success value in boardState and tick-size units from the
 * session config. Only one streamJob exists at a time, and every start cancels the previous one.
 * NameRegistry is keyed by the class simple name: the key is removed when a stream starts and
 * added back when it is cancelled or refreshed.
 */
package com.fenlazo.kabu.kaburoid.ui.product.boardinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import chart2.ChartSymbol
import trade.codes.ChartInterval
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.model.BoardInfo
import app.model.Failure
import app.model.NameRegistry
import app.model.ProductEntity
import app.model.RankingRow
import app.model.Resource
import app.model.ScreenEvent
import app.model.SessionManager
import app.model.StockCommonInfoEntity
import app.product.ProductRepository
import market.quote.ProductCode
import market.quote.ProductType
import app.util.buildVolumeData

/**
 * Manages board info (情報) data loading.
 *
 * **Init**: Calls [ProductRepository.getStockCommonInfo] (REST) → boardState.
 *
 * **[launchStreamJob]**: Collects the WebSocket stream (Tick=3) and updates tickState,
 * streamState (BoardInfo) and the volume units.
 */
class BoardInfoViewModel(
    private val productRepository: ProductRepository,
    private val webSocketRepository2: WebSocketRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {

    /**
     * Both codes are required navigation arguments; if either is absent, construction fails with
     * IllegalArgumentException.
     */
    val stockCode: String = savedStateHandle.get<String>("stock_code")
        ?: throw IllegalArgumentException("set stock code")
    val marketCode: String = savedStateHandle.get<String>("market_code")
        ?: throw IllegalArgumentException("set market code")
    /**
     * 注文パネル種別。
     */
    val orderPanel: OrderPanel? = savedStateHandle["order_panel"]

    /**
     * Holds Loading from init, then Success or ErrorState from fetch; retry and launchStreamJob
     * branch on whether it is Success.
     */
    private val _boardState = MutableLiveData<Resource<StockCommonInfoEntity>>()
    val boardStateLive: LiveData<Resource<StockCommonInfoEntity>> = _boardState

    /** WebSocket で取得した最新 ProductEntity */
    private val _tickState = MutableLiveData<ProductEntity>()
    val tickStateLive: LiveData<ProductEntity> = _tickState

    /**
     * Volume rows built from chart events, always padded to at least three entries.
     */
    private val _units = MutableLiveData<List<RankingRow>>()
    val unitsLive: LiveData<List<RankingRow>> = _units

    /**
     * Merged board view; each stream event builds on the previous Success value, or on
     * BoardInfo.empty() when there is none.
     */
    private val _streamState = MutableLiveData<Resource<BoardInfo>>()
    val streamStateLive: LiveData<Resource<BoardInfo>> = _streamState

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = _loadingState

    /**
     * The single active stream handle; it is replaced on each launchStreamJob and cancelled on
     * toggle-off and refresh.
     */
    private var streamJob: Job? = null

    init {
        // Set before fetch so observers see Loading before any result arrives.
        _boardState.value = Resource.Loading
        fetch()
    }

    /**
     * REST で StockCommonInfoEntity を取得して boardState に反映する。
     */
    private fun fetch() {
        viewModelScope.launch {
            try {
                // Any non-cancellation exception from the repository becomes an ErrorState holding
                // a Failure.
                val commonInfo = productRepository.getStockCommonInfo(stockCode, marketCode)
                _boardState.value = Resource.Success(commonInfo)
            } catch (e: CancellationException) {
                // scope cancel — ignore
            } catch (e: Exception) {
                _boardState.value = Resource.ErrorState(Failure(e))
                _loadingState.value = false
            }
        }
    }

    /** WebSocket で BoardInfo Stream を開始する */
    private fun launchStreamJob() {
        // Cancels first, so the old stream stops even when one of the early returns below prevents
        // a new one from starting.
        streamJob?.cancel()
        // No stream starts unless boardState is Success with a value, clientConfig is present and
        // tick-size units resolve for this market.
        _boardState.value.let { res ->
            if (res is Resource.Success) {
                val commonInfo = res.value ?: return@let
                val config = sessionManager.clientConfig ?: return@let
                val yobineUnits = config.getYobineUnits(marketCode, commonInfo.yobineUnitType) ?: return@let

                val key: String = javaClass.simpleName
                NameRegistry.removeName(key)
                // An existing Success is kept so a restart does not fall back to Loading.
                if (_streamState.value !is Resource.Success<*>) {
                    _streamState.value = Resource.Loading
                }
                streamJob = viewModelScope.launch {
                    val productCode = ProductCode(
                        securityCode = stockCode,
                        marketCode = marketCode,
                        productType = ProductType.STOCK
                    )
                    val chartSymbol = ChartSymbol(productCode, ChartInterval.TICK)
                    // Requests chart, four-value and board data for the tick symbol with the
                    // argument 3.
                    webSocketRepository2.getChartDataAndFourValuesAndBoardData(
                        productCode, chartSymbol, 3).catch { e ->
                        _streamState.value = Resource.ErrorState(
                            Failure(e)
                        )
                        _loadingState.value = false
                        Logger.log("WebSocket: Error / ${e.javaClass.simpleName}")
                    }.collectLatest {
                        when (it) {
                            is ScreenEvent.ProductEvent -> {
                                _tickState.value = it.productEntity

                                val currentBoard =
                                    (_streamState.value as? Resource.Success<BoardInfo>)?.value
                                        ?: BoardInfo.empty()
                                // Formatted previous close, used as the fallback reference price.
                                val closePrice = it.productEntity.lastClosePrice?.format()
                                val referencePrice = (_boardState.value as? Resource.Success<StockCommonInfoEntity>)
                                    ?.value?.referencePrice
                                // 基準値が数値でなければ前日終値を使う
                                val finalReferencePrice =
                                    if (referencePrice?.toDoubleOrNull() == null) closePrice else referencePrice
                                Logger.log("closePrice: $closePrice / $referencePrice")
                                val newBoard = currentBoard.applyProductPrice(it.productEntity, finalReferencePrice)
                                _streamState.value = Resource.Success(newBoard)
                                _loadingState.value = false
                            }

                            is ScreenEvent.BoardEvent -> {
                                val stored = (_streamState.value as? Resource.Success<BoardInfo>)?.value
                                    ?: BoardInfo.empty()
                                val newBoard = stored.updateFromBoard(it.boardEntity)
                                _streamState.value = Resource.Success(newBoard)
                                _loadingState.value = false
                            }

                            is ScreenEvent.ChartEntitiesEvent -> {
                                val units = it.chartEntities.buildVolumeData(yobineUnits).toMutableList()
                                // Example: if buildVolumeData yields one row, two blank rows with
                                // volume 0 are appended, giving three.
                                while (units.size < 3) {
                                    units.add(RankingRow("", "", "", 0L))
                                }
                                _units.value = units
                            }

                            is ScreenEvent.ChartListEvent -> {
                                // Same padding as ChartEntitiesEvent, so the UI always receives at
                                // least three rows.
                                val units = it.chartEntities.buildVolumeData(yobineUnits).toMutableList()
                                while (units.size < 3) {
                                    units.add(RankingRow("", "", "", 0L))
                                }
                                _units.value = units
                            }

                            else -> { }
                        }
                        Logger.log("WebSocket: ${it.javaClass.simpleName}")
                    }
                }
            }
        }
    }

    /**
     * WebSocket 接続の開始・キャンセル
     */
    fun onSocketToggle(isWsStart: Boolean) {
        if (isWsStart) {
            // ジョブが未起動または停止中のときのみ起動
            if (streamJob?.isActive != true) {
                launchStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            // Cancelling leaves streamState holding its last value.
            streamJob?.cancel()
            Logger.log("WebSocket: Canceled")
            val key: String = javaClass.simpleName
            NameRegistry.addName(key)
        }
    }

    /**
     * Shows loading, stops the stream and reloads the board info; the stream is not restarted
     * here, so onSocketToggle or retry must start it.
     */
    fun refresh() {
        _loadingState.value = true
        streamJob?.cancel()
        NameRegistry.addName(javaClass.simpleName)
        fetch()
    }

    fun retry() {
        // If the board info never loaded, only the REST fetch is retried; otherwise the stream is
        // relaunched.
        if (_boardState.value !is Resource.Success<*>) {
            fetch()
        } else {
            launchStreamJob()
        }
    }
}
