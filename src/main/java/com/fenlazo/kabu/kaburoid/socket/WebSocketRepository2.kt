/*
 * Streams market data as cold flows of ScreenEvent by joining the shared websocket client to the
 * quote, board and chart subscription managers. Each public method builds a callbackFlow that
 * creates one ProductChartListener writing into that flow's channel. It then makes sure the socket
 * is connected through connect(), registers the listener with the chosen managers and suspends in
 * awaitClose until the collector stops. A failed connect closes the flow with the exception. Quote
 * and board updates, and charts unless told otherwise, use the refresh interval from the settings
 * store.
 */
package com.fenlazo.kabu.kaburoid.socket

import app.chart.BoardSubscriptionManager
import app.chart.ChartSubscriber
import app.chart.QuoteProvider
import app.util.DebugLog as Logger
import app.login.repository.LoginRepository
import app.model.ScreenEvent
import app.model.SessionManager
import app.preferences.SettingsStore
import chart2.ChartSymbol
import com.neovisionaries.ws.client.WebSocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import market.quote.ProductCode

//TODO: Connecting the websocket and the QuoteProvider and Chart subscriptions are intermixed here.
class WebSocketRepository2(
    private val loginRepository: LoginRepository,
    private val sessionManager: SessionManager,
    private val prefHelper: SettingsStore,
) {
    /**
     * Makes the state check and the connect call one step, so two flows starting together cannot
     * both see CLOSE and both connect with separate tickets.
     */
    private val mutex = Mutex()

    // Opens the websocket with a new ticket only when it is currently closed
    private suspend fun connect(): SocketResult = withContext(Dispatchers.IO) {
        try {
            mutex.withLock {
                if (KaburoidWebSocketClient.getInstance().connectionState == KaburoidWebSocketClient.Companion.ConnectionState.CLOSE) {
                    // The ticket is requested inside the lock, so it is fetched only when a
                    // connect actually happens.
                    KaburoidWebSocketClient.getInstance().connect(loginRepository.getWebSocketTicket())
                }
            }
            // Returned whenever nothing was thrown, including when the socket was already open;
            // callers treat Closed as the signal to subscribe.
            SocketResult.Closed
        } catch (e: KaburoidWebSocketListenerException) {
            Logger.error(e)
            SocketResult.Failure(e)
        } catch (e: WebSocketException) {
            Logger.error(e)
            SocketResult.Failure(e)
        }
    }

    /**
     * An extension on the producer scope so the listener gets the flow's own channel as the target
     * for its events.
     */
    private fun ProducerScope<ScreenEvent>.createSubscription(
        productCodes: List<ProductCode>,
        chartSymbols: List<ChartSymbol> = emptyList(),
        chartFormatType: ChartState = ChartState.NoChart,
    ): ProductChartListener =
        ProductChartListener(
            productCodes = productCodes,
            channel = this,
            chartSymbols = chartSymbols,
            chartState = chartFormatType
        )

    /**
     * Chart-only stream: no quote or board subscription is made, and useCache is passed through to
     * the chart subscriber.
     */
    fun getChartData(
        chartSymbol: ChartSymbol,
        chartDataSize: Int,
        useCache: Boolean = false
    ): Flow<ScreenEvent> = callbackFlow {
        val refreshInterval = prefHelper.refreshInterval.toIntervalMillis()
        val subscription = this@callbackFlow.createSubscription(
            productCodes = listOf(chartSymbol.productCode),
            chartSymbols = listOf(chartSymbol),
            chartFormatType = ChartState.NoChart,
        )
        // Only Failure closes the flow; any other non-Closed result subscribes nothing and leaves
        // the flow open until the collector cancels.
        when (val result = connect()) {
            is SocketResult.Closed ->
                ChartSubscriber.instance.subscribe(
                    chartSymbol,
                    chartDataSize,
                    subscription,
                    refreshInterval,
                    useCache
                )

            else -> if (result is SocketResult.Failure) {
                close(result.exception)
            }
        }
        // The given cleanup object, built from the symbol and listener, runs when the collector
        // cancels or the channel is closed, including after close(exception).
        awaitClose(AwaitCloseChart(chartSymbol, subscription))
    }

    /**
     * Wraps both arguments in one-element lists, so the multi version takes its
     * single-subscription branches.
     */
    fun getChartDataForProduct(
        productCode: ProductCode,
        chartSymbol: ChartSymbol,
        chartDataSize: Int,
        chartRefreshInterval: Long?,
        chartFormatType: ChartState,
    ): Flow<ScreenEvent> = getMultipleChartDataAndFourValues(
        productCodes = listOf(productCode),
        chartSymbols = listOf(chartSymbol),
        chartDataSize = chartDataSize,
        chartRefreshInterval = chartRefreshInterval,
        chartFormatType = chartFormatType
    )

    /**
     * The listener's product list comes from chartSymbol.productCode, while the quote and board
     * subscriptions use the productCode argument.
     */
    fun getChartDataAndFourValuesAndBoardData(
        productCode: ProductCode,
        chartSymbol: ChartSymbol,
        chartDataSize: Int
    ): Flow<ScreenEvent> = callbackFlow {
        val refreshInterval = prefHelper.refreshInterval.toIntervalMillis()
        val subscription = this@callbackFlow.createSubscription(
            productCodes = listOf(chartSymbol.productCode),
            chartSymbols = listOf(chartSymbol),
            chartFormatType = ChartState.NoChart,
        )

        when (val result = connect()) {
            is SocketResult.Closed -> {
                // One listener is registered with all three managers, so quote, board and chart
                // events all reach the same flow.
                QuoteProvider.instance.subscribeSingle(
                    productCode = productCode,
                    quoteListener = subscription,
                    updateInterval = refreshInterval
                )
                BoardSubscriptionManager.instance.subscribeSingle(
                    productCode = productCode,
                    quoteListener = subscription,
                    updateInterval = refreshInterval
                )
                // The last argument is fixed to false here, unlike getChartData, which passes
                // useCache.
                ChartSubscriber.instance.subscribe(
                    chartSymbol,
                    chartDataSize,
                    subscription,
                    refreshInterval,
                    false
                )
            }
            else -> if (result is SocketResult.Failure) {
                close(result.exception)
            }
        }
        awaitClose(AwaitCloseSymbol(subscription, chartSymbol))
    }

    /**
     * Wraps the code in a one-element list, so the multi version uses subscribeSingle.
     */
    fun getFourValuesForProduct(
        productCode: ProductCode,
    ): Flow<ScreenEvent> = getMultipleFourValues(
        productCodes = listOf(productCode),
    )

    fun getMultipleChartDataAndFourValues(
        productCodes: List<ProductCode>,
        chartSymbols: List<ChartSymbol>,
        chartDataSize: Int,
        chartRefreshInterval: Long? = null,
        chartFormatType: ChartState = ChartState.NoChart
    ): Flow<ScreenEvent> = callbackFlow {
        val refreshInterval = prefHelper.refreshInterval.toIntervalMillis()
        // A null argument falls back to the settings interval. For example, passing 5000 makes
        // charts refresh every 5000 ms while quotes keep the settings interval.
        val actualChartRefreshInterval = chartRefreshInterval ?: refreshInterval
        val subscription = this@callbackFlow.createSubscription(
            productCodes = productCodes,
            chartSymbols = chartSymbols,
            chartFormatType = chartFormatType,
        )
        when (val result = connect()) {
            is SocketResult.Closed -> {
                // Exactly one code goes to subscribeSingle. Any other count, including an empty
                // list, goes to subscribe with the whole list.
                if (productCodes.size == 1) {
                    QuoteProvider.instance.subscribeSingle(
                        productCodes[0],
                        subscription,
                        updateInterval = refreshInterval
                    )
                } else {
                    QuoteProvider.instance.subscribe(
                        productCodes,
                        subscription,
                        updateInterval = refreshInterval
                    )
                }
                // The same size test applies to charts, so an empty symbol list is handed to
                // subscribeAll.
                if (chartSymbols.size == 1) {
                    ChartSubscriber.instance.subscribe(
                        chartSymbol = chartSymbols[0],
                        dataSize = chartDataSize,
                        chartListener = subscription,
                        refreshInterval = actualChartRefreshInterval,
                        includeTheDayVol = false
                    )
                } else {
                    ChartSubscriber.instance.subscribeAll(
                        chartSymbolList = chartSymbols,
                        dataSize = chartDataSize,
                        chartListener = subscription,
                        refreshInterval = actualChartRefreshInterval,
                        includeTheDayVol = false
                    )
                }
            }
            else -> if (result is SocketResult.Failure) {
                close(result.exception)
            }
        }
        // Cleanup receives the whole symbol list along with the listener, matching what was
        // registered above.
        awaitClose(AwaitCloseSymbols(chartSymbols, subscription))
    }

    /**
     * Quote-only stream: the listener gets an empty chart list and no chart or board subscription
     * is made.
     */
    fun getMultipleFourValues(
        productCodes: List<ProductCode>,
    ): Flow<ScreenEvent> = callbackFlow {
        val refreshInterval = prefHelper.refreshInterval.toIntervalMillis()
        val subscription = this@callbackFlow.createSubscription(
            productCodes = productCodes,
            chartSymbols = listOf(),
            chartFormatType = ChartState.NoChart,
        )
        when (val result = connect()) {
            is SocketResult.Closed -> {
                if (productCodes.size == 1) {
                    QuoteProvider.instance.subscribeSingle(
                        productCodes[0],
                        subscription,
                        updateInterval = refreshInterval
                    )
                } else {
                    QuoteProvider.instance.subscribe(
                        productCodes,
                        subscription,
                        updateInterval = refreshInterval
                    )
                }
            }
            else -> if (result is SocketResult.Failure) {
                close(result.exception)
            }
        }
        // Cleanup here takes only the listener, since no chart symbols were subscribed.
        awaitClose(AwaitCloseBoard(subscription))
    }
}
