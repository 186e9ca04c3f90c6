/*
 * Loads product info for one stock and market, both read from the saved state, and exposes it as a
 * Resource state flow, a loading flag and a selected-tab flow. Every load goes through fetch,
 * which asks the repository for common stock info first and requests the detail only when that
 * info reports it exists. onResume refetches only after the refresh interval has passed since the
 * last successful load. refresh keeps the current state and raises the loading flag, while retry
 * resets the state to Loading.
 */
package com.fenlazo.kabu.kaburoid.ui.product.alravel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.NoProductDataException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.model.Failure
import app.model.Resource
import app.model.SessionManager
import app.model.AlravelInfoEntity
import app.product.ProductRepository
import java.util.concurrent.CancellationException

class AlravelInfoViewModel(
    private val productRepository: ProductRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Construction fails with IllegalArgumentException when either key is absent from the saved
     * state.
     */
    private val stockCode = savedStateHandle.get<String>("stock_code") ?: throw IllegalArgumentException("set STOCK_CODE")
    private val marketCode = savedStateHandle.get<String>("market_code") ?: throw IllegalArgumentException("set MARKET_CODE")

    /**
     * Falls back to 60 seconds when the client config or any field on the path to autoReloadTime
     * is null.
     */
    private val refreshIntervalMillis: Long =
        sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: 60_000

    private val mutableState = MutableStateFlow<Resource<AlravelInfoEntity>>(Resource.Loading)
    val state: StateFlow<Resource<AlravelInfoEntity>> = mutableState

    /**
     * Starts from the position kept in the session manager, which selectTab also writes, so a new
     * instance reopens the last chosen tab.
     */
    private val mutableSelectedTab = MutableStateFlow(sessionManager.myPositions.alravelMenuPosition)
    val selectedTab: StateFlow<Int> = mutableSelectedTab

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /**
     * Zero makes the first onResume fetch. It only advances on success, so after a failure the
     * next resume fetches again.
     */
    private var lastFetchTime: Long = 0

    private fun fetch() {
        viewModelScope.launch {
            try {
                val common = productRepository.getStockCommonInfo(stockCode, marketCode)
                // The missing-data exception carries a string resource and skips the second
                // repository request.
                if (!common.hasAlravelInfo) throw NoProductDataException(R.string.no_alravel_data)
                val entity = productRepository.getAlravelInfo(stockCode)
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
        // A Resource.Error holding NoProductDataException stops automatic refetching on resume,
        // unlike other errors.
        val currentError = (state.value as? Resource.Error)?.error?.peekContent()
        if (currentError is NoProductDataException) return
        // With the default 60000 ms, a resume 30 s after the last success does nothing, and a
        // resume at 61 s fetches again.
        if (System.currentTimeMillis() - lastFetchTime > refreshIntervalMillis) {
            if (state.value is Resource.Error) {
                mutableState.value = Resource.Loading
            }
            fetch()
        }
    }

    fun selectTab(tab: Int) {
        mutableSelectedTab.value = tab
        sessionManager.myPositions.alravelMenuPosition = tab
    }

    fun refresh() {
        mutableLoading.value = true
        fetch()
    }

    fun retry() {
        mutableState.value = Resource.Loading
        fetch()
    }
}
