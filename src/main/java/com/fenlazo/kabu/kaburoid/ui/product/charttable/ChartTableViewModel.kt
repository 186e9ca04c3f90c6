/*
 * Loads and refreshes one stock's chart table for a selected period and exposes the result as
 * StateFlows. Each fetch runs in a coroutine that reads yearly high/low data, then the account's
 * certificate key, then chart data for the period. It then publishes Success or ErrorState into
 * state. reload and setPeriod reset state to Loading first, while refreshWithLoading keeps the
 * current data and raises loading instead. onResume refetches only once the reload interval has
 * passed since the last successful load.
 */
package com.fenlazo.kabu.kaburoid.ui.product.charttable

import app.account.AccountRepository
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import trade.codes.ChartTableType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.logException
import app.model.ChartDataEntity
import app.model.Event
import app.model.Resource
import app.model.SessionManager
import app.model.YearlyHighLowEntity
import app.product.ProductRepository

class ChartTableViewModel(
    private val accountRepository: AccountRepository,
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
     * Falls back to 60 * 1000 = 60000 ms when the client config gives no auto reload time.
     */
    private val refreshIntervalMillis = sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: 60 * 1000

    private val mutableState =
        MutableStateFlow<Resource<Pair<YearlyHighLowEntity, ChartDataEntity>>>(Resource.Loading)
    val state: StateFlow<Resource<Pair<YearlyHighLowEntity, ChartDataEntity>>> = mutableState

    // 選択中の期間はSessionManagerで記憶させている
    private val mutablePeriodType = MutableStateFlow(sessionManager.myPositions.chartTableMenuPosition)
    val periodType: StateFlow<Int> = mutablePeriodType

    /**
     * Kept apart from state so a refresh can show progress over data already on screen.
     */
    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    private fun fetch() {
        viewModelScope.launch {
            try {
                val stockCommonInfo = productRepository.getYearlyHighLow(stockCode, marketCode)
                val certificateKey = accountRepository.getAccountStatus().certificateKey
                // The period index maps 0 to DAY, 1 to WEEK and any other value, such as 2 or -1,
                // to MONTH.
                val type = when (periodType.value) {
                    0 -> ChartTableType.DAY.value
                    1 -> ChartTableType.WEEK.value
                    else -> ChartTableType.MONTH.value
                }
                val chartData = productRepository.getChartData(certificateKey, stockCode + marketCode, type)
                // Only a successful fetch updates this, so a failed fetch does not push back the
                // next onResume refetch.
                lastFetchTime = System.currentTimeMillis()
                mutableState.value = Resource.Success(stockCommonInfo to chartData)
                mutableLoading.value = false
            } catch (e: CancellationException) {
                // キャンセルは黙殺する
            } catch (e: Exception) {
                // Any failure other than cancellation becomes an ErrorState wrapped in Event and
                // clears the loading flag; a cancelled fetch leaves both as they were.
                logException(e)
                mutableState.value = Resource.ErrorState(Event(e))
                mutableLoading.value = false
            }

        }
    }

    /**
     * Starts at 0, so the first onResume always fetches.
     */
    private var lastFetchTime = 0L

    fun reload() {
        // Resetting to Loading first makes the screen drop its current content until this fetch
        // ends.
        mutableState.value = Resource.Loading
        fetch()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val currentMillis = System.currentTimeMillis()
        // For example, with 60000 ms and a last fetch at 100000, a resume at 150000 gives 50000
        // and skips; a resume at 170000 gives 70000 and fetches.
        if (currentMillis - lastFetchTime > refreshIntervalMillis) {
            // Only an error is replaced by Loading; Success data stays visible while it refreshes.
            if (state.value is Resource.ErrorState) {
                mutableState.value = Resource.Loading
            }
            fetch()
        }
    }

    fun setPeriod(period: Int) {
        // 実行中の取得をキャンセルする
        viewModelScope.coroutineContext.cancelChildren()
        mutablePeriodType.value = period
        // Stored in SessionManager so a new instance starts on the same period.
        sessionManager.myPositions.chartTableMenuPosition = period
        mutableState.value = Resource.Loading
        fetch()
    }

    fun refreshWithLoading() {
        mutableLoading.value = true
        fetch()
    }

}
