/*
 * Loads the margin positions that can be closed for an order taken from saved state, and lets the
 * user select or clear every position's amount at once. The selection lives in the order's mutable
 * amount map, keyed by position key. After the map changes, the current result is emitted again so
 * that observers redraw with the new amounts without a refetch. Fetching happens on creation and
 * on refresh.
 */
package com.fenlazo.kabu.kaburoid.ui.share.orderpanel.tatepositionform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.Resource
import app.util.oneShot
import app.util.reemitValue
import com.fenlazo.kabu.kaburoid.model.StockTateReturnOrderListEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import history.HistoryRepository

class TatePositionOrdersViewModel(
    private val historyRepository: HistoryRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // orderAmounts を書き換えるため、マップを複製したコピーを保持する
    val order: TatePositionOrder = requireNotNull(
        savedStateHandle.get<TatePositionOrder>("order")) { "set order" }.run {
        copy(orderAmounts = orderAmounts.toMutableMap())
    }

    private val _result = MutableLiveData<Resource<StockTateReturnOrderListEntity>>()
    val result: LiveData<Resource<StockTateReturnOrderListEntity>> = _result

    init {
        fetch()
    }

    private fun fetch() {
        oneShot(_result) {
            historyRepository.getMarginPositionList(order.tatePositionActionKey.requestMap)
        }
    }

    /**
     * Does nothing unless the last result is a Success. Each listed position's amount is set to
     * null, and its key stays in the map.
     */
    fun deselectAll() {
        (result.value as? Resource.Success)?.data?.returnOrders?.let { orders ->
            orders.forEach { item ->
                order.orderAmounts[item.tatePositionKey] = null
            }
            // Emits the same loaded data again, so observers rebind and read the updated amounts
            // from order.
            _result.reemitValue()
        }
    }

    /**
     * Sets each position's amount to its full quantity, so every position is closed in full.
     */
    fun selectAll() {
        (result.value as? Resource.Success)?.data?.returnOrders?.let { orders ->
            orders.forEach { item ->
                order.orderAmounts[item.tatePositionKey] = item.quantity
            }
            _result.reemitValue()
        }
    }

    fun refresh() {
        fetch()
    }
}
