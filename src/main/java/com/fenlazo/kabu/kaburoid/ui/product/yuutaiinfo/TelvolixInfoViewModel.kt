/*
 * Loads a stock's Telvolix info and publishes it as a Resource StateFlow, with a separate loading
 * flag for refresh. fetch asks the repository for common stock info first, and loads the Telvolix
 * info only when hasComplimentaryInfo is true. Otherwise it stores a NoProductDataException error,
 * which onResume treats as final. retry and refresh both call fetch, which clears the loading flag
 * on success or failure.
 */
package com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.NoProductDataException
import app.model.Failure
import app.model.Resource
import app.model.SessionManager
import app.model.KabunushiTelvolixInfoEntity
import app.product.ProductRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import java.util.concurrent.CancellationException

class TelvolixInfoViewModel(
    private val productRepository: ProductRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Both keys must be in the SavedStateHandle, or construction throws.
     */
    private val stockCode = savedStateHandle.get<String>("stock_code") ?: throw IllegalArgumentException("set STOCK_CODE")
    private val marketCode = savedStateHandle.get<String>("market_code") ?: throw IllegalArgumentException("set MARKET_CODE")

    /**
     * Compared with a currentTimeMillis difference, so it is in milliseconds. The 60000 fallback
     * applies when any link in the config chain is null.
     */
    private val refreshIntervalMillis = sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: 60000
    /**
     * Set only after a success, so the starting 0 makes the first resume always fetch, and failed
     * loads are tried again on each resume.
     */
    private var lastFetchTime = 0L

    private val mutableState = MutableStateFlow<Resource<KabunushiTelvolixInfoEntity>>(Resource.Loading)
    val state: StateFlow<Resource<KabunushiTelvolixInfoEntity>> get() = mutableState

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = mutableLoading

    /**
     * Runs only once this object is added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val exception = (state.value as? Resource.Error)?.error?.peekContent()
        if (exception is NoProductDataException) return
        // With the 60000 default, a success at 100000 and a resume at 150000 gives 50000, so no
        // fetch happens. A resume at 170000 gives 70000 and fetches.
        if (System.currentTimeMillis() - lastFetchTime > refreshIntervalMillis) {
            // An error is swapped for Loading, but a shown Success stays visible while it reloads.
            if (state.value is Resource.Error) {
                mutableState.value = Resource.Loading
            }
            fetch()
        }
    }

    fun refresh() {
        mutableLoading.value = true
        fetch()
    }

    fun retry() {
        // Unlike refresh, this replaces the current content with Loading.
        mutableState.value = Resource.Loading
        fetch()
    }

    private fun fetch() {
        viewModelScope.launch {
            try {
                val stockCommonInfo = productRepository.getStockCommonInfo(stockCode, marketCode)
                // The second request is made only when the first reports the extra info.
                if (stockCommonInfo.hasComplimentaryInfo) {
                    val telvolixInfo = productRepository.getTelvolixInfo(stockCode)
                    lastFetchTime = System.currentTimeMillis()
                    mutableState.value = Resource.Success(telvolixInfo)
                    mutableLoading.value = false
                } else {
                    throw NoProductDataException(R.string.error_no_data)
                }
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                Logger.error(e)
                mutableState.value = Resource.ErrorState(Failure(e))
                mutableLoading.value = false
            }
        }
    }
}
