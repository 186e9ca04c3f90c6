/*
 * Consumes screen events from a stream and folds them into the view model's chart data state.
 * Full-list events replace the state outright. A single-entity event is merged into the current
 * successful list: an existing bar with the same date is replaced, and the new bar is appended
 * with a sequence number. Any other event type is ignored.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart

import app.model.Resource
import app.model.ScreenEvent
import app.util.DebugLog as Logger
import com.fenlazo.util.chart.CLChartData
import trade.codes.ChartInterval

class StreamJobCollector(private val interval: ChartInterval, private val viewModel: ChartViewModel) : suspend (ScreenEvent) -> Unit {
    override suspend fun invoke(it: ScreenEvent) {
        Logger.log("WebSocket: ${it::class.java.simpleName}")
        val isChartTick = interval == ChartInterval.TICK
        when (it) {
            is ScreenEvent.ChartEntitiesEvent -> {
                viewModel.chartDataState.value = Resource.Success(
                        it.chartEntities)
            }
            is ScreenEvent.ChartListEvent -> {
                viewModel.chartDataState.value = Resource.Success(
                        it.chartEntities)
            }
            is ScreenEvent.ChartEntityEvent -> {
                // On tick charts, single-entity events are dropped, so the tick state changes only
                // through full-list events.
                if (isChartTick) return
                // Without an already loaded successful list there is nothing to merge into, so the
                // update is dropped.
                val oldList = (viewModel.chartDataState.value as? Resource.Success<List<CLChartData>>)?.value
                        ?: return
                val newData = it.chartEntity
                viewModel.chartDataState.value = Resource.Success(oldList.filterNot { item ->
                    item.date == newData.date // 同じデータは上書き
                }.toMutableList().apply {
                    // Example: with 5 old bars and none sharing the date, the new bar gets
                    // sequence 6. If one bar shares the date, it is removed first, leaving 4 bars,
                    // so the new bar gets 5. The event's own entity object is modified.
                    newData.tickSequenceNo = size + 1L
                    add(newData)
                })
            }
            else -> {}
        }
    }
}
