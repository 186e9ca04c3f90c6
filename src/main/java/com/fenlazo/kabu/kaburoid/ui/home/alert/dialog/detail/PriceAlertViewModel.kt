/*
 * Loads the stock detail and stock information for a price alert once at creation, and streams
 * live product status over a WebSocket while the screen reports a connection. The alert comes from
 * saved state under "price_alert". fetch publishes to streamResult through oneShot, and the stream
 * job publishes Loading, Success or ErrorState to status. setConnected starts or cancels the
 * stream and removes or re-adds the screen name in NameRegistry; reconnect reruns one of the two.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.model.LifecycleViewModel
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.socket.WebSocketRepository2 as WebSocketRepository
import app.model.Event
import app.model.NameRegistry
import app.model.ProductEntity
import app.model.Resource
import app.model.ScreenEvent
import app.model.StockDetailEntity
import app.product.ProductRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import app.util.DebugLog as Logger
import app.util.oneShot

class PriceAlertViewModel(
    private val productRepository: ProductRepository,
    private val webSocketRepository2: WebSocketRepository,
    private val savedStateHandle: SavedStateHandle
) : LifecycleViewModel() {

    /**
     * Construction throws IllegalArgumentException when the key is absent, so the screen must
     * always pass the alert.
     */
    val pushNotificationEntity =
        savedStateHandle.get<PushNotificationEntity>("price_alert")
            ?: throw IllegalArgumentException("set price alert")

    private val mutableStreamResult = MutableLiveData<Resource<Pair<StockDetailEntity, StockInformationEntity>?>>()
    val streamResult: LiveData<Resource<Pair<StockDetailEntity, StockInformationEntity>?>> = mutableStreamResult

    private val mutableStatus = MutableLiveData<Resource<ProductEntity>>()
    val status: LiveData<Resource<ProductEntity>> = mutableStatus

    /**
     * launchStreamJob cancels this job before replacing it, so at most one WebSocket collection
     * runs.
     */
    private var streamJob: Job? = null

    init {
        fetch()
    }

    private fun fetch() {
        oneShot(mutableStreamResult) {
            // Index alerts skip both requests and the block yields null, so observers must handle
            // a null pair.
            if (pushNotificationEntity.isIndex) return@oneShot null

            val stockDetail = productRepository.getStockDetail(pushNotificationEntity.meigaraCode ?: "", "")

            // Depends on the stock code and best market returned by the detail call, so the two
            // requests run in sequence.
            val stockInformation = productRepository.getStockInfo(stockDetail.stockCode, stockDetail.bestMarket.value)

            return@oneShot Pair(stockDetail, stockInformation)
        }
    }

    private fun launchStreamJob() {
        streamJob?.cancel()
        // 画面名の登録を解除する
        NameRegistry.removeName(PriceAlertViewModel::class.java.simpleName)
        mutableStatus.value = Resource.Loading

        streamJob = viewModelScope.launch {
            webSocketRepository2.getFourValuesForProduct(pushNotificationEntity.toStockQuery())
                .catch {
                    mutableStatus.value = Resource.ErrorState(Event(it))
                    Logger.log("WebSocket: Error / ${it::class.java.simpleName}")
                }
                .collectLatest {
                    // Only product events change status; every other event is only logged.
                    if (it is ScreenEvent.ProductEvent) {
                        mutableStatus.value = Resource.Success(it.productEntity)
                    }
                    Logger.log("WebSocket: ${it::class.java.simpleName}")
                }
        }
    }

    /**
     * 接続状態の管理
     */
    fun setConnected(isConnected: Boolean) {
        if (isConnected) {
            // Restarts only when no job exists or the last one has ended, so repeated connected
            // calls keep the running stream.
            if (streamJob?.isActive != true) {
                launchStreamJob()
                Logger.log("WebSocket: Started")
            }
        } else {
            streamJob?.cancel()
            Logger.log("WebSocket: Canceled")
            // 画面名を再登録する
            NameRegistry.addName(PriceAlertViewModel::class.java.simpleName)
        }
    }

    fun reconnect() {
        // Decides by the initial load result rather than status, so a failed load is retried
        // before the stream is requested again.
        if (streamResult.value is Resource.ErrorState) {
            fetch() // 取得をリトライ
        } else {
            launchStreamJob() // WebSocket 再リクエスト
        }
    }

}
