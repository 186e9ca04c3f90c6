/*
 * Loads one stock's company information list and exposes it as StateFlows. Each fetch first reads
 * the stock's common info and fails with NoProductDataException if it reports no corporate info.
 * Only otherwise does it request the list and publish Success, or ErrorState on any failure.
 * onResume refetches after the reload interval, except when the last error was that missing-data
 * one. The selected period is only a remembered menu position and never triggers a fetch.
 */
package com.fenlazo.kabu.kaburoid.ui.product.companyinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.NoProductDataException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.logException
import app.model.CompanyInfoListEntity
import app.model.Event
import app.model.Resource
import app.model.SessionManager
import app.product.ProductRepository

class CompanyInfoViewModel(
    private val productRepository: ProductRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), LifecycleObserver {

    /**
     * Both codes come from the saved state arguments; construction fails with
     * IllegalArgumentException if either is absent.
     */
    private val stockCode = savedStateHandle.get<String>("stock_code")
        ?: throw IllegalArgumentException("set STOCK_CODE")
    private val marketCode = savedStateHandle.get<String>("market_code")
        ?: throw IllegalArgumentException("set MARKET_CODE")

    /**
     * Defaults to 60000 ms when the client config gives no auto reload time.
     */
    private val refreshIntervalMillis = sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: 60 * 1000

    private val mutableState =
        MutableStateFlow<Resource<CompanyInfoListEntity>>(Resource.Loading)
    val state: StateFlow<Resource<CompanyInfoListEntity>> = mutableState

    private val mutablePeriodType = MutableStateFlow(sessionManager.myPositions.companyInfoMenuPosition)
    val periodType: StateFlow<Int> = mutablePeriodType

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    private fun fetch() {
        viewModelScope.launch {
            try {
                val stockCommonInfo = productRepository.getStockCommonInfo(stockCode, marketCode)
                // Thrown inside the try, so the generic catch below turns it into an ErrorState
                // like any other failure.
                if (!stockCommonInfo.hasCorporateInfo) throw NoProductDataException(R.string.alert_msg_missing_corp_data)
                val companyInfoList = productRepository.getCompanyInfo(stockCode, marketCode)
                // Set only on success; its start value of 0 means the first onResume fetches.
                lastFetchTime = System.currentTimeMillis()
                mutableState.value = Resource.Success(companyInfoList)
                mutableLoading.value = false
            } catch (e: CancellationException) {
                // キャンセルは黙殺する
            } catch (e: Exception) {
                logException(e)
                mutableState.value = Resource.ErrorState(Event(e))
                mutableLoading.value = false
            }
        }
    }

    private var lastFetchTime = 0L

    fun reload() {
        // Dropping to Loading first hides the current content until the fetch ends.
        mutableState.value = Resource.Loading
        fetch()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Missing corporate data is treated as final, so resume leaves that error on screen
        // without fetching again.
        if (state.value is Resource.ErrorState) {
            val error = (state.value as Resource.ErrorState).error?.content
            if (error is NoProductDataException) return
        }
        val currentMillis = System.currentTimeMillis()
        if (currentMillis - lastFetchTime > refreshIntervalMillis) {
            // Other errors switch to Loading before the retry, while Success data stays shown
            // during a silent refresh.
            if (state.value is Resource.ErrorState) {
                mutableState.value = Resource.Loading
            }
            fetch()
        }
    }

    fun setPeriod(period: Int) {
        // fetch never reads periodType, so changing it only stores the position and does not
        // refetch.
        mutablePeriodType.value = period
        sessionManager.myPositions.companyInfoMenuPosition = period
    }

    fun refreshWithLoading() {
        // Keeps the current state and raises loading; fetch clears the flag on success or failure.
        mutableLoading.value = true
        fetch()
    }

}
