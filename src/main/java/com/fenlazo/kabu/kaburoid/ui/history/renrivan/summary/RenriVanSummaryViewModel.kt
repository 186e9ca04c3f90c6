/*
 * Loads a summary list from the repository with a query map taken from saved state, and publishes
 * it as a Resource state flow plus a separate boolean for refresh-in-progress. The first fetch
 * starts at construction. On resume, it refetches a successful result once it is older than the
 * reload interval, or retries after an error. reset goes back to Loading before fetching, while
 * refresh keeps the current content and raises only the loading flag.
 */
package com.fenlazo.kabu.kaburoid.ui.history.renrivan.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Event
import app.model.Resource
import app.model.SessionManager
import app.model.RenriVanSummaryListEntity
import history.HistoryRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger

class RenriVanSummaryViewModel(
    private val repository: HistoryRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    private var lastFetchTime = 0L

    /**
     * Construction fails with IllegalArgumentException when saved state has no "queries" entry.
     */
    private val queries = savedStateHandle.get<Map<String, String>?>("queries") ?: throw IllegalArgumentException("set queries")
    /**
     * Falls back to 60000 ms (one minute) when the config or any step of this chain is null.
     */
    private val refreshIntervalMillis =
        sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: (1 * 60 * 1000L)

    private val mutableState =
        MutableStateFlow<Resource<RenriVanSummaryListEntity>>(Resource.Loading)
    val state: StateFlow<Resource<RenriVanSummaryListEntity>> = mutableState

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    init {
        fetch()
    }

    private fun fetch() {
        viewModelScope.launch {
            try {
                val entity = repository.getRenriVanSummaryList(queries)
                // Set only on success, so a failed fetch does not restart the reload timer.
                lastFetchTime = System.currentTimeMillis()
                mutableState.value = Resource.Success(entity)
                mutableLoading.value = false
            } catch (e: CancellationException) {
                // Cancelled: the current state is left as it is.
            } catch (e: Exception) {
                Logger.error(e)
                mutableState.value = Resource.ErrorState(Event(e))
                mutableLoading.value = false
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // With a 60000 ms interval, a fetch finishing at 10000 and a resume at 75000 give 65000 >
        // 60000, so it refetches while the old content stays shown.
        if (state.value is Resource.Success &&
            System.currentTimeMillis() - lastFetchTime > refreshIntervalMillis
        ) fetch()
        if (state.value is Resource.ErrorState) {
            mutableState.value = Resource.Loading
            fetch()
        }
    }

    fun reset() {
        mutableState.value = Resource.Loading
        fetch()
    }

    fun refresh() {
        // Stays true until fetch succeeds or fails; a cancelled fetch leaves it true.
        mutableLoading.value = true
        fetch()
    }

}
