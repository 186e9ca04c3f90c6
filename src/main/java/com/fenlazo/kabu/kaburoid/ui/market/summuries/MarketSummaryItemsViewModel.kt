/*
 * Loads one market's summary rows, then keeps its stock rows current from a WebSocket price
 * stream. The market id comes from saved state and picks which repository list fetch loads into
 * items through oneShot. launchStreamJob reads the current Success list, subscribes to the
 * distinct product codes of its stock rows and swaps in updated entities as product events arrive.
 * setStreaming, refresh and retry cancel or restart that single job, so a stream can only start
 * once a Success list holding stock rows exists.
 */
package com.fenlazo.kabu.kaburoid.ui.market.summuries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import app.util.oneShot
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import repository.ChartRepository
import app.model.Event
import app.model.NameRegistry
import app.model.Resource
import app.model.ScreenEvent

class MarketSummaryItemsViewModel(
    private val repository: ChartRepository,
    private val webSocketRepository2: WebSocketRepository,
    private val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {

    /**
     * Construction throws if "msk" is missing from saved state; the value picks the branch taken
     * in fetch.
     */
    val marketId: Int =
        savedStateHandle.get<Int>("msk") ?: throw IllegalArgumentException("set msk")

    private val mutableItems: MutableLiveData<Resource<List<MarketItem>>> =
        MutableLiveData<Resource<List<MarketItem>>>()
    val items: LiveData<Resource<List<MarketItem>>> =
        mutableItems

    private val mutableConnected: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val connected: LiveData<Boolean> =
        mutableConnected

    private var streamJob: Job? =
        null

    init {
        fetch()
    }

    private fun launchStreamJob() {
        // Cancelling first keeps at most one collector; if the new list has no stock rows, no job
        // is left running.
        streamJob?.cancel()
        // The name added when streaming is switched off is cleared here on every relaunch attempt.
        NameRegistry.removeName(MarketSummaryItemsViewModel::class.java.simpleName)
        // Only stock items are updated from the stream; nothing to subscribe to without them
        ((items.value as? Resource.Success)?.data?.filterIsInstance<MarketItem.StockItem>()?.map { item ->
            item.data.toProductCode()
        }?.distinct()?.takeIf { it.isNotEmpty() })?.let { productCodes ->
            streamJob = viewModelScope.launch {
                webSocketRepository2.getMultipleFourValues(productCodes)
                    .catch { exception ->
                        mutableItems.value = Resource.ErrorState(Event(exception))
                        Logger.log("WebSocket: Error / ${exception.javaClass.simpleName}")
                    }.collectLatest { screenEvent ->
                        if (screenEvent is ScreenEvent.ProductEvent) {
                            // Events that arrive while the list is not Success, such as during an
                            // error, are dropped.
                            val resourceItems = (mutableItems.value as? Resource.Success)?.data
                                ?: return@collectLatest
                            // Every stock row whose product code matches gets the new entity, so
                            // two rows sharing one code both update; other rows keep their
                            // instances.
                            mutableItems.value = Resource.Success(resourceItems.map { item ->
                                if (item is MarketItem.StockItem && item.data.toProductCode() == screenEvent.productCode) {
                                    MarketItem.StockItem(
                                        item.data.withProductEntity(
                                            screenEvent.productEntity
                                        )
                                    )
                                } else {
                                    item
                                }
                            })
                        }
                        Logger.log("WebSocket: ${screenEvent.javaClass.simpleName}")
                    }
            }
        }
    }

    fun setStreaming(streaming: Boolean) {
        if (streaming) {
            // Skips relaunching while a job is still active, so repeated calls keep the existing
            // subscription.
            if (streamJob?.isActive != true) {
                launchStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            streamJob?.cancel()
            Logger.log("WebSocket: Canceled")
            NameRegistry.addName(MarketSummaryItemsViewModel::class.java.simpleName)
        }
    }

    fun refresh() {
        streamJob?.cancel()
        fetch()
    }

    fun retry() {
        // An error leaves no usable list to stream from, so it refetches; otherwise only the
        // stream restarts over the current list.
        if (mutableItems.value is Resource.ErrorState) {
            streamJob?.cancel()
            fetch()
        } else {
            launchStreamJob()
        }
    }

    fun setConnected(connected: Boolean) {
        mutableConnected.value = connected
    }

    private fun fetch() {
        oneShot(mutableItems) {
            mutableListOf<MarketItem>().apply {
                // Ids 2 and 3 yield stock rows, the only kind the stream updates; 4 yields sector
                // rows, and any other id yields index rows, each followed by a note header.
                if (marketId == 2 || marketId == 3) {
                    addAll(repository.getIndexEntities(marketId).map(MarketItem::StockItem))
                } else if (marketId == 4) {
                    addAll(repository.getExchangeEntities().map(MarketItem::SectorItem))
                    add(MarketItem.HeaderItem(R.string.market_summary_exchange_note))
                } else {
                    addAll(repository.getCfdEntities().map(MarketItem::IndexItem))
                    add(MarketItem.HeaderItem(R.string.market_summary_cfd_note))
                }
            }
        }
    }
}
