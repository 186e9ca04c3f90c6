/*
 * Holds the state of the stock information screen. It reads the stock code, market code and short
 * name from saved state and fails at construction if any is missing. Account status and stock
 * information are loaded together as a pair on creation and by any of the four reload methods. A
 * press of the alert button loads notification settings through a short sequence of states on
 * alerts that always ends at Idle. Saved alert settings are published separately, together with a
 * flag that records whether the save failed.
 */
package com.fenlazo.kabu.kaburoid.ui.share.stockinfo

import alert.repository.AlertRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.model.AccountStatusEntity
import app.model.LoadResult
import app.model.Resource
import app.product.ProductRepository
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import trade.codes.StockMarket

class StockInfoViewModel(
    private val productRepository: ProductRepository,
    private val accountRepository: AccountRepository,
    private val alertRepository: AlertRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * True only after postAlertSettings reports a failure. It is cleared by resetAlertPending or
     * by a later successful post.
     */
    private var _isAlertPending = false
    val isAlertPending: Boolean
        get() = _isAlertPending

    /**
     * 銘柄コード
     *
     * required: true
     */
    val stockCode = requireNotNull(savedStateHandle.get<String>("stock_code")) {
        "set stock code"
    }

    /**
     * 市場コード
     *
     * required: true
     */
    val marketCode = requireNotNull(savedStateHandle.get<String>("market_code")) {
        "set market code"
    }

    /**
     * 銘柄名略称
     *
     * required: true
     */
    val stockNameShort = requireNotNull(savedStateHandle.get<String>("stock_name_short")) {
        "set stock name short"
    }

    /**
     * 銘柄情報
     */
    private val _stockInfoResult = MutableLiveData<Resource<Pair<AccountStatusEntity, StockInformationEntity>>>()
    val stockInfoResult: LiveData<Resource<Pair<AccountStatusEntity, StockInformationEntity>>> = _stockInfoResult

    /**
     * 設定済みアラート
     */
    private val _alerts = MutableLiveData<LoadResult<List<PricePushNoticeSettingEntity>>>()
    val alerts: LiveData<LoadResult<List<PricePushNoticeSettingEntity>>> = _alerts

    /**
     * アラート設定
     */
    private val _alertSettings = MutableLiveData<LoadResult<List<PricePushNoticeSettingEntity>>>()
    val alertSettings: LiveData<LoadResult<List<PricePushNoticeSettingEntity>>> = _alertSettings

    init {
        fetch()
    }

    private fun fetch() {
        oneShot(_stockInfoResult) {
            // A market code equal to StockMarket.NONE's value is sent as an empty market; any
            // other code is sent unchanged.
            val targetMarketCode = if (StockMarket.NONE.value == marketCode) "" else marketCode
            // Both requests start before either is awaited, so they run at the same time. await
            // rethrows a failure from either request, so the pair is built only when both succeed.
            val statusResult = viewModelScope.async {
                accountRepository.getAccountStatus()
            }
            val infoResult = viewModelScope.async {
                productRepository.getStockInfo(
                    code = stockCode,
                    market = targetMarketCode
                )
            }
            // Status comes first and info second, matching the Pair order of stockInfoResult.
            statusResult.await() to infoResult.await()
        }
    }

    fun postAlertSettings(succeed: Boolean, settings: List<PricePushNoticeSettingEntity>) {
        // The settings are published whether or not the save succeeded; only the pending flag
        // differs.
        _isAlertPending = !succeed
        _alertSettings.value = LoadResult.Success(settings)
    }

    fun resetAlertPending() {
        _isAlertPending = false
    }

    fun resetAlertSettings() {
        _alertSettings.value = LoadResult.Idle
    }

    /**
     * refreshStockInfo, retryStockInfo, retryFetch and reloadStockInfo all do the same thing: they
     * call fetch.
     */
    fun refreshStockInfo() {
        fetch()
    }

    fun retryStockInfo() {
        fetch()
    }

    fun retryFetch() {
        fetch()
    }

    fun reloadStockInfo() {
        fetch()
    }

    fun onAlertButtonClicked() {
        viewModelScope.launch {
            // Finished is set before the request starts, followed by Success or Failure, then
            // Idle. setValue delivers each of these in turn to active observers.
            _alerts.value = LoadResult.Finished
            try {
                // On the JVM, a coroutine cancellation is a
                // java.util.concurrent.CancellationException, so the first catch takes it and
                // skips setting Failure.
                val notifications = alertRepository.getNotificationSettings()
                _alerts.value = LoadResult.Success(notifications)
            } catch (e: CancellationException) {
                // キャンセル時は何もせず Idle に戻す
            } catch (t: Exception) {
                // Logs the error, then publishes it as Failure; the line after the try still
                // resets alerts to Idle.
                Logger.error(t)
                _alerts.value = LoadResult.Failure(t)
            }
            // Reached after a success, a failure or a caught cancellation, so alerts returns to
            // Idle after every attempt. Observers must act on Success or Failure when it is
            // emitted.
            _alerts.value = LoadResult.Idle
        }
    }

}
