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
import logging.Logger
import trade.codes.ChartPeriod
import trade.codes.ViewStyle
import app.preferences.SettingsStore
import app.model.Event
import productinfo.Resource
import productinfo.WatchListItem
import repositories.MemoRepository

class WatchListPagerViewModel(
    val repository: MemoRepository,
    val prefHelper: SettingsStore,
    val application: Application,
    @Suppress("UNUSED_PARAMETER") private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableListState = MutableLiveData<Resource<List<WatchListItem>>>()
    val listState = mutableListState as LiveData<Resource<List<WatchListItem>>>

    private val mutableFilter = MutableLiveData<Pair<ViewStyle, ChartPeriod>>()
    val filter = mutableFilter as LiveData<Pair<ViewStyle, ChartPeriod>>

    init {
        mutableListState.value =
            KaburoidApplication.watchListCache?.let {
                Resource.Success(it)
            } ?: Resource.Loading
        mutableFilter.value = prefHelper.watchListViewType2 to prefHelper.watchListChartInterval2
        fetch()
    }

    fun refresh() {
        mutableListState.value = Resource.Loading
        fetch()
    }

    fun setInterval(interval: ChartPeriod) {
        mutableFilter.value = prefHelper.watchListViewType2 to interval
    }

    fun setViewType(viewType: ViewStyle) {
        mutableFilter.value = viewType to prefHelper.watchListChartInterval2
    }

    private fun fetch() {
        viewModelScope.launch {
            val list = mutableListOf<WatchListItem>()
            try {
                list += repository.getSheets().map { WatchListItem.Sheet(it) }
                list.add(1, WatchListItem.Header(title = application.getString(R.string.reference_histories)))
                while (list.size < 4) {
                    list += WatchListItem.Placeholder
                }
                val ordered = WatchListItem.arrange(list, prefHelper.watchListTabOrders2)
                if ((mutableListState.value as? Resource.Success)?.value != ordered) {
                    mutableListState.value = Resource.Success(ordered)
                }
                KaburoidApplication.watchListCache = ordered
            } catch (e: CancellationException) {
                // cancellation of the scope is not reported
            } catch (e: Exception) {
                Logger.log(e)
                mutableListState.value = Resource.ErrorState(Event(e))
            }
        }
    }
}
