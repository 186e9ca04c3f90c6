/*
 * Streams chart data and price values for one watch list item from the websocket repository and
 * publishes them as Resource states. startStream cancels any running stream and posts Loading,
 * upstream errors become ErrorState, and stopStream cancels the job.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Event
import app.model.Resource
import chart2.ChartSymbol
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import trade.codes.ChartPeriod2

/**
 * ウォッチリスト銘柄の全画面表示（1銘柄分）: チャートと現値をストリーミングで受け取る
 */
class BrowsingViewModel(
    private val webSocketRepository: WebSocketRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read from the saved state under "item"; construction throws IllegalArgumentException if it
     * is absent.
     */
    val item: WatchListItem = savedStateHandle["item"] ?: throw IllegalArgumentException("set item")

    internal val mutableStreamState = MutableLiveData<Resource<BrowsingViewState>>()
    /**
     * Observers get this read-only view, while the mutable one is written by this class.
     */
    val streamState: LiveData<Resource<BrowsingViewState>> = mutableStreamState

    private var streamJob: Job? = null

    fun startStream(interval: ChartPeriod2) {
        // Cancelling first keeps a single stream alive, so switching the interval cannot leave the
        // old stream posting states.
        streamJob?.cancel()
        mutableStreamState.value = Resource.Loading
        val chartSymbol = ChartSymbol(item.stockIdentity, interval.toChartInterval())
        val collector = StreamJobCollector(this)
        streamJob = viewModelScope.launch {
            // catch only covers upstream errors, which it posts wrapped in Event and which end the
            // flow; each value goes to the collector, and exceptions thrown there are not caught
            // here.
            webSocketRepository.getMultipleChartDataAndFourValues(
                productCodes = listOf(item.stockIdentity),
                chartSymbols = listOf(chartSymbol),
                chartDataSize = interval.browsingViewDataSize()
            ).catch { error ->
                mutableStreamState.value = Resource.ErrorState(Event(error))
            }.collect { collector(it) }
        }
    }

    fun stopStream() {
        streamJob?.cancel()
    }
}
