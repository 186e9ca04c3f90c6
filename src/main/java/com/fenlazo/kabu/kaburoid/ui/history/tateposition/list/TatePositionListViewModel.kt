/*
 * Loads a TatePositionList from the history repository using query parameters taken from saved
 * state, and exposes it as a Resource state flow plus a separate loading flag. Every path runs the
 * same fetch in viewModelScope, which records when it finished and sets success or error.
 * Lifecycle resume, refresh, retry and reloadWithLoading differ only in whether they first reset
 * the state to Loading or raise the loading flag.
 */
package com.fenlazo.kabu.kaburoid.ui.history.tateposition.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import history.HistoryRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.model.Event
import app.model.Resource
import app.model.SessionManager
import com.fenlazo.kabu.kaburoid.model.TatePositionList

class TatePositionListViewModel(
    private val repository: HistoryRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Construction throws IllegalArgumentException if "queries" is absent from saved state.
     */
    private val queries = requireNotNull<Map<String, String>>(savedStateHandle["queries"]) { "set queries" }

    /**
     * Falls back to 60,000 ms when no client config value is present.
     */
    private val cacheTimeout = sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: 60_000L
    /**
     * Stays zero until the first success; failed fetches leave it unchanged.
     */
    private var fetchTime: Long = 0

    private val stateMutable = MutableStateFlow<Resource<TatePositionList>>(Resource.Loading)
    val state: StateFlow<Resource<TatePositionList>> = stateMutable

    private val loadingMutable = MutableStateFlow(false)
    /**
     * Kept apart from state so a reload can show progress while the current list stays visible.
     */
    val loading: StateFlow<Boolean> = loadingMutable

    init {
        fetch()
    }

    private fun fetch() {
        viewModelScope.launch {
            try {
                val result = repository.getStockTatePositionList(queries)
                // Stamped after the result arrives, so the timeout counts from completion rather
                // than from the request.
                fetchTime = System.currentTimeMillis()
                stateMutable.value = Resource.Success(result)
                loadingMutable.value = false
            } catch (e: CancellationException) {
                // cancelled together with the scope; nothing to report
            } catch (e: Exception) {
                Logger.error(e)
                stateMutable.value = Resource.ErrorState(Event(e))
                loadingMutable.value = false
            }
        }
    }

    // Reloads stale data after the configured interval, and retries after an error
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (state.value is Resource.Success) {
            val now: Long = System.currentTimeMillis()
            val lastFetchTime: Long = fetchTime
            // With a 60,000 ms timeout, resuming 61,000 ms after the last success refetches, and
            // state stays Success meanwhile.
            if (now - lastFetchTime > cacheTimeout) fetch()
        }
        if (state.value is Resource.ErrorState) {
            stateMutable.value = Resource.Loading
            fetch()
        }
    }

    fun refresh() {
        fetch()
    }

    fun retry() {
        stateMutable.value = Resource.Loading
        fetch()
    }

    fun reloadWithLoading() {
        loadingMutable.value = true
        fetch()
    }
}
