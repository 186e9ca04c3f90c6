/*
 * Drives a screen that edits one price push-notice alert. Construction reads the alert type and
 * the alert entity from saved state, publishes the entity as the editable alertSetting, keeps a
 * separate copy in alert, and then loads the order-form data. The setters change the shared entity
 * in place and emit it again. A stream job, started through reloadOrStartWS or setWebSocketPause,
 * writes product ticks to streamState and may fill in an empty alert price. onAddClicked checks
 * the edit against the latest tick before producing the resulting list.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import alert.repository.AlertRepository
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import trade.codes.AboveBelowType
import trade.codes.ConditionType
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.model.PriceAlertType
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.model.ValidationException
import app.trade.input.StockPriceForm
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import app.model.Event
import app.model.NameRegistry
import app.model.ProductEntity
import app.model.Resource
import app.model.ScreenEvent
import app.model.SessionManager
import app.trade.input.InputField
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.product.ProductRepository
import app.util.oneShot
import app.util.reemitValue

class EditPriceAlertViewModel(
    private val alertRepository: AlertRepository,
    private val productRepository: ProductRepository,
    private val webSocketRepository2: WebSocketRepository,
    private val sessionManager: SessionManager,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {

    /**
     * The screen must be opened with a "price_alert_type" argument, or construction throws.
     */
    private val alertType = savedStateHandle.get<PriceAlertType>("price_alert_type")
        ?: throw IllegalArgumentException("SET PRICE_ALERT_SOURCE_TYPE")

    private val _alertFormResult = MutableLiveData<Resource<InputField?>>()
    val alertFormResult: LiveData<Resource<InputField?>> = _alertFormResult

    private val _streamState = MutableLiveData<Resource<ProductEntity>>()
    val streamState: LiveData<Resource<ProductEntity>> = _streamState

    private val _alertSetting = MutableLiveData<PricePushNoticeSettingEntity>()
    val alertSetting: LiveData<PricePushNoticeSettingEntity> = _alertSetting

    private val _alertList = MutableLiveData<Resource<List<PricePushNoticeSettingEntity>>>()
    val alertList: LiveData<Resource<List<PricePushNoticeSettingEntity>>> = _alertList

    private val _streamConnected = MutableLiveData<Boolean>()
    val streamConnected: LiveData<Boolean> = _streamConnected

    //編集前の設定のコピーを保持する
    private val _alert: PricePushNoticeSettingEntity

    val alert get() = _alert

    val alertTypeValue get() = alertType

    init {
        val setting = savedStateHandle.get<PricePushNoticeSettingEntity>("alert")
            ?: throw IllegalArgumentException("set ALERT")
        _alertSetting.value = setting
        // The copy is taken before any setter can run, because setters mutate the object held in
        // _alertSetting rather than replacing it.
        _alert = setting.copy()
        // This call has to come after _alertSetting is set, since fetch returns early while that
        // value is null.
        fetch()
    }

    fun setAboveBelow(value: AboveBelowType) {
        _alertSetting.value?.aboveBelowType = value
        // Changing a field does not notify LiveData observers, so the same object is emitted
        // again.
        _alertSetting.reemitValue()
    }

    fun onAddClicked() {
        val alert = alertSetting.value ?: return
        // The block's return value, or the ValidationException it throws, is what oneShot reports
        // through _alertList.
        oneShot(_alertList) {
            if (alert.alertPrice.isEmpty()) {
                throw ValidationException(application.getString(R.string.price_alert_validation_alert_price_is_empty))
            } else if (alert.aboveBelowType == AboveBelowType.NOT_SELECTED) {
                throw ValidationException(application.getString(R.string.price_alert_validation_select_above_below))
            }
            val currentPrice =
                (streamState.value as? Resource.Success)?.data?.currentPrice?.price
            // For example, alertPrice "1500" is rejected when the last tick priced at 1500.0. If
            // the text does not parse and no Success tick has arrived yet, both sides are null, so
            // this check rejects as well.
            if (alert.alertPrice.toDoubleOrNull() == currentPrice) {
                throw ValidationException(application.getString(R.string.price_alert_validation_must_not_be_current_price))
            }
            // Alerts created from the settings screen are not saved here. They come back as a
            // one-item list, while every other type goes through the repository.
            when (alertType) {
                is PriceAlertType.NewPriceAlertFromPriceAlertSettings -> {
                    listOf(alert)
                }
                else -> {
                    alertRepository.addNewPriceAlertItem(alert)
                }
            }
        }
    }


    /**
     * Lets the price seeding in launchStreamJob happen at most once per view model, even across
     * job restarts.
     */
    private var isWebSocketStarted = false
    private var job: Job? = null

    private fun launchStreamJob() {
        // Cancelling first leaves only one collector writing to streamState. Removing the name
        // reverses the addName done when the stream is paused.
        job?.cancel()
        NameRegistry.removeName(javaClass.simpleName)

        _streamState.value = Resource.Loading
        job = viewModelScope.launch {
            // The !! relies on init having set _alertSetting, which the code here never clears.
            webSocketRepository2.getFourValuesForProduct(_alertSetting.value?.toStockQuery()!!)
                .catch {
                    _streamState.value = Resource.ErrorState(Event(it))
                    Logger.i("WebSocket: Error / ${it.javaClass.simpleName}")
                }
                .collect {
                    if (it is ScreenEvent.ProductEvent) {
                        _streamState.value = Resource.Success(it.productEntity)
                        when (alertType) {
                            is PriceAlertType.NewPriceAlertFromPriceAlertSettings,
                            is PriceAlertType.NewPriceAlertFromPriceAlertTop,
                            is PriceAlertType.NewPriceAlertFromStockInfoOrHistoryAction -> {
                                //初回受信時のみ、空の通知価格に現在値を入れる
                                if (!isWebSocketStarted && _alertSetting.value?.alertPrice?.isEmpty() == true) {
                                    isWebSocketStarted = true
                                    // If no display price is available, the empty string leaves
                                    // the field unchanged.
                                    _alertSetting.value?.alertPrice = it.productEntity.displayPrice?.format() ?: ""
                                    _alertSetting.reemitValue()
                                }
                            }
                            is PriceAlertType.ExistingPriceAlertFromPriceAlertSettings -> {
                            }
                        }
                    }
                    Logger.i("WebSocket: ${it.javaClass.simpleName}")
                }
        }
    }

    private fun fetch() {
        val alert = alertSetting.value ?: return
        oneShot(_alertFormResult) {
            // Index alerts have no order form, so the result is null without any repository call.
            if (alert.isIndex) {
                null
            } else {
                val stockDetail =
                    productRepository.getStockDetail(
                        alert.stockCode,
                        alert.market.value
                    )
                val stockCommonInfo =
                    productRepository.getStockCommonInfo(
                        alert.stockCode,
                        alert.market.value
                    )
                StockPriceForm.create(
                    ConditionType.Alert,
                    stockCommonInfo,
                    stockDetail,
                    sessionManager.clientConfig
                )
            }
        }
    }

    fun setTargetPrice(value: String) {
        _alertSetting.value?.alertPrice = value
        _alertSetting.reemitValue()
    }


    fun reloadOrStartWS() {
        // After a failed form load, this retries the load and does not start the stream. Otherwise
        // it starts a fresh stream job, which cancels any running one.
        if (alertFormResult.value is Resource.ErrorState) {
            fetch()
        } else {
            launchStreamJob()
        }
    }

    fun setWebSocketPause(isResumed: Boolean) {
        if (isResumed) {
            // On resume, a job that is still active is left alone, so repeated resume calls never
            // start a second stream.
            if (job?.isActive != true) {
                launchStreamJob()
                Logger.i("WebSocket: Started")
            }
        } else {
            // On pause, the job is cancelled and the name is registered, which the next
            // launchStreamJob undoes.
            job?.cancel()
            Logger.i("WebSocket: Canceled")
            NameRegistry.addName(javaClass.simpleName)
        }
    }

    fun setStreamConnected(boolean: Boolean) {
        _streamConnected.value = boolean
    }
}
