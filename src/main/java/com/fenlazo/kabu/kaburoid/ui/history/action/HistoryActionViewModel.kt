/*
 * Backs a history action screen. On creation it loads stock information for the stock and market
 * carried by the saved-state action type, and retry, refresh and error-retry all rerun that same
 * load. The alert button loads notification settings on demand, and the margin action buttons load
 * a position list built from the action type's key. Each load goes through oneShot, which is given
 * the target LiveData and a block that produces the value.
 */
package com.fenlazo.kabu.kaburoid.ui.history.action

import alert.repository.AlertRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.Resource
import app.model.TripleValue
import app.product.ProductRepository
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.model.HistoryActionType
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.model.StockTateReturnOrderListEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionActionKey
import history.HistoryRepository
import trade.codes.OrderTarget
import trade.codes.StockMarket

class HistoryActionViewModel(
    private val productRepository: ProductRepository,
    private val historyRepository: HistoryRepository,
    private val alertRepository: AlertRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The "type" entry must be present in the saved state; without it, construction throws.
     */
    private val _historyActionType = savedStateHandle.get<HistoryActionType>("type")
        ?: throw IllegalArgumentException("set type")

    val actionType: HistoryActionType
        get() = _historyActionType

    private val _stockInformation =
        MutableLiveData<Resource<StockInformationEntity>>()
    val stockInformation: LiveData<Resource<StockInformationEntity>> = _stockInformation

    private val _tateReturnOrder =
        MutableLiveData<Resource<TripleValue<OrderTarget, TatePositionActionKey, StockTateReturnOrderListEntity>>>()
    /**
     * Holds the pressed button, the action key whose requestMap made the request, and the returned
     * list, so an observer knows which button and position the list belongs to.
     */
    val tateReturnOrder: LiveData<Resource<TripleValue<OrderTarget, TatePositionActionKey, StockTateReturnOrderListEntity>>> =
        _tateReturnOrder

    private val _pricePushNoticeSettings =
        MutableLiveData<Resource<List<PricePushNoticeSettingEntity>>>()
    val pricePushNoticeSettings: LiveData<Resource<List<PricePushNoticeSettingEntity>>> =
        _pricePushNoticeSettings

    init {
        // Stock information loads as soon as the ViewModel is created, with no call needed from
        // the screen.
        fetch()
    }

    /**
     * Shared by init and the three retry and refresh handlers; each call repeats the request and
     * publishes into the same LiveData.
     */
    private fun fetch() {
        oneShot(_stockInformation) {
            // The NONE market is requested with an empty market code
            val marketCode = if (StockMarket.NONE.value == _historyActionType.marketCode) {
                ""
            } else {
                _historyActionType.marketCode
            }
            productRepository.getStockInfo(_historyActionType.stockCode, marketCode)
        }
    }

    fun onAlertButtonClicked() {
        oneShot(_pricePushNoticeSettings) {
            alertRepository.getNotificationSettings()
        }
    }

    fun onStockInformationRetry() {
        fetch()
    }

    fun onRefresh() {
        fetch()
    }

    /**
     * Only the MarginSummary and MarginPosition types send a request; for any other type this does
     * nothing. Both branches build the key the same way and pass its requestMap to
     * getMarginPositionList.
     */
    fun onTateActionButtonClicked(buttonType: OrderTarget) {
        if (_historyActionType is HistoryActionType.MarginSummary) {
            oneShot(_tateReturnOrder) {
                val actionType =
                    (_historyActionType as HistoryActionType.MarginSummary)
                        .data.toActionKey()
                TripleValue(
                    first = buttonType,
                    second = actionType,
                    third = historyRepository.getMarginPositionList(actionType.requestMap)
                )
            }
        }
        if (_historyActionType is HistoryActionType.MarginPosition) {
            oneShot(_tateReturnOrder) {
                val actionType =
                    (_historyActionType as HistoryActionType.MarginPosition)
                        .data.toActionKey()
                TripleValue(
                    first = buttonType,
                    second = actionType,
                    third = historyRepository.getMarginPositionList(actionType.requestMap)
                )
            }
        }
    }

    fun onErrorRetry() {
        fetch()
    }
}
