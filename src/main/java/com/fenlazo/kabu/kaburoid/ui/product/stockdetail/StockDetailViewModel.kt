/*
 * Loads the detail of one stock and market, both taken from the saved state, and publishes it as a
 * Resource state flow along with a loading flag. fetch is the single load path: on success it
 * stamps lastFetchTime and sets Success, and on other failures it logs and sets an error state,
 * clearing the loading flag in both cases. onResume reloads only once the refresh interval has
 * elapsed since the last success. reload keeps the shown state while raising loading, and retry
 * resets to Loading first.
 */
package com.fenlazo.kabu.kaburoid.ui.product.stockdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.model.Failure
import app.model.Resource
import app.model.SessionManager
import app.model.StockDetailEntity
import app.product.ProductRepository
import java.util.concurrent.CancellationException

class StockDetailViewModel(
    private val productRepository: ProductRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    private val stockCode = savedStateHandle.get<String>("stock_code") ?: throw IllegalArgumentException("set STOCK_CODE")
    private val marketCode = savedStateHandle.get<String>("market_code") ?: throw IllegalArgumentException("set MARKET_CODE")

    /**
     * Defaults to 60 seconds when no auto-reload time is configured.
     */
    private val refreshIntervalMillis: Long =
        sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: 60_000

    private val mutableState = MutableStateFlow<Resource<StockDetailEntity>>(Resource.Loading)
    val state: StateFlow<Resource<StockDetailEntity>> = mutableState

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /**
     * Stays zero until the first success, so every resume fetches while loads keep failing.
     */
    private var lastFetchTime: Long = 0

    private fun fetch() {
        // A cancelled load, for example when viewModelScope is cancelled as the view model is
        // cleared, leaves both state and loading flag as they were.
        viewModelScope.launch {
            try {
                val entity = productRepository.getStockDetail(stockCode, marketCode)
                lastFetchTime = System.currentTimeMillis()
                mutableState.value = Resource.Success(entity)
                mutableLoading.value = false
            } catch (exception: CancellationException) {
                // Cancellation leaves the state untouched
            } catch (exception: Exception) {
                Logger.error(exception)
                mutableState.value = Resource.ErrorState(Failure(exception))
                mutableLoading.value = false
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (System.currentTimeMillis() - lastFetchTime > refreshIntervalMillis) {
            // Only a Resource.Error is swapped for Loading before refetching; existing content
            // stays visible during the background refresh.
            if (state.value is Resource.Error) {
                mutableState.value = Resource.Loading
            }
            fetch()
        }
    }

    fun reload() {
        mutableLoading.value = true
        fetch()
    }

    fun retry() {
        mutableState.value = Resource.Loading
        fetch()
    }
}
