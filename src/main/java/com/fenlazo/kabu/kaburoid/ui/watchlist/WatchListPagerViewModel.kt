/*
 * Holds the watch-list tabs and the chart view filter for a pager screen, both exposed as
 * read-only LiveData. Construction seeds the list from a process-wide cache, or Loading, and the
 * filter from stored settings, then starts fetch. fetch builds the tabs from repository sheets, a
 * header and placeholders, orders them by the stored tab order, publishes success or an error, and
 * refreshes the cache.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import trade.codes.ChartPeriod
import trade.codes.ViewStyle
import app.preferences.SettingsStore
import app.model.Event
import app.model.Resource
import repository.MemoRepository

class WatchListPagerViewModel(
    val repository: MemoRepository,
    val prefHelper: SettingsStore,
    val application: Application,
    @Suppress("UNUSED_PARAMETER") private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableListState = MutableLiveData<Resource<List<WatchListTab>>>()
    val listState = mutableListState as LiveData<Resource<List<WatchListTab>>>

    private val mutableFilter = MutableLiveData<Pair<ViewStyle, ChartPeriod>>()
    val filter = mutableFilter as LiveData<Pair<ViewStyle, ChartPeriod>>

    init {
        // A cached list lets the screen show the last tabs at once while the fetch below runs.
        mutableListState.value =
            KaburoidApplication.watchListCache?.let {
                Resource.Success(it)
            } ?: Resource.Loading
        mutableFilter.value = prefHelper.watchListViewType to prefHelper.watchListChartInterval
        fetch()
    }

    fun refresh() {
        mutableListState.value = Resource.Loading
        fetch()
    }

    fun setInterval(interval: ChartPeriod) {
        // The view type comes from preferences, not from the current filter value.
        mutableFilter.value = prefHelper.watchListViewType to interval
    }

    fun setViewType(viewType: ViewStyle) {
        mutableFilter.value = viewType to prefHelper.watchListChartInterval
    }

    private fun fetch() {
        viewModelScope.launch {
            val list = mutableListOf<WatchListTab>()
            try {
                list += repository.getWatchListSheets().map { WatchListTab.Sheet(it) }
                // The header goes after the first sheet, or first when there are no sheets.
                list.add(minOf(1, list.size), WatchListTab.Header(title = application.getString(R.string.reference_histories)))
                // Pads to at least four tabs; one sheet gives Sheet, Header and two Placeholders.
                while (list.size < 4) {
                    list += WatchListTab.Placeholder
                }
                val ordered = WatchListTab.build(list, prefHelper.watchListTabOrders)
                // The list is only re-emitted when it differs from the shown success value.
                if ((mutableListState.value as? Resource.Success)?.value != ordered) {
                    mutableListState.value = Resource.Success(ordered)
                }
                KaburoidApplication.watchListCache = ordered
            } catch (e: CancellationException) {
                // cancellation of the scope is not reported
            } catch (e: Exception) {
                Logger.error(e)
                // The error is wrapped in an Event.
                mutableListState.value = Resource.ErrorState(Event(e))
            }
        }
    }
}
