/*
 * Loads the order history for a fixed query map into a Resource StateFlow, with a separate flag
 * for a refresh spinner. Every load goes through fetch, which ends by setting Success or
 * ErrorState and clearing the flag. Loads start at construction, on resume when the data is stale
 * or failed, and from the two refresh calls.
 */
package com.fenlazo.kabu.kaburoid.ui.history.orderhistory.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Event
import app.model.Resource
import app.model.SessionManager
import com.fenlazo.kabu.kaburoid.model.OrderHistoryInfoEntity
import history.HistoryRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger

class OrderHistoryViewModel(
    private val repository: HistoryRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    private var lastFetchTime = 0L
    /**
     * If the "queries" entry is missing, construction fails with IllegalArgumentException.
     */
    private val queries = savedStateHandle.get<Map<String, String>>("queries")
        ?: throw IllegalArgumentException("set queries")

    // 設定値がなければ 60000 ミリ秒
    private val refreshIntervalMillis: Long = sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: 60000L

    private val stateFlow = MutableStateFlow<Resource<OrderHistoryInfoEntity>>(Resource.Loading)

    /** 注文履歴一覧 */
    val state: StateFlow<Resource<OrderHistoryInfoEntity>> = stateFlow

    private val loadingFlow = MutableStateFlow(false)

    /** 注文履歴一覧のローディング状態 */
    val loading: StateFlow<Boolean> = loadingFlow

    init {
        fetch()
    }

    private fun fetch() {
        viewModelScope.launch {
            // Cancellation is caught separately and ignored, so it is not reported as an error and
            // leaves the loading flag as it was.
            try {
                val infoList = repository.fetchStockOrderHistoryList(queries)
                lastFetchTime = System.currentTimeMillis()

                stateFlow.value = Resource.Success(infoList)
                loadingFlow.value = false
            } catch (e: CancellationException) {
                // Coroutine cancelled
                // 対応なし
            } catch (e: Exception) {
                Logger.error(e)

                stateFlow.value = Resource.ErrorState(Event(e))
                loadingFlow.value = false
            }
        }
    }

    /**
     * With the default 60000 ms interval, a resume 61000 ms after the last success refetches while
     * the old list stays visible. At exactly 60000 ms nothing happens, because the check is
     * strict, and a Loading state triggers nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // 前回のデータ取得時間から指定時間以上経過しているかチェック
        if (state.value is Resource.Success
            && (System.currentTimeMillis() - lastFetchTime) > refreshIntervalMillis) {
            // リロード
            fetch()
        }

        if (state.value is Resource.ErrorState) {

            // Leaving ErrorState first means that another resume during this fetch starts no
            // second load.
            stateFlow.value = Resource.Loading

            // リロード
            fetch()
        }
    }

    fun resetAndFetch() {
        stateFlow.value = Resource.Loading
        fetch()
    }

    /**
     * Unlike resetAndFetch, this keeps the current list visible and only raises the loading flag.
     */
    fun showLoadingAndFetch() {
        loadingFlow.value = true
        fetch()
    }
}
